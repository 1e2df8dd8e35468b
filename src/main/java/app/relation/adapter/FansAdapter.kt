/*
 * Shows a follower list where each row has an avatar, name, signature, follow button and block
 * label. The plain convert draws every field. updateBlocked and updateFollowing find a row by uid,
 * store a rebuilt copy of its record in data, and notify with a Bundle so the payload convert
 * redraws only the two state views. In both paths the signed-in uid from SessionHolder hides the
 * follow button on the user's own row.
 */
package app.relation.adapter

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import app.chatroom.SessionHolder
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.valletro.aphclub.R
import com.valletro.common.widget.AvatarView
import com.veltavan.model.pb.RelationC2S.RelationUserInfo

class FansAdapter : BaseQuickAdapter<RelationUserInfo, BaseViewHolder>(
    R.layout.item_fans
), LoadMoreModule {

    /**
     * Registers the follow button and block label for the library's child-click callbacks, so a
     * listener can tell which view in a row was tapped.
     */
    init {
        addChildClickViewIds(R.id.tv_attention_state)
        addChildClickViewIds(R.id.tv_block_state)
    }

    /**
     * Each field is written in both branches because holders are reused, and a missing avatar
     * still passes the nickname to the avatar view.
     */
    override fun convert(holder: BaseViewHolder, item: RelationUserInfo) {
        if (item.hasAvatar()) {
            holder.getView<AvatarView>(R.id.avatarView).setAvatar(item.getAvatar(), item.getNickname())
        } else {
            holder.getView<AvatarView>(R.id.avatarView).setAvatar("", item.getNickname())
        }
        if (item.hasNickname()) {
            holder.setText(R.id.tv_name, item.getNickname())
        } else {
            holder.setText(R.id.tv_name, "")
        }
        if (item.hasSignature()) {
            holder.setText(R.id.tv_state, item.getSignature())
        } else {
            holder.setText(R.id.tv_state, "")
        }
        var isFollowing = if (item.hasIsFollowing()) item.getIsFollowing() else false
        if (isFollowing) {
            holder.getView<TextView>(R.id.tv_attention_state).setBackgroundResource(R.drawable.selector_attention_already)
            holder.getView<TextView>(R.id.tv_attention_state).setText(R.string.app_attention_already)
            holder.getView<TextView>(R.id.tv_attention_state).setTextColor(
                ContextCompat.getColor(
                    holder.getView<TextView>(R.id.tv_attention_state).context,
                    com.valletro.common.R.color.color_black_p50
                )
            )
        } else {
            holder.getView<TextView>(R.id.tv_attention_state)
                .setBackgroundResource(R.drawable.selector_main_attention)
            holder.getView<TextView>(R.id.tv_attention_state).setText(R.string.app_attention)
            holder.getView<TextView>(R.id.tv_attention_state).setTextColor(
                ContextCompat.getColor(
                    holder.getView<TextView>(R.id.tv_attention_state).context,
                    com.valletro.common.R.color.color_white
                )
            )
        }
        val isBlocked = if (item.hasIsBlocked()) item.getIsBlocked() else false
        // A blocked row swaps the follow button for the block label. Both use INVISIBLE rather
        // than GONE, so their space stays reserved.
        if (isBlocked) {
            // 被拉黑了
            holder.getView<TextView>(R.id.tv_block_state).visibility = View.VISIBLE
            holder.getView<TextView>(R.id.tv_attention_state).visibility = View.INVISIBLE
        } else {
            holder.getView<TextView>(R.id.tv_block_state).visibility = View.INVISIBLE
            holder.getView<TextView>(R.id.tv_attention_state).visibility = View.VISIBLE
        }

        // 不能自己关注自己
        if (item.hasUid() && item.getUid() == SessionHolder.session.uid) {
            // This check runs after the block step, so on the user's own row it wins and the
            // follow button stays hidden.
            holder.getView<TextView>(R.id.tv_attention_state).visibility = View.INVISIBLE
        }
    }

    /**
     * Runs when notifyItemChanged carries a payload. Only the first payload is read, and a
     * non-Bundle leaves the row as drawn. For example, updateBlocked(42, true) sends only the
     * block key, so the follow flag reads false: the button gets the unfollowed style and is
     * hidden, and the block label shows.
     */
    override fun convert(holder: BaseViewHolder, item: RelationUserInfo, payloads: List<Any>) {
        super.convert(holder, item, payloads)
        val bundle = payloads[0]
        if (bundle !is Bundle) {
            return
        }
        val blockState = bundle.getBoolean(KEY_BLOCK_CHANGED, false)
        val hasFollowChanged = bundle.getBoolean(KEY_FOLLOW_CHANGED, false)
        val tvBlock = holder.getView<TextView>(R.id.tv_block_state)
        val tvAttention = holder.getView<TextView>(R.id.tv_attention_state)
        if (hasFollowChanged) {
            tvAttention.setBackgroundResource(R.drawable.selector_attention_already)
            tvAttention.setText(R.string.app_attention_already)
            tvAttention.setTextColor(ContextCompat.getColor(tvAttention.context, com.valletro.common.R.color.color_black_p50))
        } else {
            tvAttention.setBackgroundResource(R.drawable.selector_main_attention)
            tvAttention.setText(R.string.app_attention)
            tvAttention.setTextColor(ContextCompat.getColor(tvAttention.context, com.valletro.common.R.color.color_white))
        }
        // 不能自己关注自己
        if (item.hasUid() && item.getUid() == SessionHolder.session.uid) {
            // On the user's own row only the button is hidden, and the block label keeps its
            // current state.
            tvAttention.visibility = View.INVISIBLE
        } else {
            if (blockState) {
                tvBlock.visibility = View.VISIBLE
                tvAttention.visibility = View.INVISIBLE
            } else {
                tvBlock.visibility = View.INVISIBLE
                tvAttention.visibility = View.VISIBLE
            }
        }
    }

    // 只更新某个position
    fun updateBlocked(uid: Long, isBlock: Boolean, isPartRefresh: Boolean = true) {
        // Only the first row with a matching uid changes; an unknown uid returns without
        // notifying.
        val position = data.indexOfFirst { e -> e.getUid() == uid }
        if (position == -1) return
        // Protobuf messages are immutable, so a modified copy replaces the entry. Blocking also
        // clears the follow flag, which matches the unfollowed style the payload bind shows.
        val info = data[position].toBuilder()
            .setIsBlocked(isBlock)
            .setIsFollowing(false)
            .build()
        data.set(position, info)
        // With isPartRefresh false, the full convert redraws every field from the new record.
        if (isPartRefresh) {
            val bundle = Bundle()
            bundle.putBoolean(KEY_BLOCK_CHANGED, isBlock)
            notifyItemChanged(position, bundle)
        } else {
            notifyItemChanged(position)
        }
    }

    // 只更新某个position
    fun updateFollowing(uid: Long, isFollow: Boolean, isPartRefresh: Boolean = true) {
        val position = data.indexOfFirst { e -> e.getUid() == uid }
        if (position == -1) return
        // The block flag is left as stored. Because the Bundle carries only the follow key, the
        // payload bind reads block as false, so it shows the button and hides the block label.
        val info = data[position].toBuilder()
            .setIsFollowing(isFollow)
            .build()
        data.set(position, info)
        if (isPartRefresh) {
            val bundle = Bundle()
            bundle.putBoolean(KEY_FOLLOW_CHANGED, isFollow)
            notifyItemChanged(position, bundle)
        } else {
            notifyItemChanged(position)
        }
    }

    companion object {
        const val KEY_FOLLOW_CHANGED = "keyFollowChanged"

        const val KEY_BLOCK_CHANGED = "key_block_changed"
    }
}
