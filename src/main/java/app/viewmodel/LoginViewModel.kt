/*
 * Drives a phone-number sign-in flow: getting a login captcha, logging in with it, reading the
 * user's state and invite status, activating the account with an invite code, setting a nickname,
 * and starting or ending a service session. Most methods build a protobuf request and pack it with
 * PacketBuilder.buildPacket under a command string and the matching response parser. They then
 * hand it to RequestRunner.send with an observer built on the view model's compositeDisposable.
 * That observer writes the outcome as a DataResult into a LiveData. The invite-code result goes to
 * one shared LiveData, while the other calls return a fresh LiveData per request.
 */
package app.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.account.AccountManager
import app.common.base.BaseViewModel
import app.chatroom.SessionHolder
import app.core.ApiEndpoints
import app.drariro.DrariRoManager
import app.drariro.PacketBuilder
import app.rx.ApiObserver
import app.rx.BaseObserver
import app.rx.NoOpApiObserver
import app.util.CountDownHelper
import app.util.ResourceUtils
import app.util.RequestRunner
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.CompositeDisposable
import com.valletro.aphclub.R
import com.valletro.aphclub.bean.DataResult
import com.valletro.aphclub.bean.UserState
import com.veltavan.mxmsg.pb.Account.ActiveAccountWithInviteCodeReq
import com.veltavan.mxmsg.pb.Account.ActiveAccountWithInviteCodeRsp
import com.veltavan.mxmsg.pb.Account.CaptchaType
import com.veltavan.mxmsg.pb.Account.GetCaptchaReq
import com.veltavan.mxmsg.pb.Account.GetCaptchaRsp
import com.veltavan.mxmsg.pb.Account.GetUserInviteStateReq
import com.veltavan.mxmsg.pb.Account.GetUserInvitedStateRsp
import com.veltavan.mxmsg.pb.Account.LoginByPhoneReq
import com.veltavan.mxmsg.pb.Account.LoginByPhoneRsp
import com.veltavan.mxmsg.pb.Account.SetVeltavanUserInfoC2SReq
import com.veltavan.mxmsg.pb.Account.SetVeltavanUserInfoC2SRsp
import com.veltavan.mxmsg.pb.Account.VeltavanUserInfo

class LoginViewModel : BaseViewModel() {
    val TAG = "LoginViewModel"
    var countDown: CountDownHelper? = null
    var lastTime: Int = 0
    var phoneNum: String? = null
    /**
     * Created on first use and then reused, so every activateWithInviteCode outcome lands in this
     * one instance. Callers read it through checkInviteCodeState, and since LiveData keeps its
     * latest value, an observer attached after a call still sees the last result.
     */
    private val checkInviteCodeLiveData: MutableLiveData<DataResult<Boolean>> by lazy {
        MutableLiveData<DataResult<Boolean>>()
    }

    /**
     * Returns nothing; the outcome reaches observers of checkInviteCodeState as success(true), as
     * a server code with its message, or as the generic error string when the request itself
     * fails. The uid is read from SessionHolder.session at call time.
     */
    fun activateWithInviteCode(inviteCode: String) {
        RequestRunner.send(
            PacketBuilder.buildPacket(
                ActiveAccountWithInviteCodeReq.newBuilder()
                    .setAppid(DrariRoManager.getAppId())
                    .setUid(SessionHolder.session.uid)
                    .setInviteCode(inviteCode)
                    .build(),
                "veltavan.invite.activeaccount",
                ActiveAccountWithInviteCodeRsp.PARSER
            ),
            object : ApiObserver<ActiveAccountWithInviteCodeRsp?>(compositeDisposable) {
                override fun onFailure(e: Throwable?) {
                    checkInviteCodeLiveData.value =
                        DataResult.failed(ResourceUtils.getString(R.string.common_drariro_error))
                }

                override fun showError(code: Int, msg: String?) {
                    checkInviteCodeLiveData.value = DataResult.failed(code, msg)
                }

                // The response type is nullable here, so a null response is reported as result
                // code 0 instead of throwing.
                override fun getResultCode(rsp: ActiveAccountWithInviteCodeRsp?): Int {
                    return rsp?.retCode ?: 0
                }

                override fun onSuccess(rsp: ActiveAccountWithInviteCodeRsp?) {
                    checkInviteCodeLiveData.value = DataResult.success(true)
                }
            })
    }

    fun getCaptcha(phoneNum: String): LiveData<DataResult<GetCaptchaRsp>> {
        // The raw input is stored before normalisation, so this field keeps what the caller
        // passed, not the prefixed form.
        this.phoneNum = phoneNum
        // The +86 prefix is added only when missing: "12345" becomes "+8612345", while "+8612345"
        // is sent unchanged.
        val num =
            if (phoneNum.startsWith("+86")) phoneNum
            else "+86$phoneNum"

        // A new LiveData per call, so each caller must observe the instance it gets back;
        // GetCaptchaCallback fills it.
        val data = MutableLiveData<DataResult<GetCaptchaRsp>>()

        val req = GetCaptchaReq.newBuilder()
            .setAppid(DrariRoManager.getAppId())
            .setLang(1)
            .setPhoneNum(num)
            .setType(CaptchaType.PhoneNumLogin)
            .build()

        timber.log.Timber.d(TAG + "GetCaptchaReq = %s", req)
        RequestRunner.send(
            PacketBuilder.buildPacket(req, "veltavan.account.getcaptcha", GetCaptchaRsp.PARSER),
            GetCaptchaCallback(data, compositeDisposable, this, num)
        )
        return data
    }

    fun checkInviteCodeState(): LiveData<DataResult<Boolean>> {
        return checkInviteCodeLiveData
    }

    /**
     * Because this is a getter, every read sends a new request and returns a new LiveData, so
     * reading it twice issues two requests. The source is an Observable created from
     * CurrentStateSupplier rather than a packet, and UserStateCallback turns its value or error
     * into the DataResult.
     */
    val currentState: LiveData<DataResult<UserState>> get() {
        val data = MutableLiveData<DataResult<UserState>>()
        RequestRunner.send(
            Observable.create(CurrentStateSupplier),
            UserStateCallback(data, compositeDisposable, this)
        )
        return data
    }

    /**
     * Also sends a request on every read. The uid here comes from AccountManager, whereas the
     * other requests take it from SessionHolder.session.
     */
    val userInvitedState: LiveData<DataResult<GetUserInvitedStateRsp>> get() {
        val data = MutableLiveData<DataResult<GetUserInvitedStateRsp>>()

        val req = GetUserInviteStateReq.newBuilder()
            .setAppid(DrariRoManager.getAppId())
            .setUid(AccountManager.get().uid)
            .build()

        timber.log.Timber.d(TAG + "getUserInviteState req = %s", req)
        RequestRunner.send(
            PacketBuilder.buildPacket(req, "veltavan.account.getinvitestate", GetUserInvitedStateRsp.PARSER),
            InvitedStateCallback(data, compositeDisposable, this)
        )
        return data
    }

    /**
     * Applies the same +86 normalisation as getCaptcha but does not update the phoneNum field.
     * setIsSaveSt(true) is set on every login request.
     */
    fun loginByPhone(captcha: String, phoneNum: String): LiveData<DataResult<LoginByPhoneRsp>> {
        val num =
            if (phoneNum.startsWith("+86")) phoneNum
            else "+86$phoneNum"

        val data = MutableLiveData<DataResult<LoginByPhoneRsp>>()
        RequestRunner.send(
            PacketBuilder.buildPacket(
                LoginByPhoneReq.newBuilder()
                    .setAppid(DrariRoManager.getAppId())
                    .setCaptcha(captcha)
                    .setPhoneNum(num)
                    .setIsSaveSt(true)
                    .build(),
                "veltavan.account.loginbyphone",
                LoginByPhoneRsp.PARSER
            ),
            LoginByPhoneCallback(
                data,
                compositeDisposable,
                this,
                captcha,
                num
            )
        )
        return data
    }

    fun serviceLogin() {
        // When the session has no userInfo, uid 0 and an empty nickname are sent. The response
        // goes to a NoOpApiObserver, so no result is exposed to the caller.
        val req = com.veltavan.model.pb.Account.ServiceLoginReq.newBuilder()
            .setUid(SessionHolder.session.userInfo?.uid ?: 0L)
            .setNickname(SessionHolder.session.userInfo?.nickname ?: "")
            .build()

        timber.log.Timber.d(TAG + "ServiceLoginReq req = %s", req)
        RequestRunner.send(
            PacketBuilder.buildPacket(
                req,
                ApiEndpoints.AccountServiceApi.SERVICE_LOGIN,
                com.veltavan.model.pb.Account.ServiceLoginRsp.PARSER
            ),
            NoOpApiObserver()
        )
    }

    /**
     * Unlike serviceLogin, the outcome is reported through the returned LiveData, and the reply is
     * parsed as ServiceLogoutRsp.
     */
    fun serviceLogout(): LiveData<DataResult<com.veltavan.model.pb.Account.ServiceLogoutRsp>> {
        val data = MutableLiveData<DataResult<com.veltavan.model.pb.Account.ServiceLogoutRsp>>()
        // The logout call is sent with the same request type as the login call
        val req = com.veltavan.model.pb.Account.ServiceLoginReq.newBuilder()
            .setUid(SessionHolder.session.userInfo?.uid ?: 0L)
            .setNickname(SessionHolder.session.userInfo?.nickname ?: "")
            .build()

        timber.log.Timber.d(TAG + "ServiceLoginReq req = %s", req)
        RequestRunner.send(
            PacketBuilder.buildPacket(
                req,
                ApiEndpoints.AccountServiceApi.SERVICE_LOGOUT,
                com.veltavan.model.pb.Account.ServiceLogoutRsp.PARSER
            ),
            ServiceLogoutCallback(data, compositeDisposable, this)
        )
        return data
    }

    fun setNickName(nickName: String): LiveData<DataResult<SetVeltavanUserInfoC2SRsp>> {
        // Only the signed-in account's uid and the new nickname are set, so other profile fields
        // are not sent.
        val userInfo = VeltavanUserInfo.newBuilder()
            .setUid(SessionHolder.session.uid)
            .setNickname(nickName)
            .build()

        val data = MutableLiveData<DataResult<SetVeltavanUserInfoC2SRsp>>()
        val req = SetVeltavanUserInfoC2SReq.newBuilder()
            .setAppid(DrariRoManager.getAppId())
            .setUserInfo(userInfo)
            .build()

        timber.log.Timber.d(TAG + "setVeltavanUserInfo req = %s", req)
        RequestRunner.send(
            PacketBuilder.buildPacket(
                req,
                "veltavan.user.setuserinfo",
                SetVeltavanUserInfoC2SRsp.PARSER
            ),
            SetUserInfoCallback(data, compositeDisposable, this, userInfo)
        )
        return data
    }

    /**
     * Adapts a plain BaseObserver: any delivered value, including null, becomes a success. Any
     * error becomes a failure carrying only the exception message, which may itself be null.
     */
    private class UserStateCallback(
        val data: MutableLiveData<DataResult<UserState>>,
        disposables: CompositeDisposable,
        val vm: LoginViewModel
    ) : BaseObserver<UserState>(disposables) {

        override fun onResult(result: UserState?) {
            data.value = DataResult.success(result)
        }

        override fun handleError(e: Throwable?) {
            data.value = DataResult.failed(e?.message)
        }
    }

    /**
     * Maps the captcha reply into data. getResultCode supplies the code that the ApiObserver base
     * works with, showError receives a server code with its message, and onFailure receives the
     * exception. A transport failure is shown with the generic error string instead of the
     * exception text.
     */
    private class GetCaptchaCallback(
        val data: MutableLiveData<DataResult<GetCaptchaRsp>>,
        disposables: CompositeDisposable,
        val vm: LoginViewModel,
        val phone: String
    ) : ApiObserver<GetCaptchaRsp>(disposables) {

        override fun onFailure(e: Throwable?) {
            data.value = DataResult.failed(ResourceUtils.getString(R.string.common_drariro_error))
        }

        override fun showError(code: Int, msg: String?) {
            data.value = DataResult.failed(code, msg)
        }

        /**
         * The response type is non-null here, so retCode is read directly, unlike the invite-code
         * observer.
         */
        override fun getResultCode(rsp: GetCaptchaRsp): Int {
            return rsp.retCode
        }

        /**
         * On success the whole response is passed on, so the UI can read any field of
         * GetCaptchaRsp, not just a flag.
         */
        override fun onSuccess(rsp: GetCaptchaRsp) {
            timber.log.Timber.d(vm.TAG + "GetCaptchaRsp = %s", rsp)
            data.value = DataResult.success(rsp)
        }
    }
}
