/*
 * Builds cache and external-storage paths for pictures and turns files into Uris that other apps
 * can open. getPicDir creates a "pic" folder in the external cache. createTempFile makes an empty
 * file there and returns its Uri and absolute path. grantUriPermissions gives read/write access on
 * such a Uri to each activity that resolves the intent. On Android N and above the Uris come from
 * FileProvider under FILE_AUTHORITIES, and below N they are plain file Uris.
 */
package app.util

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.pm.ResolveInfo
import android.net.Uri
import android.os.Build
import android.os.Environment
import androidx.core.content.FileProvider
import app.common.AppContext
import timber.log.Timber
import java.io.File
import java.io.IOException

object FileHelper {
    private const val PATH_AVATAR = "avatar"
    private const val PATH_ZALRIVO = "zalrivo"
    private const val FILE_AUTHORITIES = "com.valletro.aphclub"
    const val TAKE_PHOTO_FROM_CAMERA = "/tmp_camera.jpg"
    const val TAKE_PHOTO_CROP = "/tmp_crop.jpg"

    @JvmStatic
    fun grantUriPermissions(context: Context?, outputUri: Uri?, intent: Intent?) {
        // Grants are made only on N and above, where the Uri is a FileProvider content Uri; below
        // N a file Uri carries no grant. Handlers are looked up through AppContext.context, but
        // the grant is issued by the passed context.
        if (intent != null && outputUri != null && context != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
            val resInfoList: List<ResolveInfo> =
                AppContext.context.getPackageManager()
                    .queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY)
            for (resolveInfo in resInfoList) {
                val packageName = resolveInfo.activityInfo.packageName
                try {
                    context.grantUriPermission(
                        packageName,
                        outputUri,
                        Intent.FLAG_GRANT_READ_URI_PERMISSION or
                                Intent.FLAG_GRANT_WRITE_URI_PERMISSION
                    )
                } catch (e: Exception) {
                    // A failed grant for one package is only printed, and the loop moves on to the
                    // next handler.
                    e.printStackTrace()
                }
            }
        }
    }

    @JvmStatic
    fun getAvatarPath(): String {
        // Uses the internal cache when the external cache is unavailable, giving "<cache>/avatar/"
        // with a trailing separator; the folder is not created here.
        return (AppContext.context
            .getExternalCacheDir()?.getAbsolutePath() ?: AppContext.context
            .getCacheDir().getAbsolutePath()) + File.separator + PATH_AVATAR + File.separator
    }

    @JvmStatic
    fun getZalrivoPath(): String {
        return getSdcardPath() + File.separator + PATH_ZALRIVO + File.separator
    }

    @JvmStatic
    fun getPicDir(): File? {
        val dir = AppContext.context.getExternalCacheDir()
        if (dir != null) {
            if (!dir.exists()) {
                dir.mkdirs()
            }
            // The leading slash still resolves as a child of dir, giving "<externalCache>/pic".
            val picFile = File(dir, "/pic")
            if (!picFile.exists()) {
                picFile.mkdirs()
            }
            return picFile
        }
        // Null means the external cache is unavailable, for example when shared storage is not
        // mounted.
        return null
    }

    @JvmStatic
    fun getPicPath(): String? {
        val dir = getPicDir()
        return dir?.path
    }

    @JvmStatic
    fun createTempFile(name: String): Pair<Uri, String> {
        // getPicPath has no trailing separator, so name is expected to begin with "/" as the
        // TAKE_PHOTO constants do. For example, "<cache>/pic" + "/tmp_camera.jpg" gives
        // "<cache>/pic/tmp_camera.jpg".
        val path = getPicPath() + name
        val file = File(path)
        // Deleting and recreating leaves an empty file, so content left by an earlier capture
        // under the same name is discarded.
        if (file.exists()) {
            file.delete()
        }
        try {
            file.createNewFile()
        } catch (e: IOException) {
            // A failed create is only printed, and a Uri for the path is still returned.
            e.printStackTrace()
        }
        val uri: Uri
        val pathStr: String
        // Both branches return the same absolute path; only the form of the Uri differs.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            uri = FileProvider.getUriForFile(AppContext.context, FILE_AUTHORITIES, file)
            pathStr = file.absolutePath
        } else {
            uri = Uri.fromFile(file)
            pathStr = file.absolutePath
        }
        return Pair(uri, pathStr)
    }

    @JvmStatic
    fun getUriForPath(path: String): Uri {
        val inputUri: Uri
        // FileProvider throws IllegalArgumentException when the path lies outside the roots
        // configured for this authority.
        inputUri = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            FileProvider.getUriForFile(AppContext.context, FILE_AUTHORITIES, File(path))
        } else {
            Uri.fromFile(File(path))
        }
        return inputUri
    }


    @JvmStatic
    fun getSdcardPath(): String? {
        var sdcardExist = false
        try {
            // Returns null when the storage state is anything other than mounted, or when querying
            // the state throws.
            sdcardExist = Environment.getExternalStorageState() == Environment.MEDIA_MOUNTED
        } catch (e: Exception) {
            Timber.e("sd卡未挂载%s", e.message)
        }
        return if (sdcardExist) {
            Environment.getExternalStorageDirectory().absolutePath
        } else null
    }
}
