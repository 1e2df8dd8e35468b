package app.lib.main.ui.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.View
import androidx.annotation.IdRes
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.base.BaseDialogFragment
import app.util.ToastUtils
import app.viewmodel.RoomViewModel
import com.chad.library.adapter.base.BaseQuickAdapter
import com.valletro.aphclub.R
import com.valletro.aphclub.bean.DataResult
import com.veltavan.model.pb.Room

/**
 * Base of the room's bottom dialogs (hand list, invitations, search, member actions): full width at
 * the bottom, with the room's requests and its roomId and userId arguments.
 */
abstract class RoomBottomDialog : BaseDialogFragment() {

    /** The screen's own: requests outlive the dialog, and onStart() refreshes the room's lists. */
    protected lateinit var viewModel: RoomViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, R.style.CommonFloatingDialogFragment)
        matchParentWidth()
        setGravity(Gravity.BOTTOM)
        viewModel = ViewModelProvider(requireActivity()).get(RoomViewModel::class.java)
    }

    protected fun roomId() = requireArguments().getLong(KEY_ROOM_ID)

    protected fun userId() = requireArguments().getLong(KEY_USER_ID)

    /** The users' list view in view, over adapter. */
    protected fun bindList(view: View, @IdRes id: Int, adapter: RecyclerView.Adapter<*>) {
        view.findViewById<RecyclerView>(id).apply {
            layoutManager = LinearLayoutManager(context)
            this.adapter = adapter
        }
    }

    /** The users a request returns go into adapter; a failure is shown. */
    protected fun showUsers(request: LiveData<DataResult<List<Room.RoomUser>>>, adapter: BaseQuickAdapter<Room.RoomUser, *>) {
        request.observe(this) { result ->
            if (result.isSucceed) {
                adapter.setList(result.data)
            } else {
                ToastUtils.showToast(result.errorMessage)
            }
        }
    }

    companion object {
        const val KEY_ROOM_ID = "roomId"
        const val KEY_USER_ID = "userId"

        fun <D : RoomBottomDialog> D.withArgs(roomId: Long, userId: Long, more: Bundle.() -> Unit = {}): D {
            arguments = Bundle().apply {
                putLong(KEY_ROOM_ID, roomId)
                putLong(KEY_USER_ID, userId)
                more()
            }
            return this
        }
    }
}
