/*
 * Shows a bottom-anchored dialog where the user types a room subtitle of at most 60 characters,
 * and passes that text to a listener when the create button is tapped. The listener is set by the
 * show or showNow overloads and is cleared in dismiss. A handler posts a delayed keyboard opening,
 * and onDestroy drops any callback still pending.
 */
package app.dialog

import android.os.Bundle
import android.os.Handler
import android.text.InputFilter
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import app.base.BaseDialogFragment
import app.util.KeyboardUtils
import app.util.MaxLengthInputFilter
import app.util.setOnSingleClickListener
import app.viewmodel.RoomViewModel
import com.valletro.aphclub.R

class RoomCreateDialog : BaseDialogFragment() {

    private var handler: Handler? = null
    var clickCreateListener: RoomCreateListener? = null
    private lateinit var viewModel: RoomViewModel
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Window styling is applied only on first creation and is skipped when the dialog is
        // restored from saved state.
        if (savedInstanceState == null) {
            setAnimationStyle(R.style.DialogPopBottom)
            matchParentWidth()
            wrapContentHeight()
            removeDimBackground()
            setGravity(Gravity.BOTTOM)
            setOutCancel(true)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.dialog_room_create, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Removes the pending keyboard callback so it cannot run after the dialog has been
        // destroyed.
        handler?.removeCallbacksAndMessages(null)
        handler = null
    }


    private fun setupViews() {
        viewModel = ViewModelProvider(this).get(RoomViewModel::class.java)
        requireView().findViewById<TextView>(R.id.roomCreateCancelTv).setOnSingleClickListener {
            dismiss()
        }
        requireView().findViewById<TextView>(R.id.roomCreateTv).setOnSingleClickListener {
            // onRoomCreate returns Unit, which is never null, so the elvis branch runs only when
            // no listener is set. Otherwise closing the dialog is left to the listener.
            clickCreateListener?.onRoomCreate(this, this.requireView().findViewById<EditText>(R.id.roomCreateSubtitleEt).text.toString())
                ?: run {
                    dismiss()
                }
        }
        requireView().findViewById<EditText>(R.id.roomCreateSubtitleEt).requestFocus()
        // The no-argument Handler binds to the current thread's looper, which is the main thread
        // here because this runs from onViewCreated.
        if (handler == null) handler = Handler()
        // Open the keyboard shortly after the dialog appears
        handler?.postDelayed({
            // view is read again when the callback runs, so it may already be null by then.
            KeyboardUtils.showSoftInput(view?.findViewById<EditText>(R.id.roomCreateSubtitleEt))
        }, 150)
        requireView().findViewById<EditText>(R.id.roomCreateSubtitleEt).filters = arrayOf<InputFilter>(MaxLengthInputFilter(60))
    }

    override fun dismiss() {
        super.dismiss()
        // Clearing after super.dismiss keeps a listener only for one showing.
        clickCreateListener = null
    }


    fun show(manager: FragmentManager?, listener: RoomCreateListener?) {
        super.show(manager)
        clickCreateListener = listener
    }

    fun showNow(manager: FragmentManager, listener: RoomCreateListener?) {
        super.showNow(manager)
        // Unlike show, this takes a non-null manager.
        clickCreateListener = listener
    }

    companion object {
        @JvmStatic
        fun create(): RoomCreateDialog {
            return RoomCreateDialog()
        }
    }

    interface RoomCreateListener {
        fun onRoomCreate(roomCreate: RoomCreateDialog, title: String?)
    }
}
