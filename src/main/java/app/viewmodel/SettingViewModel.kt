/*
 * Exposes two user-setting operations to the UI, each returning a fresh LiveData that the caller
 * observes for one DataResult. Setting user info builds a protobuf request and hands it to
 * RequestRunner with a callback that splits the reply into success or a coded error. Uploading an
 * avatar wraps the uploader in an Observable, and its callback turns the emitted URL or error into
 * a DataResult. Both callbacks are inner classes that write only to the LiveData created for their
 * own call and share the view model's compositeDisposable.
 */
package app.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.chatroom.FileUploader
import app.common.base.BaseViewModel
import app.drariro.DrariRoManager
import app.drariro.PacketBuilder
import app.rx.ApiObserver
import app.rx.BaseObserver
import app.util.RequestRunner
import app.util.ResourceUtils
import io.reactivex.rxjava3.disposables.CompositeDisposable
import com.valletro.aphclub.R
import com.valletro.aphclub.bean.DataResult
import com.veltavan.mxmsg.pb.Account
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableEmitter
import io.reactivex.rxjava3.core.ObservableOnSubscribe
import timber.log.Timber
import java.io.File

class SettingViewModel : BaseViewModel() {

  private val TAG = "SettingViewModel"

  // 设置用户信息
  fun setVeltavanUserInfo(userInfo: Account.VeltavanUserInfo): LiveData<DataResult<Account.SetVeltavanUserInfoC2SRsp>> {
    val data = MutableLiveData<DataResult<Account.SetVeltavanUserInfoC2SRsp>>()

    // The app id is read from DrariRoManager on each request rather than cached here.
    val req = Account.SetVeltavanUserInfoC2SReq.newBuilder()
        .setAppid(DrariRoManager.getAppId())
        .setUserInfo(userInfo)
        .build()
    Timber.d(TAG + "setVeltavanUserInfo req = %s", req)
    // The response PARSER is packed with the command name so the reply can be parsed into
    // SetVeltavanUserInfoC2SRsp before the callback sees it.
    RequestRunner.send(PacketBuilder.buildPacket(req, "veltavan.user.setuserinfo", Account.SetVeltavanUserInfoC2SRsp.PARSER), SetUserInfoCallback(data, compositeDisposable, userInfo))
    return data
  }

  // 上传头像
  fun uploadAvatar(userId: Long, file: File): LiveData<DataResult<String>> {
    val data = MutableLiveData<DataResult<String>>()
    // The upload happens inside subscribe, so nothing is sent until RequestRunner subscribes to
    // this Observable.
    RequestRunner.send(Observable.create(object : ObservableOnSubscribe<String?> {
      override fun subscribe(emitter: ObservableEmitter<String?>) {
        try {
          val url = fileUploader.uploadImage(userId, file)
          // A null URL becomes an error instead of an emission, because RxJava 3 rejects null
          // values in onNext.
          if (url != null) {
            emitter.onNext(url)
          } else {
            emitter.onError(IllegalArgumentException("上传失败"))
          }
        } catch (e: Exception) {
          emitter.onError(e)
        }

      }
    }), UploadAvatarCallback(data, compositeDisposable, userId, file))
    return data
  }

  /**
   * The uploader is created on the first avatar upload only.
   */
  private val fileUploader by lazy {
    FileUploader()
  }

  // 设置用户信息响应
  inner class SetUserInfoCallback(private val data: MutableLiveData<DataResult<Account.SetVeltavanUserInfoC2SRsp>>, disposable: CompositeDisposable?, private val userInfo: Account.VeltavanUserInfo) : ApiObserver<Account.SetVeltavanUserInfoC2SRsp>(disposable) {
    override fun getResultCode(rsp: Account.SetVeltavanUserInfoC2SRsp) = rsp.retCode

    // Only 2010 carries the server's own text; the other codes take theirs from ErrorMessages.
    override fun getResultMessage(rsp: Account.SetVeltavanUserInfoC2SRsp) = if (rsp.retCode == 2010) rsp.errMsg else null

    override fun onFailure(e: Throwable?) {
      // The throwable is dropped and the UI gets one generic string for any transport failure.
      data.postValue(DataResult.failed(ResourceUtils.getString(R.string.common_drariro_error)))
    }

    override fun onSuccess(rsp: Account.SetVeltavanUserInfoC2SRsp) {
      Timber.d(TAG + "setVeltavanUserInfo rsp = %s", rsp)
      // postValue lets the update be made from a non-main thread.
      data.postValue(DataResult.success(rsp))
    }

    override fun showError(code: Int, msg: String?) {
      // The message is null for every code except 2010.
      data.postValue(DataResult.failed(code, msg))
    }
  }

  // 上传头像回调
  inner class UploadAvatarCallback(private val data: MutableLiveData<DataResult<String>>, disposable: CompositeDisposable?, val userId: Long, val file: File) : BaseObserver<String>(disposable) {

    override fun onResult(url: String?) {
      // Unlike postValue above, setValue delivers at once and must be called on the main thread.
      data.setValue(DataResult.success(url))
    }
    override fun handleError(e: Throwable?) {
      // The message is "上传失败" for a null URL, otherwise the exception's own message, or null when
      // there is none.
      data.setValue(DataResult.failed(e?.message))
    }
  }

}
