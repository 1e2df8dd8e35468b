/*
 * Builds a lookup from integer server return codes to fixed Chinese message strings for display.
 */
package app.drariro

// Maps server return codes to user-facing messages
object ErrorMessages {

  /**
   * JvmStatic lets Java callers write ErrorMessages.messages() without going through INSTANCE.
   */
  @JvmStatic
  fun messages(): Map<Int, String> {

    // A new map is filled on every call, so each caller gets its own copy; any code not listed has
    // no entry and a lookup returns null.
    val map = mutableMapOf<Int, String>()
    map.put(3313, "服务器超时")
    map.put(1214, "协议错误")
    map.put(2001, "你的昵称违规，请重新输入")
    map.put(2002, "简介存在敏感信息")
    map.put(2003, "昵称重复")
    map.put(2005, "简介太长了")
    map.put(2006, "头像存在敏感信息")
    map.put(2007, "头像审核中")
    map.put(2008, "已被他人占用，请重新填写")
    map.put(2009, "ID无效")
    map.put(5002, "参数无效")
    map.put(5005, "生成id失败")
    map.put(5008, "发送验证码失败")
    map.put(5009, "验证码无效")
    map.put(5024, "验证码获取次数达到每日上限")
    map.put(6001, "请求uid和milinkuid不一致")
    map.put(6010, "内部错误")
    map.put(6019, "手机号不合法")
    map.put(6021, "你已被封禁，无法登录")
    map.put(6033, "appid不合法")
    map.put(6037, "非法登录类型")
    map.put(6078, "邀请码错误")
    map.put(6079, "邀请码已被使用")
    map.put(6080, "邀请码验证失败")
    map.put(6081, "重复邀请")

    return map
  }


}
