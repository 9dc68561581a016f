/*
 * Shows a party room's blacklist as a paged list and lets the user remove entries from it.
 * initView takes the party id and room manager from a parent RoomManagerBottomSheetFragment. It
 * then wires the adapter and a DataLoaderPresenter that share userList, and initData requests the
 * first page. loadData advances the presenter's page counter before each request, and LoadCallback
 * either hands the rows to the presenter or rolls the counter back. Tapping a row's remove button
 * calls removeFromBlackList, and a successful reply drops that row, with the empty state shown
 * once no rows remain.
 */
package com.zy.gamapp.ui.lantaren.fragment

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.bcm.hiface.R
import com.zentetec.trtc.talk.room.manager.LantaRenManager
import com.zentetec.trtc.talk.room.vm.RoomViewModel
import com.zy.gamapp.base.ResponseCallback
import com.zy.gamapp.base.ToastResponseCallback
import com.zy.gamapp.databinding.FragmentRoomBanListBinding
import com.zy.gamapp.family.DataLoaderPresenter
import com.zy.gamapp.network.model.Empty
import com.zy.gamapp.network.model.GamResponse
import com.zy.gamapp.ui.lantaren.VoicePartyViewModel
import com.zy.gamapp.ui.lantaren.bean.OptUser
import com.zy.gamapp.ui.lantaren.bean.Users
import com.zy.gamlib.base.BaseMvvmFragment
import app.lantaren.RoomBanListAdapter

/**
 * 黑名单管理
 */
class LantaRenBlackListFragment :
    BaseMvvmFragment<FragmentRoomBanListBinding, VoicePartyViewModel>() {
    /**
     * Stays 0 unless the parent fragment is a RoomManagerBottomSheetFragment, and 0 stops initView
     * before the list is set up.
     */
    var partyId: Long = 0

    lateinit var recyclerView: RecyclerView
    lateinit var dataLoaderPresenter: DataLoaderPresenter<OptUser>

    lateinit var roomManager: LantaRenManager

    private var page: Int = 1

    private val adapter = RoomBanListAdapter()
    /**
     * The same list instance is given to adapter.setNewInstance and to the presenter, so both read
     * and change one list.
     */
    private val userList = arrayListOf<OptUser>()

    private val partyViewModel: VoicePartyViewModel by viewModels()

    companion object {
        fun newInstance(): LantaRenBlackListFragment {
            return LantaRenBlackListFragment()
        }
    }

    /**
     * Returns the fragment-scoped partyViewModel, so the base class and this fragment share one
     * VoicePartyViewModel.
     */
    override val viewModel: VoicePartyViewModel get() {
        return partyViewModel
    }

    val roomViewModel: RoomViewModel by lazy {
        ViewModelProvider(requireActivity()).get(RoomViewModel::class.java)
    }


    override fun initView() {
        // With any other parent, roomManager stays uninitialised, and reading that lateinit
        // property would throw.
        if (parentFragment != null && parentFragment is RoomManagerBottomSheetFragment) {
            partyId = (parentFragment as RoomManagerBottomSheetFragment).roomManager.roomState.partyId
            roomManager = (parentFragment as RoomManagerBottomSheetFragment).roomManager
        }
        // Creates the activity-scoped RoomViewModel up front
        roomViewModel.hashCode()
        // Without a positive party id from the parent sheet, the list is never set up; initData
        // then skips loadData, which relies on dataLoaderPresenter being initialised here.
        if (partyId <= 0) {
            return
        }

        // The loading state stays until the first page's reply replaces it with rows, an error or
        // the empty state.
        binding.commonPager.stateLayout.showLoading()

        recyclerView = binding.commonPager.recyclerView
        recyclerView.adapter = adapter
        adapter.setNewInstance(userList)
        recyclerView.layoutManager = LinearLayoutManager(requireActivity())
        dataLoaderPresenter = DataLoaderPresenter(
            adapter,
            recyclerView,
            SwipeRefreshLayout(requireActivity()),
            binding.commonPager.stateLayout,
            userList
        )
        dataLoaderPresenter.setPageMax(30)
        // Each load-more request fetches whatever page the presenter's counter holds at that
        // moment.
        adapter.loadMoreModule.setOnLoadMoreListener {
            loadData()
        }

        adapter.setOnItemChildClickListener { _, view, position ->
            if(view.id == R.id.remove_btn){
                val user = adapter.getItem(position)
                unbanUser(position, user)
            }
        }
    }

    fun loadData() {
        // The page is captured before the increment so the callback knows which page it asked for.
        // For example, a counter at 2 requests page 2 and moves to 3, and on failure it is set
        // back to 2 so the next attempt retries page 2.
        val currentPage = dataLoaderPresenter.currentPage

        dataLoaderPresenter.currentPage++
        viewModel.getBlackList(currentPage,
            LoadCallback(currentPage, this@LantaRenBlackListFragment.viewLifecycleOwner))
    }

    inner class LoadCallback(
        private val currentPage: Int,
        viewLifecycleOwner: LifecycleOwner
    ) : ResponseCallback<Users>(viewLifecycleOwner) {
        override fun onSuccessful(response: GamResponse<Users>) {
            if (response.resultCode == 0) {
                // A null data body is treated as an empty page rather than as an error.
                val list = response.data?.userList ?: emptyList()
                var users = arrayListOf<OptUser>()
                dataLoaderPresenter.loadDataSuccess(currentPage, users.apply {
                    addAll(list)
                })
            } else {
                dataLoaderPresenter.currentPage = currentPage
                // When page 1 fails, the whole pager shows the error text. A later page only marks
                // load-more as failed, so the rows already shown remain.
                if (currentPage == 1) {
                    binding.commonPager.stateLayout.showError(response.resultInfo)
                } else {
                    adapter.loadMoreModule.loadMoreFail()
                }
            }
        }

        override fun onFailure(code: Int, msg: String) {
            super.onFailure(code, msg)
            // A failed call takes the same rollback as a non-zero resultCode, after the base class
            // has handled it.
            dataLoaderPresenter.currentPage = currentPage
            if (currentPage == 1) {
                binding.commonPager.stateLayout.showError(msg)
            } else {
                adapter.loadMoreModule.loadMoreFail()
            }
        }
    }


    /**
     * The user is attached to the callback so the row can be found again when the reply arrives.
     * The tap position is only a fallback.
     */
    fun unbanUser(position: Int, user: OptUser) {
        viewModel.removeFromBlackList(
            user.userId.toString(),
            UnbanCallback(position, this@LantaRenBlackListFragment.viewLifecycleOwner).also { it.user = user }
        )

    }

    inner class UnbanCallback(private val position:Int,viewLifecycleOwner: LifecycleOwner) : ToastResponseCallback<Empty>(viewLifecycleOwner) {
        var user: OptUser? = null

        override fun onSuccessful(response: GamResponse<Empty>) {
            super.onSuccessful(response)
            if (response.resultCode == 0) {
                // The list may have changed since the tap, so the row is looked up again by its
                // user when the reply arrives; a user no longer listed gives -1, which
                // removeItemAt ignores.
                removeItemAt(user?.let { adapter.data.indexOf(it) } ?: position)
            }
        }
    }

    fun removeItemAt(position:Int){
       // Rejects -1 and any index past the end. For example, with 3 rows, position 3 returns
       // without change.
       if(position ==-1 || adapter.data.size <= position ){
           return
       }
        adapter.remove(adapter.getItem(position))

        // Removing the last remaining row switches the pager to its empty state.
        if(adapter.data == null || adapter.data?.isEmpty()!!){
            binding.commonPager.stateLayout.showEmpty()
        }

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }

    /**
     * This is the only place the first page is requested; later pages come from the load-more
     * listener set in initView.
     */
    override fun initData() {
        if (::dataLoaderPresenter.isInitialized) {
            loadData()
        }
    }
}
