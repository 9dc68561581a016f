/*
 * Steers the room screen through entering a room, then keeps its seat, mic, apply-list and
 * audience views in step with the room manager's state. The fragment passes in its binding,
 * handler and view model, plus providers for the manager, room id and log tag.
 * handleEnterRoomSuccess fills the manager's seat, room and user state, loads the chat history,
 * asks for the own user info and room info, binds the barrage view and starts watching online
 * users. The observers handed out here then update the mic icon and seat panel as their LiveData
 * changes. Several steps are posted on the shared handler with delays of 300 to 800 ms, so they
 * run after the entering call has returned.
 */
package com.zy.gamapp.ui.lantaren.fragment

import android.os.Handler
import android.util.Pair
import android.view.View
import androidx.lifecycle.Observer
import com.bcm.hiface.R
import com.blankj.utilcode.util.LogUtils
import com.zentetec.trtc.talk.room.api.Logger
import com.zentetec.trtc.talk.room.common.CommonDefine
import com.zentetec.trtc.talk.room.common.RoomDefine
import com.zentetec.trtc.talk.room.databinding.FragmentRoomTalkLiveBaseBinding
import com.zentetec.trtc.talk.room.ktx.onSingleClick
import com.zentetec.trtc.talk.room.ktx.toLogString
import com.zentetec.trtc.talk.room.localized.ErrorLocalized
import com.zentetec.trtc.talk.room.manager.LantaRenManager
import com.zentetec.trtc.talk.room.state.RoomState
import com.zy.gamapp.base.ToastResponseCallback
import com.zy.gamapp.base.getViewLifecycleOwnerSafe
import com.zy.gamapp.base.visible
import com.zy.gamapp.base.invisible
import com.zy.gamapp.family.BridgeHelper
import com.zy.gamapp.network.model.GamResponse
import com.zy.gamapp.ui.lantaren.VoicePartyViewModel
import com.zy.gamapp.ui.lantaren.bean.RoomRecentMgs
import com.zy.gamapp.base.gone
import com.zy.gamlib.base.ktx.launchWhenAliveAction
import com.zy.gamlib.base.ktx.runOnMainAction
import com.zy.gamlib.base.utils.FileLogger

/**
 * The three providers are called on every use, so each call reads the manager, room id and tag
 * current at that moment rather than values captured at construction.
 */
class RoomSessionDelegate(
    private val fragment: BaseRoomLiveFragment,
    private val binding: FragmentRoomTalkLiveBaseBinding,
    private val handler: Handler,
    private val viewModel: VoicePartyViewModel,
    private val lantaRenManagerProvider: () -> LantaRenManager,
    private val roomIdProvider: () -> String,
    private val tagProvider: () -> String
) {

    // Once the own user info is loaded, shows the apply list entry to managers in apply-to-take mode.
    private class UserInfoCallback(
        private val isFragmentActive: () -> Boolean,
        private val delegate: RoomSessionDelegate,
        private val roomInfo: RoomDefine.RoomInfo,
        private val manager: LantaRenManager
    ) : RoomDefine.GetUserInfoCallback {
        /**
         * Returns at once if the fragment is no longer active, so no view is touched after detach.
         * Only a MANAGER role or hasAdminRight shows the apply entry here, while
         * hasManagePermission also accepts ROOM_OWNER and a host on the zero seat.
         */
        override fun onSuccess(userInfo: RoomDefine.UserInfo) {
            if (!isFragmentActive()) return
            // The own role is known now: a PaiPai room's overlay, bound before it, shows its owner 管理 rather than 申请上拍.
            delegate.fragment.getVoiceBeanOrNull()?.let { delegate.fragment.paiPaiRoomDelegate.updateSummary(it) }

            delegate.handler.postDelayed({
                delegate.onRoomStateRefreshed()
            }, 300)
            // In any other seat mode the apply entry is left as it is; updateSeatMode is what
            // hides it.
            if (roomInfo.seatMode == RoomDefine.SeatMode.APPLY_TO_TAKE) {
                delegate.binding.applyContainer.visibility = if (userInfo.role == RoomDefine.Role.MANAGER || manager.roomController().hasAdminRight()) View.VISIBLE else View.GONE
            }
        }

        /**
         * A failed user info request changes neither the PaiPai overlay nor the apply entry.
         */
        override fun onError(error: CommonDefine.Error, message: String?) {
        }
    }

    /**
     * Logs the failure, drops it if the fragment is inactive, then passes control to exactly one
     * of the three callbacks. For any other code the message goes to onFatalError, with null
     * becoming an empty string.
     */
    fun onEnterRoomFailure(
        error: CommonDefine.Error,
        message: String?,
        isFragmentActive: () -> Boolean,
        onRoomMissing: () -> Unit,
        onNeedSdkRelogin: () -> Unit,
        onFatalError: (String) -> Unit
    ) {
        Logger.debug(tagProvider(), "enterRoom enter room failure message:$message, error:${ErrorLocalized.fromError(error)}")
        if (!isFragmentActive()) {
            Logger.error(tagProvider(), "Fragment is detached or not added, cannot enter room")
            return
        }
        // 100004: the room is gone; -1002: the SDK needs a new login
        when (error.value) {
            100004 -> onRoomMissing()
            -1002 -> onNeedSdkRelogin()
            else -> onFatalError(message.orEmpty())
        }
    }

    /**
     * Does nothing unless the fragment is active. The seat manager and the room, user and seat
     * state are filled in before the self info, user list and live status requests that follow.
     */
    fun handleEnterRoomSuccess(
        roomInfo: RoomDefine.RoomInfo,
        roomId: String,
        roomNumber: Long,
        isAnchor: Boolean,
        isFragmentActive: () -> Boolean,
        onInitBarrage: () -> Unit,
        onAudienceEnterMessage: () -> Unit,
        onAdjustPublicScreen: () -> Unit,
        onAdjustPublicScreenFix: () -> Unit,
        onAcquireEnvironment: () -> Unit
    ) {
        if (!isFragmentActive()) {
            Logger.infoLog(tagProvider(), "Fragment is detached or not added, cannot enter room")
            return
        }
        val manager = lantaRenManagerProvider()
        Logger.infoLog(tagProvider(), "enterRoom enter room success:${toLogString(roomInfo)}")
        manager.seatManager().init()
        manager.roomController().updateRoomInfo(roomInfo)
        manager.roomController().setRoomId(roomInfo.roomId)
        manager.userController().setNextSequence(0)
        manager.seatState().seatMode.setValue(roomInfo.seatMode)
        loadRoomHistory()

        val userInfoCallback = UserInfoCallback(
            isFragmentActive = isFragmentActive,
            delegate = this,
            roomInfo = roomInfo,
            manager = manager
        )
        manager.userController().fetchSelfInfo(userInfoCallback)
        // The room info is fetched again 800 ms later through onEnterRoomDelayed, after the
        // entering call has returned.
        handler.postDelayed({
            onEnterRoomDelayed(manager)
        }, 800)
        manager.userController().loadUserList()
        manager.roomController().updateLiveStatus(RoomState.LiveStatus.PLAYING)
        binding.takeSeat.visibility = View.VISIBLE

        // Once the barrage view is bound, barrage is set up, and only a non-anchor posts the
        // audience enter message. The public screen is adjusted on the next handler turn and
        // adjusted again 800 ms later.
        binding.talkPartyFunView.bindRoom(roomId, roomNumber.toString()) {
            onInitBarrage()
            if (!isAnchor) {
                onAudienceEnterMessage()
            }
            handler.post {
                onAdjustPublicScreen()
            }
            handler.postDelayed({ onAdjustPublicScreenFix() }, 800)
        }
        initRoomUsers()
        onAcquireEnvironment()
    }

    fun hasManagePermission(lantaRenManager: LantaRenManager): Boolean {
        // A missing self info gives a null role, so in that case only the zero-seat host check can
        // grant permission.
        val role = lantaRenManager.userController().selfUserInfo()?.role
        return role == RoomDefine.Role.ROOM_OWNER ||
            role == RoomDefine.Role.MANAGER ||
            lantaRenManager.roomController().isHostOnZeroSeat()
    }

    fun loadRoomHistory() {
        // Without a view lifecycle owner no request is made at all.
        val lifecycleOwner = fragment.getViewLifecycleOwnerSafe() ?: return
        viewModel.loadRoomHistory(roomIdProvider(), object : ToastResponseCallback<RoomRecentMgs>(lifecycleOwner) {
            override fun onSuccessful(response: GamResponse<RoomRecentMgs>) {
                super.onSuccessful(response)
                // Null data or an empty recentTextMsg list shows no history.
                if (response.data == null || response.data!!.recentTextMsg.isNullOrEmpty()) {
                    return
                }
                // The transform runs inside launchWhenAliveAction, and its result reaches the view
                // only through runOnMainAction.
                launchWhenAliveAction(fragment) {
                    val list = BridgeHelper.transform(response.data!!)
                    runOnMainAction(fragment) {
                        binding.talkPartyFunView.showHistory(list)
                    }
                }
            }
        })
    }

    /**
     * A null mode is ignored. updateSeatControls first sets the apply entry from the mode stored
     * in seatState; the branch below then sets it again from the mode passed in and hides it for
     * every mode other than APPLY_TO_TAKE.
     */
    fun updateSeatMode(mode: RoomDefine.SeatMode?) {
        if (mode == null) return
        val manager = lantaRenManagerProvider()
        FileLogger.logDebug(tagProvider(), "seatModel: $mode")
        updateSeatControls()

        if (mode == RoomDefine.SeatMode.APPLY_TO_TAKE) {
            binding.applyContainer.visibility = if (hasManagePermission(manager)) {
                View.VISIBLE
            } else {
                View.GONE
            }
        } else {
            binding.applyContainer.gone()
        }
    }

    fun updateSeatControls() {
        val manager = lantaRenManagerProvider()
        // The take-seat button's text and the mic toggle's visibility both follow whether the own
        // user is on a seat.
        if (manager.seatManager().isSelfOnSeat()) {
            binding.openMric.visibility = View.VISIBLE
            binding.takeSeat.text = "下麦"
        } else {
            binding.takeSeat.text = "上麦"
            binding.openMric.gone()
        }

        if (manager.seatState().seatMode.value == RoomDefine.SeatMode.APPLY_TO_TAKE) {
            binding.applyContainer.visibility = if (hasManagePermission(manager)) {
                View.VISIBLE
            } else {
                View.GONE
            }
        }
        // The close button is touched only when play type is 1; invisible keeps its layout space,
        // unlike gone.
        if (fragment.currentPartyPlayType == 1) {
            Logger.info("RoomSessionDelegate", "isHostOnZeroSeat:${manager.roomController().isHostOnZeroSeat()},isHost:${manager.roomController().isHost()}")
            if (manager.roomController().hasAdminRight() || manager.roomController().isHostOnZeroSeat()) {
                binding.tvCloseMonster.visible()
            } else {
                binding.tvCloseMonster.invisible()
            }
        }
        fragment.updateHostManageButton()
    }

    /**
     * Each call returns a new Observer, so the caller must keep the same instance if it later
     * removes it.
     */
    fun getMicToggleListener(): Observer<Boolean> = Observer { enabled ->
        updateMicState(this, enabled)
    }

    fun getAudioStreamListener(): Observer<Pair<String, Boolean>> = Observer { pair ->
        onAudioStreamChanged(this, pair)
    }

    /**
     * A single click opens the apply list first and then reports that the apply dialog was opened.
     */
    fun initAfterEnterRoom(onShowApplyTakeSeatList: () -> Unit, onApplyDialogOpened: () -> Unit) {
        binding.applyContainer.onSingleClick {
            onShowApplyTakeSeatList()
            onApplyDialogOpened()
        }
    }

    fun initRoomUsers() {
        // Observes with the view lifecycle owner, then fills the list directly once so the current
        // value shows before any change arrives.
        lantaRenManagerProvider().roomState().onLineUsersMeta.observe(fragment.viewLifecycleOwner) { initOnLineUserList() }
        initOnLineUserList()
    }

    fun onRoomStateRefreshed() {
    }

    fun initOnLineUserList() {
        LogUtils.d("initOnLineUserList: roomId:${roomIdProvider()}")
        // The room's users as the room's metadata lists them: their number and their avatars.
        val meta = lantaRenManagerProvider().roomState().onLineUsersMeta.value ?: return
        binding.audienceCountText.text = "在线${meta.total}"
        // Reuses an adapter already set on the list and creates one only on the first call, so
        // repeated updates keep the same adapter.
        val adapter = binding.onlineMemberRecyclerList.adapter as? AvatarSeatAdapter
            ?: AvatarSeatAdapter().also { binding.onlineMemberRecyclerList.adapter = it }
        adapter.setList(meta.onlineUsers)
    }

    companion object {
        private fun onEnterRoomDelayed(manager: LantaRenManager) {
            manager.roomController().fetchRoomInfo()
        }

        private fun updateMicState(delegate: RoomSessionDelegate, enabled: Boolean) {
            if (enabled) {
                delegate.binding.openMric.setImageResource(R.mipmap.zentetec_view_icon_mxunta_ic_enable)
            } else {
                delegate.binding.openMric.setImageResource(R.mipmap.zentetec_view_icon_mxunta_ic_disable)
            }
            val manager = delegate.lantaRenManagerProvider()
            // Publishes the own userId with the new flag, so listeners of micLiveData see the own
            // mic change alongside other users'.
            manager.mediaState().micLiveData.setValue(Pair(manager.userState().selfInfo.userId, enabled))
        }

        private fun onAudioStreamChanged(delegate: RoomSessionDelegate, status: Pair<String, Boolean>) {
            val manager = delegate.lantaRenManagerProvider()
            // The pair's first value is a userId looked up in userMap. For an unknown user nothing
            // is logged or changed, but the panel update is still posted.
            val userInfo = manager.userState().userMap[status.first]
            if (userInfo != null) {
                FileLogger.logDebug(delegate.tagProvider(), "userInfo c hasAudioStream:" + userInfo.hasAudioStream + ",new:" + status.second)
            }
            // The stored flag is written only when it differs from the new value.
            if (userInfo != null && userInfo.hasAudioStream != status.second) {
                userInfo.hasAudioStream = status.second
            }
            // The seat panel update runs 500 ms later with the same userId and flag, whether or
            // not the user was found.
            delegate.handler.postDelayed({
                updateSeatPanel(delegate, status)
            }, 500)
        }

        private fun updateSeatPanel(delegate: RoomSessionDelegate, status: Pair<String, Boolean>) {
            val binding = delegate.binding
            val panel = binding.findTalkChatSeatPanel()
            // Passes the userId and the new stream flag to the seat panel's setRelationMute.
            panel.setRelationMute(status.first, status.second)
        }
    }
}
