/*
 * Shows a paged list of guest applications for a room and lets each row be reviewed through the
 * view model. initView binds the adapter and a DataLoaderPresenter to one shared guests list, so
 * paged results and removals act on the same rows. initData and refresh both go through loadData,
 * which takes the page number from the presenter and hands the returned records back to it.
 */
package com.zy.gamapp.ui.lantaren.paipai

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.bcm.hiface.R
import com.zy.gamapp.base.ResponseCallback
import com.zy.gamapp.base.ToastResponseCallback
import com.zy.gamapp.databinding.FragmentPaipaiApplyListBinding
import com.zy.gamapp.family.DataLoaderPresenter
import com.zy.gamapp.network.model.GamResponse
import com.zy.gamapp.ui.lantaren.bean.PaiPaiGuestListResponse
import com.zy.gamapp.ui.lantaren.bean.PaiPaiGuestRecord
import com.zy.gamlib.base.BaseMvvmFragment
import com.zy.gamlib.base.ktx.getFragmentViewModel

class PaiPaiApplyListFragment : BaseMvvmFragment<FragmentPaipaiApplyListBinding, PaiPaiViewModel>(),
    Refreshable {

    override val viewModel: PaiPaiViewModel by lazy { getFragmentViewModel<PaiPaiViewModel>() }
    /**
     * One instance backs both the adapter and dataLoaderPresenter, so rows added by paging and
     * rows removed after a review change the same list.
     */
    private val guests = ArrayList<PaiPaiGuestRecord>()
    private val adapter = PaiPaiGuestAdapter(true)
    private lateinit var recyclerView: RecyclerView
    private lateinit var dataLoaderPresenter: DataLoaderPresenter<PaiPaiGuestRecord>

    companion object {
        fun create(): PaiPaiApplyListFragment {
            return PaiPaiApplyListFragment()
        }
    }

    override fun initView() {
        val parent = parentFragment
        if (parent is PaiPaiManageFragment) {
            // Without a PaiPaiManageFragment parent or a manager, roomId keeps whatever value the
            // view model already holds.
            parent.lantaRenManager?.let {
                viewModel.roomId = it.roomState.roomId
            }
        }
        binding.commonPager.stateLayout.showLoading()
        recyclerView = binding.commonPager.recyclerView
        recyclerView.layoutManager = LinearLayoutManager(requireContext())
        recyclerView.adapter = adapter
        adapter.setNewInstance(guests)

        // The SwipeRefreshLayout passed here is a new instance, not one taken from the binding.
        dataLoaderPresenter = DataLoaderPresenter(
            adapter, recyclerView, SwipeRefreshLayout(requireContext()),
            binding.commonPager.stateLayout, guests
        )
        dataLoaderPresenter.setPageMax(100)
        adapter.setOnItemChildClickListener { _, view, position ->
            val guest = guests.getOrNull(position) ?: return@setOnItemChildClickListener
            // 删除按钮为 1，其余操作为 2
            val status = if (view.id == R.id.btnDelete) {
                1
            } else {
                2
            }
            viewModel.reviewApply(guest.id, status, object :
                ToastResponseCallback<Any>(viewLifecycleOwner) {
                override fun onSuccessful(response: GamResponse<Any>) {
                    super.onSuccessful(response)
                    if (response.resultCode != 0) return
                    // 移除本列表条目
                    val removeIndex = guests.indexOfFirst { it.id == guest.id }
                    if (removeIndex >= 0) {
                        guests.removeAt(removeIndex)
                        adapter.notifyItemRemoved(removeIndex)
                        // Rows after the removed one move up, so their positions are rebound. For
                        // example, removing index 2 of 5 leaves 4 rows and rebinds indices 2 and
                        // 3.
                        adapter.notifyItemRangeChanged(removeIndex, guests.size - removeIndex)
                    }
                }
            })
        }
    }

    fun loadData() {
        // The page is read before the presenter is advanced. With current page 1, this requests
        // page 1 and leaves the presenter at 2.
        val page = dataLoaderPresenter.getCurrentPage()
        dataLoaderPresenter.setCurrentPage(dataLoaderPresenter.getCurrentPage() + 1)
        viewModel.loadGuestList(2, page, object :
            ResponseCallback<PaiPaiGuestListResponse>(viewLifecycleOwner) {
            override fun onSuccessful(response: GamResponse<PaiPaiGuestListResponse>) {
                if (response.resultCode == 0) {
                    val data = response.data?.records ?: emptyList()
                    val list = ArrayList(data)
                    dataLoaderPresenter.loadDataSuccess(page, list)
                } else {
                    // Only a first-page failure changes the state layout, so later pages keep the
                    // rows already shown.
                    if (page == 1) {
                        binding.commonPager.stateLayout.showEmpty()
                    }
                }
            }

            override fun onFailure(code: Int, msg: String) {
                super.onFailure(code, msg)
                if (page == 1) {
                    binding.commonPager.stateLayout.showError(msg)
                }
            }
        })
    }

    override fun initData() {
        loadData()
    }

    override fun refresh() {
        // Returns early when the fragment is detached or has no view, because loadData uses
        // binding and viewLifecycleOwner.
        if (!isAdded || view == null) {
            return
        }
        dataLoaderPresenter.setCurrentPage(1)
        loadData()
    }
}
