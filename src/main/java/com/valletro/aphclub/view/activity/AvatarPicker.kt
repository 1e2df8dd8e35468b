package com.valletro.aphclub.view.activity

import android.net.Uri
import androidx.activity.result.ActivityResultCaller
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import app.chatroom.SessionHolder
import app.common.AppContext
import app.util.FileHelper
import app.util.ToastUtils
import app.viewmodel.SettingViewModel
import com.valletro.aphclub.R
import com.veltavan.mxmsg.pb.Account
import java.io.File

/**
 * Choosing a new avatar, for the sign-up step and AvatarChangeActivity: the image picked in the
 * system picker is copied into the avatar folder, uploaded (SettingViewModel.uploadAvatar) and
 * saved as the user's avatar (setVeltavanUserInfo); then the session's user info gets the URL and
 * onChanged is called with it. Made before its host is created, as activity results require.
 */
class AvatarPicker<T>(private val host: T, private val onChanged: (String) -> Unit)
        where T : ActivityResultCaller, T : LifecycleOwner, T : ViewModelStoreOwner {

    private val viewModel: SettingViewModel by lazy {
        ViewModelProvider(host).get(SettingViewModel::class.java)
    }

    private val picker = host.registerForActivityResult(ActivityResultContracts.GetContent()) { uri ->
        uri?.let { upload(it) }
    }

    fun pick() {
        picker.launch("image/*")
    }

    private fun upload(uri: Uri) {
        val file = File(FileHelper.getAvatarPath(), "avatar_${System.currentTimeMillis()}.jpg")
        try {
            file.parentFile?.mkdirs()
            AppContext.context.contentResolver.openInputStream(uri)!!.use { input ->
                file.outputStream().use { input.copyTo(it) }
            }
        } catch (e: Exception) {
            timber.log.Timber.e(e)
            ToastUtils.showToast(R.string.login_avatar_upload_failed)
            return
        }
        val uid = SessionHolder.session.uid
        viewModel.uploadAvatar(uid, file).observe(host) { uploaded ->
            if (!uploaded.isSucceed) {
                ToastUtils.showToast(R.string.login_avatar_upload_failed)
                return@observe
            }
            val url = uploaded.data
            val userInfo = Account.VeltavanUserInfo.newBuilder().setUid(uid).setAvatar(url).build()
            viewModel.setVeltavanUserInfo(userInfo).observe(host) { saved ->
                if (saved.isSucceed) {
                    SessionHolder.session.userInfo?.let {
                        SessionHolder.session.updateUserInfo(it.apply { avatar = url })
                    }
                    onChanged(url)
                } else {
                    ToastUtils.showToast(saved.errorMessage)
                }
            }
        }
    }
}
