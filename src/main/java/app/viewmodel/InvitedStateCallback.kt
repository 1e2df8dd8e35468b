/*
 * Turns the getinvitestate reply into a DataResult through ApiObserver's hooks. onSuccess updates
 * SessionHolder's session before it publishes, so observers of data already see the new session;
 * onFailure and showError both write a failed result.
 */
package app.viewmodel

import androidx.lifecycle.MutableLiveData
import app.chatroom.SessionHolder
import app.rx.ApiObserver
import app.user.mapper.toUserInfo
import app.util.ResourceUtils
import com.valletro.aphclub.R
import com.valletro.aphclub.bean.DataResult
import com.veltavan.mxmsg.pb.Account.GetUserInvitedStateRsp
import io.reactivex.rxjava3.disposables.CompositeDisposable

/**
 * The answer to getinvitestate: the user's info and invite quota go into the session, then the
 * answer to data.
 */
class InvitedStateCallback(
    private val data: MutableLiveData<DataResult<GetUserInvitedStateRsp>>,
    disposables: CompositeDisposable,
    vm: LoginViewModel
) : ApiObserver<GetUserInvitedStateRsp>(disposables) {

    override fun onSuccess(rsp: GetUserInvitedStateRsp) {
        // Replaces the session's user info, mapped with isInvited, and its remaining invite quota
        // before data is set.
        SessionHolder.session.userInfo = rsp.userInfo.toUserInfo(rsp.isInvited)
        SessionHolder.session.inviteQuota = rsp.remainInviteQuota
        data.value = DataResult.success(rsp)
    }

    override fun onFailure(e: Throwable?) {
        // Uses the shared common_drariro_error text, not anything taken from e.
        data.value = DataResult.failed(ResourceUtils.getString(R.string.common_drariro_error))
    }

    override fun getResultCode(rsp: GetUserInvitedStateRsp): Int = rsp.retCode

    override fun showError(code: Int, msg: String?) {
        data.value = DataResult.failed(code, msg)
    }
}
