/*
 * Runs one permission request for a caller and returns the result through
 * PermissionObserverRegistry under the caller's key. start() packs the options into extras.
 * onCreate either asks the system directly or first shows a confirm dialog. Every way out goes
 * through report(), which dispatches the currently granted permissions once and finishes. The
 * three ways out are the system result, the dialog's negative button, and finishing without an
 * answer.
 */
package com.valletro.common.mopermission

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import app.dialog2.ConfirmDialog
import app.dialog2.PermissionObserverRegistry
import app.dialog2.PermissionUtils
import com.valletro.common.R

/**
 * Asks the system for permissions on behalf of PermissionUtils. A necessary request first shows
 * the rationale (ConfirmDialog) with the title, description and "no" text it was given. The
 * permissions granted are reported to the observer registered under the request's key.
 */
class MoPermissionActivity : AppCompatActivity() {

    companion object {
        private const val EXTRA_NECESSARY = "necessary"
        private const val EXTRA_KEY = "key"
        private const val EXTRA_TITLE = "title"
        private const val EXTRA_DESC = "desc"
        private const val EXTRA_NO = "no"
        private const val EXTRA_PERMISSIONS = "permissions"
        /**
         * onRequestPermissionsResult reports only for results carrying this code.
         */
        private const val REQUEST_CODE = 0x3e1

        @JvmStatic
        fun start(
            context: Context,
            necessary: Boolean,
            key: String,
            title: String?,
            desc: String?,
            noStr: String?,
            vararg permission: String
        ) {
            val intent = Intent(context, MoPermissionActivity::class.java)
                .putExtra(EXTRA_NECESSARY, necessary)
                .putExtra(EXTRA_KEY, key)
                .putExtra(EXTRA_TITLE, title)
                .putExtra(EXTRA_DESC, desc)
                .putExtra(EXTRA_NO, noStr)
                .putExtra(EXTRA_PERMISSIONS, permission)
            // Starting an activity from a context that is not an Activity needs
            // FLAG_ACTIVITY_NEW_TASK.
            if (context !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(intent)
        }
    }

    private var permissions: Array<String> = emptyArray()
    private var reported = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The permissions are read before the restore check, so a recreated instance can still
        // report them.
        permissions = intent.getStringArrayExtra(EXTRA_PERMISSIONS) ?: emptyArray()
        // On recreation the request or dialog from the first instance is not started again.
        if (savedInstanceState != null) {
            return
        }
        val title = intent.getStringExtra(EXTRA_TITLE)
        // The explanation dialog appears only for a necessary request with a non-empty title. Any
        // other request asks the system straight away.
        if (intent.getBooleanExtra(EXTRA_NECESSARY, false) && !title.isNullOrEmpty()) {
            val dialog = ConfirmDialog.create(this)
            dialog.updateContent(
                title,
                intent.getStringExtra(EXTRA_DESC),
                getString(R.string.mopermission_yes),
                intent.getStringExtra(EXTRA_NO) ?: getString(R.string.mopermission_no),
                {
                    dialog.dismiss()
                    ActivityCompat.requestPermissions(this, permissions, REQUEST_CODE)
                },
                {
                    dialog.dismiss()
                    // Declining the explanation skips the system request and reports whatever was
                    // already granted.
                    report()
                }
            )
        } else {
            ActivityCompat.requestPermissions(this, permissions, REQUEST_CODE)
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == REQUEST_CODE) {
            report()
        }
    }

    override fun onDestroy() {
        // Left without an answer (e.g. back pressed): the caller hears what is granted so far.
        if (isFinishing) {
            report()
        }
        super.onDestroy()
    }

    private fun report() {
        // The flag keeps the dispatch to one per instance, although report() is reached both from
        // a result and again from onDestroy after finish().
        if (reported) {
            return
        }
        reported = true
        // Grants are checked afresh for each requested permission instead of read from
        // grantResults. For example, asking for camera and microphone with only camera allowed
        // dispatches a one-item list.
        val granted = permissions.filter { PermissionUtils.isPermissionGranted(this, it) }
        PermissionObserverRegistry.getInstance().dispatch(intent.getStringExtra(EXTRA_KEY), granted)
        finish()
    }
}
