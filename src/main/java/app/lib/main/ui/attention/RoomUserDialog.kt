/*
 * Builds the member's action sheet from two role numbers in the arguments and sends the chosen
 * action through the activity's RoomViewModel. Each action's LiveData is observed with this dialog
 * as owner; success refreshes the room through viewModel.onStart(), failure shows the error, and
 * the dialog closes either way.
 */
package app.lib.main.ui.attention

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.LiveData
import app.chatroom.SessionHolder
import app.lib.main.ui.dialog.RoomBottomDialog
import app.util.ToastUtils
import app.util.setOnSingleClickListener
import com.valletro.aphclub.R
import com.valletro.aphclub.bean.DataResult
import com.valletro.aphclub.view.activity.ProfileActivity
import com.veltavan.model.pb.Constant

/**
 * The actions on a member of the room (userId() is the member): the profile for everyone; for the
 * host, a listener can be made a speaker (room.updateroomuserrole) and a speaker taken off the seat
 * (seat.initexpel).
 */
class RoomUserDialog : RoomBottomDialog() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.dialog_room_user, container, false)
        val targetUid = userId()
        // The signed-in user is the one acting; targetUid, from the arguments, is the member acted
        // on.
        val uid = SessionHolder.session.uid
        val host = requireArguments().getInt(KEY_MY_ROLE) == Constant.RoomUserRole.ROOM_USER_HOST.number
        // A number with no matching role matches neither check below, so neither host action
        // shows.
        val targetRole = Constant.RoomUserRole.valueOf(requireArguments().getInt(KEY_TARGET_ROLE))
        view.findViewById<TextView>(R.id.tv_room_user_profile).setOnSingleClickListener {
            dismissAllowingStateLoss()
            ProfileActivity.start(requireContext(), targetUid)
        }
        view.findViewById<TextView>(R.id.tv_room_user_speaker).apply {
            // Speaker and expel need different target roles, so at most one of them shows.
            visibility = if (host && targetRole == Constant.RoomUserRole.ROOM_USER_VISITOR) View.VISIBLE else View.GONE
            setOnSingleClickListener {
                act(viewModel.updateRoomUserRole(uid, roomId(), targetUid, Constant.RoomUserRole.ROOM_USER_SPEAKER))
            }
        }
        view.findViewById<TextView>(R.id.tv_room_user_expel).apply {
            visibility = if (host && targetRole == Constant.RoomUserRole.ROOM_USER_SPEAKER) View.VISIBLE else View.GONE
            setOnSingleClickListener {
                act(viewModel.initExpel(uid, roomId(), targetUid))
            }
        }
        view.findViewById<TextView>(R.id.tv_room_user_cancel).setOnSingleClickListener {
            dismissAllowingStateLoss()
        }
        return view
    }

    private fun act(request: LiveData<out DataResult<*>>) {
        // The observer is tied to this dialog, so it goes away with the dialog it dismisses.
        request.observe(this) { result ->
            if (result.isSucceed) {
                viewModel.onStart()
            } else {
                ToastUtils.showToast(result.errorMessage)
            }
            dismissAllowingStateLoss()
        }
    }

    companion object {
        private const val KEY_MY_ROLE = "myRole"
        private const val KEY_TARGET_ROLE = "targetRole"

        /**
         * myRole and targetRole are RoomUserRole numbers; roomId and uid reach roomId() and
         * userId() through withArgs.
         */
        @JvmStatic
        fun newInstance(roomId: Long, uid: Long, myRole: Int, targetRole: Int) =
            RoomUserDialog().withArgs(roomId, uid) {
                putInt(KEY_MY_ROLE, myRole)
                putInt(KEY_TARGET_ROLE, targetRole)
            }
    }
}
