/*
 * Shows a paged list of users muted in a voice party room and lets the operator lift a mute from a
 * row. initView takes the party id and room manager from a parent RoomManagerBottomSheetFragment
 * and wires the adapter, the banUsers list and a DataLoaderPresenter. initData makes the first
 * request and the adapter's load-more listener makes later ones, each answered through
 * UsersBanTalkCallback. Tapping a row's button calls the activity-scoped RoomViewModel; on success
 * the row is dropped and a local broadcast carries the user's id.
 */
package com.zy.gamapp.ui.lantaren.fragment

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.lantaren.BanTalkAdapter
import com.bcm.hiface.R
import com.tencent.qcloud.tuicore.util.ToastUtil
import com.zentetec.trtc.talk.room.manager.LantaRenManager
import com.zentetec.trtc.talk.room.vm.RoomViewModel
import com.zy.gamapp.base.ResponseCallback
import com.zy.gamapp.databinding.FragmentRoomBanListBinding
import com.zy.gamapp.family.DataLoaderPresenter
import com.zy.gamapp.network.model.GamResponse
import com.zy.gamapp.ui.lantaren.VoicePartyViewModel
import com.zy.gamapp.ui.lantaren.bean.OptUser
import com.zy.gamapp.ui.lantaren.bean.UsersBanTalk
import com.zy.gamlib.base.BaseApplication
import com.zy.gamlib.base.BaseMvvmFragment
import androidx.localbroadcastmanager.content.LocalBroadcastManager

class LantaRenBanTalkFragment : BaseMvvmFragment<FragmentRoomBanListBinding, VoicePartyViewModel>() {

    companion object {
        fun newInstance(): LantaRenBanTalkFragment = LantaRenBanTalkFragment()
    }

    private var selectedPosition = -1

    private var partyId: Long = 0L
    lateinit var lantaRenManager: LantaRenManager
    private var startPage = 1

    private var banUserAdapter = BanTalkAdapter()
    /**
     * This one list is handed to both the adapter and the presenter.
     */
    private var banUsers: ArrayList<OptUser> = arrayListOf()
    lateinit var dataLoaderPresenter: DataLoaderPresenter<OptUser> // 数据加载的presenter
    lateinit var recyclerView: RecyclerView
    override val viewModel: VoicePartyViewModel by viewModels()
    /**
     * Scoped to the host activity, so other fragments of that activity get the same instance; it
     * is created on first use in removeFromBanList.
     */
    val roomViewModel by lazy {
        ViewModelProvider(requireActivity()).get(
            RoomViewModel::class.java
        )
    }

    override fun initView() {
        if (parentFragment is RoomManagerBottomSheetFragment){
            // partyId is read from the parent's manager here, and its value decides below whether
            // the list is set up at all.
            partyId = (parentFragment as RoomManagerBottomSheetFragment).lantaRenManager.roomState.partyId
            lantaRenManager = (parentFragment as RoomManagerBottomSheetFragment).lantaRenManager
        }

        // Without a parent RoomManagerBottomSheetFragment the id stays 0 and nothing is set up, so
        // lantaRenManager and dataLoaderPresenter remain uninitialized on this path.
        if (partyId <=0 ){
            return
        }
        binding.commonPager.stateLayout.showLoading()
        // 获取recyclerView
        recyclerView = binding.commonPager.recyclerView
        // 添加适配器
        recyclerView.adapter = banUserAdapter
        banUserAdapter.setNewInstance(banUsers)
        recyclerView.layoutManager = LinearLayoutManager(requireActivity())
        // SwipeRefreshLayout空实例
        val refreshLayout = SwipeRefreshLayout(requireActivity())
        dataLoaderPresenter = DataLoaderPresenter(
            banUserAdapter, recyclerView, refreshLayout,
            binding.commonPager.stateLayout, banUsers
        )
        // 设置分页大小
        dataLoaderPresenter.setPageMax(30)
        banUserAdapter.loadMoreModule.setOnLoadMoreListener {
            //加载更多的回调
            loadData()
        }

        // 设置item上的点击事件
        banUserAdapter.setOnItemChildClickListener { adapter, view, position ->

            if (view.id == R.id.tv_item_btn) {
                // 获取点击的数据
                val item = banUserAdapter.getItem(position)
                // The position is checked again in removeItemFromAdapter, because rows can change
                // while the request is pending.
                removeFromBanList(position, item)

            }

        }
    }
 
    // 从禁言名单解除禁言
    private fun removeFromBanList(position: Int, item: OptUser) {
        showLoading()
        val roomId = lantaRenManager.roomState.roomId
        val ownerId = lantaRenManager.roomState.ownerId
        // The server gets the user as beOptUid in string form, while the broadcast below carries
        // userId; the first lambda handles any reply and the second a request failure.
        roomViewModel.setMemberBanTalk(roomId, partyId, ownerId,item.beOptUid.toString(), 0, {
            hideLoading()
            // Only resultCode 0 counts as success; any other code leaves the row in place and
            // shows resultInfo.
            if (it.resultCode == 0) {
                hideLoading()
                removeItemFromAdapter(position, item)
                ToastUtil.toastShortMessage("解除禁言成功")
                val intent: Intent =
                    Intent("com.zentetec.trtc.talk.room.broadcast.ACTION_BROADCAST_ROOM_MEMBER_BAN_TALK_UPDATE")
                        .putExtra("extraCommon", item.userId)
                LocalBroadcastManager.getInstance(BaseApplication.appContext)
                    .sendBroadcast(intent)
            } else {
                hideLoading()
                ToastUtil.toastShortMessage("操作失败: " + it.resultInfo)
            }
        }, {
            hideLoading()
            ToastUtil.toastShortMessage("网络异常")
        })
    }

    // 从recyclerView删除数据
    fun removeItemFromAdapter(position: Int, item: OptUser) {
        // Stale positions are skipped, e.g. position 5 when only 3 rows remain; the removed row is
        // the adapter's current item at that position.
        if (position != -1 && banUserAdapter.data.size > position) {
            banUserAdapter.remove(banUserAdapter.getItem(position))
            val data: List<OptUser?> = banUserAdapter.data
            // Removing the last row switches the state layout to its empty view.
            if (data.isNullOrEmpty()) {
                binding.commonPager.stateLayout.showEmpty()
            }
        }
    }

    private fun loadData() {
        // Needed because initView can return before creating the presenter; reading it then would
        // throw UninitializedPropertyAccessException.
        if (!::dataLoaderPresenter.isInitialized) {
            return
        }

        // 加载数据
        val thisPage = dataLoaderPresenter.currentPage
        dataLoaderPresenter.currentPage = dataLoaderPresenter.currentPage + 1

        viewModel.getBanTalkList(partyId, thisPage, UsersBanTalkCallback(thisPage, viewLifecycleOwner))
    }

    /**
     * Each instance remembers the page it was created for, so its reply or failure is reported
     * against that page.
     */
    inner class UsersBanTalkCallback(
        private val currentPage: Int,
        viewLifecycleOwner: LifecycleOwner
    ) : ResponseCallback<UsersBanTalk>(viewLifecycleOwner) {
        override fun onFailure(code: Int, msg: String) {
            super.onFailure(code, msg)
            // Only a failed first page replaces the list with the error state; later pages keep
            // the rows already shown, and the failed page is asked for again.
            dataLoaderPresenter.loadFalure(currentPage, msg)
        }

        override fun onSuccessful(response: GamResponse<UsersBanTalk>) {
            // A non-zero resultCode is passed on like a failure, with the server's resultInfo.
            if (response.resultCode == 0) {
                dataLoaderPresenter.loadDataSuccess(
                    currentPage,
                    ArrayList(response.data?.partyUserForbids?: arrayListOf()),
                )
            } else {
                dataLoaderPresenter.loadFalure(currentPage, response.resultInfo)
            }
        }
    }

    override fun initData() {
        // Makes the initial request, and does nothing when initView built no presenter.
        loadData()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }
}
