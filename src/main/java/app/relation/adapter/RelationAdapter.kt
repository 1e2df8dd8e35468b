/*
 * Binds relation user rows (avatar, name, signature, follow button, block label) into
 * item_attention views, with load-more support. A full bind reads every field from the stored
 * item. updateFollowing and updateBlocked replace one row's message in data, then either rebind
 * the row fully or post a Bundle payload; the payload convert applies that Bundle only to the two
 * state views. The row for the signed-in uid never shows the follow button.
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
import com.veltavan.model.pb.RelationC2S

class RelationAdapter : BaseQuickAdapter<RelationC2S.RelationUserInfo, BaseViewHolder>(R.layout.item_attention),
    LoadMoreModule {
    init {
        // Registers both state labels so taps on them reach the adapter's child-click listener.
        addChildClickViewIds(R.id.tv_attention_state)
        addChildClickViewIds(R.id.tv_block_state)
    }

    companion object {
        const val KEY_FOLLOW_CHANGED = "keyFollowChanged"
    }

    /**
     * Full bind; unset avatar, nickname or signature fields fall back to empty strings, so a
     * recycled row never keeps the previous user's text.
     */
    override fun convert(holder: BaseViewHolder, item: RelationC2S.RelationUserInfo) {
        if (item.hasAvatar()) {
            holder.getView<AvatarView>(R.id.av_main_attention).setAvatar(item.avatar, item.nickname)
        } else {
            holder.getView<AvatarView>(R.id.av_main_attention).setAvatar("", item.nickname)
        }
        if (item.hasNickname()) {
            holder.setText(R.id.tv_name, item.nickname)
        } else {
            holder.setText(R.id.tv_name, "")
        }
        if (item.hasSignature()) {
            holder.setText(R.id.tv_state, item.signature)
        } else {
            holder.setText(R.id.tv_state, "")
        }
        // Follow counts as true only when the field is set and true; it chooses between the
        // "already following" and "follow" styling.
        val isFollowing = item.hasIsFollowing() && item.isFollowing
        val tvAttention = holder.getView<TextView>(R.id.tv_attention_state)
        //已关注
        if (isFollowing) {
            tvAttention.setBackgroundResource(R.drawable.selector_attention_already)
            tvAttention.setText(R.string.app_attention_already)
            tvAttention.setTextColor(
                ContextCompat.getColor(
                    tvAttention.context,
                    com.valletro.common.R.color.color_black_p50
                )
            )
        } else {
            //已取消关注
            tvAttention.setBackgroundResource(R.drawable.selector_main_attention)
            tvAttention.setText(R.string.app_attention)
            tvAttention.setTextColor(
                ContextCompat.getColor(
                    tvAttention.context,
                    com.valletro.common.R.color.color_white
                )
            )
        }
        // A blocked row swaps the follow button for the block label; INVISIBLE keeps both views'
        // space in the layout.
        val isBlock = item.hasIsBlocked() && item.isBlocked
        //拉黑状态
        val tvBlock = holder.getView<TextView>(R.id.tv_block_state)
        if (isBlock) {
            tvBlock.visibility = View.VISIBLE
            tvAttention.visibility = View.INVISIBLE
        } else {
            tvBlock.visibility = View.INVISIBLE
            tvAttention.visibility = View.VISIBLE
        }
        //判断屏蔽自己的信息
        if (item.hasUid() && item.uid == SessionHolder.session.uid) {
            // Applied after the block check so the user's own row hides the follow button even
            // when not blocked.
            tvAttention.visibility = View.INVISIBLE
        }
    }

    /**
     * Partial bind driven by the Bundle payloads from updateFollowing and updateBlocked; only the
     * first payload is read, and anything that is not a Bundle leaves the row unchanged.
     */
    override fun convert(holder: BaseViewHolder, item: RelationC2S.RelationUserInfo, payloads: List<Any>) {
        super.convert(holder, item, payloads)
        val bundle = payloads[0]
        if (bundle !is Bundle) {
            return
        }
        //判断具体更新
        val isFollow = bundle.getBoolean(KEY_FOLLOW_CHANGED, false)
        //判断具体更新
        val isBlock = bundle.getBoolean("key_block_changed", false)
        // Each bundle carries just one key, so the other key reads false. A follow update
        // therefore hides the block label, and a block update shows the "follow" styling, matching
        // the isFollowing=false that updateBlocked stores.
        val tvAttention = holder.getView<TextView>(R.id.tv_attention_state)
        val tvBlock = holder.getView<TextView>(R.id.tv_block_state)
        if (isFollow) {
            //已关注
            tvAttention.setBackgroundResource(R.drawable.selector_attention_already)
            tvAttention.setText(R.string.app_attention_already)
            tvAttention.setTextColor(
                ContextCompat.getColor(
                    tvAttention.context,
                    com.valletro.common.R.color.color_black_p50
                )
            )
        } else {
            //已取消关注
            tvAttention.setBackgroundResource(R.drawable.selector_main_attention)
            tvAttention.setText(R.string.app_attention)
            tvAttention.setTextColor(
                ContextCompat.getColor(
                    tvAttention.context,
                    com.valletro.common.R.color.color_white
                )
            )
        }
        //拉黑状态
        if (isBlock) {
            tvBlock.visibility = View.VISIBLE
            tvAttention.visibility = View.INVISIBLE
        } else {
            tvBlock.visibility = View.INVISIBLE
            tvAttention.visibility = View.VISIBLE
        }
        //判断屏蔽自己的信息
        if (item.hasUid() && item.uid == SessionHolder.session.uid) {
            tvAttention.visibility = View.INVISIBLE
        } else {
            if (isBlock) {
                tvBlock.visibility = View.VISIBLE
                tvAttention.visibility = View.INVISIBLE
            } else {
                tvBlock.visibility = View.INVISIBLE
                tvAttention.visibility = View.VISIBLE
            }

        }
    }

    /**
     * 局部刷新拉黑状态
     *
     * @param isBlock 是否拉黑
     */
    fun updateBlocked(uid: Long, isBlock: Boolean, isPartRefresh: Boolean = true) {
        // Linear search for the first row with this uid; a uid not in the list leaves data and
        // views untouched.
        var updatePosition = -1
        for (i in data.indices) {
            if (data[i].uid == uid) {
                updatePosition = i
                break
            }
        }
        if (updatePosition == -1) {
            return
        }
        // Proto messages are immutable, so the row is rebuilt, and blocking also clears
        // isFollowing. Example: updateBlocked(42, true) on a followed row stores isBlocked=true
        // and isFollowing=false and posts {key_block_changed: true}. The payload bind then shows
        // the block label and hides the button.
        val info = data[updatePosition].toBuilder()
            .setIsBlocked(isBlock)
            .setIsFollowing(false)
            .build()
        data[updatePosition] = info
        // With isPartRefresh false, the row is rebound through the full convert, which reads both
        // flags from the stored message.
        if (isPartRefresh) {
            //局部刷新
            val bundle = Bundle()
            bundle.putBoolean("key_block_changed", isBlock)
            notifyItemChanged(updatePosition, bundle)
        } else {
            notifyItemChanged(updatePosition)
        }
    }

    /**
     * 更新当前是否关或者关注
     */
    fun updateFollowing(uid: Long, isFollowing: Boolean, isPartRefresh: Boolean = true) {
        var updatePosition = -1
        for (i in data.indices) {
            if (data[i].uid == uid) {
                updatePosition = i
                break
            }
        }
        if (updatePosition == -1) {
            return
        }
        // Only isFollowing changes. The posted bundle lacks the block key, so a partial refresh
        // shows the row as unblocked whatever the stored isBlocked is.
        val info = data[updatePosition].toBuilder()
            .setIsFollowing(isFollowing)
            .build()
        data[updatePosition] = info
        if (isPartRefresh) {
            //局部刷新
            val bundle = Bundle()
            bundle.putBoolean(KEY_FOLLOW_CHANGED, isFollowing)
            notifyItemChanged(updatePosition, bundle)
        } else {
            notifyItemChanged(updatePosition)
        }
    }
}
