/*
 * Uploads a local file in two steps and returns the address it can be downloaded from, or null
 * when any step fails. First the DrariRoService is asked, with the file's MD5, content type and
 * suffix, for a pair of upload and download URLs. Then the file is sent by HTTP PUT to the upload
 * URL with OkHttp. Images sent through uploadImage are also copied into the device gallery first.
 * Every call blocks until the network replies.
 */
package app.chatroom

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import android.content.ContentValues
import androidx.annotation.WorkerThread
import app.common.AppContext
import app.drariro.DrariRoService
import app.util.md5
import com.zalrivo.model.pb.account.FileUpload
import com.mi.drariro.sdk.aidl.PacketData
import okhttp3.MediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import timber.log.Timber
import java.io.File
import java.io.IOException

/**
 * 附件上传
 */
class FileUploader {
    companion object {
        private const val OUT_PUT_DIR = "zalrivo"
        const val CONTENT_TYPE_IMG = "image/jpeg"
    }

    /**
     * One client, built on first use and shared by every upload of this instance.
     */
    private val okHttpClient by lazy {
        OkHttpClient.Builder().build()
    }

    @WorkerThread
    private fun requestUploadToken(
        userId: Long,
        file: File,
        contentType: String
    ): Pair<String, String>? {
        // The request id is the current time in milliseconds.
        val rid = System.currentTimeMillis()
        val fileName = file.name
        // Takes the text after the last dot: "photo.jpg" gives "jpg". A name with no dot gives
        // index -1 + 1 = 0, so the whole name becomes the suffix.
        val suffix = fileName.substring(fileName.lastIndexOf(".") + 1)
        val req = FileUpload.AuthRequest.newBuilder()
            .setRid(rid)
            .setHttpVerb("PUT")
            .setContentMd5(file.md5())
            .setContentType(contentType)
            .setSuffix(suffix)
            .setVuid(userId)
            .setDate("")
            .setCanonicalizedHeaders("")
            .build()
        val data = PacketData()
        data.data = req.toByteArray()
        data.command = "opensdk.mfas.auth_mi"
        // No reply from the service means no upload, and the caller gets null.
        val response = DrariRoService.get().sendRequest(data) ?: return null
        val responseProto = FileUpload.AuthResponse.parseFrom(response.data) ?: return null
        val downAndUploadUrl = responseProto.fileInfo ?: return null
        Timber.d("info: $downAndUploadUrl")
        // The pair holds the upload URL first and the download URL second, which is the order
        // putFileToUrl takes them in.
        return Pair(downAndUploadUrl.uploadUrl, downAndUploadUrl.downloadUrl)
    }

    @WorkerThread
    private fun saveToGallery(file: File) {
        try {
            // Android Q and later write through MediaStore. Older versions copy straight into
            // DCIM/zalrivo and need mounted external storage.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                val resolver = AppContext.context.contentResolver
                // The gallery entry is named "crop" plus the current milliseconds and is placed
                // under DCIM/zalrivo.
                val values = ContentValues().apply {
                    put(MediaStore.Images.Media.DISPLAY_NAME, "crop${System.currentTimeMillis()}.jpg")
                    put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg")
                    put(MediaStore.Images.Media.RELATIVE_PATH, "DCIM/${OUT_PUT_DIR}")
                }
                resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values)?.let { uri ->
                    val os = resolver.openOutputStream(uri)
                    os?.apply {
                        // The file is decoded and written again as a JPEG at quality 100. If it
                        // cannot be decoded, nothing is written, but the stream is still flushed
                        // and closed.
                        val bitmap = BitmapFactory.decodeFile(file.absolutePath)
                        bitmap?.compress(Bitmap.CompressFormat.JPEG, 100, this)
                        os.flush()
                        os.close()
                    }
                }
            } else {
                if (Environment.MEDIA_MOUNTED != Environment.getExternalStorageState()) {
                    return
                }
                val sdRoot = Environment.getExternalStorageDirectory()
                if (sdRoot == null) {
                    return
                }
                // mkdir creates only the last folder, so DCIM must already exist.
                val desRootDir = File(sdRoot, "/DCIM/${OUT_PUT_DIR}")
                if (!desRootDir.exists()) {
                    desRootDir.mkdir()
                }
                // The copy keeps the file's name and replaces any file of that name already there.
                file.copyTo(File(desRootDir, file.name), true)
            }
        } catch (ex: IOException) {
            ex.printStackTrace()
        }
    }

    @WorkerThread
    private fun putFileToUrl(
        uploadUrl: String,
        downloadUrl: String,
        file: File,
        contentType: String
    ): String? {
        if(!file.exists()) {
            return null
        }
        val req = Request.Builder()
            .url(uploadUrl.replace("http://", "https://"))
            .put(RequestBody.create(MediaType.get(contentType), file))
            .build()
        return try {
            // The response is closed after use. A 2xx reply returns the download URL, moved to
            // https the same way; any other status returns null.
            okHttpClient.newCall(req).execute().use { response ->
                if (response.isSuccessful) {
                    downloadUrl.replace("http://", "https://")
                } else {
                    null
                }
            }
        } catch (ex: IOException) {
            Timber.e(ex)
            null
        }
    }

    @WorkerThread
    fun uploadImage(userId: Long, file: File): String? {
        if (!file.exists()) {
            return null
        }
        // The gallery copy is made before the upload, so it stays even when the upload fails.
        saveToGallery(file)
        val token = requestUploadToken(userId, file, CONTENT_TYPE_IMG)
        val result = token?.let {
            putFileToUrl(it.first, it.second, file, CONTENT_TYPE_IMG)
        }
        // The file is only marked to be removed when the VM exits; it is still on disk when this
        // method returns.
        file.deleteOnExit()
        return result
    }

    @WorkerThread
    fun uploadFile(userId: Long, file: File, contentType: String = "application/octet-stream"): String? {
        if (!file.exists()) {
            return null
        }
        val token = requestUploadToken(userId, file, contentType)
        val result = token?.let {
            putFileToUrl(it.first, it.second, file, contentType)
        }
        file.deleteOnExit()
        return result
    }

    /**
     * 带有防删除标记的图片上传
     */
    @WorkerThread
    @JvmOverloads
    fun uploadImageOptionalDelete(
        userId: Long,
        file: File,
        isAutoDelete: Boolean = true,
    ): String? {
        if (!file.exists()) {
            return null
        }
        val token = requestUploadToken(userId, file, CONTENT_TYPE_IMG)
        var result: String? = null
        if (token != null) {
            result = putFileToUrl(token.first, token.second, file, CONTENT_TYPE_IMG)
        }
        // With isAutoDelete false the local file is kept. This path never copies to the gallery.
        if (isAutoDelete) {
            file.deleteOnExit()
        }
        return result
    }

    @WorkerThread
    fun uploadZip(userId: Long, file: File): String? {
        return this.uploadFile(userId, file, "application/zip")
    }

    /**
     * Blocks like the other uploads, so it must run off the main thread.
     */
    fun uploadAudio(userId: Long, file: File): String? {
        return uploadFile(userId, file, "audio/x-speex")
    }
}
