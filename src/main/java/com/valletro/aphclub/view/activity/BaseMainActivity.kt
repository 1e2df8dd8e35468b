package com.valletro.aphclub.view.activity

import android.os.Bundle
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import app.chatroom.ChatRoomManager
import app.viewmodel.RoomViewModel
import com.valletro.common.mvvm.BaseActivity

/**
 * Base of the screens that can enter a chat room (main, room, search). initViews runs the hooks
 * keepScreenOn, initNavigation, onCreateRoom, initRecyclerView and onAfterInit in that order;
 * onExit runs once when the screen's resources are released.
 */
abstract class BaseMainActivity<VB : ViewDataBinding> : BaseActivity<VB>() {

    val viewModel: RoomViewModel by lazy {
        ViewModelProvider(this).get(RoomViewModel::class.java)
    }

    open fun isSwipeEnabled(): Boolean = false

    open fun keepScreenOn(savedInstanceState: Bundle?) {}

    open fun initNavigation(savedInstanceState: Bundle?) {}

    open fun onCreateRoom(savedInstanceState: Bundle?) {}

    open fun initRecyclerView(savedInstanceState: Bundle?) {}

    open fun onAfterInit(savedInstanceState: Bundle?) {}

    open fun onExit() {}

    override fun initViews(savedInstanceState: Bundle?) {
        keepScreenOn(savedInstanceState)
        initNavigation(savedInstanceState)
        onCreateRoom(savedInstanceState)
        initRecyclerView(savedInstanceState)
        onAfterInit(savedInstanceState)
    }

    override fun initData(savedInstanceState: Bundle?) {}

    override fun onReleaseResources() {
        super.onReleaseResources()
        onExit()
    }

    fun enterRoom(roomId: Long, inviteId: Long?) {
        ChatRoomActivity.startRoomWithInvite(this, roomId, inviteId)
    }

    /**
     * Enters the room again, e.g. after the app was restored or the connection came back; with
     * clearPending the pending room id is dropped first.
     */
    fun recoverRoom(roomId: Long, clearPending: Boolean) {
        if (clearPending) {
            ChatRoomManager.get().setPendingRoomId(null)
        }
        enterRoom(roomId, null)
    }
}
