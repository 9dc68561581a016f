/*
 * Shows a paged list of users from TvWallViewModel's loadNetizens results and forwards any item
 * tap to a callback given at creation. initView sets up the list and a scroll listener that asks
 * for more pages. initData requests the first page. initObserve applies each LiveData result,
 * replacing the list when the pair's flag is true and appending when it is false.
 */
package com.zy.gamapp.ui.dynamic.tvwall

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.tencent.qcloud.tuicore.util.ToastUtil
import com.zy.gamapp.databinding.FragmentChoiceCloseFriendBinding
import com.zy.gamlib.base.BaseMvvmFragment
import com.zy.gamlib.base.ktx.getFragmentViewModel
import com.zy.gamapp.base.gone
import com.zy.gamapp.base.visible

class ChoiceCloseFriendFragment :
    BaseMvvmFragment<FragmentChoiceCloseFriendBinding, TvWallViewModel>() {

    /**
     * Resolved on first access, so every read of viewModel returns the same instance.
     */
    private val viewModelLazy by lazy { getFragmentViewModel<TvWallViewModel>() }

    /**
     * Called with no arguments on each item tap. While it is null, taps do nothing.
     */
    var onItemClick: (() -> Unit)? = null

    private var adapter: ChoiceAtUserAdapter? = null

    companion object {

        fun create(clickCallback: () -> Unit) = ChoiceCloseFriendFragment()
            .apply {
                onItemClick = clickCallback
            }

    }

    override val viewModel: TvWallViewModel get() = viewModelLazy

    override fun initView() {
        binding.rvCloseFriend.layoutManager = LinearLayoutManager(context)
        // The lambda reads onItemClick at tap time, so it uses whatever callback is set at that
        // moment.
        adapter = ChoiceAtUserAdapter {
            onItemClick?.invoke()
        }
        binding.rvCloseFriend.adapter = adapter
        binding.rvCloseFriend.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // Upward scrolls and zero movement never trigger paging.
                if (dy <= 0) {
                    return
                }

                // Load the next page once the last item becomes visible
                val manager = binding.rvCloseFriend.layoutManager as LinearLayoutManager
                // With 20 items, a load fires once index 19 is visible. This call passes false,
                // unlike the true sent by initData.
                if (manager.findLastVisibleItemPosition() == manager.itemCount - 1) {
                    viewModel.loadNetizens(false)
                }
            }
        })
    }

    override fun initData() {
        viewModel.loadNetizens(true)
    }

    override fun initObserve() {
        viewModel.closeFriendsLiveData.observe(viewLifecycleOwner) { pair ->
            if (pair.second.userNetizen.isNullOrEmpty()) {
                // An empty first result shows the empty group and hides the list. An empty later
                // page only shows a short toast and keeps the current items.
                if (pair.first) {
                    binding.groupEmpty.visible()
                    binding.rvCloseFriend.gone()
                } else {
                    ToastUtil.toastShortMessage("\u6682\u65e0\u66f4\u591a\u6570\u636e~")
                }
            } else {
                if (pair.first) {
                    // A non-empty first result replaces any earlier items and undoes the empty
                    // state.
                    this.adapter?.replaceItems(pair.second.userNetizen)
                    binding.groupEmpty.gone()
                    binding.rvCloseFriend.visible()
                } else {
                    this.adapter?.addItems(pair.second.userNetizen)
                }
            }
        }
    }
}
