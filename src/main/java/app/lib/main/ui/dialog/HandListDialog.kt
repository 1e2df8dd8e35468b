/*
 * Loads the room's raised hands into HandAdapter and answers each row's accept or refuse through
 * the activity's RoomViewModel. After every answer, whether it succeeded or not, it asks the
 * server for the list again, so the rows follow the server's state and are never edited locally.
 */
package app.lib.main.ui.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.util.ToastUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.valletro.aphclub.R
import com.valletro.common.widget.AvatarView
import com.veltavan.model.pb.Constant
import com.veltavan.model.pb.Room

/**
 * The host's list of raised hands (seat.applylist): accepting seats the user as a speaker
 * (SA_ACCEPT), refusing lowers the hand (SA_REFUSE). Shown from the room's hand button and the mini
 * bar.
 */
class HandListDialog : RoomBottomDialog() {

    private val adapter = HandAdapter()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.dialog_room_user_list, container, false)
        view.findViewById<TextView>(R.id.tv_room_users_title).setText(R.string.room_hand_list_title)
        bindList(view, R.id.rv_room_users, adapter)
        // Only these two ids reach the child-click listener, so any child that is not accept is
        // refuse.
        adapter.addChildClickViewIds(R.id.tv_hand_accept, R.id.tv_hand_refuse)
        adapter.setOnItemChildClickListener { _, child, position ->
            val action = if (child.id == R.id.tv_hand_accept) Constant.SeatAction.SA_ACCEPT else Constant.SeatAction.SA_REFUSE
            // userId() is the host sending the answer; the row's uid is the user whose hand is
            // answered.
            viewModel.operateSeat(userId(), roomId(), action, adapter.getItem(position).uid).observe(this) { result ->
                if (result.isSucceed) {
                    viewModel.onStart()
                } else {
                    ToastUtils.showToast(result.errorMessage)
                }
                showUsers(viewModel.applyList(userId(), roomId()), adapter)
            }
        }
        showUsers(viewModel.applyList(userId(), roomId()), adapter)
        return view
    }

    /** A raised hand: avatar, nickname, accept and refuse. */
    private class HandAdapter : BaseQuickAdapter<Room.RoomUser, BaseViewHolder>(R.layout.item_room_hand) {
        /**
         * Fills only avatar and name; the accept and refuse buttons come from item_room_hand, and
         * their taps reach the dialog's listener.
         */
        override fun convert(holder: BaseViewHolder, item: Room.RoomUser) {
            holder.getView<AvatarView>(R.id.av_hand).setAvatar(item.avatar, item.nickname)
            holder.setText(R.id.tv_hand_name, item.nickname)
        }
    }

    companion object {
        @JvmStatic
        fun newInstance(userId: Long, roomId: Long) = HandListDialog().withArgs(roomId, userId)
    }
}
