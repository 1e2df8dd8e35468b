package app.lib.main.ui.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.relation.adapter.RoomInviteAdapter
import app.util.ToastUtils
import com.valletro.aphclub.R

/**
 * The host invites a listener to speak: the candidates (seat.getseatcandidatelist) in
 * RoomInviteAdapter's rows; a tap sends seat.initinvitation and takes the row away. Shown from the
 * room's invite button and the mini bar.
 */
class InviteDialog : RoomBottomDialog() {

    private val adapter = RoomInviteAdapter()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.dialog_room_user_list, container, false)
        view.findViewById<TextView>(R.id.tv_room_users_title).setText(R.string.room_invite_title)
        bindList(view, R.id.rv_room_users, adapter)
        adapter.setOnItemClickListener { _, _, position ->
            val user = adapter.getItem(position)
            viewModel.initSeatInvitation(userId(), roomId(), user.uid).observe(this) { result ->
                if (result.isSucceed) {
                    adapter.remove(user)
                    viewModel.onStart()
                    ToastUtils.showToast(R.string.room_invite_sent)
                } else {
                    ToastUtils.showToast(result.errorMessage)
                }
            }
        }
        showUsers(viewModel.seatCandidateList(userId(), roomId()), adapter)
        return view
    }

    companion object {
        @JvmStatic
        fun newInstance(roomId: Long, userId: Long) = InviteDialog().withArgs(roomId, userId)
    }
}
