package app.chatroom

import app.account.AccountManager
import com.hwangjr.rxbus.RxBus
import com.valletro.aphclub.bean.UserInfo

/**
 * The signed-in session. The uid, user info, token and account are read from AccountManager,
 * which keeps them across restarts; the invite quota lives here only.
 */
class SessionHolder private constructor() {

    /** The signed-in user's id, 0 when nobody is signed in. */
    val uid: Long
        get() = AccountManager.get().uid

    var userInfo: UserInfo?
        get() = AccountManager.get().user
        set(value) {
            AccountManager.get().user = value
        }

    /** The service token of the signed-in account, null when nobody is signed in. */
    val token: String?
        get() = account?.serviceToken

    val account: AccountManager.Account?
        get() = AccountManager.get().account

    var inviteQuota: Int = 0

    /**
     * Stores the user info and posts it on "user_info_change", where MineFragment listens.
     */
    fun updateUserInfo(userInfo: UserInfo) {
        this.userInfo = userInfo
        RxBus.get().post("user_info_change", userInfo)
    }

    fun clear() {
        inviteQuota = 0
    }

    companion object {
        val session = SessionHolder()
    }
}
