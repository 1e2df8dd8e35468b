/*
 * Shows a paged relation list for one user id, fetched through RelationViewModel, with
 * pull-to-refresh, load-more and swappable loading, empty and error placeholders. The user id is
 * read from the fragment arguments in initPrepare. Each resume or pull requests the first page
 * again and shows the loading placeholder. The two LiveData observers then either replace the
 * RelationAdapter rows or append to them, and tell its load-more module whether more pages remain.
 * While resumed, an inner RxBus receiver applies follow and block events to the matching rows in
 * place. Subclasses can override the title and the back action.
 */
package com.valletro.aphclub.view.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import app.common.base.BaseFragment
import app.util.ToastUtils
import app.util.setOnSingleClickListener
import app.databinding.FragmentAttentionBinding
import app.relation.adapter.RelationAdapter
import app.viewmodel.RelationViewModel
import com.hwangjr.rxbus.RxBus
import com.hwangjr.rxbus.annotation.Subscribe
import com.hwangjr.rxbus.annotation.Tag
import com.hwangjr.rxbus.thread.EventThread
import com.valletro.aphclub.R

open class AttentionFragment : BaseFragment<FragmentAttentionBinding>() {

    /**
     * -1 marks a missing argument and is passed unchanged to the view model.
     */
    private var targetUid = -1L
    private val rxBusReceiver = RxBusReceiver()
    private val followViewModel by viewModels<RelationViewModel>()
    val adapter by lazy {
        RelationAdapter()
    }
    /**
     * Each placeholder is inflated once on first use and reused by later setEmptyView calls.
     */
    private var loadingView: View? = null
    private var emptyView: View? = null
    private var errorView: View? = null

    companion object {
        @JvmStatic
        fun newInstance(targetUid: Long) = AttentionFragment().apply {
            arguments = Bundle().apply {
                putLong("targetUid", targetUid)
            }
        }
    }

    override fun initPrepare(savedInstanceState: Bundle?) {
        // Both the getLong default and the elvis fallback give -1, so a missing bundle or key
        // leaves the sentinel.
        targetUid = arguments?.getLong("targetUid", -1)?: -1
    }

    override fun initViews(savedInstanceState: Bundle?) {
        mBinding.rvAttention.layoutManager = LinearLayoutManager(mActivity)
        mBinding.rvAttention.adapter = adapter
        mBinding.tvTitle.text = getTitle()
    }

    override fun isEventBusEnabled() = true

    override fun onFragmentPause() {
        super.onFragmentPause()
        // Pairing unregister here with register in onFragmentResume keeps one registration per
        // visible period, so events posted while paused are not applied.
        rxBusReceiver.unregisterRxBus()
    }

    override fun onFragmentResume() {
        super.onFragmentResume()
        rxBusReceiver.registerRxBus()
        // Every resume refetches the first page, and the loading placeholder shows only while the
        // adapter holds no rows.
        followViewModel.refreshFollowings(targetUid)
        adapter.setEmptyView(getLoadingView())
    }

    protected open fun getTitle(): String {
        return getString(R.string.app_mine_attention)
    }

    protected open fun onBackButtonClicked() {
        // findNavController throws when the fragment has no NavController, and swallowing it makes
        // the back button do nothing in that case.
        try {
            findNavController().navigateUp()
        } catch (ignore: Exception) {
        }
    }

    override fun initListeners(savedInstanceState: Bundle?) {

        mBinding.ivBack.setOnSingleClickListener { onBackButtonClicked() }

        mBinding.refreshLayout.setOnRefreshListener(object : com.scwang.smart.refresh.layout.listener.OnRefreshListener {
            override fun onRefresh(layout: com.scwang.smart.refresh.layout.api.RefreshLayout) {
                followViewModel.refreshFollowings(targetUid)
                adapter.setEmptyView(getLoadingView())
            }
        })

        adapter.loadMoreModule.setOnLoadMoreListener(object : com.chad.library.adapter.base.listener.OnLoadMoreListener {
            override fun onLoadMore() {
                followViewModel.loadMoreFollowings(targetUid)
            }
        })

        followViewModel.refreshFollowingList.observe(this, { result ->
            mBinding.refreshLayout.finishRefresh()
            if (result.isSucceed) {
                val list = result.data ?: emptyList()
                // The empty view is swapped in before setList, so an empty result shows the empty
                // hint instead of the loading placeholder.
                adapter.setEmptyView(getEmptyView())
                adapter.setList(list)
                // A short page means no further pages. For example, with a limit of 20 and 12 rows
                // returned, paging ends and the footer is hidden.
                if (list.size < RelationViewModel.DEFAULT_LIST_LIMIT) {
                    adapter.loadMoreModule.loadMoreEnd(true)
                }
            } else {
                // On a failed refresh, rows that are already shown stay, and the error placeholder
                // appears only when the list is empty.
                if (adapter.data.size == 0) {
                    adapter.setEmptyView(getErrorView())
                }
                try {
                    // A toast failure is swallowed so the log call below still runs.
                    ToastUtils.showToast(result.errorMessage)
                } catch (ignore: Exception) {
                }
                timber.log.Timber.d(
                    "刷新关注列表失败：code=%d,msg=%s",
                    result.retCode,
                    result.errorMessage
                )
            }
        })

        // A full page calls loadMoreComplete so scrolling can trigger the next page. A short or
        // empty page ends paging, and a failure puts the footer into its failed state.
        followViewModel.loadMoreFollowingList.observe(this, { result ->
            if (result.isSucceed) {
                val list = result.data ?: emptyList()
                if (list.isNotEmpty()) {
                    adapter.addData(list)
                    if (list.size < RelationViewModel.DEFAULT_LIST_LIMIT) {
                        adapter.loadMoreModule.loadMoreEnd(true)
                    } else {
                        adapter.loadMoreModule.loadMoreComplete()
                    }
                } else {
                    adapter.loadMoreModule.loadMoreEnd(true)
                }
            } else {
                adapter.loadMoreModule.loadMoreFail()
            }
        })

        // One listener object serves both whole-row taps and child-view taps, sharing the adapter
        // and view model.
        val rowClickListener = RelationRowClickListener(this, adapter, followViewModel)
        adapter.setOnItemChildClickListener(rowClickListener)
        adapter.setOnItemClickListener(rowClickListener)
    }

    override fun getLayoutId(savedInstanceState: Bundle?): Int {
        return R.layout.fragment_attention
    }

    /*
    ================================================
    ======           RxBus
    ================================================
     */

    inner class RxBusReceiver {

        fun registerRxBus() {
            try {
                RxBus.get().register(this)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        fun unregisterRxBus() {
            try {
                RxBus.get().unregister(this)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        /**
         * The payload is the uid as a string. A non-numeric value makes toLong throw, and the row
         * update is then skipped silently.
         */
        @Subscribe(tags = [Tag("block_success")], thread = EventThread.MAIN_THREAD)
        fun onBlockSuccess(targetUid: String) {
            try {
                // The first flag sets the new blocked state. The same call with false in
                // onUnBlockSuccess reverses it, and updateFollowing works the same way for follow
                // events.
                adapter.updateBlocked(targetUid.toLong(), true, false)
            } catch (ignore: Exception) {
            }
        }

        //关注成功
        @Subscribe(tags = [Tag("follow_success")], thread = EventThread.MAIN_THREAD)
        fun onFollowSuccess(targetUid: String) {
            try {
                adapter.updateFollowing(targetUid.toLong(), true, false)
            } catch (ignore: Exception) {
            }
        }

        //解除屏蔽成功
        @Subscribe(tags = [Tag("un_block_success")], thread = EventThread.MAIN_THREAD)
        fun onUnBlockSuccess(targetUid: String) {
            try {
                adapter.updateBlocked(targetUid.toLong(), false, false)
            } catch (ignore: Exception) {
            }
        }

        //取消关注成功
        @Subscribe(tags = [Tag("un_follow_success")], thread = EventThread.MAIN_THREAD)
        fun onUnFollowSuccess(targetUid: String) {
            try {
                adapter.updateFollowing(targetUid.toLong(), false, false)
            } catch (ignore: Exception) {
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * The layout is inflated without a parent so that the adapter can attach it. Its hint text is
     * replaced and its search element hidden; either lookup is skipped if the id is absent.
     */
    private fun getEmptyView(): View {
        if (emptyView == null) {
            emptyView =
                LayoutInflater.from(mActivity)
                    .inflate(R.layout.brvah_adapter_empty, null, false)
            emptyView!!.findViewById<TextView>(R.id.tv_empty_hint)?.let {
                it.setText(R.string.app_main_attention_empty)
            }
            emptyView!!.findViewById<TextView>(R.id.tv_empty_search)?.visibility = View.GONE
        }
        return emptyView!!
    }

    private fun getErrorView(): View {
        if (errorView == null) {
            errorView =
                LayoutInflater.from(mActivity)
                    .inflate(R.layout.brvah_adapter_error, null, false)
            errorView!!.findViewById<TextView>(R.id.tv_error_retry)
                ?.setOnClickListener(object :
                    View.OnClickListener {
                    override fun onClick(v: View?) {
                        // autoRefresh fires the refresh listener set in initListeners, so a retry
                        // follows the same loading and refetch path as a manual pull.
                        mBinding.refreshLayout.autoRefresh()
                    }
                })
        }
        return errorView!!
    }

    private fun getLoadingView(): View {
        if (loadingView == null) {
            loadingView =
                LayoutInflater.from(mActivity)
                    .inflate(R.layout.brvah_adapter_loading, null, false)

        }
        return loadingView!!
    }
}
