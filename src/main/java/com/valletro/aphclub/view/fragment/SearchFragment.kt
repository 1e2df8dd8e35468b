/*
 * Shows a list of recommended users that can be paged through, followed, unfollowed and unblocked.
 * lazyLoad requests the first page. Each later page comes from tapping a "more" footer view.
 * lastIndex is carried from one response into the next request, and loadedPageCount caps paging at
 * four pages. Follow, unfollow and unblock results update the adapter state and then refresh only
 * the matching row. Methods tagged for RxBus get block, unblock, follow and unfollow events on the
 * main thread and apply the same adapter updates.
 */
package com.valletro.aphclub.view.fragment

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.chatroom.SessionHolder
import app.common.base.BaseFragment
import app.databinding.ActivitySearchMainBinding
import app.relation.adapter.SearchRecommendAdapter
import app.util.ToastUtils
import app.util.setOnSingleClickListener
import app.viewmodel.RelationViewModel
import app.viewmodel.SearchViewModel
import com.hwangjr.rxbus.RxBus
import com.hwangjr.rxbus.annotation.Subscribe
import com.hwangjr.rxbus.annotation.Tag
import com.hwangjr.rxbus.thread.EventThread
import com.valletro.aphclub.R
import com.valletro.aphclub.view.activity.SearchChildActivity
import com.valletro.aphclub.widget.SearchAttentionMoreView

class SearchFragment : BaseFragment<ActivitySearchMainBinding>() {
    /**
     * Counts pages added to the list. Once it reaches 4, the footer is dropped and
     * loadRecommendUsers returns before any request.
     */
    private var loadedPageCount = 0
    private val searchViewModel: SearchViewModel by lazy { ViewModelProvider(this).get(SearchViewModel::class.java) }
    private val recommendAdapter: SearchRecommendAdapter by lazy { SearchRecommendAdapter() }
    private val followViewModel: RelationViewModel by viewModels()
    private var moreView: SearchAttentionMoreView? = null
    /**
     * Paging cursor sent with each request and replaced by the response's lastIndex whenever a
     * page is added. While it is still 0, an empty response means nothing was ever loaded.
     */
    private var lastIndex = 0L

    override fun getLayoutId(savedInstanceState: Bundle?): Int? {
        return R.layout.activity_search_main
    }

    override fun isLazyLoad(): Boolean {
        return true
    }
    override fun initViews(savedInstanceState: Bundle?) {
        mBinding.llSearch.setOnSingleClickListener {
            startActivity(Intent(mActivity,SearchChildActivity::class.java))
        }
        val layoutManager = LinearLayoutManager(mActivity)
        mBinding.recyclerview.layoutManager = layoutManager
        mBinding.recyclerview.adapter = recommendAdapter
        // The footer view is built once and reused. Each tap shows its loading state and asks for
        // the next page with firstPull false.
        moreView = SearchAttentionMoreView(context)
        moreView?.setOnSingleClickListener {
            moreView?.showLoading()
            loadRecommendUsers(false)
        }
        // navigateUp throws if this fragment has no NavController, so the exception is caught and
        // the back tap then does nothing.
        requireView().findViewById<View>(R.id.iv_back).setOnSingleClickListener {
            try {
                findNavController().navigateUp()
            }catch (e :Exception){

            }

        }
        recommendAdapter.setOnItemChildClickListener(RecommendItemChildClickListener(this))
    }

    override fun initListeners(savedInstanceState: Bundle?) {

    }

    override fun lazyLoad() {
        super.lazyLoad()
        // The first page is requested with firstPull true; later pages come only from the footer
        // tap.
        loadRecommendUsers(true)
    }

    private fun loadRecommendUsers(firstPull: Boolean) {
        setLoading(true)
        // recommendations are requested at most four times
        if (loadedPageCount >= 4)
            return
        // A new LiveData is observed for each request, tied to this fragment's lifecycle. The
        // callback hides the loading state and switches the footer back to its text before looking
        // at the result.
        searchViewModel.getRecommendedUsers(SessionHolder.session.uid, firstPull, lastIndex).observe(this) { result ->
            dismissLoading()
            moreView?.showMoreText()

            if (result.isSucceed) {
                // An empty first response (lastIndex still 0) shows the empty-state text instead
                // of the list. An empty response on a later page falls to the else branch and
                // still counts as a page.
                if (result.data.searchUserInfoList.isEmpty() && lastIndex == 0L) {
                    requireView().findViewById<TextView>(R.id.searchEmpty).visibility = View.VISIBLE
                    requireView().findViewById<RecyclerView>(R.id.recyclerview).visibility = View.GONE
                } else {
                    requireView().findViewById<TextView>(R.id.searchEmpty).visibility = View.GONE
                    requireView().findViewById<RecyclerView>(R.id.recyclerview).visibility = View.VISIBLE

                    loadedPageCount++
                    recommendAdapter.removeAllFooterView()
                    recommendAdapter.addData(result.data.searchUserInfoList)
                    recommendAdapter.notifyDataSetChanged()
                    lastIndex = result.data.lastIndex
                    // Example: after the third page, loadedPageCount is 3, so with hasMore true
                    // the footer returns. After the fourth it is 4, so the footer stays removed
                    // and any further call stops at the cap check.
                    if (loadedPageCount < 4 && result.data.hasMore) {
                        recommendAdapter.addFooterView(moreView!!, recommendAdapter.data.size - 1, 1)
                    } else {
                        recommendAdapter.removeAllFooterView()
                    }
                }
            } else {
                ToastUtils.showToast(result.errorMessage)
            }

        }
    }

    fun followUser(targetUid: Long) {
        // On failure only the error is toasted and the row is left unchanged. On success the
        // adapter state is changed first, then the row with this uid is found and rebound.
        followViewModel.follow(targetUid, 3).observe(this) { result ->
            if (!result.isSucceed) {
                ToastUtils.showToast(result.errorMessage)
                return@observe
            }

            recommendAdapter.follow(targetUid)
            val position = recommendAdapter.data
                .indexOfFirst { it.userInfo.hasUid() && it.userInfo.uid == targetUid }
            if (position != -1) {
                // The Bundle is passed as a RecyclerView payload, letting the adapter rebind just
                // the follow state for this row. Rows without a uid are never matched.
                recommendAdapter.notifyItemChanged(position, Bundle().apply { putBoolean("keyFollowChanged", true) })
            }
        }
    }

    fun unfollowUser(targetUid: Long) {
        followViewModel.unfollow(targetUid).observe(this) { result ->
            if (!result.isSucceed) {
                ToastUtils.showToast(result.errorMessage)
                return@observe
            }

            recommendAdapter.unfollow(targetUid)
            val position = recommendAdapter.data
                .indexOfFirst { it.userInfo.hasUid() && it.userInfo.uid == targetUid }
            if (position != -1) {
                recommendAdapter.notifyItemChanged(position, Bundle().apply { putBoolean("keyFollowChanged", false) })
            }
        }
    }

    fun unblockUser(targetUid: Long, nickname: String) {
        followViewModel.unblock(targetUid).observe(this) { result ->
            if (!result.isSucceed) {
                ToastUtils.showToast(result.errorMessage)
                return@observe
            }
            // The uid is broadcast as a string under the "un_block_success" tag, which
            // onUnBlockSuccess in this class also handles.
            RxBus.get().post("un_block_success", targetUid.toString())
            recommendAdapter.updateBlockState(targetUid, false)
            ToastUtils.showToast(resources.getString(R.string.block_toast_unblock, nickname))
        }
    }

    @Subscribe(thread = EventThread.MAIN_THREAD, tags = [Tag("block_success")])
    fun onBlockSuccess(targetUid: String) {
        // Event payloads are strings. A non-numeric one makes toLong throw, and the exception is
        // swallowed, so the event is ignored.
        try {
            recommendAdapter.updateBlockState(targetUid.toLong(), true)
        } catch (_: Exception) {
        }
    }

    @Subscribe(thread = EventThread.MAIN_THREAD, tags = [Tag("un_block_success")])
    fun onUnBlockSuccess(targetUid: String) {
        try {
            recommendAdapter.updateBlockState(targetUid.toLong(), false)
        } catch (_: Exception) {
        }
    }

    @Subscribe(thread = EventThread.MAIN_THREAD, tags = [Tag("follow_success")])
    fun onFollowSuccess(targetUid: String) {
        // Unlike the block handlers, toLong here is not guarded, so the payload must be a numeric
        // uid string. notifyItemChanged has no payload, so the whole row is rebound.
        recommendAdapter.follow(targetUid.toLong())
        val position = recommendAdapter.data
            .indexOfFirst { it.userInfo.hasUid() && it.userInfo.uid == targetUid.toLong() }
        if (position != -1) {
            recommendAdapter.notifyItemChanged(position)
        }
    }

    @Subscribe(thread = EventThread.MAIN_THREAD, tags = [Tag("un_follow_success")])
    fun onUnFollowSuccess(targetUid: String) {
        // Mirrors onFollowSuccess but clears the followed state for the uid.
        recommendAdapter.unfollow(targetUid.toLong())
        val position = recommendAdapter.data
            .indexOfFirst { it.userInfo.hasUid() && it.userInfo.uid == targetUid.toLong() }
        if (position != -1) {
            recommendAdapter.notifyItemChanged(position)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun initData(savedInstanceState: Bundle?) {

    }
}
