/*
 * Shows one voice chat room and either joins it or resumes the room ChatRoomManager already holds.
 * The room id and optional invite id come from a normal intent or a deep link; a RoomInfo plus
 * role can be passed instead. Joining goes through viewModel.joinRoom or straight into the
 * conference, and RoomService is then started. ChatRoomManager is the shared state: its live role,
 * count, seat index, mic state and block flag drive the binding, and RxBus events refresh the user
 * list, show errors, close the screen or offer a seat invitation. The user list is a 12-span grid
 * whose spans and side gaps follow the adapter's item types and group counts.
 */
package com.valletro.aphclub.view.activity

import android.Manifest
import android.content.Context
import android.content.Intent
import android.graphics.Rect
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.user.mapper.NetworkUtils
import app.dialog2.PermissionCallback
import app.dialog2.PermissionUtils
import app.common.ActivityStack
import app.util.ResourceUtils
import app.util.ToastUtils
import app.util.setOnSingleClickListener
import app.chatroom.ChatRoomManager
import app.chatroom.ChatRoomShowHandsPrefs
import app.chatroom.SessionHolder
import app.databinding.ActivityChatroomBinding
import app.lib.main.ui.adapter.ChatRoomUserListAdapter
import app.lib.main.ui.attention.RoomUserDialog
import app.dialog.ChatRoomButton2Dialog
import app.dialog.ChatRoomButtonDialog
import app.dialog.ChatRoomOutCheckDialog
import app.lib.main.ui.dialog.HandListDialog
import app.lib.main.ui.dialog.InviteDialog
import app.lib.main.ui.dialog.RoomSearchDialog
import app.event.EventKeys
import com.airbnb.deeplinkdispatch.DeepLink
import com.hwangjr.rxbus.annotation.Subscribe
import com.hwangjr.rxbus.annotation.Tag
import com.hwangjr.rxbus.thread.EventThread
import com.valletro.aphclub.R
import com.valletro.aphclub.bean.DataResult
import com.valletro.aphclub.service.RoomService
import com.veltavan.model.pb.Constant
import com.veltavan.model.pb.Room

@DeepLink("handsup://chatroom/{roomId}/{inviteId}", "handsup://chatroom")
class ChatRoomActivity : BaseMainActivity<ActivityChatroomBinding>() {
    companion object {
        /**
         * Starts the screen by room id. inviteId is put in only when non-null, and onCreateRoom
         * treats a missing one as Long.MIN_VALUE and turns it into null. A room id of 0 or less
         * makes the screen close at once.
         */
        @JvmStatic
        @JvmOverloads
        fun startRoomWithInvite(context: Context, roomId: Long, inviteId: Long? = null) {
            context.startActivity(
                Intent(context, ChatRoomActivity::class.java)
                    .apply {
                        putExtra("roomId", roomId)
                        inviteId?.also {
                            putExtra("inviteId", it)
                        }
                    }
            )
        }

        /**
         * Starts the screen from a RoomInfo already in hand and sends the role as its protobuf
         * number. onCreateRoom uses this only when no positive roomId extra came in. When the role
         * is present, it joins the conference without calling joinRoom on the server.
         */
        @JvmStatic
        fun startRoomWithInfo(context: Context, roomInfo: Room.RoomInfo, roomUserRole: Constant.RoomUserRole) {
            context.startActivity(
                Intent(context, ChatRoomActivity::class.java)
                    .apply {
                        putExtra("roomInfo", roomInfo)
                        putExtra("roomUserRole", roomUserRole.number)
                    }
            )
        }
    }

    /**
     * Room shown by the screen; its name heads the user list. It is set after joinRoom succeeds,
     * from the RoomInfo extra, or from ChatRoomManager when this room is already joined.
     */
    private var mRoomInfo: Room.RoomInfo? = null
    /**
     * Stays -1 until onCreateRoom reads it, and any value of 0 or less closes the screen. Events
     * and cleanup compare it with ChatRoomManager.currentRoomId so that state belonging to another
     * room is ignored.
     */
    private var roomId = -1L
    /**
     * Shared by the RecyclerView, the span lookup and the item decoration, which all read its item
     * types and group counts.
     */
    private val chatRoomUserListAdapter = ChatRoomUserListAdapter()
    /**
     * Lazy, so each dialog is built on first use once the activity exists, and the same instance
     * is reused on later taps.
     */
    private val chatRoomOutCheckDialog by lazy { ChatRoomOutCheckDialog.create(this) }
    private val chatRoomBottomDialog by lazy { ChatRoomButtonDialog.create(this) }
    private val chatRoomBottom2Dialog by lazy { ChatRoomButton2Dialog.create(this) }

    /**
     * Asks the server to join, with a loading indicator until the answer arrives. On success the
     * room's conferenceId becomes the channel id and the role comes from the server's
     * roomUserStatus; ChatRoomManager then joins and RoomService starts with the room. On failure
     * the screen closes and shows the server's error.
     */
    private fun enterRoom(inviteId: Long?) {
        showLoading()
        viewModel
            .joinRoom(SessionHolder.session.uid, roomId, inviteId)
            .observe(this) { resp ->
                dismissLoading()
                if (resp.isSucceed) {
                    resp.data.run {
                        val info = room
                        val channelId = room.conferenceId.toString()
                        val role = roomUserStatus.role
                        enterConference(info, channelId, role)
                        mRoomInfo = resp.data.room
                        RoomService.start(this@ChatRoomActivity, mRoomInfo)
                    }
                } else {
                    closeActivity()
                    ToastUtils.showToast(resp.errorMessage)
                }
            }
    }

    /**
     * Asks for RECORD_AUDIO with explanatory texts and, once it is granted, sends a hand-raise or
     * hand-cancel request for the room ChatRoomManager is in.
     */
    private fun requestMicPermission() {
        PermissionUtils.requestPermissionsWithNoStr(
            this,
            ResourceUtils.getString(R.string.request_mic_permission_title),
            ResourceUtils.getString(R.string.request_mic_permission_desc),
            ResourceUtils.getString(R.string.request_mic_permission_cancel),
            object : PermissionCallback {
                // Denial sends nothing, so the hand stays as it was.
                override fun onPermissionDenied(permissions: List<String>) {
                }

                override fun onPermissionGranted(permissions: List<String>) {
                    ChatRoomManager.also { holder ->
                        if (holder.get().isInRoom()) {//这里判断是否在房间内，不是的话就是无效调用
                            if (!holder.get().isOnSeat()) {//如果在麦上就不再进行处理
                                //允许了录音权限，马上开始举手排队
                                val action = if ((holder.get().seatIndexLive().value ?: 0L) > 0L) {
                                    // A positive seat index means the user is already queued, so
                                    // this tap cancels the hand. For example, seatIndex 3 gives
                                    // SA_APPLY_CANCEL, while null or 0 gives SA_APPLY.
                                    Constant.SeatAction.SA_APPLY_CANCEL
                                } else {
                                    Constant.SeatAction.SA_APPLY
                                }
                                // The room id comes from ChatRoomManager rather than roomId, with
                                // -1 when it has none. The response goes to the shared
                                // OperateRspObserver, which stores the queue index or shows the
                                // error.
                                viewModel
                                    .operateSeat(
                                        SessionHolder.session.uid,
                                        holder.get().currentRoomId() ?: -1,
                                        action,
                                        null
                                    )
                                    .observe(this@ChatRoomActivity, OperateRspObserver.getInstance())
                            }
                        }
                    }
                }
            },
            Manifest.permission.RECORD_AUDIO,
        )
    }


    /**
     * Joins the audio conference through ChatRoomManager with this screen's roomId. The last
     * argument is false from here.
     */
    private fun enterConference(info: Room.RoomInfo, channelId: String, role: Constant.RoomUserRole) {
        ChatRoomManager.get().join(info, roomId, channelId, role, false)
    }

    /**
     * Runs from onDestroy. It mutes only when ChatRoomManager is still in this screen's room, so
     * closing the screen silences audio without leaving the room. A screen for a different room
     * leaves that room alone. onResume and onCreateRoom call setMuted(false) again.
     */
    private fun releaseRoomState() {
        ChatRoomManager.run {
            if (get().isInRoom() && get().currentRoomId() == roomId) {
                get().setMuted(true)
            }
        }
    }

    override fun isSwipeEnabled(): Boolean = super.isSwipeEnabled()

    override fun initListeners(savedInstanceState: Bundle?) {
        // Outside a room the button just closes the screen. Non-hosts call setLeaving(false) and
        // then close. For the host, the outcome depends on the user counts below.
        binding.llLeave.setOnSingleClickListener {
            ChatRoomManager.also { holder ->
                if (!holder.get().isInRoom()) {
                    closeActivity()
                } else {
                    when (holder.get().roleLive().value) {
                        Constant.RoomUserRole.ROOM_USER_HOST -> {//房主
                            if (holder.get().micUsers().isNotEmpty()
                                || holder.get().handUsers().isNotEmpty()
                                || holder.get().inviteUsers().isNotEmpty()
                            ) {//麦上、麦上+等待、等待
                                // The host leaves only when at least one mic, hand or invite list
                                // is non-empty. With all three empty, the tap does nothing.
                                when {
                                    // More than one user in the room: the host closes with
                                    // setLeaving(false). This is checked before the mic count.
                                    holder.get().roomUserCount() > 1 -> {
                                        holder.get().setLeaving(false)
                                        closeActivity()
                                    }

                                    // Several users on the mic: the dialog's two buttons choose
                                    // setLeaving(false) or setLeaving(true), and both then dismiss
                                    // and close.
                                    holder.get().micUsers().size > 1 -> {
                                        chatRoomOutCheckDialog.update(
                                            {
                                                holder.get().setLeaving(false)
                                                chatRoomOutCheckDialog.dismiss()
                                                closeActivity()
                                            },
                                            {
                                                holder.get().setLeaving(true)
                                                chatRoomOutCheckDialog.dismiss()
                                                closeActivity()
                                            }
                                        )
                                    }

                                    else -> {
                                        // Reached when roomUserCount is at most 1 and at most one
                                        // user is on the mic. The message depends on whether more
                                        // users are online than on the mic; for example, 5 online
                                        // and 1 on the mic picks the first text. Confirming calls
                                        // setLeaving(true) and closes; the other button only
                                        // dismisses.
                                        val message =
                                            if (holder.get().onlineCount() > holder.get().micUsers().size) {
                                                "此时悄悄离开将关闭聊天室，是否继续？"
                                            } else {
                                                "听众进入聊天室需要一定时间，是否再等等Ta们？"
                                            }
                                        chatRoomBottomDialog.update(
                                            "你是当前聊天室唯一主持人",
                                            message,
                                            "仍然关闭",
                                            "再等等",
                                            {
                                                chatRoomBottomDialog.dismiss()
                                                holder.get().setLeaving(true)
                                                closeActivity()
                                            },
                                            {
                                                chatRoomBottomDialog.dismiss()
                                            }
                                        )
                                    }
                                }
                            }
                        }

                        else -> {
                            holder.get().setLeaving(false)
                            closeActivity()
                        }
                    }
                }
            }
        }

        binding.tvPlayrule.setOnSingleClickListener {
            // The manual page opens only when a network is available; otherwise a toast is shown.
            if(NetworkUtils.isNetworkAvailable(this)){
                    WebViewActivity.start(this,ResourceUtils.getString(R.string.url_manual))
            }
            else ToastUtils.showToast("没有网络，请连接网络后重试")
        }
        binding.ivRoomSearch.setOnSingleClickListener {
            // Search dialog for this room. Its icon is visible only to the host, through the role
            // observer below.
            RoomSearchDialog.newInstance(roomId, SessionHolder.session.uid).show(
                supportFragmentManager
            )
        }

        binding.llMini.setOnSingleClickListener {
            // Minimising only finishes the screen without calling setLeaving, so onDestroy then
            // mutes the room instead of leaving it.
            closeActivity()
        }

        binding.ivHandlist.setOnSingleClickListener {//举手列表弹框
            HandListDialog.newInstance(SessionHolder.session.uid, this.roomId)
                .show(supportFragmentManager)
        }

        binding.ivInvate.setOnSingleClickListener {//邀请列表弹框
            InviteDialog.newInstance(roomId, SessionHolder.session.uid).show(
                supportFragmentManager
            )
        }

        // On the first tap ever, the flag is saved before the intro dialog shows, so the intro
        // appears only once even if dismissed with the second button. Later taps go straight to
        // the permission request.
        binding.flHand.setOnSingleClickListener {
            ChatRoomShowHandsPrefs.also { prefs ->
                if (!prefs.instance.isFirstShowHands()) {
                    prefs.instance.setFirstShowHands(true)
                    chatRoomBottom2Dialog.update(
                        "举手发言",
                        "点击【举手】按钮，主持人将邀你发言",
                        "立刻举手",
                        "稍后再说",
                        {
                            chatRoomBottom2Dialog.dismiss()
                            requestMicPermission()
                        },
                        {
                            chatRoomBottom2Dialog.dismiss()
                        }
                    )
                } else {
                    requestMicPermission()
                }
            }
        }

        // Works only on a seat. An open mic is switched to the normal state directly, while
        // opening it asks for RECORD_AUDIO, and MicPermissionCallback then sets the active or
        // error state.
        binding.ivMic.setOnSingleClickListener {//麦克风设置
            ChatRoomManager.also { holder ->
                if (holder.get().isInRoom() && holder.get().isOnSeat()) {//麦上才有效
                    if (holder.get().isMicOpen()) {
                        holder.get().setMicState(holder.micNormalState())
                    } else {
                        PermissionUtils.requestPermissionsWithNoStr(
                            this,
                            ResourceUtils.getString(R.string.request_mic_permission_title),
                            ResourceUtils.getString(R.string.request_mic_permission_desc),
                            ResourceUtils.getString(R.string.request_mic_permission_cancel),
                            MicPermissionCallback(),
                            Manifest.permission.RECORD_AUDIO
                        )
                    }
                }
            }
        }

        chatRoomUserListAdapter.setClickItemListener(object : ChatRoomUserListAdapter.ClickItemListener {
            override fun onItemClick(roomUser: Room.RoomUser) {
                onAction(roomUser)
            }

            override fun onItemLongClick(roomUser: Room.RoomUser) {
                onAction(roomUser)
            }

            override fun onAvatarClick(roomUser: Room.RoomUser) {
                onAction(roomUser)
            }

            // Click, long click and avatar click all open the same RoomUserDialog, and only while
            // in a room. The viewer's role falls back to ROOM_USER_VISITOR while roleLive has no
            // value yet.
            private fun onAction(roomUser: Room.RoomUser) {
                ChatRoomManager.also { holder ->
                    if (holder.get().isInRoom()) {
                        RoomUserDialog.newInstance(
                            roomId,
                            roomUser.uid,
                            holder.get().roleLive().value?.number
                                ?: Constant.RoomUserRole.ROOM_USER_VISITOR.number,
                            roomUser.role.number
                        ).show(supportFragmentManager)
                    }
                }
            }
        })

        // The observers are bound to this activity's lifecycle and push ChatRoomManager's live
        // state into the binding and the icons.
        ChatRoomManager.also { holder ->
            holder.get().roleLive().observe(this) { role -> //用户身份
                binding.role = role
                if (role == Constant.RoomUserRole.ROOM_USER_HOST) {
                    binding.ivRoomSearch.visibility = View.VISIBLE
                } else {
                    binding.ivRoomSearch.visibility = View.GONE
                }
            }
            holder.get().countLive().observe(this) { count -> //在线人数
                binding.count = count
            }
            holder.get().seatIndexLive().observe(this) { seatIndex ->//麦序
                binding.seatIndex = seatIndex
            }
            // A null or unrecognised state shows the inactive icon.
            holder.get().micState().observe(this) { state -> //麦克风状态
                if (state != null && state == holder.micActiveState()) {//激活状态
                    binding.ivMic.setImageResource(R.drawable.ic_room_mic_act)
                } else if (state != null && state == holder.micErrorState()) {// 异常状态
                    binding.ivMic.setImageResource(R.drawable.ic_room_mic_error)
                } else {//未激活状态
                    binding.ivMic.setImageResource(R.drawable.ic_room_mic_nor)
                }
            }
            // INVISIBLE rather than GONE keeps the tip's space in the layout.
            holder.get().blockedLive().observe(this) { blocked ->
                if (blocked) {
                    binding.tvBlockTip.visibility = View.VISIBLE
                } else {
                    binding.tvBlockTip.visibility = View.INVISIBLE
                }
            }
        }
    }

    override fun getLayoutId(savedInstanceState: Bundle?): Int? = R.layout.activity_chatroom

    override fun initData(savedInstanceState: Bundle?) {}

    /**
     * Back behaves like minimising: it finishes without setLeaving, and onDestroy mutes the room.
     */
    override fun onBackPressed() {
        closeActivity()
    }

    /**
     * The mute runs after the base teardown.
     */
    override fun onDestroy() {
        super.onDestroy()
        releaseRoomState()
    }

    /**
     * Unmutes on each return to the foreground, but only with a session token and while in a room.
     * This undoes the mute from releaseRoomState.
     */
    override fun onResume() {
        super.onResume()
        if (SessionHolder.session.token != null) {
            ChatRoomManager.also { holder ->
                if (holder.get().isInRoom()) {
                    holder.get().setMuted(false)
                }
            }
        }
    }

    /**
     * Stores roomId only when logged in and in a room; otherwise it stores -1 and a null roomInfo.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        if (SessionHolder.session.token != null && ChatRoomManager.get().isInRoom()) {
            outState.putLong("roomId", this.roomId)
        } else {
            outState.putLong("roomId", -1L)
            outState.putSerializable("roomInfo", null)
        }
    }

    /**
     * Every exit path in this screen calls this, and it goes straight to super.finish.
     */
    fun closeActivity() {
        super.finish()
    }

    @Subscribe(thread = EventThread.MAIN_THREAD, tags = [Tag("get_oneline_error")])
    fun receiveRoomUserChangeError(value: DataResult<Any>) {
        ChatRoomManager.also { holder ->
            if (holder.get().isInRoom() && holder.get().currentRoomId() == roomId &&
                holder.get().micUsers().isEmpty() &&
                holder.get().handUsers().isEmpty() &&
                holder.get().inviteUsers().isEmpty()
            ) {
                ToastUtils.showToast(value.errorMessage)
            }
        }
    }

    /** The room ended while shown (ChatRoomManager posts it): the screen closes with the server's message. */
    @Subscribe(thread = EventThread.MAIN_THREAD, tags = [Tag(EventKeys.ROOM_DESTROYED)])
    fun receiveRoomDestroyed(value: DataResult<Any>) {
        ToastUtils.showToast(value.errorMessage)
        closeActivity()
    }

    //正常获取所有麦上、举手、邀请排队的用户列表
    @Subscribe(thread = EventThread.MAIN_THREAD, tags = [Tag("get_oneline_success")])
    fun receiveRoomUserChangeSuccess(value: Any) {
        ChatRoomManager.also { holder ->
            if (holder.get().isInRoom() && holder.get().currentRoomId() == roomId) {
                chatRoomUserListAdapter.updateData(
                    this.mRoomInfo?.name,
                    holder.get().micUsers(),
                    holder.get().handUsers(),
                    holder.get().inviteUsers(),
                    holder.get().onlineCount(),
                    holder.get().seatCount()
                )
            }
        }
    }

    /** The host invited you to speak (ChatRoomManager posts it): take the seat, or turn it down. */
    @Subscribe(thread = EventThread.MAIN_THREAD, tags = [Tag(EventKeys.RECEIVE_INVITE_SEAT)])
    fun receiveInviteSeat(invitedRoomId: Long?) {
        // Both buttons dismiss the dialog and send the answer for this screen's roomId. Any
        // response then triggers viewModel.onStart.
        val answer = { accept: Boolean ->
            chatRoomBottom2Dialog.dismiss()
            viewModel.answerSeatInvitation(SessionHolder.session.uid, roomId, accept).observe(this) { viewModel.onStart() }
        }
        // Invitations for another room id, or with a null id, are ignored.
        if (invitedRoomId == roomId) {
            chatRoomBottom2Dialog.update(getString(R.string.room_invite_seat_title), null,
                getString(R.string.room_hand_accept), getString(R.string.room_hand_refuse),
                { answer(true) }, { answer(false) })
            chatRoomBottom2Dialog.show()
        }
    }

    /**
     * Decides which room to show and whether to join it. A deep link gives string ids, a normal
     * start gives long ids, and without a positive id the RoomInfo extra is used. If
     * ChatRoomManager is already in that room, the screen only unmutes, clears state and reuses
     * the held RoomInfo. Otherwise it calls setLeaving(false) for any other room and joins. An id
     * still 0 or less at the end closes the screen with a toast.
     */
    override fun onCreateRoom(savedInstanceState: Bundle?) {
        super.onCreateRoom(savedInstanceState)
        ChatRoomManager.also { holder ->
            holder.get().setInviteId(null)
            ActivityStack.instance.addActivity(this)
            // Without a session token the screen closes at once and nothing below runs.
            // ActivityStack registration has already happened by this point.
            if (SessionHolder.session.token == null) {
                holder.get().setLeaving(false)
                closeActivity()
                return@also
            }
            val inviteId: Long?
            if (intent.getBooleanExtra("is_deep_link_flag", false)) {
                // A missing or non-numeric roomId gives -1, and inviteId is read only for a
                // positive roomId. For example, roomId "42" with inviteId "x" gives 42 and null.
                roomId = intent.getStringExtra("roomId")?.toLongOrNull() ?: -1
                inviteId = if (roomId > 0) {
                    intent.getStringExtra("inviteId")?.toLongOrNull()
                } else {
                    null
                }
            } else {
                roomId = intent.getLongExtra("roomId", -1)
                // Long.MIN_VALUE marks a missing extra, because startRoomWithInvite leaves
                // inviteId out when it is null.
                inviteId = intent.getLongExtra("inviteId", Long.MIN_VALUE)
                    .takeIf { it != Long.MIN_VALUE }
            }
            if (roomId > 0) {
                // Joins only when not in a room or in a different one. A different room first gets
                // setLeaving(false).
                if (!holder.get().isInRoom() || holder.get().currentRoomId() != roomId) {
                    if (holder.get().isInRoom()) {
                        holder.get().setLeaving(false)
                    }
                    enterRoom(inviteId)
                } else {
                    // Already in this room: reopening the screen unmutes, clears state and takes
                    // the RoomInfo that ChatRoomManager holds instead of joining again.
                    holder.get().setMuted(false)
                    holder.get().clearState()
                    mRoomInfo = holder.get().currentRoomInfo()
                    RoomService.start(this, mRoomInfo)
                }
            } else {
                // Fallback when no positive roomId came in. The role number is turned back into
                // the enum, and Int.MIN_VALUE marks a missing role, which leaves role null.
                val info = intent.getSerializableExtra("roomInfo") as? Room.RoomInfo
                val role = intent.getIntExtra("roomUserRole", Int.MIN_VALUE).takeIf {
                    it != Int.MIN_VALUE
                }?.let { Constant.RoomUserRole.valueOf(it) }

                if (null != info) {
                    roomId = info.roomId
                    if (!holder.get().isInRoom() || holder.get().currentRoomId() != roomId) {
                        if (holder.get().isInRoom()) {
                            holder.get().setLeaving(false)
                        }
                        // With a role, the conference is joined without asking the server. Without
                        // one, enterRoom(null) asks the server using info.roomId.
                        if (null != role) {
                            enterConference(info, info.conferenceId.toString(), role)
                            mRoomInfo = info
                        } else {
                            enterRoom(null)
                        }
                    } else {
                        //拉起聊天室
                        holder.get().setMuted(false)
                        holder.get().clearState()
                        mRoomInfo = holder.get().currentRoomInfo()
                    }
                    RoomService.start(this, mRoomInfo)
                }
            }
            // Reached both when no id came in and when the RoomInfo extra was missing. The screen
            // is kept awake only for a valid room.
            if (roomId <= 0) {
                if (holder.get().isInRoom()) {
                    holder.get().setLeaving(false)
                }
                closeActivity()
                ToastUtils.showToast("房间Id缺失~")
            } else {
                window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
            }
        }
    }

    override fun initRecyclerView(savedInstanceState: Bundle?) {
        binding.rcvUserlist.adapter = chatRoomUserListAdapter
        // The grid has 12 spans per row. Headers and titles fill a row, first-group items take 4
        // (three per row), and second-group, fourth-group and other items take 3 (four per row).
        // Positions outside the adapter take 1.
        val layoutManager = GridLayoutManager(this, 12).apply {
            spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                override fun getSpanSize(position: Int): Int {
                    if (position in 0 until chatRoomUserListAdapter.itemCount) {
                        val item = chatRoomUserListAdapter.getItem(position)
                        return when {
                            item == null || item.itemType == 0 || item.itemType == 2 -> {
                                12 //header | first group title
                            }

                            item.itemType == 4 || item.itemType == 6 -> {
                                12 //second group title | fourth group title
                            }

                            item.itemType == 1 -> { //first group
                                4
                            }

                            item.itemType == 3 || item.itemType == 5 -> { //second | fourth group
                                3
                            }

                            else -> {
                                3
                            }
                        }
                    }
                    return 1
                }
            }
        }
        binding.rcvUserlist.layoutManager = layoutManager

        // Only side gaps are set; top and bottom are zero. Titles are inset by wideGap on both
        // sides, and grid items get a gap only on the outer side of the first and last column, so
        // inner cells touch.
        binding.rcvUserlist.addItemDecoration(object : RecyclerView.ItemDecoration() {
            val headerOffset = 0
            val smallGap = resources.getDimensionPixelOffset(R.dimen.view_dimen_3)
            val wideGap = resources.getDimensionPixelOffset(R.dimen.view_dimen_51)
            val mediumGap = resources.getDimensionPixelOffset(R.dimen.view_dimen_24)
            override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
                val position = parent.getChildAdapterPosition(view)
                if (position in 0 until chatRoomUserListAdapter.itemCount) {
                    outRect.top = 0
                    outRect.bottom = 0
                    if (position < chatRoomUserListAdapter.itemCount) {
                        when (val itemViewType = chatRoomUserListAdapter.getItemViewType(position)) {
                            0 -> { //header
                                outRect.left = headerOffset
                                outRect.right = headerOffset
                            }

                            2, 4, 6 -> { //first group title | second group title | fourth group title
                                outRect.left = wideGap
                                outRect.right = wideGap
                            }

                            1 -> { //first group
                                // The column in the three-per-row first group is counted after the
                                // header items. For example, with headerCount 1, position 1 is
                                // column 0 (left gap) and position 3 is column 2 (right gap).
                                when ((position - chatRoomUserListAdapter.headerCount()) % 3) {
                                    0 -> {
                                        outRect.left = smallGap
                                        outRect.right = 0
                                    }

                                    2 -> {
                                        outRect.left = 0
                                        outRect.right = smallGap
                                    }

                                    else -> {
                                        outRect.left = 0
                                        outRect.right = 0
                                    }
                                }
                            }

                            3, 5 -> { //second | fourth group
                                // index is the item's offset within its own group, after the
                                // header and the groups before it. For the fourth group, the third
                                // group's count is also subtracted.
                                val index: Int
                                val count: Int
                                if (itemViewType == 3) {//second group
                                    index = position - chatRoomUserListAdapter.headerCount() -
                                            chatRoomUserListAdapter.firstGroupCount()
                                    count = chatRoomUserListAdapter.secondGroupCount()
                                } else {//fourth group
                                    index = position - chatRoomUserListAdapter.headerCount() -
                                            chatRoomUserListAdapter.firstGroupCount() -
                                            chatRoomUserListAdapter.secondGroupCount() -
                                            chatRoomUserListAdapter.thirdGroupCount()
                                    count = chatRoomUserListAdapter.fourthGroupCount()
                                }
                                when ((index - count) % 4) {
                                    0 -> {
                                        outRect.left = mediumGap
                                        outRect.right = 0
                                    }

                                    3 -> {
                                        outRect.left = 0
                                        outRect.right = mediumGap
                                    }

                                    else -> {
                                        outRect.left = 0
                                        outRect.right = 0
                                    }
                                }
                            }

                            else -> Unit
                        }
                    }
                }
            }
        })
    }

    /**
     * Clears the pending invite id on exit, matching the clearing at the start of onCreateRoom.
     */
    override fun onExit() {
        super.onExit()
        ChatRoomManager.get().setInviteId(null)
    }
}
