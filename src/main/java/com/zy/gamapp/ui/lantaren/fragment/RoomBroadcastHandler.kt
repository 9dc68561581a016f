/*
 * Turns local room broadcasts into updates on the hosting live-room fragment. One receiver is
 * registered under many action filters, and it dispatches each intent by action string to a
 * private handler. The handlers read the fragment's binding, view model and room manager on every
 * call. They change seat state on the server through `seatOpt`, redraw views, or finish the
 * activity. `registerReceiver` and `unregisterReceiver` must be called as a pair, because the
 * receiver holds the fragment until it is removed.
 */
package com.zy.gamapp.ui.lantaren.fragment

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.view.View
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.bcm.hiface.R
import com.blankj.utilcode.util.GsonUtils
import com.tencent.qcloud.tim.uikit.modules.chat.C2CChatManagerKit
import com.tencent.qcloud.tuicore.util.ToastUtil
import com.zentetec.trtc.talk.room.api.Logger
import com.zentetec.trtc.talk.room.common.CommonDefine
import com.zentetec.trtc.talk.room.common.RoomDefine.GetUserInfoCallback
import com.zentetec.trtc.talk.room.common.RoomDefine.Role
import com.zentetec.trtc.talk.room.common.RoomDefine.SeatMode
import com.zentetec.trtc.talk.room.common.RoomDefine.UserInfo
import com.zy.gamapp.base.IgnoreResultCallback
import com.zy.gamapp.base.getViewLifecycleOwnerSafe
import com.zy.gamapp.ui.lantaren.bean.LantaRenInfo
import com.zy.gamlib.base.BaseApplication
import com.zy.gamlib.base.ktx.glideWith
import com.zy.gamapp.base.gone
import com.zy.gamapp.base.visible
import com.zy.gamlib.base.utils.FileLogger

/**
 * 房间内广播消息处理器（内部类）
 */
internal class RoomBroadcastHandler(private val fragment: BaseRoomLiveFragment) {

    /**
     * A single receiver instance serves every filter registered below, so one `unregisterReceiver`
     * call detaches it from all actions at once.
     */
    private val broadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            // Every action registered in `registerReceiver` has a branch here, and any other
            // action falls through and is ignored. Gift, user-enter and user-leave events all
            // trigger the same online-list refresh.
            when (intent.action) {
                "com.zentetec.trtc.talk.room.broadcast.ACTION_BROADCAST_XIANSHOU_ROUND_INFO" -> handleMythicalRoundUpdate(intent)
                "com.zentetec.trtc.talk.room.broadcast.ACTION_RECEVICE_GIFT",
                "com.zentetec.trtc.talk.room.broadcast.ACTION_BROADCAST_ROOM_USER_ENTER",
                "com.zentetec.trtc.talk.room.broadcast.ACTION_BROADCAST_ROOM_USER_LEAVE" -> refreshOnlineUserList()

                "com.zentetec.trtc.talk.room.broadcast.ACTION_BROADCAST_ROOM_TAKE_SEAT" -> handleTakeSeatSuccess()
                "com.zentetec.trtc.talk.room.broadcast.ACTION_BROADCAST_ROOM_SELF_SEAT_UPDATE" -> {
                    fragment.updateSelfSeatState()
                }
                "com.zentetec.trtc.talk.room.broadcast.ACTION_BROADCAST_ROOM_MANAGER_CLOSAE_MIC" -> {
                    muteManage()
                }
                "com.zentetec.trtc.talk.room.broadcast.ACTION_BROADCAST_ROOM_KICKED_OFF_SEAT" -> handleKickedOffSeat(intent)
                "com.zentetec.trtc.talk.room.broadcast.ACTION_BROADCAST_ROOM_MANAGER_UPDATE" -> {
                    refreshApplyState()
                }
                "com.zentetec.trtc.talk.room.broadcast.ACTION_BROADCAST_UNLIKE_USER" -> handleUnlikeUser(intent)
                "com.zentetec.trtc.talk.room.broadcast.ACTION_BROADCAST_USER_SIG_EXPIRED" -> handleUserSigExpired()
                "com.zentetec.trtc.talk.room.broadcast.ACTION_BROADCAST_ROOM_KICKED_OUT_ROOM" -> handleKickedOutRoom(intent)
                "com.zentetec.trtc.talk.room.broadcast.ACTION_BROADCAST_ROOM_UPDATE_SEAT" -> refreshSeatViews()
                "com.zentetec.trtc.talk.room.broadcast.ACTION_BROADCAST_VIDEO_CALLING" -> fragment.requireActivity().finish()
                "com.zentetec.trtc.talk.room.broadcast.ACTION_BROADCAST_SET_ROOM_META" -> handleSetRoomMeta(intent)
                "com.zentetec.trtc.talk.room.broadcast.ACTION_BROADCAST_LOAD_AUDIENCE_COMPLETE" -> {
                    handleLoadAudienceComplete()
                }
                "com.zentetec.trtc.talk.room.broadcast.ACTION_BROADCAST_ROOM_LEAVE_SEAT" -> handleLeaveSeat()
                "com.zentetec.trtc.talk.room.broadcast.ACTION_BROADCAST_ON_REQUEST_RECEIVED" -> handleRequestReceived(intent)
                "com.zentetec.trtc.talk.room.broadcast.ACTION_BROADCAST_ROOM_INFO_UPDATE" -> handleRoomInfoUpdate(intent)
                "com.zentetec.trtc.talk.room.broadcast.ACTION_BROADCAST_ROOM_MOVE_SEAT" -> {
                    moveSeat()
                }
            }
        }
    }

    /**
     * These getters read through the fragment on each access instead of caching, so a handler
     * always sees the fragment's current binding and managers.
     */
    private val binding get() = fragment.binding

    private val viewModel get() = fragment.viewModel

    private val lantaRenManager get() = fragment.lantaRenManager

    private fun muteManage() {
        // `getViewLifecycleOwnerSafe` returns null when the fragment has no view, and the server
        // call is then skipped entirely. The owner scopes the ignored result to the view's
        // lifecycle.
        val lifecycleOwner = fragment.getViewLifecycleOwnerSafe() ?: return
        viewModel.seatOpt("mute_manage", fragment.partyId, IgnoreResultCallback(lifecycleOwner))
    }

    private fun refreshApplyState() {
        // The self-info lookup is asynchronous, so the fragment's state is checked again inside
        // the callback before any view is touched.
        lantaRenManager.userManager().getSelfUserInfo(object : GetUserInfoCallback {
            override fun onSuccess(userInfo: UserInfo) {
                // The apply container is managed only in apply-to-take seat mode; in any other
                // mode the callback leaves its visibility alone.
                if (fragment.isDetached || !fragment.isAdded || lantaRenManager.roomState().seatMode.value != SeatMode.APPLY_TO_TAKE) {
                    return
                }
                // The apply container is shown to managers, to users already on a seat, and to the
                // room owner; everyone else gets it hidden.
                val willShow = userInfo.role == Role.MANAGER || lantaRenManager.seatManager().isSelfOnSeat() || lantaRenManager.roomState().isOwner()
                with(binding) {
                    applyContainer.visibility = if (willShow) View.VISIBLE else View.GONE
                }
            }

            // Errors are swallowed, so a failed lookup leaves the container as it was.
            override fun onError(e: CommonDefine.Error, message: String) {
            }
        })
        // This check runs right away, before the user-info callback above returns. For an owner
        // whose play type is 1, it hides `tvCloseMonster`.
        if (lantaRenManager.roomState().isOwner() && fragment.currentPartyPlayType == 1) {
            binding.tvCloseMonster.gone()
        }
    }

    private fun moveSeat() {
        val lifecycleOwner = fragment.getViewLifecycleOwnerSafe() ?: return
        viewModel.seatOpt("move_seat", fragment.partyId, IgnoreResultCallback(lifecycleOwner))
    }

    private fun handleRequestReceived(intent: Intent) {
        // A missing extra is passed on as an empty string, never as null.
        fragment.onRequestReceived(intent.getStringExtra("extra_common_params") ?: "")
    }

    private fun handleRoomInfoUpdate(intent: Intent) {
        // If the JSON extra cannot be turned into a `LantaRenInfo`, the whole update is dropped.
        // In that case no views change and `applyPushedRoomInfo` is not called.
        val roomInfo = GsonUtils.fromJson(intent.getStringExtra("voicePartyInfo"), LantaRenInfo::class.java) ?: return
        fragment.applyPushedRoomInfo(roomInfo)
        // The anchor sees pending audit values in place of the published ones. Other users always
        // see the published title, avatar and tip.
        if (fragment.isAnchor) {
            if (roomInfo.auditingTitle.isNullOrEmpty()) {
                binding.roomOwnerName.setText(roomInfo.partyTitle)
            } else {
                binding.roomOwnerName.setText(roomInfo.auditingTitle)
            }
            // Example: `auditingAvatar` null becomes "", so `ifEmpty` falls back to `partyAvatar`.
            // A non-empty audit avatar is shown instead.
            val auditingAvatar = roomInfo.auditingAvatar.orEmpty().ifEmpty { roomInfo.partyAvatar }
            fragment.glideWith().load(auditingAvatar).into(binding.roomOwnerAvatar)
            // For the anchor, the bulletin dialog opens only when the tip has changed and no audit
            // tip is pending. While one is pending, `partyTip` stays at the old value, so a later
            // push can still trigger the dialog.
            if (fragment.partyTip != roomInfo.partyTip) {
                if (roomInfo.auditingTip.isNullOrEmpty()) {
                    fragment.partyTip = roomInfo.partyTip
                    fragment.showBulletDialog()
                }
            }
            // The audit toast is shown only on the anchor path.
            if (!roomInfo.auditToast.isNullOrEmpty()) {
                ToastUtil.toastShortMessage(roomInfo.auditToast)
            }
        } else {
            binding.roomOwnerName.setText(roomInfo.partyTitle)
            fragment.glideWith().load(roomInfo.partyAvatar).into(binding.roomOwnerAvatar)
            // Storing the new tip before showing the dialog means a repeated push with the same
            // tip does not reopen it.
            if (fragment.partyTip != roomInfo.partyTip) {
                fragment.partyTip = roomInfo.partyTip
                fragment.showBulletDialog()
            }
        }
        val partyBg = roomInfo.partyBg
        // The same drawable serves as placeholder and error image, so an empty or failing
        // background URL still shows the default room background.
        fragment.glideWith().load(partyBg).placeholder(R.mipmap.zentetec_view_bg_talk_live_room).error(R.mipmap.zentetec_view_bg_talk_live_room).into(binding.ivPartyBg)
        // `voiceBean.partyBg` is kept in step with the background that was just loaded.
        fragment.voiceBean.partyBg = partyBg
        // The round info is applied last, together with the play type from the same push, for
        // anchors and viewers alike.
        fragment.applyXianShouRoundInfo(roomInfo.xianShouRoundInfo, roomInfo.partyPlayType)
    }

    private fun handleSetRoomMeta(intent: Intent) {
        val key = intent.getStringExtra("extra_common_params")
        val value = intent.getStringExtra("extra_common_params2")
        // Null key or value extras become empty strings before reaching `setAdminInfoToRoomMeta`.
        fragment.setAdminInfoToRoomMeta(key ?: "", value ?: "")
    }

    private fun handleTakeSeatSuccess() {
        // With no view, everything below is skipped: the server seat call, the chat party status
        // and `onTakeSeatSuccessful`. Taking a seat sets the party status flag to false;
        // `handleLeaveSeat` and `handleKickedOffSeat` set it to true.
        val lifecycleOwner = fragment.getViewLifecycleOwnerSafe() ?: return
        viewModel.seatOpt("on_myself", fragment.partyId, IgnoreResultCallback(lifecycleOwner))
        C2CChatManagerKit.getInstance().setSelfPartyStatus(false, "上麦")
        fragment.onTakeSeatSuccessful()
    }

    private fun handleUnlikeUser(intent: Intent) {
        // Only an unlike aimed at the room owner's id resets `like`. Because Kotlin `==` is
        // null-safe, a missing extra simply fails to match.
        if (intent.getStringExtra("extra_common_params") == lantaRenManager.roomState().ownerId) {
            fragment.like = false
            fragment.updateHostManageButton()
        }
    }

    private fun refreshSeatViews() {
        // Seat views are notified before the online list is refreshed.
        fragment.notifySeatUpdate()
        fragment.refreshOnlineUserList()
    }

    private fun handleUserSigExpired() {
        // An expired signature closes the room only while `viewModel.isLocked()` is true;
        // otherwise the broadcast has no effect.
        if (viewModel.isLocked()) {
            ToastUtil.toastShortMessage("用户身份已过期，请重新进入房间")
            fragment.requireActivity().finish()
        }
    }

    private fun handleMythicalRoundUpdate(intent: Intent) {
        val roomId = intent.getStringExtra("extra_common_params")
        // Round updates for other rooms are ignored. Missing round numbers default to 0.
        if (roomId == fragment.roomId) {
            fragment.updateMythicalRoundInfo(
                intent.getIntExtra("extra_common_params1", 0),
                intent.getIntExtra("extra_common_params2", 0)
            )
        }
    }

    fun registerReceiver() {
        // Registration goes through `LocalBroadcastManager` on the application context, so only
        // in-process broadcasts arrive. Calling this twice without unregistering would deliver
        // each intent twice.
        val localBroadcastManager = LocalBroadcastManager.getInstance(BaseApplication.appContext)
        with(localBroadcastManager) {
            registerReceiver(broadcastReceiver, IntentFilter("com.zentetec.trtc.talk.room.broadcast.ACTION_BROADCAST_ROOM_KICKED_OUT_ROOM"))//被踢出房间
            registerReceiver(broadcastReceiver, IntentFilter("com.zentetec.trtc.talk.room.broadcast.ACTION_BROADCAST_ROOM_UPDATE_SEAT"))//更新座位
            registerReceiver(broadcastReceiver, IntentFilter("com.zentetec.trtc.talk.room.broadcast.ACTION_BROADCAST_ROOM_USER_LEAVE"))//用户离开房间
            registerReceiver(broadcastReceiver, IntentFilter("com.zentetec.trtc.talk.room.broadcast.ACTION_BROADCAST_ROOM_USER_ENTER"))//用户加入房间
            registerReceiver(broadcastReceiver, IntentFilter("com.zentetec.trtc.talk.room.broadcast.ACTION_RECEVICE_GIFT"))
            registerReceiver(broadcastReceiver, IntentFilter("com.zentetec.trtc.talk.room.broadcast.ACTION_BROADCAST_ROOM_KICKED_OFF_SEAT"))//被踢下麦
            registerReceiver(broadcastReceiver, IntentFilter("com.zentetec.trtc.talk.room.broadcast.ACTION_BROADCAST_ROOM_MANAGER_CLOSAE_MIC"))//房主禁麦
            registerReceiver(broadcastReceiver, IntentFilter("com.zentetec.trtc.talk.room.broadcast.ACTION_BROADCAST_ROOM_LEAVE_SEAT"))//主动下麦
            registerReceiver(broadcastReceiver, IntentFilter("com.zentetec.trtc.talk.room.broadcast.ACTION_BROADCAST_ROOM_TAKE_SEAT"))//上麦
            registerReceiver(broadcastReceiver, IntentFilter("com.zentetec.trtc.talk.room.broadcast.ACTION_BROADCAST_ROOM_MANAGER_UPDATE"))
            registerReceiver(broadcastReceiver, IntentFilter("com.zentetec.trtc.talk.room.broadcast.ACTION_BROADCAST_ROOM_INFO_UPDATE"))
            registerReceiver(broadcastReceiver, IntentFilter("com.zentetec.trtc.talk.room.broadcast.ACTION_BROADCAST_VIDEO_CALLING"))
            registerReceiver(broadcastReceiver, IntentFilter("com.zentetec.trtc.talk.room.broadcast.ACTION_BROADCAST_UNLIKE_USER"))
            registerReceiver(broadcastReceiver, IntentFilter("com.zentetec.trtc.talk.room.broadcast.ACTION_BROADCAST_LOAD_AUDIENCE_COMPLETE"))
            registerReceiver(broadcastReceiver, IntentFilter("com.zentetec.trtc.talk.room.broadcast.ACTION_BROADCAST_ON_REQUEST_RECEIVED"))
            registerReceiver(broadcastReceiver, IntentFilter("com.zentetec.trtc.talk.room.broadcast.ACTION_BROADCAST_ROOM_SELF_SEAT_UPDATE"))
            registerReceiver(broadcastReceiver, IntentFilter("com.zentetec.trtc.talk.room.broadcast.ACTION_BROADCAST_USER_SIG_EXPIRED"))
            registerReceiver(broadcastReceiver, IntentFilter("com.zentetec.trtc.talk.room.broadcast.ACTION_BROADCAST_SET_ROOM_META"))
            registerReceiver(broadcastReceiver, IntentFilter("com.zentetec.trtc.talk.room.broadcast.ACTION_BROADCAST_ROOM_MOVE_SEAT"))
            registerReceiver(broadcastReceiver, IntentFilter("com.zentetec.trtc.talk.room.broadcast.ACTION_BROADCAST_XIANSHOU_ROUND_INFO"))
        }
    }

    fun unregisterReceiver() {
        val localBroadcastManager = LocalBroadcastManager.getInstance(BaseApplication.appContext)
        // This must run before the fragment detaches, because several handlers call
        // `requireActivity()`, which throws when there is no attached activity.
        localBroadcastManager.unregisterReceiver(broadcastReceiver)
    }

    private fun handleKickedOffSeat(intent: Intent) {
        // Without a view, nothing happens at all: no label reset, no toast and no server call.
        val lifecycleOwner = fragment.getViewLifecycleOwnerSafe() ?: return
        with(binding) {
            takeSeat.setText("上麦")
            openMric.visible()
            ToastUtil.toastShortMessage("您已被踢下麦")
        }
        // The server is told the user was removed by a manager (`off_manage`), as distinct from
        // leaving voluntarily (`off_myself`).
        viewModel.seatOpt("off_manage", fragment.partyId, IgnoreResultCallback(lifecycleOwner))
        C2CChatManagerKit.getInstance().setSelfPartyStatus(true, "被踢下麦")
    }

    private fun handleKickedOutRoom(intent: Intent) {
        // Kicks are acted on only when the extra names this fragment's room.
        if (intent.getStringExtra("extra_common_params") == fragment.roomId) {
            // The reason defaults to -1 when absent, so a log line with -1 shows that no reason
            // code was sent.
            val reason = intent.getIntExtra("extra_common_params1", -1)
            val message = intent.getStringExtra("extra_common_params2") ?: ""
            // The `GhostMickickedOut` marker is matched case-insensitively anywhere in the message
            // and selects a different toast.
            if (message.contains("GhostMickickedOut", ignoreCase = true)) {
                ToastUtil.toastShortMessage("设备异常")
            } else {
                ToastUtil.toastShortMessage("您已被踢出房间")
            }
            FileLogger.logError(
                TAG,
                "onReceive: roomId:${fragment.roomId}, reason:$reason, message:$message"
            )
            // The activity is finished only after the toast and the log entry are written.
            fragment.requireActivity().finish()
        }
    }

    private fun handleLeaveSeat() {
        val lifecycleOwner = fragment.getViewLifecycleOwnerSafe() ?: return
        // A voluntary leave reports `off_myself` and sets the party status flag back to true.
        viewModel.seatOpt("off_myself", fragment.partyId, IgnoreResultCallback(lifecycleOwner))
        C2CChatManagerKit.getInstance().setSelfPartyStatus(true, "下麦")
    }

    private fun handleLoadAudienceComplete() {
        Logger.error(TAG, "onReceive: ACTION_BROADCAST_LOAD_AUDIENCE_COMPLETE")
        // Once the audience has loaded, user info is bound onto every seat in the panel.
        binding.findTalkChatSeatPanel().bindAllUserInfoToSeatInfo()
    }

    /**
     * This only forwards to the fragment, so the gift, enter and leave events share one code path.
     */
    private fun refreshOnlineUserList() {
        fragment.refreshOnlineUserList()
    }

    companion object {
        private const val TAG = "RoomBroadcastHandler"
    }
}
