/*
 * Shows the list that RelationViewModel returns from getSimilarFollowingList for one target user,
 * with loading, empty and error placeholders, and lets the viewer follow, unfollow or unblock each
 * row. targetUid is read from the arguments in initPrepare, and onSimilar must be assigned in
 * initListeners before lazyLoad or a pull-to-refresh observes it, because it is lateinit. A
 * follow, unfollow or unblock first updates the adapter row, then posts the uid as a string on
 * RxBus. The fragment subscribes to the same tags, so changes made by this screen or by others
 * reach its rows.
 */
package app.attention

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import app.common.base.BaseFragment
import app.databinding.FragmentAttentionBinding
import app.relation.adapter.RelationAdapter
import app.util.ToastUtils
import app.util.setOnSingleClickListener
import app.viewmodel.RelationViewModel
import com.hwangjr.rxbus.RxBus
import com.hwangjr.rxbus.annotation.Subscribe
import com.hwangjr.rxbus.annotation.Tag
import com.hwangjr.rxbus.thread.EventThread
import com.valletro.aphclub.R
import com.valletro.aphclub.view.activity.ProfileActivity
import timber.log.Timber

/**
 * Subclasses can override getTitle to set the header text and can override navigateBack; the base
 * title is empty.
 */
open class SimilarAttentionFragment : BaseFragment<FragmentAttentionBinding>() {

    companion object {
        @JvmStatic
        fun newInstance(targetUid:Long): SimilarAttentionFragment {
            val bundle = Bundle()
            bundle.putLong("targetUid", targetUid)
            return SimilarAttentionFragment().apply {
                arguments = bundle
            }
        }
    }

    private val followViewModel: RelationViewModel by viewModels()
    /**
     * Stays -1 when no argument was given, and -1 is then sent as is to every request below.
     */
    private var targetUid: Long = -1
    /** Shows each answer of getSimilarFollowingList; lazyLoad and pull-to-refresh send the request. */
    private lateinit var onSimilar: androidx.lifecycle.Observer<com.valletro.aphclub.bean.DataResult<com.veltavan.model.pb.RelationC2S.GetSimilarFollowingListRsp>>

    val adapter: RelationAdapter by lazy {
        RelationAdapter()
    }

    /**
     * Each placeholder is inflated on first use and reused for every later setEmptyView call.
     */
    private var emptyView: View? = null
    private var errorView: View? = null
    private var loadingView: View? = null

    override fun getLayoutId(savedInstanceState: Bundle?): Int {
        return R.layout.fragment_attention
    }

    override fun initPrepare(savedInstanceState: Bundle?) {
        // A missing Bundle and a missing key both give -1.
        targetUid = arguments?.getLong("targetUid", -1) ?: -1
    }

    override fun initViews(savedInstanceState: Bundle?) {
        mBinding.rvAttention.layoutManager = LinearLayoutManager(mActivity)
        mBinding.rvAttention.adapter = adapter
        mBinding.tvTitle.text = getTitle()
    }

    open fun getTitle(): String {
        return ""
    }

    override fun initListeners(savedInstanceState: Bundle?) {
        mBinding.ivBack.setOnSingleClickListener {
            // The back button finishes the host activity; it does not call navigateBack.
            mActivity?.finish()
        }
        mBinding.refreshLayout.setOnRefreshListener {
            // onSimilar is assigned further down, but this lambda reads it only when a refresh
            // fires, after initListeners has returned. The loading view stays as the empty view
            // until an answer arrives.
            followViewModel.getSimilarFollowingList(targetUid).observe(this, onSimilar)
            adapter.setEmptyView(getLoadingView())
        }
        adapter.loadMoreModule.setOnLoadMoreListener {
            followViewModel.loadMoreFollowings(targetUid)
        }

        onSimilar = androidx.lifecycle.Observer {
            // The refresh indicator is stopped on both success and failure.
            mBinding.refreshLayout.finishRefresh()
            if (it.isSucceed) {
                val items = it.data.infosList ?: emptyList()
                // The empty view is set before the list. When an answer has zero items, setList is
                // skipped, so rows from an earlier answer stay shown. For example, 5 old rows
                // remain after an empty refresh.
                adapter.setEmptyView(getEmptyView())
                if (items.isNotEmpty()) {
                    adapter.setList(items)
                }
                // getsimilarfollowinglist has no paging: each answer is the whole list.
                adapter.loadMoreModule.loadMoreEnd(true)
            } else {
                // The error placeholder appears only when no rows are shown; with rows present, a
                // failure only shows a toast.
                if (adapter.data.isEmpty()) {
                    adapter.setEmptyView(getErrorView())
                }
                // A failing toast is swallowed, so the log line below still runs.
                try {
                    ToastUtils.showToast(it.errorMessage)
                } catch (e: Exception) {
                }

                Timber.d("刷新关注列表失败：code=%d,msg=%s", it.retCode, it.errorMessage)
            }
        }

        // The follow button toggles on the row's current isFollowing: a followed row is
        // unfollowed, any other row is followed.
        adapter.setOnItemChildClickListener { _, view, position ->
            if (view.id == R.id.tv_attention_state) {
                val item = adapter.getItemOrNull(position) ?: return@setOnItemChildClickListener
                if (item.isFollowing) {
                    unfollow(item.uid)
                } else {
                    follow(item.uid)
                }
            }
            if (view.id == R.id.tv_block_state) {
                val item = adapter.getItemOrNull(position) ?: return@setOnItemChildClickListener
                // Only blocked rows react here; tapping the block state of an unblocked row does
                // nothing.
                if (item.isBlocked) {
                    val title = resources.getString(R.string.block_unblock_title, item.nickname)
                    val message = resources.getString(R.string.block_unblock_rom, item.nickname)
                    val positive = resources.getString(R.string.block_unblock_pos)
                    val negative = resources.getString(com.valletro.common.R.string.cancel)
                    // Confirming unblocks the row's uid from the closure, not the targetUid passed
                    // to onConfirm. Cancelling does nothing.
                    val blockDialog = BlockConfirmDialog.builder.build(item.uid, title, message, positive, negative)
                    blockDialog.setConfirmListener(object : BlockConfirmDialog.BlockConfirmListener {
                        override fun onConfirm(targetUid: Long) {
                            unblock(item.uid)
                        }

                        override fun onCancel() {

                        }
                    })
                    blockDialog.show(this.parentFragmentManager)
                }
            }
        }

        adapter.setOnItemClickListener { _, _, position ->
            val item = adapter.getItemOrNull(position) ?: return@setOnItemClickListener
            // Rows without a uid do not open a profile.
            if (!item.hasUid()) {
                return@setOnItemClickListener
            }
            // mActivity!! throws if the fragment has no activity when the click arrives.
            ProfileActivity.start(mActivity!!, item.uid)
        }

    }

    override fun lazyLoad() {
        super.lazyLoad()
        // Starts the first request the same way a pull-to-refresh does, showing the loading view
        // until onSimilar receives the answer.
        followViewModel.getSimilarFollowingList(targetUid).observe(this, onSimilar)
        adapter.setEmptyView(getLoadingView())
    }

    private fun getEmptyView(): View {
        if (emptyView == null) {
            emptyView = LayoutInflater.from(mActivity).inflate(R.layout.brvah_adapter_empty, null, false)
            emptyView?.findViewById<TextView>(R.id.tv_empty_hint)?.setText(R.string.app_main_attention_empty)
            emptyView?.findViewById<TextView>(R.id.tv_empty_search)?.visibility = View.GONE
        }
        return emptyView!!
    }

    private fun getErrorView(): View {
        if (errorView == null) {
            errorView = LayoutInflater.from(mActivity).inflate(R.layout.brvah_adapter_error, null, false)
            // Retry calls autoRefresh, which runs the refresh listener set in initListeners and so
            // repeats the request.
            errorView?.findViewById<TextView>(R.id.tv_error_retry)?.setOnClickListener {
                mBinding.refreshLayout.autoRefresh()
            }
        }
        return errorView!!
    }

    private fun getLoadingView(): View {
        if (loadingView == null) {
            loadingView = LayoutInflater.from(mActivity).inflate(R.layout.brvah_adapter_loading, null, false)
        }
        return loadingView!!
    }

    private fun follow(targetUid: Long) {
        // On failure only a toast is shown and the row is unchanged. On success the row is updated
        // directly, and the posted event also reaches onFollowSuccess in this fragment, so the row
        // is updated a second time.
        followViewModel.follow(targetUid, 3).observe(this) {
            if (!it.isSucceed) {
                ToastUtils.showToast(it.errorMessage)
                return@observe
            }
            RxBus.get().post("follow_success", "$targetUid")
            adapter.updateFollowing(targetUid, true)
        }
    }

    private fun unfollow(targetUid: Long) {
        // Same flow as follow, using the "un_follow_success" tag and setting following to false.
        followViewModel.unfollow(targetUid).observe(this) {
            if (!it.isSucceed) {
                ToastUtils.showToast(it.errorMessage)
                return@observe
            }
            RxBus.get().post("un_follow_success", "$targetUid")
            adapter.updateFollowing(targetUid, false)
        }
    }

    private fun unblock(targetUid: Long) {
        // Same flow for unblocking: the row's blocked flag is cleared and "un_block_success" is
        // posted.
        followViewModel.unblock(targetUid).observe(this) {
            if (!it.isSucceed) {
                ToastUtils.showToast(it.errorMessage)
                return@observe
            }
            RxBus.get().post("un_block_success", "$targetUid")
            adapter.updateBlocked(targetUid, false)
        }
    }

    override fun isEventBusEnabled(): Boolean = true

    @Subscribe(thread = EventThread.MAIN_THREAD, tags = [Tag("block_success")])
    fun onBlockSuccess(targetUid: String) {
        try {
            adapter.updateBlocked(targetUid.toLong(), true, false)
        } catch (e: Exception) {
        }
    }


    @Subscribe(thread = EventThread.MAIN_THREAD, tags = [Tag("follow_success")])
    fun onFollowSuccess(targetUid: String) {
        try {
            adapter.updateFollowing(targetUid.toLong(), true, false)
        } catch (e: Exception) {
        }
    }

    @Subscribe(thread = EventThread.MAIN_THREAD, tags = [Tag("un_block_success")])
    fun onUnBlockSuccess(targetUid: String) {
        try {
            adapter.updateBlocked(targetUid.toLong(), false, false)
        } catch (e: Exception) {
        }
    }

    @Subscribe(thread = EventThread.MAIN_THREAD, tags = [Tag("un_follow_success")])
    fun onUnFollowSuccess(targetUid: String) {
        try {
            adapter.updateFollowing(targetUid.toLong(), false, false)
        } catch (e: Exception) {
        }
    }

    /**
     * findNavController throws when no NavController is attached; that exception is swallowed, so
     * the call then does nothing.
     */
    open fun navigateBack() {
        try {
            findNavController().navigateUp()
        } catch (e: Exception) {
        }
    }

}
