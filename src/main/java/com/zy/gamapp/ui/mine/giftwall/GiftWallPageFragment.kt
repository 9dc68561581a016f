/*
 * Lists one user's gifts in a three-column grid and loads them page by page through
 * GiftWallViewModel. Arguments supply the user, type and subtype. initData asks for the first
 * page, a tab change from the host replaces the subtype and reloads, and scrolling near the end
 * asks for the next page. Each result arrives in a map keyed by whether it was a refresh.
 * Refreshes replace the list and update the host's header; other results are appended.
 */
package com.zy.gamapp.ui.mine.giftwall

import android.os.Bundle
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zy.gamapp.databinding.FragmentGiftWallBinding
import com.zy.gamapp.model.responseBean.GiftWallDataResponse
import com.zy.gamlib.base.BaseMvvmFragment
import com.zy.gamlib.base.ktx.getFragmentViewModel

class GiftWallPageFragment : BaseMvvmFragment<FragmentGiftWallBinding, GiftWallViewModel>() {

    override val viewModel: GiftWallViewModel by lazy { getFragmentViewModel<GiftWallViewModel>() }

    private var userId: String = ""

    private var type: String = ""

    private var subType: String = "convention"

    /**
     * Order must match the host's tabs because onTabSelected indexes by position, so only
     * positions 0 to 4 are valid.
     */
    private val subTypes = listOf(
        "convention",
        "relationship",
        "interaction",
        "activity",
        "privilege"
    )

    companion object {
        fun newInstance(userId: String, type: String, subType: String) = GiftWallPageFragment().apply {
            arguments = Bundle().apply {
                putString("userId", userId)
                putString("type", type)
                putString("subType", subType)
            }
        }
    }

    override fun initView() {
        userId = arguments?.getString("userId").orEmpty()
        type = arguments?.getString("type").orEmpty()
        // A missing argument becomes an empty string, which replaces the "convention" default.
        subType = arguments?.getString("subType").orEmpty()
        binding.ryGiftWall.run {
            layoutManager = GridLayoutManager(this@GiftWallPageFragment.context, 3)
            adapter = GiftWallAdapter(type, userId)
        }
    }

    override fun initData() {
        viewModel.loadGiftWall(userId, type, subType, true)
    }

    override fun initObserve() {
        viewModel.giftWallData.observe(this) { result ->
            handleResult(result)
        }
        binding.ryGiftWall.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                val layoutManager = recyclerView.layoutManager as GridLayoutManager
                // Fires once the last visible item is within 9 of the end, which is three grid
                // rows; with 30 items that happens when item 21 shows. isLoadingMore stops
                // repeated requests while scrolling continues.
                if (layoutManager.findLastVisibleItemPosition() >= layoutManager.itemCount - 9 && !viewModel.isLoadingMore) {
                    viewModel.loadGiftWall(userId, type, subType, false)
                }
            }
        })
    }

    fun onTabSelected(position: Int) {
        subType = subTypes[position]
        viewModel.loadGiftWall(userId, type, subType, true)
    }

    private fun handleResult(result: HashMap<Boolean, GiftWallDataResponse>){
        // A refresh replaces the whole list, using an empty list when none came back, so a tab
        // with no gifts clears the previous tab's items. The header goes to whichever of the two
        // host activities is showing.
        if (result.keys.contains(true)) {
            val datas = result[true]
            datas?.let {
                if (!it.giftWallList.isNullOrEmpty()) {
                    (binding.ryGiftWall.adapter as GiftWallAdapter).updateGifts(it.giftWallList)
                } else {
                    (binding.ryGiftWall.adapter as GiftWallAdapter).updateGifts(emptyList())
                }

                (requireActivity() as? GiftWallActivity)?.bindHeader(it)
                (requireActivity() as? SuitGiftPageActivity)?.showGiftCount(it)
            }
        } else {
            // Load-more results are appended only when non-empty, so an empty page leaves the list
            // unchanged.
            val datas = result[false]
            datas?.let {
                if (!it.giftWallList.isNullOrEmpty()) {
                    (binding.ryGiftWall.adapter as GiftWallAdapter).appendGifts(it.giftWallList)
                }
            }
        }
    }

}
