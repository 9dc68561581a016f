/*
 * Lists the users from TvWallViewModel's loadUserLikes results page by page, and runs a callback
 * supplied through create whenever an item is tapped. initView builds the list and a listener that
 * requests the next page on downward scrolls. initData fetches the first page. The
 * targetUsersLiveData observer either resets the list or extends it, depending on the pair's
 * boolean.
 */
package com.zy.gamapp.ui.dynamic.tvwall

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.tencent.qcloud.tuicore.util.ToastUtil
import com.zy.gamapp.databinding.FragmentChoiceFollowFriendBinding
import com.zy.gamlib.base.BaseMvvmFragment
import com.zy.gamlib.base.ktx.getFragmentViewModel
import com.zy.gamapp.base.gone
import com.zy.gamapp.base.visible

class ChoiceFollowFriendFragment : BaseMvvmFragment<FragmentChoiceFollowFriendBinding, TvWallViewModel>() {

    /**
     * This callback is invoked with no arguments for every tap on an item and is ignored while
     * null.
     */
    var onItemClick: (() -> Unit)? = null

    private var adapter: ChoiceAtUserAdapter? = null

    /**
     * Created lazily once, so the viewModel getter always hands back that same object.
     */
    private val viewModelLazy by lazy { getFragmentViewModel<TvWallViewModel>() }

    override val viewModel: TvWallViewModel get() = viewModelLazy

    override fun initView() {
        binding.rvFollowFriend.layoutManager = LinearLayoutManager(context)
        // onItemClick is read at the moment of the tap, not when the adapter is built.
        adapter = ChoiceAtUserAdapter {
            onItemClick?.invoke()
        }
        binding.rvFollowFriend.adapter = adapter
        binding.rvFollowFriend.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // Only a positive dy, meaning a downward scroll, can reach the paging check.
                if (dy <= 0) {
                    return
                }

                // Load the next page once the last item becomes visible
                val manager = binding.rvFollowFriend.layoutManager as LinearLayoutManager
                // For 15 items, seeing index 14 requests another page. The false argument differs
                // from the true used by initData.
                if (manager.findLastVisibleItemPosition() == manager.itemCount - 1) {
                    viewModel.loadUserLikes(false)
                }
            }
        })
    }

    override fun initData() {
        viewModel.loadUserLikes(true)
    }

    override fun initObserve() {
        // pair.first distinguishes a first load from a later page, and pair.second.userList holds
        // the users.
        viewModel.targetUsersLiveData.observe(viewLifecycleOwner) { pair ->
            if (pair.second.userList.isNullOrEmpty()) {
                // No users on a first load means the empty group is shown and the list is hidden.
                // No users on a later page gives just a short toast.
                if (pair.first) {
                    binding.groupEmpty.visible()
                    binding.rvFollowFriend.gone()
                } else {
                    ToastUtil.toastShortMessage("\u6682\u65e0\u66f4\u591a\u6570\u636e~")
                }
            } else {
                if (pair.first) {
                    // Fresh results overwrite the adapter's items and bring the list back into
                    // view.
                    this.adapter?.replaceItems(pair.second.userList)
                    binding.groupEmpty.gone()
                    binding.rvFollowFriend.visible()
                } else {
                    // Each further page is appended to the end of the existing items.
                    this.adapter?.addItems(pair.second.userList)
                }
            }
        }
    }

    companion object {

        /**
         * Builds the fragment and stores the tap callback on it.
         */
        fun create(clickCallback: () -> Unit) = ChoiceFollowFriendFragment()
            .apply {
                onItemClick = clickCallback
            }

    }
}
