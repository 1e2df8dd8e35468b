/*
 * Builds one scrolling list with announcements first and live rooms after, each kind filled from
 * its own view model. refresh() asks both view models for data. The LiveData observers set up in
 * initViews put the results into the two adapters. Both pull-to-refresh and lazyLoad go through
 * refresh(). Tapping a room row opens that room by its id in ChatRoomActivity.
 */
package com.valletro.aphclub.view.fragment

import android.os.Bundle
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import app.common.base.BaseFragment
import app.databinding.FragmentMainFeedBinding
import app.relation.adapter.AnnouncementAdapter
import app.util.ToastUtils
import app.util.setOnSingleClickListener
import app.viewmodel.MessageViewModel
import app.viewmodel.RoomViewModel
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.valletro.aphclub.R
import com.valletro.aphclub.view.activity.ChatRoomActivity
import com.veltavan.model.pb.Room

/**
 * The feed tab: the announcements above the live rooms; toolbar buttons to invites and search.
 */
class MainFeedFragment : BaseFragment<FragmentMainFeedBinding>() {

    private val roomViewModel: RoomViewModel by viewModels()
    private val messageViewModel: MessageViewModel by viewModels()
    private val announcementAdapter = AnnouncementAdapter()
    private val roomAdapter = RoomAdapter()

    override fun getLayoutId(savedInstanceState: Bundle?): Int = R.layout.fragment_main_feed

    override fun initViews(savedInstanceState: Bundle?) {
        mBinding.feedList.layoutManager = LinearLayoutManager(requireContext())
        // ConcatAdapter shows every announcement row before the first room row, so a click
        // position inside roomAdapter is local to the room list.
        mBinding.feedList.adapter = ConcatAdapter(announcementAdapter, roomAdapter)
        roomAdapter.setOnItemClickListener { _, _, position ->
            ChatRoomActivity.startRoomWithInvite(requireContext(), roomAdapter.getItem(position).roomId)
        }
        mBinding.refreshLayout.setOnRefreshListener { refresh() }
        mBinding.invitesButton.setOnSingleClickListener {
            findNavController().navigate(R.id.invite)
        }
        mBinding.searchButton.setOnSingleClickListener {
            findNavController().navigate(R.id.search)
        }
        // finishRefresh runs on every result, so the spinner also stops when loading fails; a
        // failed load keeps the rooms already shown and only shows a toast.
        roomViewModel.roomListLiveData().observe(viewLifecycleOwner) {
            mBinding.refreshLayout.finishRefresh()
            if (it.isSucceed) {
                roomAdapter.setList(it.data)
            } else {
                ToastUtils.showToast(it.errorMessage)
            }
        }
        // A failed announcement load is silent and leaves the old announcements in place; the
        // refresh spinner waits only on the room list.
        messageViewModel.announcementsLiveData().observe(viewLifecycleOwner) {
            if (it.isSucceed) {
                announcementAdapter.setList(it.data)
            }
        }
    }

    override fun lazyLoad() {
        refresh()
    }

    private fun refresh() {
        // The two requests are independent, and their results can arrive in either order.
        roomViewModel.getRoomList()
        messageViewModel.getAnnouncementList()
    }

    /** A live room: its name. */
    class RoomAdapter : BaseQuickAdapter<Room.RoomInfo, BaseViewHolder>(R.layout.item_main_feed_room) {
        override fun convert(holder: BaseViewHolder, item: Room.RoomInfo) {
            holder.setText(R.id.tv_room_name, item.name)
        }
    }
}
