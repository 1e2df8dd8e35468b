/*
 * Flattens the room's members into one list of typed rows and binds each row. updateData rebuilds
 * the whole list in a fixed order and records each group's row count; those counts and
 * headerCount() tell onBindViewHolder and callers where a group ends. Views are chosen by view
 * type in onCreateViewHolder but bound by binding class in onBindViewHolder. Taps on member rows
 * go to the ClickItemListener set beforehand.
 */
package app.lib.main.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ItemRoomUserlist1Binding
import app.databinding.ItemRoomUserlist24Binding
import app.databinding.ItemRoomUserlist35Binding
import app.databinding.ItemRoomUserlist6Binding
import app.util.ResourceUtils
import com.valletro.aphclub.R
import com.veltavan.model.pb.Constant
import com.veltavan.model.pb.Room

/**
 * The chat room's member grid. Item types: 0 the header (room name); 2 the first group's title and
 * 1 its seated users; 4 a title and 3 the users of the second (raised hands) and third
 * (invitations) groups; 6 the fourth group's title, the online count.
 */
class ChatRoomUserListAdapter : RecyclerView.Adapter<ChatRoomUserListAdapter.Holder>() {

    interface ClickItemListener {
        fun onItemClick(roomUser: Room.RoomUser)
        fun onItemLongClick(roomUser: Room.RoomUser)
        fun onAvatarClick(roomUser: Room.RoomUser)
    }

    /**
     * text is set for header and title rows (types 0, 2, 4, 6) and user only for member rows (1
     * and 3), which onBindViewHolder relies on when it unwraps user.
     */
    class Item(val itemType: Int, val text: String?, val user: Room.RoomUser?)

    class Holder(val binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root)

    private val items = ArrayList<Item>()
    private var clickItemListener: ClickItemListener? = null
    /**
     * Rows per group, title included, as of the last updateData; the second and third are 0 when
     * their list is empty, and the fourth is always 1.
     */
    private var firstGroupCount = 0
    private var secondGroupCount = 0
    private var thirdGroupCount = 0
    private var fourthGroupCount = 0

    fun setClickItemListener(listener: ClickItemListener?) {
        clickItemListener = listener
    }

    fun updateData(
        roomName: String?,
        micUsers: List<Room.RoomUser>,
        handUsers: List<Room.RoomUser>,
        inviteUsers: List<Room.RoomUser>,
        onlineCount: Int,
        seatCount: Int
    ) {
        // Rows are appended in display order, so the hands group must be added before invitations
        // and both before the online title. Example: 3 seated, 2 hands, no invitations gives
        // header 0, seat title 1, seated 2 to 4, hand title 5, hands 6 and 7, online title 8;
        // counts 4, 3, 0, 1.
        items.clear()
        items.add(Item(0, roomName, null))
        items.add(Item(2, ResourceUtils.getString(R.string.chatroom_group_seat).format(seatCount), null))
        micUsers.forEach { items.add(Item(1, null, it)) }
        firstGroupCount = 1 + micUsers.size
        secondGroupCount = group(R.string.chatroom_group_hand, handUsers)
        thirdGroupCount = group(R.string.chatroom_group_invite, inviteUsers)
        items.add(Item(6, ResourceUtils.getString(R.string.chatroom_group_online).format(onlineCount), null))
        fourthGroupCount = 1
        notifyDataSetChanged()
    }

    /**
     * Appends a title formatted with the user count, then the users, and returns how many rows it
     * added; an empty list adds nothing, not even the title.
     */
    private fun group(title: Int, users: List<Room.RoomUser>): Int {
        if (users.isEmpty()) {
            return 0
        }
        items.add(Item(4, ResourceUtils.getString(title).format(users.size), null))
        users.forEach { items.add(Item(3, null, it)) }
        return 1 + users.size
    }

    /**
     * 1 once updateData has run, since it always adds the header row; 0 before.
     */
    fun headerCount(): Int = if (items.isEmpty()) 0 else 1

    fun firstGroupCount(): Int = firstGroupCount

    fun secondGroupCount(): Int = secondGroupCount

    fun thirdGroupCount(): Int = thirdGroupCount

    fun fourthGroupCount(): Int = fourthGroupCount

    fun getItem(position: Int): Item? = items.getOrNull(position)

    override fun getItemCount(): Int = items.size

    override fun getItemViewType(position: Int): Int = items[position].itemType

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        // Header, seat title and group titles (0, 2, 4) all take the else layout and are bound
        // through its titleText.
        val layout = when (viewType) {
            1 -> R.layout.item_room_userlist_1
            3, 5 -> R.layout.item_room_userlist_35
            6 -> R.layout.item_room_userlist_6
            else -> R.layout.item_room_userlist_24
        }
        return Holder(DataBindingUtil.inflate(LayoutInflater.from(parent.context), layout, parent, false))
    }

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val item = items[position]
        when (val binding = holder.binding) {
            is ItemRoomUserlist1Binding -> {
                val user = item.user!!
                binding.seatUserView.bindRoomUser(user, true)
                binding.nameText.text = user.nickname
                binding.hostSignImage.visibility =
                    if (user.role == Constant.RoomUserRole.ROOM_USER_HOST) View.VISIBLE else View.GONE
                binding.seatUserView.setOnClickListener { clickItemListener?.onAvatarClick(user) }
                listen(binding.root, user)
            }

            is ItemRoomUserlist35Binding -> {
                val user = item.user!!
                binding.avatar.setAvatar(user.avatar, user.nickname)
                binding.nameText.text = user.nickname
                // Member rows before the end of the hands group are raised hands. In the example
                // the bound is 4 + 3 + 1 = 8, so rows 6 and 7 show the hand and any invitation
                // rows after them do not.
                binding.handImage.visibility = if (position < firstGroupCount + secondGroupCount + headerCount()) {
                    View.VISIBLE
                } else {
                    View.GONE
                }
                binding.avatar.setOnClickListener { clickItemListener?.onAvatarClick(user) }
                listen(binding.root, user)
            }

            is ItemRoomUserlist24Binding -> binding.titleText.text = item.text
            is ItemRoomUserlist6Binding -> binding.titleText.text = item.text
        }
        holder.binding.executePendingBindings()
    }

    private fun listen(view: View, user: Room.RoomUser) {
        view.setOnClickListener { clickItemListener?.onItemClick(user) }
        // Returning true consumes the long press, so the row's click does not fire as well.
        view.setOnLongClickListener {
            clickItemListener?.onItemLongClick(user)
            true
        }
    }
}
