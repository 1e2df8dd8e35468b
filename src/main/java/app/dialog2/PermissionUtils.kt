/*
 * Checks whether Android runtime permissions are held and, when some are missing, starts a
 * permission activity whose outcome reaches the caller through an observer registered under a
 * generated key. Below Android M, or with an empty permission list, the checks report everything
 * granted and the request methods call onPermissionsResult at once with the given list. The
 * title-based request methods all end in requestPermissionsWithNoStr, which marks the request as
 * necessary and uses a ThresholdListObserver sized to the request. requestPermissionsWithCallback
 * marks it as not necessary and sends no texts. The SDK level is read once and cached in a
 * companion field.
 */
package app.dialog2

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.provider.Settings
import androidx.lifecycle.Observer
import com.valletro.common.mopermission.MoPermissionActivity
import java.util.UUID

open class PermissionUtils {
    companion object {
        private var sdkInt = -1

        private fun requestPermissionsInternal(
            context: Context,
            necessary: Boolean,
            title: String?,
            desc: String?,
            noStr: String?,
            observer: Observer<List<String>>,
            vararg permission: String
        ) {
            // Combining a random UUID with the current time gives each request its own key, so
            // concurrent requests do not share a registry entry.
            val key = UUID.randomUUID().toString() + System.currentTimeMillis()
            val observerRegistry = PermissionObserverRegistry.getInstance()
            // The observer is registered before the activity starts, so it is already stored under
            // the key that the activity receives.
            observerRegistry.register(key, observer)
            MoPermissionActivity.start(
                context,
                necessary,
                key,
                title,
                desc,
                noStr,
                *permission
            )
        }

        /**
         * 判断一个请求是否已经授权
         *
         * @param context Context 必须传入上下文
         * @param permission String 判断的权限
         * @return Boolean 已授权或者是小于M的版本返回true，未授权的返回false
         */
        @JvmStatic
        fun isPermissionGranted(context: Context, permission: String): Boolean {
            // This check reads Build.VERSION.SDK_INT directly rather than the cached resolveSdkInt
            // value.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                return true
            }
            // Overlay and write-settings access are special permissions that checkSelfPermission
            // does not report, so they are queried through Settings instead.
            when (permission) {
                Manifest.permission.SYSTEM_ALERT_WINDOW -> {
                    return Settings.canDrawOverlays(context)
                }
                Manifest.permission.WRITE_SETTINGS -> {
                    return Settings.System.canWrite(context)
                }
            }
            return context.checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED
        }

        /**
         * 判断多个权限是否已经授权
         *
         * @param context Context 上下文
         * @param permission Array<String> 多个权限
         * @return Boolean 全部授权返回true, 小于M的版本直接返回true
         */
        @JvmStatic
        @SuppressLint("NewApi")
        fun arePermissionsGranted(context: Context, vararg permission: String): Boolean {
            // An empty list is treated as all granted.
            if (permission.isEmpty()) {
                return true
            }
            if (resolveSdkInt() < Build.VERSION_CODES.M) {
                return true
            }
            for (s in permission) {
                if (!isPermissionGranted(context, s)) {
                    return false
                }
            }
            return true
        }

        /**
         * 在多个权限中查找第一个返回未授权的权限
         *
         * @param context Context 上下文
         * @param permission Array<String> 多个权限
         * @return String 第一个未授权的权限，如果都是授权了的那么返回null
         */
        @JvmStatic
        @SuppressLint("NewApi")
        fun findDeniedPermission(context: Context, vararg permission: String): String? {
            if (permission.isEmpty()) {
                return null
            }
            // For example, given CAMERA and RECORD_AUDIO with only CAMERA granted on M or later,
            // the loop returns RECORD_AUDIO.
            if (resolveSdkInt() < Build.VERSION_CODES.M) {
                return null
            }
            for (s in permission) {
                if (!isPermissionGranted(context, s)) {
                    return s
                }
            }
            return null
        }

        /**
         * 获取版本号
         */
        fun resolveSdkInt(): Int {
            // sdkInt starts at -1 and SDK_INT is always positive, so after the first call this
            // branch returns the cached value.
            if (sdkInt > 0) {
                return sdkInt
            }
            sdkInt = Build.VERSION.SDK_INT
            return sdkInt
        }

        @JvmStatic
        fun requestPermissionsWithTitle(
            context: Context,
            title: String,
            listener: PermissionCallback,
            vararg permission: String
        ) {
            // Passes null for noStr, and requestPermissionsWithDesc passes null for desc, so only
            // the title reaches the activity.
            requestPermissionsWithDesc(context, title, null, listener, *permission)
        }

        @JvmStatic
        fun requestPermissionsWithDesc(
            context: Context,
            title: String,
            noStr: String?,
            listener: PermissionCallback,
            vararg permission: String
        ) {
            requestPermissionsWithNoStr(context, title, null, noStr, listener, *permission)
        }

        @JvmStatic
        fun requestPermissionsWithNoStr(
            context: Context,
            title: String,
            desc: String?,
            noStr: String?,
            listener: PermissionCallback,
            vararg permission: String
        ) {
            // The activity is launched only on M or later, with a non-empty list that is not fully
            // granted; every other case falls through to the direct callback.
            if (resolveSdkInt() >= Build.VERSION_CODES.M && permission.isNotEmpty()) {
                if (!arePermissionsGranted(context, *permission)) {
                    val observer =
                        ThresholdListObserver(context, listener, permission.size)
                    requestPermissionsInternal(context, true, title, desc, noStr, observer, *permission)
                    return
                }
            }
            // This sends the full requested list, and the default onPermissionsResult forwards it
            // to onPermissionGranted.
            listener.onPermissionsResult(permission.toList())
        }

        @JvmStatic
        fun requestPermissionsWithCallback(
            context: Context,
            listener: PermissionCallback,
            vararg permission: String
        ) {
            if (resolveSdkInt() >= Build.VERSION_CODES.M && permission.isNotEmpty()) {
                if (!arePermissionsGranted(context, *permission)) {
                    val observer = ListObserver(context, listener)
                    requestPermissionsInternal(context, false, null, null, null, observer, *permission)
                    return
                }
            }
            listener.onPermissionsResult(permission.toList())
        }
    }
}
