/*
 * Each tap acts on the adapter's item at the tapped position, read at tap time. Every request goes
 * through RelationViewModel and its LiveData is observed with the fragment as lifecycle owner. A
 * success posts the target uid as a string on RxBus and updates the adapter. A failure only toasts
 * the server's error message and leaves the row unchanged.
 */
package com.valletro.aphclub.view.fragment

import android.view.View
import androidx.fragment.app.Fragment
import app.attention.BlockConfirmDialog
import app.relation.adapter.RelationAdapter
import app.util.ToastUtils
import app.viewmodel.RelationViewModel
import com.hwangjr.rxbus.RxBus
import com.valletro.aphclub.R
import com.valletro.aphclub.view.activity.ProfileActivity

/**
 * The rows of a RelationAdapter list in fragment (the followings lists, the friends tab): a row opens
 * the profile, its follow button follows or unfollows, its blocked mark unblocks after a confirmation.
 * Each change is posted on RxBus and shown on the row.
 */
class RelationRowClickListener(
    private val fragment: Fragment,
    private val adapter: RelationAdapter,
    private val followViewModel: RelationViewModel
) : com.chad.library.adapter.base.listener.OnItemChildClickListener,
    com.chad.library.adapter.base.listener.OnItemClickListener {

    override fun onItemChildClick(
        quickAdapter: com.chad.library.adapter.base.BaseQuickAdapter<*, *>,
        view: View,
        position: Int,
    ) {
        // The two view ids are checked one after the other; taps on any other child, or on a
        // position with no item, do nothing.
        if (view.id == R.id.tv_attention_state) {
            val following = adapter.getItemOrNull(position) ?: return
            // The row's current isFollowing picks the direction, so after a success a second tap
            // on the same button reverses the first.
            if (following.isFollowing) {
                unfollowUser(following.uid)
            } else {
                followUser(following.uid)
            }
        }
        if (view.id == R.id.tv_block_state) {
            val following = adapter.getItemOrNull(position)
            // A row that is not blocked ignores the tap; the dialog's title and message both fill
            // the nickname into their string resources.
            if (following != null && following.isBlocked) {
                val resources = fragment.resources
                BlockConfirmDialog.builder.build(
                    uid = following.uid,
                    title = resources.getString(
                        R.string.block_unblock_title,
                        following.nickname
                    ),
                    message = resources.getString(
                        R.string.block_unblock_rom,
                        following.nickname
                    ),
                    positive = resources.getString(R.string.block_unblock_pos),
                    cancel = resources.getString(R.string.cancel)
                ).apply {
                    setConfirmListener(object : BlockConfirmDialog.BlockConfirmListener {
                        override fun onConfirm(uid: Long) {
                            // Unblocks with the uid and nickname of the row captured when the mark
                            // was tapped; the nickname is used for the success toast.
                            unblockUser(following.uid, following.nickname)
                        }
                        override fun onCancel() {}
                    })
                }.show(fragment.parentFragmentManager)
            }
        }
    }

    override fun onItemClick(quickAdapter: com.chad.library.adapter.base.BaseQuickAdapter<*, *>, view: View, position: Int) {
        val following = adapter.getItemOrNull(position)
        // Items without a uid open no profile.
        if (following != null && following.hasUid()) {
            ProfileActivity.start(view.context, following.uid)
        }
    }

    private fun followUser(targetUid: Long) {
        // Because the fragment is the lifecycle owner, an answer that arrives after the fragment
        // is destroyed is not delivered.
        followViewModel.follow(targetUid, 3).observe(fragment, { result ->
            if (result.isSucceed) {
                // A list whose fragment receives this post sets the same following state for
                // targetUid again.
                RxBus.get().post("follow_success", targetUid.toString())
                adapter.updateFollowing(uid = targetUid, isFollowing = true)
            } else {
                ToastUtils.showToast(result.errorMessage)
            }
        })
    }

    private fun unfollowUser(targetUid: Long) {
        followViewModel.unfollow(targetUid).observe(fragment, { result ->
            if (result.isSucceed) {
                // The uid goes out as a string, the same form as follow_success.
                RxBus.get().post("un_follow_success", targetUid.toString())
                adapter.updateFollowing(uid = targetUid, isFollowing = false)
            } else {
                ToastUtils.showToast(result.errorMessage)
            }
        })
    }

    private fun unblockUser(targetUid: Long, nickname: String) {
        followViewModel.unblock(targetUid).observe(fragment, { result ->
            if (result.isSucceed) {
                ToastUtils.showToast(fragment.getString(R.string.block_toast_unblock, nickname))
                // The toast naming the user comes before the post, and the row is then shown as
                // not followed.
                RxBus.get().post("un_block_success", targetUid.toString())
                adapter.updateFollowing(uid = targetUid, isFollowing = false)
            } else {
                ToastUtils.showToast(result.errorMessage)
            }

        })
    }
}
