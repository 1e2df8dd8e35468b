/*
 * Posts the outcome of a service logout request to the LiveData it was given as a DataResult. A
 * success carries the response, an error carries the code and message, and any other failure
 * carries a generic localized message.
 */
package app.viewmodel

import androidx.lifecycle.MutableLiveData
import app.rx.ApiObserver
import app.util.ResourceUtils
import com.valletro.aphclub.R
import com.valletro.aphclub.bean.DataResult
import com.veltavan.model.pb.Account.ServiceLogoutRsp
import io.reactivex.rxjava3.disposables.CompositeDisposable

/** The answer to servicelogout, passed to data. */
class ServiceLogoutCallback(
    private val data: MutableLiveData<DataResult<ServiceLogoutRsp>>,
    disposables: CompositeDisposable,
    vm: LoginViewModel
) : ApiObserver<ServiceLogoutRsp>(disposables) {

    override fun onSuccess(rsp: ServiceLogoutRsp) {
        data.value = DataResult.success(rsp)
    }

    override fun onFailure(e: Throwable?) {
        // Every failure, whatever e is, gets the same error text and no code.
        data.value = DataResult.failed(ResourceUtils.getString(R.string.common_drariro_error))
    }

    /**
     * ApiObserver judges the response by its retCode.
     */
    override fun getResultCode(rsp: ServiceLogoutRsp): Int = rsp.retCode

    override fun showError(code: Int, msg: String?) {
        data.value = DataResult.failed(code, msg)
    }
}
