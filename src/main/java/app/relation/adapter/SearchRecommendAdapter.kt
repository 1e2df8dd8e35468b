/*
 * Shows recommended users from search results, each row with avatar, name, optional signature, a
 * follow button and a block label. Follow state lives only in the selected uid list, which callers
 * change through follow and unfollow, and which is read whenever a row binds. updateBlockState
 * swaps in a rebuilt item with the new block flag and drops the uid from selected when blocking.
 * It then asks for a partial rebind whose Bundle payload drives the second convert overload, which
 * redraws only the follow button and block label.
 */
package app.relation.adapter

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.valletro.aphclub.R
import com.valletro.common.widget.AvatarView
import com.veltavan.model.pb.Search

class SearchRecommendAdapter :
    BaseQuickAdapter<Search.SearchUserInfo, BaseViewHolder>(R.layout.item_search_recommend) {

    companion object {
        const val KEY_FOLLOW_CHANGE = "keyFollowChanged"
    }

    /**
     * Uids drawn as already followed; follow and unfollow keep each uid in it at most once, and
     * changing it does not redraw any row by itself.
     */
    var selected: MutableList<Long> = mutableListOf()

    init {
        // These views report taps through the adapter's child click listener, so the owning screen
        // decides what a tap on each of them does.
        addChildClickViewIds(R.id.searchAttention, R.id.itemSearchHeader,R.id.itemSearchName, R.id.singNatureTv, R.id.tv_block_state)
    }

    override fun convert(holder: BaseViewHolder, item: Search.SearchUserInfo) {
        val userInfo = item.userInfo

        val headIv = holder.getView<AvatarView>(R.id.itemSearchHeader)
        headIv.setAvatar(userInfo.avatar, userInfo.nickname)

        val nameTv = holder.getView<TextView>(R.id.itemSearchName)
        nameTv.text = userInfo.nickname

        val signatureTv = holder.getView<TextView>(R.id.singNatureTv)
        // An empty or null signature hides the line so it takes no space in the row.
        if (TextUtils.isEmpty(userInfo.signature)) {
            signatureTv.visibility = View.GONE
        } else {
            signatureTv.text = userInfo.signature
            signatureTv.visibility = View.VISIBLE
        }

        val followTv = holder.getView<TextView>(R.id.searchAttention)

        if (selected.contains(userInfo.uid)) {
            followTv.setBackgroundResource(R.drawable.shape_attention_already)
            followTv.setText(R.string.app_attention_already)
            followTv.setTextColor(ContextCompat.getColor(followTv.context,com.valletro.common.R.color.color_black_p50))
        } else {
            followTv.setBackgroundResource(R.drawable.shape_attention)
            followTv.setText(R.string.app_attention)
            followTv.setTextColor(ContextCompat.getColor(followTv.context,com.valletro.common.R.color.color_white))
        }

        // An unset isBlocked field counts as not blocked; INVISIBLE rather than GONE keeps the row
        // layout the same in both states.
        val isBlock = item.hasIsBlocked() && item.isBlocked
        val blockTv = holder.getView<TextView>(R.id.tv_block_state)
        if (isBlock) {
            blockTv.visibility = View.VISIBLE
            followTv.visibility = View.INVISIBLE
        } else {
            blockTv.visibility = View.INVISIBLE
            followTv.visibility = View.VISIBLE
        }
    }

    fun isFollowed(uid: Long) = selected.contains(uid)

    override fun convert(
        holder: BaseViewHolder,
        item: Search.SearchUserInfo,
        payloads: List<Any>
    ) {
        // With no payload the base implementation handles the bind; a payload means a partial
        // update requested by updateBlockState.
        if (payloads.isEmpty()) {
            super.convert(holder, item, payloads)
        } else {
            // only the first payload is applied
            val payload = payloads[0]
            if (payload !is Bundle) {
                return
            }
            // Block state comes from the payload, not from the item; a missing key reads as false,
            // which shows the follow button.
            val isBlock = payload.getBoolean("key_block_changed",false)
            //关注
            val followTv = holder.getView<TextView>(R.id.searchAttention)
            val blockTv = holder.getView<TextView>(R.id.tv_block_state)
            if (selected.contains(item.userInfo.uid)) {
                followTv.setBackgroundResource(R.drawable.shape_attention_already)
                followTv.setText(R.string.app_attention_already)
                followTv.setTextColor(ContextCompat.getColor(followTv.context,com.valletro.common.R.color.color_black_p50))
            } else {
                followTv.setBackgroundResource(R.drawable.shape_attention)
                followTv.setText(R.string.app_attention)
                followTv.setTextColor(ContextCompat.getColor(followTv.context,com.valletro.common.R.color.color_white))
            }
            if (isBlock) {
                blockTv.visibility = View.VISIBLE
                followTv.visibility = View.INVISIBLE
            } else {
                blockTv.visibility = View.INVISIBLE
                followTv.visibility = View.VISIBLE
            }
        }
    }

    fun updateBlockState(uid: Long, isBlock: Boolean) {
        // Rows are matched by userInfo.uid; an unknown uid changes nothing and sends no
        // notification.
        val index = data.indexOfFirst { it.userInfo.uid == uid }
        if (index == -1) return
        // The item is rebuilt through its builder with only isBlocked changed and put back at the
        // same index, so a later full bind agrees with the payload path.
        val newUserInfo = data[index].toBuilder().setIsBlocked(isBlock).build()
        data[index] = newUserInfo
        // Blocking also removes the follow mark, while unblocking does not restore it. Example:
        // uid 42 at index 3 and in selected, when blocked, leaves selected without 42 and rebinds
        // row 3 with the block label shown and the follow button hidden.
        if (isBlock) {
            unfollow(uid)
        }
        val bundle = Bundle()
        bundle.putBoolean("key_block_changed", isBlock)
        // Passing the Bundle as payload routes the rebind to the payload overload instead of a
        // full convert.
        notifyItemChanged(index, bundle)
    }

    fun unfollow(uid: Long) {
        if (selected.contains(uid)) {
            selected.remove(uid)
        }
    }

    fun follow(uid: Long) {
        if (!selected.contains(uid)) {
            selected.add(uid)
        }
    }
}
