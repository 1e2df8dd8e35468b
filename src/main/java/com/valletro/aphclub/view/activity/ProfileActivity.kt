/*
 * Shows a user's profile page for the uid passed in the launch intent, with relation actions and
 * counts. onCreate reads the uid, wires the click handlers and observes the user-info stream.
 * onResume then asks for user info, relation counters, follow state and shared followings, and
 * each answer is drawn by its own observer. Follow, unfollow, block and unblock go through
 * RelationViewModel; on success they re-query the follow state and post an RxBus event carrying
 * the uid as a string. The isFollowing and isBlocked flags are set only by that follow-state
 * answer, and they decide which action a tap starts.
 */
package com.valletro.aphclub.view.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.TextAppearanceSpan
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import com.hwangjr.rxbus.RxBus
import com.hwangjr.rxbus.annotation.Subscribe
import com.hwangjr.rxbus.annotation.Tag
import com.hwangjr.rxbus.thread.EventThread
import com.valletro.aphclub.R
import com.valletro.aphclub.bean.DataResult
import com.valletro.common.mvvm.BaseActivity
import com.valletro.common.widget.AvatarView
import com.veltavan.model.pb.RelationC2S
import app.databinding.ActivityProfileBinding
import app.chatroom.SessionHolder
import core.lib.app.ui.dialog.UserActionDialog
import core.lib.app.viewmodel.MainViewModel
import app.viewmodel.RelationViewModel
import app.util.ToastUtils
import app.util.setOnSingleClickListener
import java.text.SimpleDateFormat
import java.util.Locale

/** 个人主页详情 **/
class ProfileActivity : BaseActivity<ActivityProfileBinding>() {

    companion object {
        /**
         * Intent extra key shared by start() and onCreate; targetUid is read back under this key,
         * so both must use the same constant.
         */
        private const val EXTRA_TARGET_UID = "key_target_Uid"

        /**
         * 启动ProfileActivity
         */
        @JvmStatic
        fun start(context: Context, targetUid: Long) {
            // Builds an explicit intent whose only extra is the target uid; every other piece of
            // profile data is fetched after launch.
            val intent = Intent(context, ProfileActivity::class.java)
            intent.putExtra(EXTRA_TARGET_UID, targetUid)
            context.startActivity(intent)
        }
    }

    override fun getLayoutId(savedInstanceState: Bundle?): Int? {
        return R.layout.activity_profile
    }

    //主窗口数据
    private val mainViewModel by lazy {
        // Scoped to this activity and created on first access, which is the userInfoLiveData
        // observe call in onCreate.
        ViewModelProvider(this).get(MainViewModel::class.java)
    }

    /**
     * Activity-scoped view model that issues every relation request here; each call hands back a
     * LiveData that the caller observes with this activity as owner.
     */
    private val followViewModel: RelationViewModel by viewModels()
    /**
     * Stays -1 until onCreate reads the extra, and also stays -1 when the extra is missing;
     * onResume runs after onCreate, so the loads there see the value read from the intent.
     */
    private var targetUid: Long = -1

    //是否关注
    private var isFollowing: Boolean = false
    /**
     * Assigned only from the isFollowing response; onBlockAction and the tv_block handlers read it
     * to pick block or unblock.
     */
    private var isBlocked: Boolean = false
    private var avatarUrl = ""
    /**
     * Set from the first inviter in the user info; the inviter area opens a profile only while it
     * is above zero.
     */
    private var inviterUid: Long = -1
    private var signature: String = ""

    private var nickName: String = ""
    override fun initViews(savedInstanceState: Bundle?) {

    }

    override fun initData(savedInstanceState: Bundle?) {

    }

    override fun initListeners(savedInstanceState: Bundle?) {

    }

    /**
     * Runs on every return to the page, so counts and follow state are re-read after a child
     * screen such as a follow list or an edit page closes.
     */
    override fun onResume() {
        super.onResume()
        mainViewModel.loadUserInfo(targetUid)
        loadRelationCounter()
        refreshFollowState(false)
        loadSimilarFollowing()
    }

    /**
     * RxBus handler for the "block_action" tag, run on the main thread; the payload is a uid as
     * text.
     */
    @Subscribe(thread = EventThread.MAIN_THREAD, tags = [Tag("block_action")])
    fun onBlockAction(targetUid: String) {
        try {
            // Non-numeric text makes toLong throw, and the catch below swallows it, so such events
            // do nothing.
            val uid = targetUid.toLong()
            // Only events for the uid shown on this page are handled; the current isBlocked value
            // then toggles the state.
            if (this.targetUid == uid) {
                if (isBlocked) {
                    unblockUser()
                } else {
                    blockUser()
                }
            }
        } catch (e: Exception) {
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Falls back to -1 when the extra is absent.
        targetUid = intent.getLongExtra(EXTRA_TARGET_UID, -1)
        setContentView(R.layout.activity_profile)
        findViewById<ImageView>(R.id.iv_toolbar_more).setOnSingleClickListener {
            val name = findViewById<TextView>(R.id.tv_nickname).text.toString()
            // Passes the nickname currently on screen and the current isBlocked flag, so the
            // dialog reflects the last follow-state answer.
            val dialog = UserActionDialog.newInstance(false, name, targetUid, isBlocked)
            dialog.show(supportFragmentManager)
        }

        // A failed result shows its error toast and stops, and a successful result with null data
        // also stops, so the views keep their previous content in both cases.
        mainViewModel.userInfoLiveData.observe(this, { userInfoResult ->
            if (!userInfoResult.isSucceed) {
                try {
                    ToastUtils.showToast(userInfoResult.errorMessage)
                } catch (e: Exception) {

                }
                return@observe
            }
            val userInfo = userInfoResult.data ?: return@observe
            findViewById<ImageView>(R.id.iv_toolbar_more).visibility = View.VISIBLE
            signature = userInfo.signature
            // An empty signature shows placeholder text in a lighter color instead of a blank
            // line.
            if (signature.isNotEmpty()) {
                findViewById<TextView>(R.id.tv_bia).setTextColor(ContextCompat.getColor(this, R.color.color_black))
                findViewById<TextView>(R.id.tv_bia).text = signature
            } else {
                findViewById<TextView>(R.id.tv_bia).setTextColor(ContextCompat.getColor(this, R.color.color_black_p60))
                findViewById<TextView>(R.id.tv_bia).text = "Ta还没有写简介..."
            }
            findViewById<AvatarView>(R.id.iv_avatar).setAvatar(userInfo.avatar, userInfo.nickname)
            avatarUrl = userInfo.avatar
            findViewById<TextView>(R.id.tv_nickname).text = userInfo.nickname
            // The ID line uses userName when it is set and non-empty, otherwise the numeric uid;
            // for example, uid 1001 with no userName gives "ID: 1001".
            if (userInfo.hasUserName() && userInfo.userName.isNotEmpty()) {
                findViewById<TextView>(R.id.tv_id).text = String.format("ID: %s", userInfo.userName)
            } else {
                findViewById<TextView>(R.id.tv_id).text = String.format("ID: %s", userInfo.uid.toString())
            }
            nickName = userInfo.nickname
            // Only the first inviter in the list is shown and stored.
            if (userInfo.invitersList != null && userInfo.invitersList.size > 0) {
                val inviter = userInfo.invitersList[0]
                inviterUid = inviter.uid
                findViewById<AvatarView>(R.id.iv_inviter_avatar).visibility = View.VISIBLE
                findViewById<TextView>(R.id.tv_inviter_date).visibility = View.VISIBLE
                findViewById<AvatarView>(R.id.iv_inviter_avatar).setAvatar(inviter.avatar, inviter.nickname)
                // SimpleDateFormat.format accepts a Number as epoch milliseconds; any other value
                // type throws, and the catch then hides the date line.
                val format = SimpleDateFormat("yyyy年MM月dd日", Locale.getDefault())
                try {
                    val createTime = format.format(userInfo.invitedMS)
                    findViewById<TextView>(R.id.tv_inviter_date).text = getString(R.string.app_mine_create_time, createTime)
                } catch (e: Exception) {
                    findViewById<TextView>(R.id.tv_inviter_date).visibility = View.INVISIBLE
                }
                // A null inviter nickname is replaced by an empty string before formatting the
                // string resource.
                findViewById<TextView>(R.id.tv_invite_recommend).text = getString(R.string.app_mine_invited_by, inviter.nickname ?: "")
            } else {
                findViewById<AvatarView>(R.id.iv_inviter_avatar).visibility = View.GONE
                findViewById<AvatarView>(R.id.iv_inviter_avatar).visibility = View.GONE
                findViewById<TextView>(R.id.tv_invite_recommend).visibility = View.GONE
            }
        })

        // Toggles by the cached isFollowing flag; the button text is updated only after
        // refreshFollowState answers.
        findViewById<TextView>(R.id.tv_attention).setOnClickListener {
            if (!isFollowing) {
                followUser()
            } else {
                unfollowUser()
            }
        }

        findViewById<TextView>(R.id.tv_follow_count).setOnSingleClickListener {
            OtherAttentionActivity.start(this, targetUid)
        }
        findViewById<TextView>(R.id.tv_follow).setOnSingleClickListener {
            OtherAttentionActivity.start(this, targetUid)
        }

        findViewById<TextView>(R.id.tv_fans_count).setOnSingleClickListener {
            OtherFansActivity.start(this, targetUid);
        }
        findViewById<TextView>(R.id.tv_fans).setOnSingleClickListener {
            OtherFansActivity.start(this, targetUid);
        }

        findViewById<ImageView>(R.id.iv_toolbar_close).setOnSingleClickListener {
            finish()
        }
        findViewById<AvatarView>(R.id.iv_avatar).setOnSingleClickListener {
            // On one's own profile the avatar opens the change screen; on others it opens a
            // preview, skipped while no avatar URL has loaded.
            if (targetUid == SessionHolder.session.uid) {
                AvatarChangeActivity.start(this)
            } else {
                if (avatarUrl.isEmpty()) return@setOnSingleClickListener
                AvatarPreviewActivity.start(this, avatarUrl)
            }
        }

        // Signature and nickname edits are offered only on one's own profile and are seeded with
        // the last loaded values.
        findViewById<TextView>(R.id.tv_bia).setOnSingleClickListener {
            if (targetUid == SessionHolder.session.uid) {
                UpdateSignActivity.start(this, signature)
            }
        }

        findViewById<TextView>(R.id.tv_nickname).setOnSingleClickListener {
            if (targetUid == SessionHolder.session.uid) {
                UpdateNicknameActivity.start(this, nickName)
            }
        }
        findViewById<TextView>(R.id.tv_block).setOnSingleClickListener {
            if (isBlocked) {
                blockUser()
            } else {
                unblockUser()
            }
        }

        findViewById<View>(R.id.view_inviter_area).setOnSingleClickListener {
            // inviterUid stays -1 when there is no inviter, so taps then do nothing; otherwise it
            // opens a new profile page for the inviter.
            if (inviterUid > 0) {
                start(this, inviterUid)
            }
        }

        findViewById<TextView>(R.id.tv_block).setOnSingleClickListener {
            if (isBlocked) {
                unblockUser()
            }
        }

        findViewById<LinearLayout>(R.id.constraint_same_attention).setOnSingleClickListener {
            OtherSimilarAttentionActivity.start(this, targetUid)
        }
        // Own profile is detected by comparing the target uid with the session uid; the more
        // button and the follow button are then hidden.
        val mine = targetUid == SessionHolder.session.uid
        if (mine) {
            findViewById<ImageView>(R.id.iv_toolbar_more).visibility = View.GONE
            findViewById<TextView>(R.id.tv_attention).visibility = View.INVISIBLE
        }
    }

    /**
     * 屏蔽用户
     */
    private fun blockUser() {
        // On success the page re-reads follow state, since isBlocked changes only there, and then
        // posts "block_success" with the uid text.
        followViewModel.block(targetUid).observe(this, { result: DataResult<RelationC2S.BlockRsp> ->
            if (!result.isSucceed) {
                try {
                    ToastUtils.showToast(result.errorMessage)
                } catch (e: Exception) {
                }
                return@observe
            }
            ToastUtils.showToast(resources.getString(R.string.block_user_block_success, nickName))
            refreshFollowState(false)
            RxBus.get().post("block_success", targetUid.toString())
        })
    }

    /**
     * 解除屏蔽
     */
    private fun unblockUser() {
        // Mirrors blockUser: a failure toasts the error; a success toasts, refreshes the state and
        // posts "un_block_success".
        followViewModel.unblock(targetUid).observe(this, { result: DataResult<RelationC2S.UnBlockRsp> ->
            if (!result.isSucceed) {
                try {
                    ToastUtils.showToast(result.errorMessage)
                } catch (e: Exception) {
                }
                return@observe
            }
            ToastUtils.showToast(resources.getString(R.string.block_toast_unblock, nickName))
            refreshFollowState(false)
            RxBus.get().post("un_block_success", targetUid.toString())
        })
    }

    /**
     * 添加关注
     */
    private fun followUser() {
        // The follow request is sent with the target uid and the constant 3; any failure shows the
        // server's error message and leaves the state as it was.
        followViewModel.follow(targetUid, 3).observe(this, { result: DataResult<RelationC2S.FollowRsp> ->
            if (!result.isSucceed) {
                try {
                    ToastUtils.showToast(result.errorMessage)
                } catch (e: Exception) {

                }
                return@observe
            }
            // The refresh posts nothing; follow_success is posted once, below.
            refreshFollowState(false)
            RxBus.get().post("follow_success", targetUid.toString())

        })
    }

    /**
     * 刷新状态
     */
    private fun refreshFollowState(isAction: Boolean) {
        // Sole writer of isFollowing and isBlocked; each call observes a new request and redraws
        // the follow button, the followed badge and the block label.
        followViewModel.isFollowing(targetUid).observe(this, { result: DataResult<RelationC2S.IsFollowingRsp> ->
            if (!result.isSucceed || result.data == null) {
                findViewById<TextView>(R.id.tv_attention).visibility = View.INVISIBLE
                return@observe
            }
            val data = result.data!!
            isFollowing = data.isFollowing
            if (data.isFollowing) {
                findViewById<TextView>(R.id.tv_attention).text = "已关注"
                findViewById<TextView>(R.id.tv_attention).visibility = View.VISIBLE
                findViewById<TextView>(R.id.tv_attention).setBackgroundResource(R.drawable.selector_attention_already)
                findViewById<TextView>(R.id.tv_attention).setTextColor(ContextCompat.getColor(this, R.color.color_black_p50))
                // Only the refresh after an unfollow passes isAction: it posts follow_success when
                // the state still reads as following. The other refreshes post nothing.
                if (isAction) {
                    RxBus.get().post("follow_success", targetUid.toString())
                }
            } else {
                findViewById<TextView>(R.id.tv_attention).text = "关注"
                findViewById<TextView>(R.id.tv_attention).visibility = View.VISIBLE
                findViewById<TextView>(R.id.tv_attention).setBackgroundResource(R.drawable.selector_main_attention)
                findViewById<TextView>(R.id.tv_attention).setTextColor(ContextCompat.getColor(this, R.color.color_white))
            }
            if (data.isFollowed) {
                findViewById<TextView>(R.id.tv_followed).visibility = View.VISIBLE
            } else {
                findViewById<TextView>(R.id.tv_followed).visibility = View.INVISIBLE
            }
            // Checked after the follow branch so that a blocked state overrides it and hides the
            // follow button even if it was just made visible; a response without the isBlocked
            // field counts as not blocked.
            if (data.hasIsBlocked() && data.isBlocked) {
                isBlocked = true;
                findViewById<TextView>(R.id.tv_block).visibility = View.VISIBLE;
                findViewById<TextView>(R.id.tv_attention).visibility = View.INVISIBLE;
            } else {
                isBlocked = false;
                findViewById<TextView>(R.id.tv_block).visibility = View.INVISIBLE;
            }
        })
    }

    /**
     * 取消关注
     */
    private fun unfollowUser() {
        // A successful unfollow refreshes with isAction true, then posts "un_follow_success".
        followViewModel.unfollow(targetUid).observe(this, { result: DataResult<RelationC2S.UnFollowRsp> ->
            if (!result.isSucceed) {
                try {
                    ToastUtils.showToast(result.errorMessage)
                } catch (e: Exception) {

                }
                return@observe
            }
            refreshFollowState(true)
            RxBus.get().post("un_follow_success", targetUid.toString())
        })
    }

    /**
     * 加载用户关系计数
     */
    private fun loadRelationCounter() {
        // Missing data, a missing counter or a missing field each leaves the matching text
        // untouched rather than writing zero.
        followViewModel.getRelationCounter(targetUid).observe(this, { result: DataResult<RelationC2S.GetRelationCounterRsp> ->
            if (!result.isSucceed || result.data == null) {
                return@observe
            }
            val data = result.data
            if (!data!!.hasCounter()) {
                return@observe
            }
            val counter = data.counter
            if (counter.hasFollowingCount()) {
                findViewById<TextView>(R.id.tv_follow_count).text = counter.followingCount.toString()
            }
            if (counter.hasFollowerCount()) {
                findViewById<TextView>(R.id.tv_fans_count).text = counter.followerCount.toString()
            }
        })
    }

    /**
     * 获取共同关注
     */
    private fun loadSimilarFollowing() {
        followViewModel.getSimilarFollowingTopK(targetUid).observe(this, { result: DataResult<RelationC2S.GetSimilarFollowingTopKRsp> ->
            if (!result.isSucceed || result.data!!.count == 0L) {
                findViewById<LinearLayout>(R.id.constraint_same_attention).visibility = View.GONE
                return@observe
            }
            findViewById<LinearLayout>(R.id.constraint_same_attention).visibility = View.VISIBLE
            val totalCount = result.data!!.count
            // The message is built as prefix, bold names, then suffix; prePosition marks where the
            // bold span starts.
            val msg = SpannableStringBuilder(resources.getString(R.string.similar_me_follow))
            val prePosition: Int = msg.length
            // Count 1 gives "A", count 2 gives "A" + and-text + "B", count 3 gives "A、B" +
            // and-text + "C", and higher counts give "A、B、C" followed by the count string; for
            // example, 5 renders three names plus the formatted count.
            when {
                totalCount == 1L -> {
                    msg.append(result.data!!.infosList[0].nickname)
                }
                totalCount == 2L -> {
                    msg.append(result.data!!.infosList[0].nickname)
                    msg.append(resources.getString(R.string.similar_and))
                    msg.append(result.data!!.infosList[1].nickname)
                }
                totalCount == 3L -> {
                    msg.append(result.data!!.infosList[0].nickname)
                    msg.append("、")
                    msg.append(result.data!!.infosList[1].nickname)
                    msg.append(resources.getString(R.string.similar_and))
                    msg.append(result.data!!.infosList[2].nickname)
                }
                else -> {
                    msg.append(result.data!!.infosList[0].nickname)
                    msg.append("、")
                    msg.append(result.data!!.infosList[1].nickname)
                    msg.append("、")
                    msg.append(result.data!!.infosList[2].nickname)
                    msg.append(resources.getString(R.string.similar_follow_user, totalCount))
                }
            }
            // SPAN_EXCLUSIVE_EXCLUSIVE keeps the span from growing over text appended at its end,
            // so the suffix added next stays in the normal style.
            msg.setSpan(TextAppearanceSpan(applicationContext, R.style.style_span_black_bold),
                    prePosition, msg.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            msg.append(resources.getString(R.string.similar_followed))
            findViewById<TextView>(R.id.tv_same_attention).text = msg
            // All three avatars are hidden first, so a shorter list after a reload does not leave
            // stale avatars visible.
            findViewById<AvatarView>(R.id.avatar_1).visibility = View.GONE
            findViewById<AvatarView>(R.id.avatar_2).visibility = View.GONE
            findViewById<AvatarView>(R.id.avatar_3).visibility = View.GONE
            // Only list positions 0 to 2 map to avatar views; any further entries are ignored.
            for ((index, info) in result.data!!.infosList.withIndex()) {
                when (index) {
                    0 -> {
                        findViewById<AvatarView>(R.id.avatar_1).visibility = View.VISIBLE
                        findViewById<AvatarView>(R.id.avatar_1).setAvatar(info.avatar, info.nickname)
                    }
                    1 -> {
                        findViewById<AvatarView>(R.id.avatar_2).visibility = View.VISIBLE
                        findViewById<AvatarView>(R.id.avatar_2).setAvatar(info.avatar, info.nickname)
                    }
                    2 -> {
                        findViewById<AvatarView>(R.id.avatar_3).visibility = View.VISIBLE
                        findViewById<AvatarView>(R.id.avatar_3).setAvatar(info.avatar, info.nickname)
                    }
                }
            }
        })
    }
}
