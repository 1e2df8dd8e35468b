/*
 * Turns the outcome of a set-user-info request into DataResult values on the given
 * MutableLiveData, as an ApiObserver registered with a CompositeDisposable. onSuccess wraps the
 * response, showError keeps the code and message it gets, and onFailure uses a fixed error string.
 */
package app.viewmodel

import androidx.lifecycle.MutableLiveData
import app.rx.ApiObserver
import app.util.ResourceUtils
import com.valletro.aphclub.R
import com.valletro.aphclub.bean.DataResult
import com.veltavan.mxmsg.pb.Account
import io.reactivex.rxjava3.disposables.CompositeDisposable

class SetUserInfoCallback(private val liveData: MutableLiveData<DataResult<Account.SetVeltavanUserInfoC2SRsp>>, disposables: CompositeDisposable, vm: LoginViewModel, userInfo: Account.VeltavanUserInfo?) : ApiObserver<Account.SetVeltavanUserInfoC2SRsp>(disposables) {

    /**
     * The throwable is dropped, and observers only get the common_drariro_error string.
     */
    override fun onFailure(e: Throwable?) {
        // Setting value rather than posting it means this must run on the main thread.
        liveData.value =
            DataResult.failed(ResourceUtils.getString(R.string.common_drariro_error))
    }

    override fun showError(code: Int, msg: String?) {
        liveData.value = DataResult.failed(code, msg)
    }

    override fun getResultCode(rsp: Account.SetVeltavanUserInfoC2SRsp?): Int {
        // A null response reads as code 0.
        return rsp?.retCode ?: 0
    }

    // The response's own message is only used for result code 2010
    override fun getResultMessage(rsp: Account.SetVeltavanUserInfoC2SRsp?): String? {
        // For example, retCode 2010 yields errMsg, while any other code or a null response yields
        // null.
        return if (rsp != null && rsp.retCode == 2010) {
            rsp.errMsg
        } else null
    }

    override fun onSuccess(rsp: Account.SetVeltavanUserInfoC2SRsp?) {
        liveData.value = DataResult.success(rsp)
    }
}
