/*
 * Applies the same LiveData mapping as SetUserInfoCallback, but is built without a
 * CompositeDisposable and never supplies the response's own error message.
 */
package app.viewmodel

import androidx.lifecycle.MutableLiveData
import app.rx.ApiObserver
import app.util.ResourceUtils
import com.valletro.aphclub.R
import com.valletro.aphclub.bean.DataResult
import com.veltavan.mxmsg.pb.Account

class SetUserInfoSimpleCallback(
    private val liveData: MutableLiveData<DataResult<Account.SetVeltavanUserInfoC2SRsp>>,
) : ApiObserver<Account.SetVeltavanUserInfoC2SRsp>() {

    override fun onFailure(e: Throwable?) {
        // Throwable details are discarded in favour of the common_drariro_error string.
        liveData.value =
            DataResult.failed(ResourceUtils.getString(R.string.common_drariro_error))
    }

    override fun showError(code: Int, msg: String?) {
        // Keeps the given code and message, so observers can tell these errors apart from the
        // fixed-string failures set in onFailure.
        liveData.value = DataResult.failed(code, msg)
    }

    override fun getResultCode(rsp: Account.SetVeltavanUserInfoC2SRsp?): Int {
        // A null response counts as result code 0.
        return rsp?.retCode ?: 0
    }

    override fun onSuccess(rsp: Account.SetVeltavanUserInfoC2SRsp?) {
        liveData.value = DataResult.success(rsp)
    }

    /**
     * Always null, so no errMsg from the response is passed on, even for retCode 2010.
     */
    override fun getResultMessage(rsp: Account.SetVeltavanUserInfoC2SRsp?): String?= null

}
