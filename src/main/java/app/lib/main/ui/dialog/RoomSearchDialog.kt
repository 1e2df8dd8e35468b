package app.lib.main.ui.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import app.lib.main.ui.attention.RoomUserDialog
import app.relation.adapter.RoomInviteAdapter
import app.util.setOnSingleClickListener
import com.valletro.aphclub.R
import com.veltavan.model.pb.Constant

/**
 * The host looks for a member of the room by nickname (room.searchonlinelist); a tap on a result
 * opens the member's actions.
 */
class RoomSearchDialog : RoomBottomDialog() {

    private val adapter = RoomInviteAdapter()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.dialog_room_search, container, false)
        bindList(view, R.id.rv_room_search, adapter)
        val input = view.findViewById<EditText>(R.id.et_room_search)
        view.findViewById<TextView>(R.id.tv_room_search).setOnSingleClickListener {
            showUsers(viewModel.searchOnlineList(userId(), roomId(), input.text.toString().trim()), adapter)
        }
        // Only the host is offered the search, so the actions open as the host's.
        adapter.setOnItemClickListener { _, _, position ->
            val user = adapter.getItem(position)
            RoomUserDialog.newInstance(roomId(), user.uid, Constant.RoomUserRole.ROOM_USER_HOST.number, user.role.number)
                .show(parentFragmentManager)
            dismissAllowingStateLoss()
        }
        return view
    }

    companion object {
        @JvmStatic
        fun newInstance(roomId: Long, userId: Long) = RoomSearchDialog().withArgs(roomId, userId)
    }
}
