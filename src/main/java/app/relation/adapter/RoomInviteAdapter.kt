/*
 * Binds each Room.RoomUser to one invite row: the avatar view receives the user's avatar and
 * nickname, and the name text shows the nickname.
 */
package app.relation.adapter

import android.view.View
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.valletro.aphclub.R
import com.valletro.common.widget.AvatarView
import com.veltavan.model.pb.Room

class RoomInviteAdapter : BaseQuickAdapter<Room.RoomUser, BaseViewHolder>(R.layout.item_room_invite_user) {

    override fun convert(holder: BaseViewHolder, item: Room.RoomUser) {
        val header = holder.getView<AvatarView>(R.id.itemRoomInviteHead)
        header.setAvatar(item.avatar, item.nickname)

        // The online label is hidden for every row whatever the user's data, so a recycled row
        // never shows it.
        holder.getView<TextView>(R.id.itemRoomInviteOnline).visibility = View.GONE
        holder.getView<TextView>(R.id.itemRoomInviteName).text = item.nickname
    }


}
