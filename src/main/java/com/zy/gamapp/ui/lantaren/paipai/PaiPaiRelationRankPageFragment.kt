/*
 * Shows one page of a relation ranking in a list: the fragment is created with a rank type, and
 * its records list is shared by the adapter and a DataLoaderPresenter. initView must run before
 * loadData, because loadData reads the presenter's page counter. initData makes the first request
 * and refresh starts again from page 1. Each request carries a callback that remembers its page,
 * so that only first-page failures change the state layout.
 */
package com.zy.gamapp.ui.lantaren.paipai

import android.os.Bundle
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.zy.gamapp.base.ResponseCallback
import com.zy.gamapp.databinding.CommonRecyclerviewNoSwipePagerBinding
import com.zy.gamapp.family.DataLoaderPresenter
import com.zy.gamapp.network.model.GamResponse
import com.zy.gamapp.ui.lantaren.bean.PaiPaiRelationRankRecord
import com.zy.gamapp.ui.lantaren.bean.PaiPaiRelationRankResponse
import com.zy.gamlib.base.BaseMvvmFragment
import com.zy.gamlib.base.ktx.getFragmentViewModel

class PaiPaiRelationRankPageFragment :
    BaseMvvmFragment<CommonRecyclerviewNoSwipePagerBinding, PaiPaiViewModel>(), Refreshable {

    companion object {
        fun newInstance(rankType: Int): PaiPaiRelationRankPageFragment {
            val fragment = PaiPaiRelationRankPageFragment()
            fragment.arguments = Bundle().apply { putInt("rank_type", rankType) }
            return fragment
        }

        /**
         * Holds the fragment as a plain field rather than as an inner class, and is tied to the
         * view lifecycle owner through ResponseCallback.
         */
        private class RelationRankCallback(
            private val fragment: PaiPaiRelationRankPageFragment,
            private val page: Int,
            viewLifecycleOwner: LifecycleOwner
        ) : ResponseCallback<PaiPaiRelationRankResponse>(viewLifecycleOwner) {
            override fun onFailure(code: Int, msg: String) {
                super.onFailure(code, msg)
                // Later pages keep the rows already shown when they fail.
                if (page == 1) {
                    fragment.binding.stateLayout.showError(msg)
                }
            }

            override fun onSuccessful(response: GamResponse<PaiPaiRelationRankResponse>) {
                if (response.resultCode == 0) {
                    // Null data or null records become an empty list, which is copied into a new
                    // ArrayList.
                    fragment.dataLoaderPresenter.loadDataSuccess(
                        page, ArrayList(
                            response.data?.records.orEmpty()
                        )
                    )
                } else if (page == 1) {
                    fragment.binding.stateLayout.showEmpty()
                }
            }
        }
    }

    override val viewModel: PaiPaiViewModel by lazy { getFragmentViewModel<PaiPaiViewModel>() }
    private val adapter = PaiPaiRelationRankAdapter()
    /**
     * The same instance goes to the adapter and to the presenter, so both see the loaded rows.
     */
    private val records = arrayListOf<PaiPaiRelationRankRecord>()
    private lateinit var dataLoaderPresenter: DataLoaderPresenter<PaiPaiRelationRankRecord>
    /**
     * Gives 1 only when there are no arguments at all; a bundle without the key gives 0.
     */
    val rankType by lazy { arguments?.getInt("rank_type") ?: 1 }

    override fun initView() {
        with(binding) {
            stateLayout.showLoading()
            recyclerView.layoutManager = LinearLayoutManager(requireContext())
            recyclerView.adapter = adapter
            adapter.setNewInstance(records)
            adapter.loadMoreModule.isEnableLoadMore = false
            dataLoaderPresenter = DataLoaderPresenter(
                adapter,
                recyclerView,
                SwipeRefreshLayout(requireContext()),
                stateLayout,
                records
            )
            dataLoaderPresenter.pageMax = 100
        }
    }

    fun loadData() {
        // Read before the increment, so the callback gets the requested page: a counter of 1 sends
        // page 1 and leaves the counter at 2.
        val page = dataLoaderPresenter.currentPage
        dataLoaderPresenter.currentPage++
        viewModel.loadRelationRank(
            rankType,
            RelationRankCallback(this, page, viewLifecycleOwner)
        )
    }

    override fun refresh() {
        // Skips calls made before initView or after the view is gone, since the lateinit presenter
        // would throw if read too early.
        if (isAdded && view != null && this::dataLoaderPresenter.isInitialized) {
            dataLoaderPresenter.currentPage = 1
            loadData()
        }
    }

    override fun initData() {
        loadData()
    }
}
