/*
 * Mirrors the chat room state held by ChatRoomManager in a horizontal strip and offers quick
 * actions on that room. The constructor inflates the bound layout and wires click handlers to
 * dialogs, permission requests and RoomService. It also observes ChatRoomManager LiveData to
 * update role, count, seat index, the mic icon and the strip's own visibility. While the user is
 * in a room the view is registered on RxBus, and its user-change events redraw up to two avatars
 * through refreshSeats. Leaving the room or detaching calls release, which clears the view model
 * and unregisters. Visibility goes through stateChangeListener when one is set; otherwise the view
 * toggles itself.
 */
package com.valletro.aphclub.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import app.chatroom.ChatRoomManager
import app.chatroom.ChatRoomShowHandsPrefs
import app.chatroom.SessionHolder
import app.databinding.ViewRoomminBinding
import app.lib.main.ui.dialog.HandListDialog
import app.dialog.ChatRoomButton2Dialog
import app.lib.main.ui.dialog.InviteDialog
import app.viewmodel.RoomViewModel
import app.dialog2.PermissionCallback
import app.dialog2.PermissionUtils
import app.util.ResourceUtils
import app.util.setOnSingleClickListener
import com.hwangjr.rxbus.RxBus
import com.hwangjr.rxbus.annotation.Subscribe
import com.hwangjr.rxbus.annotation.Tag
import com.hwangjr.rxbus.thread.EventThread
import com.valletro.aphclub.R
import com.valletro.aphclub.service.RoomService
import com.valletro.aphclub.view.activity.ChatRoomActivity
import com.veltavan.model.pb.Constant
import com.veltavan.model.pb.Room

class RoomMiniView @JvmOverloads constructor(
        context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
    ) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * One view model per view: onStart runs whenever a room is entered or already active,
     * onCleared runs in release, and it also issues the seat operation in requestSeatApply.
     */
    private val viewModel = RoomViewModel()
    /**
     * Built on first use from the view's context, then reused for every later prompt.
     */
    private val chatRoomButton2Dialog by lazy {
        ChatRoomButton2Dialog.create(context)
    }

    lateinit var mBinding: ViewRoomminBinding

    init {
        transitionName = "bg"
        orientation = LinearLayout.HORIZONTAL
        setBackgroundResource(R.drawable.bg_chatroom_miniview)
        // Inflated with attachToRoot true, so the layout's views become children of this
        // LinearLayout rather than a separate root.
        mBinding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.view_roommin,
            this,
            true
        )
        // The lifecycle owner is set only when the hosting context can provide one; the same check
        // guards every LiveData observer further down.
        if (context is LifecycleOwner) {
            mBinding.setLifecycleOwner(context)
        }
        // Does nothing outside a room or without a room id; the dialog is shown on the hosting
        // FragmentActivity's fragment manager.
        mBinding.container.setOnSingleClickListener {
            if (ChatRoomManager.get().isInRoom()) {
                ChatRoomManager.get().currentRoomId()?.let {
                    HandListDialog.newInstance(SessionHolder.session.uid, it)
                        .show((context as FragmentActivity).supportFragmentManager)
                }
            }
        }
        // Same guard as the container click, but InviteDialog takes the room id first and the uid
        // second, the reverse of HandListDialog's argument order.
        mBinding.crownIcon.setOnSingleClickListener {
            if (ChatRoomManager.get().isInRoom()) {
                ChatRoomManager.get().currentRoomId()?.let {
                    InviteDialog.newInstance(it, SessionHolder.session.uid)
                        .show((context as FragmentActivity).supportFragmentManager)
                }
            }
        }
        mBinding.micIcon.setOnSingleClickListener {
            // The flag is written before the prompt is filled, so the explanation appears only on
            // the first click even if the user picks the second button; every later click goes
            // straight to requestSeatApply.
            if (!ChatRoomShowHandsPrefs.instance.isFirstShowHands()) {
                ChatRoomShowHandsPrefs.instance.setFirstShowHands(true)
                chatRoomButton2Dialog.update(
                    "\u4e3e\u624b\u53d1\u8a00", //展示内容
                    "\u70b9\u51fb\u3010\u4e3e\u624b\u3011\u6309\u94ae\uff0c\u4e3b\u6301\u4eba\u5c06\u9080\u4f60\u53d1\u8a00", //展示内容
                    "\u7acb\u523b\u4e3e\u624b", //确定按钮内容
                    "\u7a0d\u540e\u518d\u8bf4", //取消按钮内容
                    View.OnClickListener {//确定按钮点击事件
                        //选择确认
                        chatRoomButton2Dialog.dismiss()
                        // Confirming still goes through requestSeatApply, so the microphone
                        // permission is asked for before any seat operation is sent.
                        requestSeatApply()
                    },
                    View.OnClickListener {//取消按钮点击事件
                        chatRoomButton2Dialog.dismiss()
                    })
            } else requestSeatApply()
        }
        mBinding.kickIcon.setOnSingleClickListener {
            // Only a user who is both in the room and on a seat can change the mic; otherwise the
            // click is ignored.
            if (ChatRoomManager.get().isInRoom() && ChatRoomManager.get().isOnSeat()) {
                // An open mic is switched back to the normal state with no permission check;
                // turning it on first asks for RECORD_AUDIO, and the micState observer below swaps
                // the icon to match.
                if (ChatRoomManager.get().isMicOpen()) {
                    ChatRoomManager.get().setMicState(ChatRoomManager.micNormalState())
                } else {
                    PermissionUtils.requestPermissionsWithNoStr(
                        context,
                        ResourceUtils.getString(R.string.request_mic_permission_title),
                        ResourceUtils.getString(R.string.request_mic_permission_desc),
                        ResourceUtils.getString(R.string.request_mic_permission_cancel),
                        object : PermissionCallback {
                            override fun onPermissionDenied(permissionsDenied: List<String>) {
                                // Denial sets a distinct error state, which the micState observer
                                // draws with the error icon.
                                ChatRoomManager.get().setMicState(ChatRoomManager.micErrorState())
                            }

                            override fun onPermissionGranted(permissionsGranted: List<String>) {
                                ChatRoomManager.get().setMicState(ChatRoomManager.micActiveState())
                            }
                        },
                        "android.permission.RECORD_AUDIO"
                    )
                }
            }
        }
        mBinding.handIcon.setOnSingleClickListener {
            ChatRoomManager.get().setLeaving(false)
            RoomService.stop(context)
        }
        // Tapping anywhere else on the strip reopens the room screen; a missing room id is passed
        // as -1L and no invitation data is sent.
        setOnSingleClickListener {
            if (ChatRoomManager.get().isInRoom()) {
                ChatRoomActivity.startRoomWithInvite(
                    context,
                    ChatRoomManager.get().currentRoomId()
                        ?: -1L, null
                )
            }
        }
        // Covers a view created while a room is already active, drawing the avatars at once
        // instead of waiting for the next RxBus event.
        if (ChatRoomManager.get().isInRoom()) {
            viewModel.onStart()
            refreshSeats()
        }
        if (context is LifecycleOwner) {
            // Entering a room restarts the view model and subscribes this view to RxBus; leaving
            // hides the view and calls release.
            ChatRoomManager.get().inRoomLive().observe(context, Observer { inRoom ->
                if (inRoom) {
                    viewModel.onStart()
                    try {
                        // Any exception from registration is printed and swallowed rather than
                        // thrown.
                        RxBus.get().register(this)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                } else {
                    // it.hide() returns Unit, so the elvis branch runs only when no listener is
                    // set; a set listener owns visibility instead of the view.
                    stateChangeListener?.let {
                        it.hide()
                    } ?: let {
                        setViewVisibility(this, View.GONE)
                    }
                    release()
                }
            })
            // Only a true value shows the view; false is ignored here, so hiding happens through
            // inRoomLive or the stateChangeListener setter.
            ChatRoomManager.get().showMiniLive().observe(context, Observer { show ->
                if (show) {
                    stateChangeListener?.let {
                        it.show()
                    } ?: let {
                        setViewVisibility(this, View.VISIBLE)
                    }
                }
            })
            // These three observers push role, count and seat index straight into binding
            // variables for the layout's expressions.
            ChatRoomManager.get().roleLive().observe(context, Observer {
                mBinding.setRole(it)
            })
            ChatRoomManager.get().countLive().observe(context, Observer {
                mBinding.setCount(it)
            })
            ChatRoomManager.get().seatIndexLive().observe(context, Observer {
                mBinding.setSeatIndex(it)
            })
            // Compared against the manager's state constants: active and error each get their own
            // icon, and any other value, including null, falls back to the normal icon.
            ChatRoomManager.get().micState().observe(context, Observer {
                if (it != null) {
                    if (it == ChatRoomManager.micActiveState()) {
                        mBinding.kickIcon.setImageResource(R.drawable.ic_room_mic_act)
                    } else if (it == ChatRoomManager.micErrorState()) {
                        mBinding.kickIcon.setImageResource(R.drawable.ic_room_mic_error)
                    } else mBinding.kickIcon.setImageResource(R.drawable.ic_room_mic_nor)
                } else {
                    mBinding.kickIcon.setImageResource(R.drawable.ic_room_mic_nor)
                }
            })
        }
    }

    /**
     * Picks the users for the two avatar slots: mic users first, then hand users only while fewer
     * than two are collected, then invite users the same way. Each source list is appended whole,
     * so the list can hold more than two, but only indexes 0 and 1 are drawn.
     */
    private fun refreshSeats() {
        val seatCount = ChatRoomManager.get().seatCount()
        val users = ArrayList<Room.RoomUser>()
        if (ChatRoomManager.get().micUsers().isNotEmpty()) {
            users.addAll(ChatRoomManager.get().micUsers())
        }
        // Example: one mic user and three hand users give four entries, and the invite list is
        // skipped because the size is already 4.
        if (users.size < 2) {
            if (ChatRoomManager.get().handUsers().isNotEmpty()) {
                users.addAll(ChatRoomManager.get().handUsers())
            }
        }
        if (users.size < 2) {
            if (ChatRoomManager.get().inviteUsers().isNotEmpty()) {
                users.addAll(ChatRoomManager.get().inviteUsers())
            }
        }
        // With nobody to show, both avatars and the counter are hidden and their tags cleared, so
        // the next non-empty refresh reloads the images.
        if (users.size <= 0) {
            setViewVisibility(mBinding.avatarFirst, View.GONE)
            mBinding.avatarFirst.setTag(R.id.chatroom_seatuser_mini_view_user, null)
            setViewVisibility(mBinding.avatarSecond, View.GONE)
            mBinding.avatarSecond.setTag(R.id.chatroom_seatuser_mini_view_user, null)
            setViewVisibility(mBinding.nameText, View.GONE)
        } else if (users.size <= 1) {
            setViewVisibility(mBinding.avatarFirst, View.VISIBLE)
            // The RoomUser stored under the view tag records what is drawn; setAvatar runs only
            // when the avatar or nickname changed, and the tag is replaced with the new user
            // either way.
            val tag = mBinding.avatarFirst.getTag(R.id.chatroom_seatuser_mini_view_user)
            if (!(tag is Room.RoomUser && tag.avatar == users[0].avatar && tag.nickname == users[0].nickname)) {
                mBinding.avatarFirst.setAvatar(users[0].avatar, users[0].nickname)
            }
            mBinding.avatarFirst.setTag(R.id.chatroom_seatuser_mini_view_user, users[0])
            setViewVisibility(mBinding.avatarSecond, View.GONE)
            mBinding.avatarSecond.setTag(R.id.chatroom_seatuser_mini_view_user, null)
            setViewVisibility(mBinding.nameText, View.GONE)
        } else {
            mBinding.avatarFirst.visibility = View.VISIBLE
            val tag = mBinding.avatarFirst.getTag(R.id.chatroom_seatuser_mini_view_user)
            if (!(tag is Room.RoomUser && tag.avatar == users[0].avatar && tag.nickname == users[0].nickname)) {
                mBinding.avatarFirst.setAvatar(users[0].avatar, users[0].nickname)
            }
            mBinding.avatarFirst.setTag(R.id.chatroom_seatuser_mini_view_user, users[0])
            mBinding.avatarSecond.visibility = View.VISIBLE
            val tag2 = mBinding.avatarSecond.getTag(R.id.chatroom_seatuser_mini_view_user)
            if (!(tag2 is Room.RoomUser && tag2.avatar == users[1].avatar && tag2.nickname == users[1].nickname)) {
                mBinding.avatarSecond.setAvatar(users[1].avatar, users[1].nickname)
            }
            mBinding.avatarSecond.setTag(R.id.chatroom_seatuser_mini_view_user, users[1])
            // The counter shows seatCount minus the two drawn slots, not the number of collected
            // users: a seatCount of 5 reads 3, and a seatCount of 2 or less hides it.
            if (seatCount > 2) {
                setViewVisibility(mBinding.nameText, View.VISIBLE)
                mBinding.nameText.text = (seatCount - 2).toString()
            } else {
                setViewVisibility(mBinding.nameText, View.GONE)
            }
        }
    }

    /**
     * Asks for RECORD_AUDIO and, once it is granted, sends a seat operation for the current user;
     * a denial does nothing.
     */
    fun requestSeatApply() {
        PermissionUtils.requestPermissionsWithNoStr(
            context,
            ResourceUtils.getString(R.string.request_mic_permission_title),
            ResourceUtils.getString(R.string.request_mic_permission_desc),
            ResourceUtils.getString(R.string.request_mic_permission_cancel),
            object : PermissionCallback {
                override fun onPermissionGranted(permissionsGranted: List<String>) {
                    // Rechecked inside the callback because room and seat state can change while
                    // the permission prompt is open.
                    if (ChatRoomManager.get().isInRoom() && !ChatRoomManager.get().isOnSeat()) {
                        // A missing seat index counts as 0; any positive value sends
                        // SA_APPLY_CANCEL and anything else sends SA_APPLY, so the same button
                        // alternates between the two based on the stored index.
                        val seatIndex = ChatRoomManager.get().seatIndexLive().value ?: 0L
                        val action: Constant.SeatAction = if (seatIndex > 0) {
                            Constant.SeatAction.SA_APPLY_CANCEL
                        } else {
                            Constant.SeatAction.SA_APPLY
                        }
                        // Without a lifecycle owner operateSeat is never called; otherwise the
                        // shared SeatOperateObserver handles the result.
                        if (context is LifecycleOwner) {
                            viewModel.operateSeat(
                                SessionHolder.session.uid,
                                ChatRoomManager.get().currentRoomId() ?: -1L, action,
                                null
                            ).observe(context as LifecycleOwner, SeatOperateObserver)
                        }
                    }
                }

                override fun onPermissionDenied(permissionsDenied: List<String>) {
                }
            },
            "android.permission.RECORD_AUDIO"
        )
    }

    /**
     * Reached both when inRoomLive turns false and on detach, so it can run more than once for the
     * same view; any exception from unregister is printed instead of thrown.
     */
    fun release() {
        viewModel.onCleared()
        try {
            RxBus.get().unregister(this)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /** A bar taken off the screen (its activity destroyed) stops drawing room changes. */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        release()
    }

    /**
     * Writes the visibility only when it differs from the current value.
     */
    fun setViewVisibility(v: View, visibility: Int) {
        if (v.visibility != visibility) {
            v.visibility = visibility
        }
    }

    /**
     * Called by RxBus on the main thread for the tag named in the annotation, and only while this
     * view is registered; the payload is ignored and the avatars are rebuilt from ChatRoomManager.
     */
    @Subscribe(thread = EventThread.MAIN_THREAD, tags = [Tag("get_oneline_success")])
    fun receiveRoomUserChange(value: Any) {
        if (ChatRoomManager.get().isInRoom()) {
            refreshSeats()
        }
    }

    /**
     * Lets a host take over showing and hiding; when set, the inRoomLive and showMiniLive
     * observers call it instead of changing this view's visibility.
     */
    interface StateChangeListener {
        fun show()
        fun hide()
    }

    /**
     * Setting a listener makes the view visible at once. Clearing it restores self-managed
     * visibility: visible only when in a room with showMiniLive true, otherwise gone.
     */
    var stateChangeListener: StateChangeListener? = null
        set(value) {
            field = value
            if (value != null) {
                setViewVisibility(this, View.VISIBLE)
            } else {
                if (ChatRoomManager.get().isInRoom() && ChatRoomManager.get().showMiniLive().value == true) {
                    setViewVisibility(this, View.VISIBLE)
                } else {
                    setViewVisibility(this, View.GONE)
                }
            }
        }
}
