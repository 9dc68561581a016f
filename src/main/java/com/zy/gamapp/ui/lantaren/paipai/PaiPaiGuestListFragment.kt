/*
 * Shows a paged list of guests for the room taken from the parent fragment, and lets the user
 * delete a guest when the action area is enabled. initView must run before initData, because
 * loadData reads dataLoaderPresenter, which initView creates. The adapter and the presenter share
 * guestRecords, so pages added through the presenter and rows removed after a delete both change
 * the list the adapter shows. refresh sets the presenter back to page 1 and loads the list again.
 */
package com.zy.gamapp.ui.lantaren.paipai

import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.bcm.hiface.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.lxj.xpopup.XPopup
import com.zy.gamapp.base.ResponseCallback
import com.zy.gamapp.base.ToastResponseCallback
import com.zy.gamapp.databinding.FragmentPaipaiGuestListBinding
import com.zy.gamapp.dialogs.BaseXpopup
import com.zy.gamapp.family.DataLoaderPresenter
import com.zy.gamapp.network.model.GamResponse
import com.zy.gamapp.ui.lantaren.bean.PaiPaiGuestListResponse
import com.zy.gamapp.ui.lantaren.bean.PaiPaiGuestRecord
import com.zy.gamlib.base.BaseMvvmFragment
import com.zy.gamlib.base.ktx.getFragmentViewModel

class PaiPaiGuestListFragment : BaseMvvmFragment<FragmentPaipaiGuestListBinding, PaiPaiViewModel>(), Refreshable  {

    companion object {
        /**
         * Stores the flag in the arguments bundle, so showActionArea can read it back after the
         * fragment is recreated.
         */
        fun create(showActionArea: Boolean = true): PaiPaiGuestListFragment {
            val fragment = PaiPaiGuestListFragment()
            val args = Bundle()
            args.putBoolean("show_action_area", showActionArea)
            fragment.arguments = args
            return fragment
        }
    }
    override val viewModel: PaiPaiViewModel by lazy {
        getFragmentViewModel<PaiPaiViewModel>()
    }

    /**
     * The adapter is lazy, so showActionArea, and through it the arguments, is first read when
     * initView uses the adapter.
     */
    private val adapter: PaiPaiGuestAdapter by lazy {
        PaiPaiGuestAdapter(
            false,
            showActionArea
        )
    }
    private lateinit var recyclerView: RecyclerView

    // 创建数据加载辅助类
    private lateinit var dataLoaderPresenter: DataLoaderPresenter<PaiPaiGuestRecord>
    // 用于存储当前显示的数据
    private val guestRecords = ArrayList<PaiPaiGuestRecord>()

    // 是否显示操作区域，由参数控制
    private val showActionArea: Boolean by lazy {
        // Falls back to true only when there are no arguments; a bundle without the key gives
        // false.
        arguments?.getBoolean("show_action_area") ?: true
    }

    override fun initView() {
        // Either parent type can supply the room; under any other parent, roomId is left as it is.
        val manager = (parentFragment as? PaiPaiManageFragment)?.lantaRenManager
            ?: (parentFragment as? PaiPaiApplyGuestListFragment)?.lantaRenManager
        if (manager != null) {
            viewModel.roomId = manager.roomState.roomId
        }
        binding.commonPager.run {
            stateLayout.showLoading()
            this@PaiPaiGuestListFragment.recyclerView = this.recyclerView
            recyclerView.layoutManager = LinearLayoutManager(requireContext())
            recyclerView.adapter = adapter
            // The same list is passed to the presenter below, so both work on one list.
            adapter.setNewInstance(guestRecords)
            val refreshLayout = SwipeRefreshLayout(requireContext())
            dataLoaderPresenter = DataLoaderPresenter(
                adapter,
                recyclerView,
                refreshLayout,
                stateLayout,
                guestRecords
            )
            dataLoaderPresenter.setPageMax(100)
            if (showActionArea) {
                // Without the action area no child click listener is set, so delete buttons do
                // nothing.
                adapter.setOnItemChildClickListener { adapter, view, position ->
                    onItemChildClick(adapter, view, position)
                }
            }
        }
    }

    private fun onItemChildClick(
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int,
    ) {
        when (view.id) {
            R.id.btnDelete -> {
                // The item is taken now, before the dialog opens, and a position past the end of
                // the list returns without action.
                val item = guestRecords.getOrNull(position) ?: return
                showDeleteConfirm {
                    deleteGuest(item, position)
                }
            }
        }
    }

    private fun deleteGuest(
        record: PaiPaiGuestRecord,
        position: Int,
    ) {
        viewModel.deleteGuest(record.id, object : ToastResponseCallback<Any>(viewLifecycleOwner) {
            override fun onSuccessful(response: GamResponse<Any>) {
                super.onSuccessful(response)
                if (response.resultCode == 0) {
                    // Finds the record again instead of using the clicked position, because the
                    // list may have changed while the request ran.
                    val index = guestRecords.indexOf(record)
                    if (index < 0) {
                        return
                    }
                    guestRecords.removeAt(index)
                    adapter.notifyItemRemoved(index)
                    // The rows after the removed one move up; with five rows and index 2 removed,
                    // the range call rebinds rows 2 and 3.
                    adapter.notifyItemRangeChanged(index, guestRecords.size - index)
                }
            }
        })
    }

    private fun showDeleteConfirm(action: () -> Unit) {
        val popup = BaseXpopup(requireContext()).apply {
            title = "温馨提示"
            content = "确认删除该嘉宾吗？"
            confirmText = "删除"
            cancelText = "取消"
            setOnBtnClickListener(object : BaseXpopup.ButtonClickListener {
                override fun onConfirm() {
                    action()
                }
            })
        }
        // Touching outside and the back key are disabled, so only the dialog buttons close it, and
        // the delete runs only on confirm.
        XPopup.Builder(requireContext())
            .navigationBarColor(Color.BLACK)
            .dismissOnTouchOutside(false)
            .dismissOnBackPressed(false)
            .asCustom(popup)
            .show()
    }

    override fun initData() {
        loadData()
    }

    /**
     * 根据页码获取列表数据
     */
    fun loadData() {
        // The page is read before the counter moves on; with currentPage at 1, this request asks
        // for page 1 and the next call asks for page 2.
        val page = dataLoaderPresenter.currentPage
        dataLoaderPresenter.currentPage++
        viewModel.loadGuestList(1, page, object : ResponseCallback<PaiPaiGuestListResponse>(viewLifecycleOwner) {
            override fun onFailure(code: Int, msg: String) {
                super.onFailure(code, msg)
                // Only a failed first page switches to the error view; when a later page fails,
                // the rows already shown stay.
                if (page == 1) {
                    binding.commonPager.stateLayout.showError(msg)
                }
            }

            override fun onSuccessful(response: GamResponse<PaiPaiGuestListResponse>) {
                if (response.resultCode == 0) {
                    // If data or records is null, the page is treated as empty.
                    val records = ArrayList<PaiPaiGuestRecord>(response.data?.records.orEmpty())
                    dataLoaderPresenter.loadDataSuccess(page, records)
                } else if (page == 1) {
                    binding.commonPager.stateLayout.showEmpty()
                }
            }
        })
    }

    override fun refresh() {
        // Skips the reload when the fragment is not attached or has no view, since loadData uses
        // viewLifecycleOwner and the binding.
        if (!isAdded || view == null) {
            return
        }
        dataLoaderPresenter.currentPage = 1
        loadData()
    }
}
