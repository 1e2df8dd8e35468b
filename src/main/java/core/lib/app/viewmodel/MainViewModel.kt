/*
 * Sends a GetUserInfoReq through RequestRunner and turns the answer into a DataResult on
 * userInfoResult. The outcome is success with the user info, a failure with the server's code and
 * message, or a failure with a fixed error text when the request itself fails.
 */
package core.lib.app.viewmodel

import androidx.lifecycle.LiveData
import app.chatroom.SessionHolder
import app.common.base.BaseViewModel
import app.core.ApiEndpoints
import app.drariro.PacketBuilder
import app.rx.ApiObserver
import app.util.RequestRunner
import app.util.ResourceUtils
import app.viewmodel.ProtoUserInfoLiveDataFactory
import com.valletro.aphclub.R
import com.valletro.aphclub.bean.DataResult
import com.veltavan.model.pb.AppUser
import com.veltavan.model.pb.User

/**
 * A user's profile as the profile screen shows it: each loadUserInfo answer goes to
 * userInfoLiveData.
 */
class MainViewModel : BaseViewModel() {

    /**
     * Created on first use by ProtoUserInfoLiveDataFactory. The observer below writes to it, while
     * outsiders only see the read-only userInfoLiveData.
     */
    private val userInfoResult by lazy(ProtoUserInfoLiveDataFactory)

    val userInfoLiveData: LiveData<DataResult<User.UserInfo?>>
        get() = userInfoResult

    /** Asks the server for targetUid's info. */
    fun loadUserInfo(targetUid: Long) {
        // The request carries both the signed-in uid from the session and the uid whose profile is
        // wanted.
        val req = AppUser.GetUserInfoReq.newBuilder().setUid(SessionHolder.session.uid).setTargetUid(targetUid).build()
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

                // No result code exists on this path, so the failure carries only the
                // common_drariro_error text.
                override fun onFailure(e: Throwable?) {
                    userInfoResult.value = DataResult.failed(ResourceUtils.getString(R.string.common_drariro_error))
                }
            })
    }
}
