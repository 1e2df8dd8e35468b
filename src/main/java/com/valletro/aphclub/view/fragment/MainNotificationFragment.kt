package com.valletro.aphclub.view.fragment

import android.os.Bundle
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.common.base.BaseFragment
import app.databinding.FragmentMainNotificationBinding
import app.event.EventKeys
import app.relation.adapter.NotificationAdapter
import app.util.ToastUtils
import app.viewmodel.MessageViewModel
import com.hwangjr.rxbus.RxBus
import com.valletro.aphclub.R
import com.valletro.aphclub.view.activity.ProfileActivity

/**
 * The notifications tab: the official messages, newest first, a page at a time. Showing them
 * acknowledges them, which clears the main screen's dot. A sender's avatar opens their profile.
 */
class MainNotificationFragment : BaseFragment<FragmentMainNotificationBinding>() {

    private val messageViewModel: MessageViewModel by viewModels()
    private val adapter = NotificationAdapter()

    override fun getLayoutId(savedInstanceState: Bundle?): Int = R.layout.fragment_main_notification

    override fun initViews(savedInstanceState: Bundle?) {
        mBinding.rvNotifications.layoutManager = LinearLayoutManager(requireContext())
        mBinding.rvNotifications.adapter = adapter
        mBinding.srlRefresh.setOnRefreshListener { messageViewModel.pullMessages(false) }
        mBinding.srlRefresh.setOnLoadMoreListener { messageViewModel.pullMessages(true) }
        adapter.setOnItemChildClickListener { _, view, position ->
            // The avatar opens the sender's profile.
            val message = adapter.getItemOrNull(position) ?: return@setOnItemChildClickListener
            if (message.hasFromUserInfo()) {
                ProfileActivity.start(view.context, message.fromUserInfo.uid)
            }
        }
        messageViewModel.messagesLiveData().observe(viewLifecycleOwner) {
            mBinding.srlRefresh.finishRefresh()
            mBinding.srlRefresh.finishLoadMore()
            if (!it.isSucceed) {
                ToastUtils.showToast(it.errorMessage)
                return@observe
            }
            val messages = it.data.orEmpty()
            adapter.setList(messages)
            messages.firstOrNull()?.let { newest ->
                RxBus.get().post(EventKeys.MAIN_NOTIFICATION_REFRESHED, newest.pushTime)
            }
        }
    }

    /** Shown each time the tab is opened, so new messages appear. */
    override fun onVisible() {
        super.onVisible()
        messageViewModel.pullMessages(false)
    }
}
