/*
 * Lists the mutual follows in one RecyclerView. A RelationRowClickListener handles both row clicks
 * and button clicks, and the search button navigates to the search destination. Each refresh, from
 * pull-to-refresh or lazyLoad, observes a fresh request for the list and replaces the adapter's
 * contents on success.
 */
package com.valletro.aphclub.view.fragment

import android.os.Bundle
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import app.common.base.BaseFragment
import app.databinding.FragmentMainFriendsBinding
import app.relation.adapter.RelationAdapter
import app.util.ToastUtils
import app.util.setOnSingleClickListener
import app.viewmodel.RelationViewModel
import com.valletro.aphclub.R

/**
 * The friends tab: the users you follow who follow you back. A row opens the profile, its buttons
 * follow, unfollow or unblock, as in the followings lists.
 */
class MainFriendsFragment : BaseFragment<FragmentMainFriendsBinding>() {

    private val relationViewModel: RelationViewModel by viewModels()
    private val adapter = RelationAdapter()

    override fun getLayoutId(savedInstanceState: Bundle?): Int = R.layout.fragment_main_friends

    override fun initViews(savedInstanceState: Bundle?) {
        mBinding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        mBinding.recyclerView.adapter = adapter
        // One listener object serves as both the item-click and the child-click handler, and it
        // updates the same adapter after follow changes.
        val rowClickListener = RelationRowClickListener(this, adapter, relationViewModel)
        adapter.setOnItemChildClickListener(rowClickListener)
        adapter.setOnItemClickListener(rowClickListener)
        mBinding.refreshLayout.setOnRefreshListener { refresh() }
        mBinding.searchButton.setOnSingleClickListener {
            findNavController().navigate(R.id.search)
        }
    }

    override fun lazyLoad() {
        refresh()
    }

    private fun refresh() {
        // The spinner stops on every result. A failure keeps the rows already shown and shows the
        // error in a toast.
        relationViewModel.getBothFollowingList().observe(viewLifecycleOwner) {
            mBinding.refreshLayout.finishRefresh()
            if (it.isSucceed) {
                adapter.setList(it.data)
            } else {
                ToastUtils.showToast(it.errorMessage)
            }
        }
    }
}
