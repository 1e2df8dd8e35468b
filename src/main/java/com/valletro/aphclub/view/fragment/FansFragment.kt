/*
 * Shows the followers of one user in a pull-to-refresh, paged list, where the viewer can follow,
 * unfollow or unblock each row. The target uid comes from the arguments built by newInstance and
 * read in initPrepare. onVisible and the refresh listener request the first page while the loading
 * view is shown, and the observers set up in initListeners fill or extend the adapter and switch
 * its empty view between loading, error and empty. Follow, unfollow and unblock results update the
 * adapter and are posted on RxBus. The inner receiver applies bus events to the adapter and is
 * registered only between onVisible and onInvisible.
 */
package com.valletro.aphclub.view.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import app.attention.BlockConfirmDialog
import app.common.base.BaseFragment
import app.databinding.FragmentFansBinding
import app.relation.adapter.FansAdapter
import app.util.ToastUtils
import app.util.setOnSingleClickListener
import app.viewmodel.RelationViewModel
import com.hwangjr.rxbus.RxBus
import com.hwangjr.rxbus.annotation.Subscribe
import com.hwangjr.rxbus.annotation.Tag
import com.hwangjr.rxbus.thread.EventThread
import com.valletro.aphclub.R
import com.valletro.aphclub.view.activity.ProfileActivity

/**
 * Open, together with getTitle and goBack, so a subclass can replace the title and back navigation
 * while keeping the list logic.
 */
open class FansFragment : BaseFragment<FragmentFansBinding>() {
    
    private val followViewModel: RelationViewModel by viewModels()
    /**
     * Stays -1 until initPrepare reads the arguments, and is passed unchanged to every refresh and
     * load-more request.
     */
    private var targetUid = -1L
    val adapter: FansAdapter by lazy { FansAdapter() }
    /**
     * These three views are inflated at most once by their create methods and reused on every
     * setEmptyView call.
     */
    private var emptyView: View? = null
    private var errorView: View? = null
    private var loadingView: View? = null


    companion object {
        @JvmStatic
        fun newInstance(targetUid: Long): FansFragment {
            return FansFragment().apply {
                arguments = Bundle().apply {
                    // The key must match the one read in initPrepare.
                    this.putLong("targetUid", targetUid)
                }
            }
        }
    }

    private fun followUser(uid: Long) {
        // Each call adds a new observation with this fragment as lifecycle owner. On failure only
        // a toast appears and the row is left as it was.
        followViewModel.follow(uid, 3).observe(this) { result ->
            if (!result.isSucceed) {
                ToastUtils.showToast(result.errorMessage)
                return@observe
            }
            // The uid travels as a string, which is the form the receiver's handlers parse back
            // with toLong.
            RxBus.get().post("follow_success", uid.toString())
            adapter.updateFollowing(uid, true)
        }
    }

    private fun createEmptyView(): View {
        if (emptyView == null) {
            // Inflated with no parent and without attaching, so the adapter decides where the view
            // is placed.
            emptyView = LayoutInflater.from(mActivity).inflate(R.layout.brvah_adapter_empty, null, false)
            emptyView?.findViewById<TextView>(R.id.tv_empty_hint)?.setText(R.string.app_main_fans_empty)
            emptyView?.findViewById<TextView>(R.id.tv_empty_search)?.visibility = View.GONE
        }
        return emptyView!!
    }

    private fun createErrorView(): View {
        if (errorView == null) {
            errorView = LayoutInflater.from(mActivity).inflate(R.layout.brvah_adapter_error, null, false)
            // autoRefresh fires the refresh listener set in initListeners, so a retry runs the
            // same request as a pull.
            errorView?.findViewById<TextView>(R.id.tv_error_retry)?.setOnClickListener { mBinding.refreshLayout.autoRefresh() }
        }
        return errorView!!
    }

    private fun createLoadingView(): View {
        if (loadingView == null) {
            loadingView = LayoutInflater.from(mActivity).inflate(R.layout.brvah_adapter_loading, null, false)
        }
        return loadingView!!
    }

    private fun unblockUser(uid: Long, nickname: String) {
        followViewModel.unblock(uid).observe(this) { result ->
            if (!result.isSucceed) {
                ToastUtils.showToast(result.errorMessage)
                return@observe
            }
            // The nickname fills the string's format argument.
            ToastUtils.showToast(resources.getString(R.string.block_toast_unblock, nickname))
            // While registered, this fragment's own receiver also gets this tag and calls
            // updateBlocked for the same uid.
            RxBus.get().post("un_block_success", uid.toString())
            adapter.updateFollowing(uid, false)
        }
    }

    private fun unfollowUser(uid: Long) {
        followViewModel.unfollow(uid).observe(this) { result ->
            if (!result.isSucceed) {
                ToastUtils.showToast(result.errorMessage)
                return@observe
            }
            RxBus.get().post("un_follow_success", uid.toString())
            adapter.updateFollowing(uid, false)
        }
    }
    
    override fun initPrepare(savedInstanceState: Bundle?) {
        // Reads the fragment's arguments, not the savedInstanceState parameter; a missing key yields -1.
        targetUid = arguments?.getLong("targetUid", -1L) ?: -1L
    }
    
    override fun initViews(savedInstanceState: Bundle?) {
        mBinding.fansList.layoutManager = LinearLayoutManager(mActivity)
        mBinding.fansList.adapter = adapter
        mBinding.titleText.text = getTitle()
    }

    override fun onInvisible() {
        super.onInvisible()
        // While the fragment is hidden, bus events no longer reach its adapter.
        rxBusReceiver.unregisterRxBus()
    }

    override fun onVisible() {
        super.onVisible()
        rxBusReceiver.registerRxBus()
        // The first page is requested again each time the fragment becomes visible, and the
        // loading view stays until the refresh observer replaces it.
        followViewModel.refreshFollowers(targetUid)
        adapter.setEmptyView(createLoadingView())
    }

    open fun getTitle(): String {
        return getString(R.string.app_mine_fans)
    }

    open fun goBack() {
        try {
            // Exceptions are swallowed, for example when findNavController finds no NavController
            // for this fragment.
            findNavController().navigateUp()
        } catch (e: Exception) {
        }
    }

    override fun initListeners(savedInstanceState: Bundle?) {
        mBinding.backButton.setOnSingleClickListener {
            this.goBack()
        }
        // Does the same as onVisible, so a pull and a retry behave alike.
        mBinding.refreshLayout.setOnRefreshListener { followViewModel.refreshFollowers(targetUid); adapter.setEmptyView(createLoadingView()) }
        adapter.loadMoreModule.setOnLoadMoreListener { followViewModel.loadMoreFollowers(targetUid) }
        followViewModel.refreshFollowerList.observe(this) { result ->
            mBinding.refreshLayout.finishRefresh()
            if (!result.isSucceed) {
                // The error view is only passed when the adapter has no rows, so rows already shown stay on
                // a failed refresh.
                if (adapter.data.size == 0) {
                    adapter.setEmptyView(createErrorView())
                }
                try {
                    ToastUtils.showToast(result.errorMessage)
                } catch (ignored: Exception) {
                }
                timber.log.Timber.d("刷新关注列表失败：code=%d,msg=%s", result.retCode, result.errorMessage)
                return@observe
            }
            // A null list counts as empty, so setList clears the rows and the empty hint shows.
            val data = result.data ?: emptyList()
            // Set before setList, so an empty result shows the fans-empty hint and not the loading
            // view.
            adapter.setEmptyView(createEmptyView())
            adapter.setList(data)
            // A short page means there is nothing further. For example, with a limit of 20, a
            // first page of 12 rows ends load-more, while 20 rows leave it enabled.
            if (data.size < RelationViewModel.DEFAULT_LIST_LIMIT) {
                adapter.loadMoreModule.loadMoreEnd(true)
            }
        }

        followViewModel.loadMoreFollowerList.observe(this) { result ->
            if (!result.isSucceed) {
                // Marks the load as failed, which leaves the load-more footer able to retry.
                adapter.loadMoreModule.loadMoreFail()
                return@observe
            }
            val data = result.data ?: emptyList()
            // A full page keeps paging open, and a short or empty page ends it. For example, with
            // a limit of 20, 20 rows give loadMoreComplete, 7 rows give loadMoreEnd, and 0 rows
            // take the else branch.
            if (data.isNotEmpty()) {
                adapter.addData(data)
                if (data.size < RelationViewModel.DEFAULT_LIST_LIMIT) {
                    adapter.loadMoreModule.loadMoreEnd(true)
                } else {
                    adapter.loadMoreModule.loadMoreComplete()
                }
            } else {
                adapter.loadMoreModule.loadMoreEnd(true)
            }
        }

        adapter.setOnItemChildClickListener { _, view, pos ->
            if (view.id == R.id.tv_attention_state) {
                // A position with no item from getItemOrNull ignores the click.
                val item = adapter.getItemOrNull(pos) ?: return@setOnItemChildClickListener
                // Which request is sent depends on the row's current flag: a followed row is
                // unfollowed, any other row is followed.
                if (item.isFollowing) {
                    unfollowUser(item.uid)
                } else {
                    followUser(item.uid)
                }
            }
            if (view.id == R.id.tv_block_state) {
                val item = adapter.getItemOrNull(pos)
                // Only rows already marked blocked open the dialog. Other taps on the block
                // control do nothing.
                if (item == null || !item.isBlocked) return@setOnItemChildClickListener
                val dialog = BlockConfirmDialog.builder.build(
                    item.uid,
                    resources.getString(R.string.block_unblock_title, item.nickname),
                    resources.getString(R.string.block_unblock_rom, item.nickname),
                    resources.getString(R.string.block_unblock_pos),
                    resources.getString(R.string.cancel)
                )
                dialog.setConfirmListener(object : BlockConfirmDialog.BlockConfirmListener {
                    override fun onConfirm(uid: Long) {
                        // Uses the uid and nickname captured from the row at click time. The uid
                        // passed to onConfirm is not read.
                        unblockUser(item.uid, item.nickname)
                    }

                    override fun onCancel() {}
                })
                dialog.show(parentFragmentManager)
            }
        }
        adapter.setOnItemClickListener { _, _, pos ->
            val item = adapter.getItemOrNull(pos)
            // Rows without a uid do nothing. mActivity!! below throws if the activity is null.
            if (item == null || !item.hasUid()) return@setOnItemClickListener

            // 点击之后跳转资料页面
            ProfileActivity.start(mActivity!!, item.uid)
        }
    }

    override fun getLayoutId(savedInstanceState: Bundle?): Int {
        return R.layout.fragment_fans
    }
    
    override fun isEventBusEnabled(): Boolean = true
    
    
    /**
     * Initialised when the fragment is constructed, before onVisible or onInvisible can use it.
     */
    private val rxBusReceiver = RxBusReceiver()
    
    inner class RxBusReceiver {
        
        fun registerRxBus() {
            try {
                // Any exception from register or unregister is printed and ignored, which leaves
                // the list working without bus updates.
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
        
        @Subscribe(tags = [Tag("follow_success")], thread = EventThread.MAIN_THREAD)
        fun onFollowSuccess(targetUid: String) {
            try {
                val uid: Long = targetUid.toLong()
                adapter.updateFollowing(uid, true, false)
            } catch (ignore: Exception) {
            }
        }
        
        @Subscribe(tags = [Tag("un_follow_success")], thread = EventThread.MAIN_THREAD)
        fun onUnFollowSuccess(targetUid: String) {
            try {
                val uid: Long = targetUid.toLong()
                adapter.updateFollowing(uid, false, false)
            } catch (ignore: Exception) {
            }
        }
        
        @Subscribe(tags = [Tag("block_success")], thread = EventThread.MAIN_THREAD)
        fun onBlockSuccess(targetUid: String) {
            try {
                val uid: Long = targetUid.toLong()
                adapter.updateBlocked(uid, true, false)
            } catch (ignore: Exception) {
            }
        }
        
        @Subscribe(tags = [Tag("un_block_success")], thread = EventThread.MAIN_THREAD)
        fun onUnBlockSuccess(targetUid: String) {
            try {
                val uid: Long = targetUid.toLong()
                adapter.updateBlocked(uid, false, false)
            } catch (ignore: Exception) {
            }
        }
    }
}
