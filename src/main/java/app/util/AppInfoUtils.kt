/*
 * Caches this app's PackageInfo in one field, fetched on the first init call. The version getters
 * call init themselves, so calling init up front is optional.
 */
package app.util

import android.content.Context
import android.content.pm.PackageInfo
import androidx.core.content.pm.PackageInfoCompat

/**
 * This app's package name and version, read once from the package manager by init.
 */
object AppInfoUtils {

    private var packageInfo: PackageInfo? = null

    @JvmStatic
    fun init(context: Context) {
        if (packageInfo == null) {
            packageInfo = context.packageManager.getPackageInfo(context.packageName, 0)
        }
    }

    @JvmStatic
    fun getVersionName(context: Context): String {
        init(context)
        return packageInfo?.versionName ?: ""
    }

    @JvmStatic
    fun getVersionCode(context: Context): Int {
        init(context)
        // PackageInfoCompat returns a long that holds versionCodeMajor in its upper 32 bits; toInt
        // keeps only the lower 32.
        return packageInfo?.let { PackageInfoCompat.getLongVersionCode(it).toInt() } ?: 0
    }

    @JvmStatic
    fun getPackageName(context: Context): String {
        return context.packageName
    }
}
