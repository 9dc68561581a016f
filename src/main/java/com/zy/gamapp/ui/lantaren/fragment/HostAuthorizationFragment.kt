/*
 * Shows a bottom sheet that lists room members and lets the user grant or take away the host role
 * for each one. The caller must assign lantaRenManager before the view is created. onViewCreated
 * then sets up the list, watches the room's host metadata and requests the member list.
 * OnlineMembersCallback fills the shared members list and switches the state layout. Tapping a
 * row's action button calls RoomViewModel and, on success, changes that row's role in place.
 */
package com.zy.gamapp.ui.lantaren.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.lantaren.HostAuthorizationAdapter
import com.bcm.hiface.R
import com.blankj.utilcode.util.ToastUtils
import com.zentetec.trtc.talk.room.manager.LantaRenManager
import com.zentetec.trtc.talk.room.vm.RoomViewModel
import com.zy.gamapp.App
import com.zy.gamapp.base.getViewLifecycleOwnerSafe
import com.zy.gamapp.databinding.FragmentHostAuthorizationBinding
import com.zy.gamapp.ui.lantaren.VoicePartyViewModel
import com.zy.gamapp.ui.lantaren.bean.AudienceInfo
import com.zy.gamlib.base.mvvm.v.BaseBottomSheetDialogFragment
import me.jessyan.autosize.utils.AutoSizeUtils

/**
 * 房管授权界面
 */
class HostAuthorizationFragment : BaseBottomSheetDialogFragment() {

    /**
     * create only builds a new instance, so lantaRenManager still has to be assigned before the
     * sheet is shown.
     */
    companion object Factory {

        fun create(): HostAuthorizationFragment {
            return HostAuthorizationFragment()
        }
    }

    lateinit var lantaRenManager: LantaRenManager

    lateinit var binding: FragmentHostAuthorizationBinding

    lateinit var adapter: HostAuthorizationAdapter

    /**
     * Both view models come from the activity's ViewModelProvider, so they are shared with other
     * fragments of the same activity.
     */
    val viewModel by lazy { ViewModelProvider(requireActivity()).get(VoicePartyViewModel::class.java) }
    val roomViewModel by lazy { ViewModelProvider(requireActivity()).get(RoomViewModel::class.java) }

    /**
     * Filled by OnlineMembersCallback, which clears it, adds the loaded members and then notifies
     * the adapter.
     */
    val members = ArrayList<AudienceInfo>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentHostAuthorizationBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // lantaRenManager must be assigned by the caller before the view is created; without it
        // every later step would throw, so the dialog closes itself instead.
        if (!this::lantaRenManager.isInitialized) {
            // 需外部初始化VoiceRoomManager
            dismissAllowingStateLoss()
            return
        }
        initRecyclerView()
        observeRoomMeta()
        loadMembers()
    }

    override fun getSheetHeight(): Int {
        return AutoSizeUtils.dp2px(App.getContext(), 552.0f)
    }

    private fun initRecyclerView() {
        adapter = HostAuthorizationAdapter()
        binding.commonPager.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        // With no item animator, notifyItemChanged rebinds a row without the default change
        // animation.
        binding.commonPager.recyclerView.itemAnimator = null
        binding.commonPager.recyclerView.adapter = adapter
        adapter.setNewInstance(members)
        adapter.setOnItemChildClickListener { _, view, position ->
            if (view.id == R.id.btn_host_action) {
                val audienceInfo = adapter.getItem(position)
                // Role 3 marks a current host, because setHost sets 3 and revokeHost sets 0, so
                // the one button toggles between the two actions.
                if (audienceInfo.role == 3) {
                    revokeHost(audienceInfo, position)
                } else {
                    setHost(audienceInfo, position)
                }
            }
        }
    }

    private fun loadMembers() {
        // If no view lifecycle owner is available, nothing is requested and the loading state is
        // never shown.
        val owner = getViewLifecycleOwnerSafe() ?: return
        val roomId = lantaRenManager.roomState.roomId
        val partyId = lantaRenManager.roomState.partyId

        binding.commonPager.stateLayout.showLoading()
        viewModel.getHostList(roomId, partyId, 1, OnlineMembersCallback(owner, this))
    }

    private fun revokeHost(audienceInfo: AudienceInfo, position: Int) {
        val userId = audienceInfo.userId.toString()
        val partyId = lantaRenManager.roomState.partyId
        val ownerId = lantaRenManager.roomState.ownerId

        // A non-zero result with a message shows that message, and a non-zero result with a blank
        // message does nothing. Only resultCode 0 changes the role to 0, for example from 3 to 0,
        // and redraws the row.
        roomViewModel.revokeHost(userId, partyId, ownerId, {
            if (it.resultCode != 0 && !it.resultInfo.isNullOrBlank()) {
                ToastUtils.showShort(it.resultInfo)
            } else if (it.resultCode == 0) {
                audienceInfo.role = 0
                adapter.notifyItemChanged(position)
            }
        }, {
            ToastUtils.showShort("操作失败，请重试")
            // On error the role is left unchanged, and the row is rebound so it shows the
            // unchanged role.
            adapter.notifyItemChanged(position)
        })
    }

    private fun setHost(audienceInfo: AudienceInfo, position: Int) {
        val userId = audienceInfo.userId.toString()
        val partyId = lantaRenManager.roomState.partyId
        val ownerId = lantaRenManager.roomState.ownerId

        // Same result handling as revokeHost, except that success sets role 3.
        roomViewModel.setHost(userId, partyId, ownerId, {
            if (it.resultCode != 0 && !it.resultInfo.isNullOrBlank()) {
                ToastUtils.showShort(it.resultInfo)
            } else if (it.resultCode == 0) {
                audienceInfo.role = 3
                adapter.notifyItemChanged(position)
            }
        }, {
            ToastUtils.showShort("操作失败，请重试")
            adapter.notifyItemChanged(position)
        })
    }

    /**
     * 监听房间房管信息
     */
    private fun observeRoomMeta() {
        val roomState = lantaRenManager.roomState
        // Any change to the room's host metadata redraws every row. The observer stops when the
        // view is destroyed.
        roomState.roomManagerMeta.observe(viewLifecycleOwner) {
            adapter.notifyDataSetChanged()
        }
    }

}
