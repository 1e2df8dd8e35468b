package app.viewmodel

import androidx.lifecycle.MutableLiveData
import app.account.AccountManager
import app.rx.ApiObserver
import app.util.ResourceUtils
import com.valletro.aphclub.R
import com.valletro.aphclub.bean.DataResult
import com.veltavan.mxmsg.pb.Account.LoginByPhoneRsp
import io.reactivex.rxjava3.disposables.CompositeDisposable

/**
 * The answer to loginbyphone: the issued account (uid, securityKey, serviceToken) is stored, so
 * the next requests and the next start use it, then the answer goes to data. A wrong captcha
 * comes as a failure with its result code (5009).
 */
class LoginByPhoneCallback(
    private val data: MutableLiveData<DataResult<LoginByPhoneRsp>>,
    disposables: CompositeDisposable,
    vm: LoginViewModel,
    captcha: String,
    phone: String
) : ApiObserver<LoginByPhoneRsp>(disposables) {

    override fun onSuccess(rsp: LoginByPhoneRsp) {
        AccountManager.get().account = AccountManager.Account(rsp.uid, rsp.securityKey, rsp.serviceToken)
        data.value = DataResult.success(rsp)
    }

    override fun onFailure(e: Throwable?) {
        data.value = DataResult.failed(ResourceUtils.getString(R.string.common_drariro_error))
    }

    override fun getResultCode(rsp: LoginByPhoneRsp): Int = rsp.retCode

    override fun showError(code: Int, msg: String?) {
        data.value = DataResult.failed(code, msg)
    }
}
