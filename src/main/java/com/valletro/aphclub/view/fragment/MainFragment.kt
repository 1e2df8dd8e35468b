/*
 * Hosts the four main tabs as child fragments in one container and switches between them with the
 * bottom buttons. showTab() hides every existing tab except the chosen one, creating the chosen
 * one by class name the first time. It records the choice in currentTab, which is saved in the
 * instance state and restored on recreation. The create button opens RoomCreateDialog, whose
 * listener may ask for confirmation before createRoom() starts the request and opens the new room
 * as host. The notification dot follows the unread LiveData, and it is hidden again by an RxBus
 * event from the notifications tab.
 */
package com.valletro.aphclub.view.fragment

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import app.chatroom.ChatRoomManager
import app.common.base.BaseFragment
import app.databinding.FragmentMainBinding
import app.dialog.ChatRoomCreateCheckDialog
import app.dialog.RoomCreateDialog
import app.event.EventKeys
import app.util.ToastUtils
import app.util.setOnSingleClickListener
import app.viewmodel.MessageViewModel
import app.viewmodel.RoomViewModel
import com.hwangjr.rxbus.annotation.Subscribe
import com.hwangjr.rxbus.annotation.Tag
import com.hwangjr.rxbus.thread.EventThread
import com.valletro.aphclub.R
import com.valletro.aphclub.view.activity.ChatRoomActivity
import com.veltavan.model.pb.Constant

/**
 * The main screen (destination app_main): the tab shown in fl_main_container, the bottom buttons
 * that switch tabs or open the create-room dialog, and the dot over notifications while there
 * are unread messages. Tabs are hidden, not removed, so each keeps its state.
 */
class MainFragment : BaseFragment<FragmentMainBinding>() {

    /**
     * Each tab number indexes the tabs array and builds its tag. showTab loops over
     * TAB_FEED..TAB_MINE, so a new tab needs a number in that range and a class name at the same
     * index.
     */
    companion object {
        const val TAB_FEED = 0
        const val TAB_FRIENDS = 1
        const val TAB_NOTIFICATION = 2
        const val TAB_MINE = 3
        private const val KEY_TAB = "main_tab"
    }

    private val messageViewModel: MessageViewModel by viewModels()
    private val roomViewModel: RoomViewModel by viewModels()

    /** The create dialog's title becomes a room the user hosts; from inside a room, after asking. */
    private val roomCreateListener = object : RoomCreateDialog.RoomCreateListener {
        override fun onRoomCreate(roomCreate: RoomCreateDialog, title: String?) {
            // When the user is not in a room, the room is created at once. Otherwise a
            // confirmation dialog appears, and only its positive button creates the room.
            if (!ChatRoomManager.get().isInRoom()) {
                createRoom(roomCreate, title)
                return
            }
            val check = ChatRoomCreateCheckDialog.create(requireContext())
            check.showCreateCheck(
                getString(R.string.chatroom_createnewcheck_title),
                getString(R.string.chatroom_createnewcheck_desc),
                {
                    check.dismiss()
                    createRoom(roomCreate, title)
                },
                { check.dismiss() })
        }
    }

    private fun createRoom(dialog: RoomCreateDialog, title: String?) {
        // Each call observes the LiveData returned for that request. On success the create dialog
        // is closed and the room opens with the host role. On failure the dialog stays open and a
        // toast shows the error.
        roomViewModel.createRoom(title).observe(viewLifecycleOwner) { result ->
            val room = result.data
            if (result.isSucceed && room != null) {
                dialog.dismiss()
                ChatRoomActivity.startRoomWithInfo(requireContext(), room, Constant.RoomUserRole.ROOM_USER_HOST)
            } else {
                ToastUtils.showToast(result.errorMessage)
            }
        }
    }
    /**
     * Written by showTab and saved by onSaveInstanceState, so a recreated screen reopens the same
     * tab.
     */
    private var currentTab = TAB_FEED

    override fun getLayoutId(savedInstanceState: Bundle?): Int = R.layout.fragment_main

    override fun initViews(savedInstanceState: Bundle?) {
        mBinding.feedButton.setOnClickListener { showTab(TAB_FEED) }
        mBinding.friendsButton.setOnClickListener { showTab(TAB_FRIENDS) }
        mBinding.notificationButton.setOnClickListener { showTab(TAB_NOTIFICATION) }
        mBinding.mineButton.setOnClickListener { showTab(TAB_MINE) }
        mBinding.createButton.setOnSingleClickListener {
            RoomCreateDialog.create().show(childFragmentManager, roomCreateListener)
        }
        messageViewModel.unreadLiveData().observe(viewLifecycleOwner) {
            // The dot shows only for a successful result with a non-empty list; an error hides it.
            val unread = it.isSucceed && !it.data.isNullOrEmpty()
            mBinding.notificationDotView.visibility = if (unread) View.VISIBLE else View.GONE
        }
        // A bundle with no saved key gives 0, which is TAB_FEED, the same as having no bundle.
        showTab(savedInstanceState?.getInt(KEY_TAB) ?: TAB_FEED)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putInt(KEY_TAB, currentTab)
    }

    override fun onVisible() {
        super.onVisible()
        // Syncs messages each time this screen becomes visible, so the unread observer can update
        // the dot.
        messageViewModel.syncMessages()
    }

    /** The notifications tab has shown and acknowledged the messages. */
    @Subscribe(tags = [Tag(EventKeys.MAIN_NOTIFICATION_REFRESHED)], thread = EventThread.MAIN_THREAD)
    fun onNotificationRefreshed(pushTime: Long?) {
        // The push time is not used; any refresh of the notifications tab hides the dot.
        mBinding.notificationDotView.visibility = View.GONE
    }

    /** The tab fragments by class name, as the navigation graph names its destinations. */
    private val tabs = arrayOf(
        "com.valletro.aphclub.view.fragment.MainFeedFragment",
        "com.valletro.aphclub.view.fragment.MainFriendsFragment",
        "com.valletro.aphclub.view.fragment.MainNotificationFragment",
        "app.attention.MineFragment"
    )

    /**
     * Creates the fragment through the fragment factory from its class name in tabs, e.g. tab 3
     * builds MineFragment.
     */
    private fun newTab(tab: Int): Fragment =
        childFragmentManager.fragmentFactory.instantiate(requireContext().classLoader, tabs[tab])

    private fun showTab(tab: Int) {
        val transaction = childFragmentManager.beginTransaction()
        // After recreation the restored tab fragments may all exist, so every one other than the
        // chosen tab is hidden explicitly.
        for (other in TAB_FEED..TAB_MINE) {
            val fragment = childFragmentManager.findFragmentByTag(tag(other))
            if (other != tab && fragment != null) {
                transaction.hide(fragment)
            }
        }
        val fragment = childFragmentManager.findFragmentByTag(tag(tab))
        if (fragment == null) {
            // The first visit adds the fragment under its tag, and later visits find it by that
            // tag and only show it, which keeps its state.
            transaction.add(R.id.fl_main_container, newTab(tab), tag(tab))
        } else {
            transaction.show(fragment)
        }
        // commitNow applies the change before returning, so a quick second call already finds the
        // fragment just added instead of adding a second copy.
        transaction.commitNow()
        currentTab = tab
        // Exactly one bottom button is marked selected, the one matching tab.
        mBinding.feedButton.isSelected = tab == TAB_FEED
        mBinding.friendsButton.isSelected = tab == TAB_FRIENDS
        mBinding.notificationButton.isSelected = tab == TAB_NOTIFICATION
        mBinding.mineButton.isSelected = tab == TAB_MINE
    }

    /**
     * For example, tab 2 gets the tag "main_tab_2".
     */
    private fun tag(tab: Int) = "main_tab_$tab"
}
