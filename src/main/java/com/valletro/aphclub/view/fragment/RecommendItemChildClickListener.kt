/*
 * Handles clicks on the children of SearchRecommendAdapter rows for a SearchFragment. The clicked
 * view's id chooses the action. Following and unfollowing go straight to the fragment. Unblocking
 * first shows a BlockConfirmDialog and calls the fragment only after confirmation. Any other child
 * opens the user's profile.
 */
package com.valletro.aphclub.view.fragment

import android.view.View
import app.attention.BlockConfirmDialog
import app.relation.adapter.SearchRecommendAdapter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.valletro.aphclub.R
import com.valletro.aphclub.view.activity.ProfileActivity

/**
 * The children of a recommended user's row: the follow button follows or unfollows, the blocked
 * mark unblocks after a confirmation, the avatar, name and signature open the profile.
 */
class RecommendItemChildClickListener(private val fragment: SearchFragment) : OnItemChildClickListener {
    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // The cast requires this listener to be set on a SearchRecommendAdapter; any other adapter
        // throws ClassCastException here.
        val recommendAdapter = adapter as SearchRecommendAdapter
        // A position with no item is ignored.
        val user = recommendAdapter.getItemOrNull(position)?.userInfo ?: return
        when (view.id) {
            // The adapter's own follow state decides the action, so a followed user is unfollowed
            // and any other user is followed.
            R.id.searchAttention ->
                if (recommendAdapter.isFollowed(user.uid)) fragment.unfollowUser(user.uid) else fragment.followUser(user.uid)
            R.id.tv_block_state -> {
                val resources = fragment.resources
                // The nickname is filled into both the title and the message strings.
                BlockConfirmDialog.builder.build(
                    uid = user.uid,
                    title = resources.getString(R.string.block_unblock_title, user.nickname),
                    message = resources.getString(R.string.block_unblock_rom, user.nickname),
                    positive = resources.getString(R.string.block_unblock_pos),
                    cancel = resources.getString(R.string.cancel)
                ).apply {
                    setConfirmListener(object : BlockConfirmDialog.BlockConfirmListener {
                        override fun onConfirm(uid: Long) {
                            // Unblocks the uid and nickname captured from the clicked row, not the
                            // uid passed to the callback.
                            fragment.unblockUser(user.uid, user.nickname)
                        }

                        // Cancelling does nothing, and the user stays blocked.
                        override fun onCancel() {}
                    })
                }.show(fragment.parentFragmentManager)
            }
            else -> ProfileActivity.start(view.context, user.uid)
        }
    }
}
