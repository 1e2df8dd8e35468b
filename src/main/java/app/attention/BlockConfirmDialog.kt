/*
 * A bottom, full-width dialog whose uid and texts travel in its arguments Bundle: build writes
 * them and onCreateView reads them back into the views. Each button dismisses the dialog before
 * calling the listener. The listener is a plain field and not part of the arguments, so a dialog
 * recreated by the system has none, and its buttons then only dismiss.
 */
package app.attention

import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.base.BaseDialogFragment
import com.valletro.aphclub.R

/**
 * Asks before unblocking a user: title, body, confirm and cancel texts. Confirm reports the uid to
 * the listener; either button closes the dialog.
 */
class BlockConfirmDialog : BaseDialogFragment() {

    interface BlockConfirmListener {
        fun onConfirm(uid: Long)
        fun onCancel()
    }

    private var listener: BlockConfirmListener? = null

    fun setConfirmListener(listener: BlockConfirmListener?) {
        this.listener = listener
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, com.valletro.common.R.style.CommonFloatingDialogFragment)
        // Only the style takes effect here; the width and gravity are stored and applied to the
        // window by BaseDialogFragment.onStart.
        matchParentWidth()
        setGravity(Gravity.BOTTOM)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.common_mopermission_layout_confirmdialog, container, false)
        // requireArguments throws when the dialog was not made through build.
        val args = requireArguments()
        val uid = args.getLong(KEY_UID)
        view.findViewById<TextView>(R.id.tv_title).text = args.getString(KEY_TITLE)
        val desc = view.findViewById<TextView>(R.id.tv_desc)
        desc.text = args.getString(KEY_MESSAGE)
        // An empty or null message hides the body line.
        desc.visibility = if (TextUtils.isEmpty(desc.text)) View.GONE else View.VISIBLE
        view.findViewById<TextView>(R.id.tv_yes).apply {
            text = args.getString(KEY_POSITIVE)
            setOnClickListener {
                // dismissAllowingStateLoss does not throw when the click arrives after the state
                // is saved.
                dismissAllowingStateLoss()
                listener?.onConfirm(uid)
            }
        }
        view.findViewById<TextView>(R.id.tv_no).apply {
            text = args.getString(KEY_CANCEL)
            setOnClickListener {
                dismissAllowingStateLoss()
                listener?.onCancel()
            }
        }
        return view
    }

    /**
     * The companion is named builder, so Kotlin callers write BlockConfirmDialog.builder.build.
     */
    companion object builder {
        private const val KEY_UID = "uid"
        private const val KEY_TITLE = "title"
        private const val KEY_MESSAGE = "rom"
        private const val KEY_POSITIVE = "pos"
        private const val KEY_CANCEL = "cancel"

        @JvmStatic
        fun build(uid: Long, title: String, message: String, positive: String, cancel: String): BlockConfirmDialog {
            return BlockConfirmDialog().apply {
                arguments = Bundle().apply {
                    putLong(KEY_UID, uid)
                    putString(KEY_TITLE, title)
                    putString(KEY_MESSAGE, message)
                    putString(KEY_POSITIVE, positive)
                    putString(KEY_CANCEL, cancel)
                }
            }
        }
    }
}
