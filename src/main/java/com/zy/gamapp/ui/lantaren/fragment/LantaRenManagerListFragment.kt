/*
 * Shows a paged list of users for the party held by the parent RoomManagerBottomSheetFragment, and
 * lets each one be revoked from a button on their row. initView takes the party id and
 * LantaRenManager from the parent, then wires the adapter and a DataLoaderPresenter that are given
 * the same users list. It stops early when the id is not positive. loadData asks
 * VoicePartyViewModel for the current page, and UserListCallback passes the result to the
 * presenter or shows an error for the first page. A successful revoke through RoomViewModel
 * removes that row and shows the empty state once no rows are left.
 */
package com.zy.gamapp.ui.lantaren.fragment

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.bcm.hiface.R
import com.blankj.utilcode.util.ToastUtils
import com.zentetec.trtc.talk.room.manager.LantaRenManager
import com.zentetec.trtc.talk.room.vm.RoomViewModel
import com.zy.gamapp.base.ResponseCallback
import com.zy.gamapp.databinding.FragmentRoomBanListBinding
import com.zy.gamapp.family.DataLoaderPresenter
import com.zy.gamapp.network.model.Empty
import com.zy.gamapp.network.model.GamResponse
import com.zy.gamapp.ui.lantaren.VoicePartyViewModel
import com.zy.gamapp.ui.lantaren.bean.OptUser
import com.zy.gamapp.ui.lantaren.bean.Users
import com.zy.gamlib.base.BaseMvvmFragment
import app.lantaren.UserAdapter

class LantaRenManagerListFragment :
    BaseMvvmFragment<FragmentRoomBanListBinding, VoicePartyViewModel>() {
    /**
     * Stays 0 unless the parent is a RoomManagerBottomSheetFragment; 0 or below makes initView
     * skip all setup.
     */
    private var partyId = 0L
    private var selectedPosition = -1
    lateinit var recyclerView: RecyclerView
    lateinit var dataLoaderPresenter: DataLoaderPresenter<OptUser>
    val roomViewModel: RoomViewModel by viewModels()
    private lateinit var lantaRenManager: LantaRenManager
    private var firstPageNumber: Int = 1
    private var adapter = UserAdapter()
    private var users: ArrayList<OptUser> = ArrayList()
    override fun initView() {
        (parentFragment as? RoomManagerBottomSheetFragment)?.let { fragment ->
            partyId = (fragment.lantaRenManager.roomState).partyId
            lantaRenManager = fragment.lantaRenManager
        }
        // Returning here leaves recyclerView and dataLoaderPresenter uninitialized, which is why
        // loadData checks isInitialized before touching the presenter.
        if (partyId <= 0) {
            return
        }

        binding.commonPager.stateLayout.showLoading()
        recyclerView = binding.commonPager.recyclerView
        recyclerView.adapter = adapter
        // The adapter is handed the same users instance that is passed to the presenter below.
        adapter.setNewInstance(users)
        recyclerView.layoutManager = LinearLayoutManager(requireActivity())
        dataLoaderPresenter =
            DataLoaderPresenter(
                adapter,
                recyclerView,
                SwipeRefreshLayout(requireActivity()),
                binding.commonPager.stateLayout,
                users
            )
        dataLoaderPresenter.setPageMax(30)
        adapter.setOnItemChildClickListener { _, view, position ->
            if (view.id == R.id.unBindTv) {
                // The clicked position is stored in a field before the revoke call, and the
                // success callback looks up the clicked item's current position.
                selectedPosition = position
                val item = adapter.getItem(position)
                // Party and owner ids are read from the manager's room state when the row is
                // clicked, not from the cached partyId field.
                roomViewModel.revokeUserRole(
                    item.userId.toString(),
                    lantaRenManager.roomState.partyId,
                    lantaRenManager.roomState.ownerId,
                    2,
                    { response: GamResponse<Empty> ->
                        if (response.resultCode == 0) {
                            ToastUtils.showShort("已撤销")
                            // If the row was already removed, indexOf yields -1 and removeItem
                            // leaves the list alone.
                            removeItem(adapter.data.indexOf(item), item)
                            onRevokeComplete()
                        } else {
                            // A failure with a null or blank message shows no toast at all.
                            if (!response.resultInfo.isNullOrBlank()) {
                                ToastUtils.showShort(response.resultInfo)
                            }
                        }
                    }, {
                        ToastUtils.showShort("网络异常")
                    })
            }
        }
    }

    private fun onRevokeComplete() {

    }

    fun removeItem(selectedPosition: Int, item: OptUser) {
        // The parameter shadows the field of the same name; the check rejects -1 and any index
        // past the end, e.g. index 3 when only 3 rows remain.
        if (selectedPosition != -1 && adapter.data.size > selectedPosition) {
            adapter.remove(adapter.getItem(selectedPosition))
            // Only the removal that empties the list switches the state layout to its empty view.
            if (adapter.data.isNullOrEmpty()) {
                binding.commonPager.stateLayout.showEmpty()
            }
        }

    }

    /**
     * Supplies the base class with a fragment-scoped VoicePartyViewModel, which loadData uses for
     * the manager list request.
     */
    override val viewModel: VoicePartyViewModel by viewModels()

    companion object {
        fun newInstance(): LantaRenManagerListFragment {
            val fragment = LantaRenManagerListFragment()
            return fragment
        }
    }

    override fun initData() {
        loadData()
    }

    fun loadData() {
        // Covers the case where initView returned early for a non-positive party id.
        if (!::dataLoaderPresenter.isInitialized) {
            return
        }
        // The page is captured before the presenter is advanced, so the request and its callback
        // use the old value: with current page 1, page 1 is requested and the presenter moves to
        // 2.
        val currentPage = dataLoaderPresenter.getCurrentPage()
        dataLoaderPresenter.setCurrentPage(dataLoaderPresenter.getCurrentPage() + 1)
        viewModel.getManagerList(
            partyId,
            currentPage,
            UserListCallback(
                this,
                currentPage,
                viewLifecycleOwner
            )
        )
    }

    /**
     * A nested class that reaches the fragment only through its constructor reference and keeps
     * the page it was created for.
     */
    class UserListCallback(
        private val fragment: LantaRenManagerListFragment,
        private val page: Int, lifecycleOwner: LifecycleOwner
    ) :
        ResponseCallback<Users>(lifecycleOwner) {

        override fun onFailure(code: Int, msg: String) {
            super.onFailure(code, msg)
            // Only a first-page failure replaces the screen with the error view; later pages go
            // through the base handling alone.
            if (page == 1) {
                fragment.binding.commonPager.stateLayout.showError(msg)
            }
        }

        override fun onSuccessful(response: GamResponse<Users>) {
            if (response.resultCode == 0) {
                fragment.dataLoaderPresenter.loadDataSuccess(
                    page,
                    ArrayList(response.data?.userList ?: listOf())
                )
            } else {
                // A non-zero result code is treated like a failure: page 1 shows resultInfo in the
                // error view, and later pages show nothing.
                if (page == 1) {
                    fragment.binding.commonPager.stateLayout.showError(response.resultInfo)
                }
            }
        }

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }
}
