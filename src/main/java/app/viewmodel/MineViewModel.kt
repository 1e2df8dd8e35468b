package app.viewmodel

import androidx.lifecycle.LiveData
import app.chatroom.SessionHolder
import app.common.base.BaseViewModel
import app.core.ApiEndpoints
import app.drariro.PacketBuilder
import app.rx.ApiObserver
import app.util.RequestRunner
import app.util.ResourceUtils
import com.valletro.aphclub.R
import com.valletro.aphclub.bean.DataResult
import com.valletro.aphclub.bean.UserInfo
import com.veltavan.model.pb.AppUser
import com.veltavan.model.pb.User

/**
 * The Mine tab: the signed-in user's info from the server (userInfoResultLiveData) or from the
 * session after it changed (userInfoLiveData), and what the tab keeps of it for the edit screens.
 */
class MineViewModel : BaseViewModel() {

    private val userInfo by lazy(UserInfoLiveDataFactory)
    private val userInfoResult by lazy(ProtoUserInfoLiveDataFactory)

    private var nickname: String? = null
    private var userName: String? = null
    private var signature: String? = null
    private var inviterUid = -1L
    private var needRefresh = false
    private var dataLoaded = false

    fun userInfoLiveData(): LiveData<UserInfo?> = userInfo

    fun userInfoResultLiveData(): LiveData<DataResult<User.UserInfo?>> = userInfoResult

    /** Asks the server for the signed-in user's info. */
    fun loadUserInfo() {
        val uid = SessionHolder.session.uid
        val req = AppUser.GetUserInfoReq.newBuilder().setUid(uid).setTargetUid(uid).build()
        RequestRunner.send(
            PacketBuilder.buildPacket(req, ApiEndpoints.UserInfoApi.GET_USER_INFO, AppUser.GetUserInfoRsp.PARSER),
            object : ApiObserver<AppUser.GetUserInfoRsp>(compositeDisposable) {
                override fun onSuccess(rsp: AppUser.GetUserInfoRsp) {
                    userInfoResult.value = DataResult.success(rsp.userInfo)
                }

                override fun getResultCode(rsp: AppUser.GetUserInfoRsp): Int = rsp.retCode

                override fun getResultMessage(rsp: AppUser.GetUserInfoRsp?): String? = rsp?.msg

                override fun showError(code: Int, msg: String?) {
                    userInfoResult.value = DataResult.failed(code, msg)
                }

                override fun onFailure(e: Throwable?) {
                    userInfoResult.value = DataResult.failed(ResourceUtils.getString(R.string.common_drariro_error))
                }
            })
    }

    /** Shows the user info the session holds now (after an edit screen changed it). */
    fun refreshMineData() {
        userInfo.value = SessionHolder.session.userInfo
    }

    /** The edit screens open only once the user's info has loaded. */
    fun canEditProfile(): Boolean = dataLoaded

    fun setDataLoaded(loaded: Boolean) {
        dataLoaded = loaded
    }

    fun isNeedRefresh(): Boolean = needRefresh

    fun setNeedRefresh(need: Boolean) {
        needRefresh = need
    }

    fun inviterUid(): Long = inviterUid

    fun setInviterUid(uid: Long) {
        inviterUid = uid
    }

    fun nickname(): String? = nickname

    fun setNickname(nickname: String?) {
        this.nickname = nickname
    }

    fun userName(): String? = userName

    fun setUserName(userName: String?) {
        this.userName = userName
    }

    fun signature(): String? = signature

    fun setSignature(signature: String?) {
        this.signature = signature
    }
}
