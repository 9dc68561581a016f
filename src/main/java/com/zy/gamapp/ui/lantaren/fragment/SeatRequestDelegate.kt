/*
 * Manages taking a seat in a voice room: random or chosen seats, admin invitations, replies to
 * invitations received, and the list of take-seat applications behind the badge. Outgoing calls go
 * to the room engine from lantaRenManagerProvider, and each engine callback clears pendingRequest
 * and restores the takeSeat button text. Incoming request JSON enters at onRequestReceived, which
 * either defers to an invite dialog or records an application in pendingRequests for the badge.
 * pendingRequest blocks a second own request while one is open, and reset() dismisses both dialogs
 * and drops every tracked request.
 */
package com.zy.gamapp.ui.lantaren.fragment

import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.ToastUtils
import com.tencent.qcloud.tuicore.util.ToastUtil
import com.zentetec.trtc.talk.room.bean.SimpleUser
import com.zentetec.trtc.talk.room.common.CommonDefine
import com.zentetec.trtc.talk.room.common.RoomDefine
import com.zentetec.trtc.talk.room.databinding.FragmentRoomTalkLiveBaseBinding
import com.zentetec.trtc.talk.room.dialog.ApplyTakeSeatBottomSheetDialogFragment
import com.zentetec.trtc.talk.room.ktx.toJson
import com.zentetec.trtc.talk.room.localized.ErrorLocalized
import com.zentetec.trtc.talk.room.manager.LantaRenManager
import com.zentetec.trtc.talk.room.system.AppStore
import com.zy.gamapp.base.getViewLifecycleOwnerSafe
import com.zy.gamapp.ui.lantaren.VoicePartyViewModel
import com.zy.gamapp.ui.lantaren.dialog.ReceivedInviteTakeSeatDialog
import com.zy.gamlib.base.BaseApplication
import com.zy.gamlib.base.utils.FileLogger

/**
 * 上麦申请委托 — 负责上麦申请/邀请/随机分配
 *
 * 处理所有与上麦相关的操作：
 * - 随机分配上麦
 * - 邀请用户上麦
 * - 申请上麦列表管理
 * - 接收上麦邀请
 * - 请求追踪
 */
class SeatRequestDelegate(
    private val fragment: Fragment,
    internal val binding: FragmentRoomTalkLiveBaseBinding,
    private val handler: Handler,
    private val activityProvider: () -> AppCompatActivity,
    internal val lantaRenManagerProvider: () -> LantaRenManager,
    private val viewModel: VoicePartyViewModel,
    private val partyIdProvider: () -> Long,
    private val isZegoModeProvider: () -> Boolean
) {

    /**
     * Maps the invited user's id to the request that takeUserOnSeatByAdmin returned; inviting the
     * same user again overwrites the entry, and only reset() clears the map.
     */
    internal val requestsByUserId = LinkedHashMap<String, RoomDefine.Request>()
    /**
     * Take-seat applications received from other users; onRequestReceived removes the entries its
     * closure matches before it appends, and agreeRequestByUser prunes entries older than 60
     * seconds.
     */
    private val pendingRequests = ArrayList<RoomDefine.Request>()
    /**
     * The user's own open take-seat request. It is stored only in apply-to-take mode and cleared
     * by every callback of requestTakeSeat, by acceptInvitation and by reset(). While it is
     * non-null, requestTakeSeat refuses and toggleSeat cancels instead.
     */
    internal var pendingRequest: RoomDefine.Request? = null
    /**
     * Set by showApplyTakeSeatList and nulled by the dialog's dismiss listener;
     * updateBadgeVisibility reads it to keep the badge hidden while the list is on screen.
     */
    internal var applyTakeSeatDialog: ApplyTakeSeatBottomSheetDialogFragment? = null
    /**
     * The last invite dialog shown; while it is showing, any further invitation is rejected at
     * once.
     */
    private var receivedInviteDialog: ReceivedInviteTakeSeatDialog? = null

    // =========================================================================
    // 公开 API
    // =========================================================================

    /**
     * 邀请用户上麦（管理员操作）
     */
    fun inviteUserToSeat(toUserId: String, canTakeSeat: Boolean) {
        // With the seats full, no invitation is sent.
        if (!canTakeSeat) {
            ToastUtil.toastShortMessage("麦位已满")
            return
        }

        // The toast comes before the engine call, so it shows even when no request comes back.
        ToastUtils.showShort("已邀请")
        val vm = lantaRenManagerProvider.invoke()
        // The returned request may be null, and then nothing is tracked or reported.
        val request = vm.getRoomEngine().takeUserOnSeatByAdmin(
            -1,
            toUserId,
            60,
            InviteRequestCallback(vm, this)
        )

        if (request != null) {
            requestsByUserId[toUserId] = request
            val requestId = request.requestId
            // 上报邀请信息到 metadata
            val selfInfo = vm.getUserState().getSelfInfo()
            // Without self info the metadata report is skipped, but the request stays in
            // requestsByUserId.
            selfInfo?.let {
                reportInviteToMetadata(toUserId, it, requestId)
            }
        }
    }

    /**
     * 上报邀请信息到 metadata
     */
    private fun reportInviteToMetadata(userId: String, info: RoomDefine.UserInfo, requestId: String) {
        // If getViewLifecycleOwnerSafe yields null, nothing is reported.
        val lifecycleOwner = fragment.getViewLifecycleOwnerSafe() ?: return
        val partyId = partyIdProvider.invoke()
        // One key per invitee. The invitee's handleInviteRequest reads the same key built from its
        // own user id, so both sides must keep this format. Example: invitee "42" gives
        // "takeUserOnSeatByAdminInfo-42".
        val key = "takeUserOnSeatByAdminInfo-$userId"
        // Carries the inviter's id, name and avatar, with the request id as the fourth field.
        val value = SimpleUser(info.userId, info.userName, info.avatarUrl, requestId)
        viewModel.setRoomMetadataByAdmin(
            partyId,
            key,
            value.toJson(),
            TakeUserOnSeatCallback(lifecycleOwner, userId)
        )
    }

    /**
     * 随机分配上麦
     * @param retryCount 重试次数，从0开始
     */
    internal fun takeRandomSeat(retryCount: Int) {
        // Checked first, so this toast appears even when the user is already seated.
        if (BaseApplication.instance.getAppBridge().isHideMyself()) {
            ToastUtil.toastShortMessage("贵族神秘人特权开启中，请关闭后上麦")
            return
        }
        if (fragment.isDetached || !fragment.isAdded) return

        val vm = lantaRenManagerProvider.invoke()
        // Stops when already seated or after three attempts: retryCount 0, 1 and 2 proceed, and 3
        // returns.
        if (vm.seatManager().isSelfOnSeat() || retryCount >= 3) return

        // 首次尝试时，若 0 号麦位空闲则优先上 0 号麦位
        if (retryCount == 0 && vm.getRoomState().isOwner()) {
            // Seat 0 is preferred only for the owner and only on the first attempt; retries go
            // through findFirstFreeSeat.
            val first = vm.getSeatState().seatList.value?.firstOrNull { it.index == 0 }
            if (first != null && first.userId.value.isNullOrBlank()) {
                requestTakeSeat(0, retryCount)
                return
            }
        }

        // 获取一个空的麦位
        val freeSeat = binding.findTalkChatSeatPanel().findFirstFreeSeat() ?: run {
            // With no free seat, the user gets a toast and no request is made.
            ToastUtil.toastShortMessage(
                BaseApplication.appContext
                    .getString(com.bcm.hiface.R.string.common_server_error_the_seats_are_all_taken)
            )
            return
        }
        requestTakeSeat(freeSeat.index, retryCount)
    }

    /**
     * 请求上麦
     */
    private fun requestTakeSeat(seatIndex: Int, retryCount: Int) {
        // Only one own request may be open at a time.
        if (pendingRequest != null) {
            ToastUtils.showShort("请勿重复申请上麦")
            return
        }

        val vm = lantaRenManagerProvider.invoke()
        // The timeout is 5 seconds by default. It becomes 45 only when a user without manage
        // permission must wait for approval in apply-to-take mode.
        var timeout = 5

        if (vm.getSeatState().seatMode.value == RoomDefine.SeatMode.APPLY_TO_TAKE) {
            if (!vm.getUserState().hasManagePermission()) {
                binding.takeSeat.setText("申请中")
                timeout = 45
                ToastUtils.showShort("申请上麦中，等待管理同意后可上麦")
                // The application list is refreshed before the engine request goes out.
                loadApplyList()
            }
        }

        FileLogger.logDebug(
            BaseRoomLiveFragment.TAG,
            "randomTakeSeat: seatIndex = $seatIndex,role:${vm.getUserState().getSelfInfo()?.role},isadmin:${vm.getUserState().isAdmin()}"
        )

        val request = vm.getRoomEngine().takeSeat(
            seatIndex,
            timeout,
            object : RoomDefine.RequestCallback {
                override fun onAccepted(requestId: String, userId: String) {
                    // Every callback clears pendingRequest first, so the user can make a new
                    // request afterwards.
                    pendingRequest = null
                    // After acceptance the user's local audio is unmuted, and so is their own
                    // remote stream.
                    vm.getRoomEngine().unmuteLocalAudio(null)
                    vm.getRoomEngine().muteRemoteAudioStream(
                        AppStore.getUserId(),
                        false
                    )

                    // The button text is touched only in apply-to-take mode; in other modes the
                    // callbacks leave it as is.
                    if (vm.getSeatState().seatMode.value == RoomDefine.SeatMode.APPLY_TO_TAKE) {
                        binding.takeSeat.setText("下麦")
                        if (!vm.getUserState().hasManagePermission()) {
                            ToastUtils.showShort("管理已同意，您已成功上麦")
                        }
                    }
                }

                override fun onRejected(requestId: String, userId: String, message: String) {
                    pendingRequest = null
                    if (vm.getSeatState().seatMode.value == RoomDefine.SeatMode.APPLY_TO_TAKE) {
                        binding.takeSeat.setText("上麦")
                    }
                }

                override fun onCancelled(requestId: String, userId: String) {
                    pendingRequest = null
                    if (vm.getSeatState().seatMode.value == RoomDefine.SeatMode.APPLY_TO_TAKE) {
                        binding.takeSeat.setText("上麦")
                    }
                }

                override fun onTimeout(requestId: String, userId: String) {
                    pendingRequest = null
                    if (vm.getSeatState().seatMode.value == RoomDefine.SeatMode.APPLY_TO_TAKE) {
                        binding.takeSeat.setText("上麦")
                    }
                    ToastUtil.toastShortMessage("申请上麦超时")
                }

                override fun onError(requestId: String, userId: String, error: CommonDefine.Error, message: String) {
                    pendingRequest = null
                    // Retries happen only for error 100210 with a non-negative retryCount;
                    // requestTakeSeatAt passes -1, so chosen seats never retry. Example: attempt 1
                    // fails, 1+1=2 < 3, so takeRandomSeat(2) runs after 800 ms. If that attempt
                    // fails too, 2+1=3 and the error is shown.
                    if (retryCount >= 0 && error.value == 100210) {
                        if (retryCount + 1 >= 3) {
                            ErrorLocalized.showError(error, message)
                        } else {
                            // A fresh main-looper Handler runs the retry on the main thread, apart
                            // from the handler passed in.
                            val delayHandler = Handler(Looper.getMainLooper())
                            delayHandler.postDelayed({ takeRandomSeat(retryCount + 1) }, 800)
                        }
                    } else {
                        ErrorLocalized.showError(error, message)
                        // For error 100202 the button keeps its current text.
                        if (error.value != 100202 && vm.getSeatState().seatMode.value == RoomDefine.SeatMode.APPLY_TO_TAKE) {
                            binding.takeSeat.setText("上麦")
                        }
                    }
                }
            }
        )

        // The request is kept only in apply-to-take mode. In other modes pendingRequest stays
        // null, so cancelSeatRequest has nothing to cancel.
        if (vm.getSeatState().seatMode.value == RoomDefine.SeatMode.APPLY_TO_TAKE) {
            pendingRequest = request
        }
    }

    /**
     * A retryCount of -1 turns off the 100210 retry path in onError.
     */
    fun requestTakeSeatAt(seatIndex: Int) {
        requestTakeSeat(seatIndex, -1)
    }

    /**
     * 接受待处理的上麦请求
     */
    fun agreeRequest(requestId: String, apply: Boolean = false) {
        // With apply true the reply concerns an application; with apply false, success also sends
        // a local take-seat broadcast.
        FileLogger.logDebug(BaseRoomLiveFragment.TAG, "agreeRequest:$requestId, apply:$apply")
        val vm = lantaRenManagerProvider.invoke()
        vm.getRoomEngine().responseRemoteRequest(requestId, true, object : RoomDefine.ActionCallback {
            override fun onSuccess() {
                FileLogger.logDebug(BaseRoomLiveFragment.TAG, "onRequestReceived: accept request success")
                binding.takeSeat.setText("下麦")

                if (!apply) {
                    LocalBroadcastManager.getInstance(BaseApplication.appContext)
                        .sendBroadcast(
                            Intent("com.zentetec.trtc.talk.room.broadcast.ACTION_BROADCAST_ROOM_TAKE_SEAT")
                        )
                }
            }

            override fun onError(code: CommonDefine.Error, message: String) {
                FileLogger.logError(BaseRoomLiveFragment.TAG, "onRequestReceived: accept request error: $message")
                // Code -1 gets an "expired" toast, worded by apply; all other codes go to
                // ErrorLocalized.
                if (code.value == -1) {
                    ToastUtil.toastShortMessage(if (apply) "申请已失效" else "邀请已失效")
                } else {
                    ErrorLocalized.showError(code, message)
                }
            }
        })
    }

    /**
     * 根据用户ID接受他们的上麦请求
     */
    fun agreeRequestByUser(userId: String) {
        if (userId.isBlank()) return

        // Every stored request from this user is accepted, not only the latest.
        pendingRequests.forEach { request ->
            if (request.userId == userId) {
                agreeRequest(request.requestId, true)
            }
        }

        // 清理超过60秒的旧请求
        pendingRequests.removeAll { System.currentTimeMillis() - it.timestamp > 60000 }
    }

    /**
     * 取消上麦请求
     */
    fun cancelSeatRequest(showToast: Boolean = true) {
        // Does nothing without an own pending request; the result goes to TakeSeatActionCallback
        // along with showToast.
        val existing = pendingRequest ?: return
        lantaRenManagerProvider.invoke().getRoomEngine().cancelRequest(
            existing.requestId,
            TakeSeatActionCallback(showToast, this)
        )
    }

    // =========================================================================
    // 申请列表管理
    // =========================================================================

    fun loadApplyList() {
        // Needs the view lifecycle owner; without one the list is not loaded.
        val lifecycleOwner = fragment.getViewLifecycleOwnerSafe() ?: return
        val partyId = partyIdProvider.invoke()
        viewModel.applyTakeSeatEvent(partyId, EmptyResponseCallback(lifecycleOwner))
    }

    /** The apply list was opened: its badge goes. */
    fun onApplyDialogOpened() = hideBadge()

    fun hideBadge() {
        binding.badgeImage.visibility = View.GONE
    }

    /**
     * 清除所有请求和状态
     */
    fun reset() {
        // dismissAllowingStateLoss lets the bottom sheet close even after the fragment state has
        // been saved.
        receivedInviteDialog?.dismiss()
        receivedInviteDialog = null
        applyTakeSeatDialog?.dismissAllowingStateLoss()
        applyTakeSeatDialog = null
        pendingRequest = null
        pendingRequests.clear()
        requestsByUserId.clear()
    }

    // =========================================================================
    // 处理接收到的请求 / 邀请
    // =========================================================================

    /**
     * 处理接收到的请求 JSON
     */
    fun onRequestReceived(requestJson: String) {
        // A null parse result is ignored.
        val parsedRequest = GsonUtils.fromJson(requestJson, RoomDefine.Request::class.java)
            ?: return
        when (parsedRequest.requestAction) {
            RoomDefine.RequestAction.REQUEST_REMOTE_USER_ON_SEAT -> {
                // Invitations are handled after 1500 ms through the shared handler.
                handler.postDelayed({ handleInviteRequest(parsedRequest) }, 1500)
            }
            RoomDefine.RequestAction.REQUEST_TO_TAKE_SEAT -> {
                // Drops the entries the closure matches, appends the new request and refreshes the
                // badge.
                pendingRequests.removeAll(SeatRequestDelegateOnRequestReceivedClosure2(parsedRequest))
                pendingRequests.add(parsedRequest)
                updateBadgeVisibility()
            }
            else -> {} // 不处理其他请求类型
        }
    }

    /**
     * 处理接收到的邀请请求
     */
    private fun handleInviteRequest(parsedRequest: RoomDefine.Request) {
        // When isZegoModeProvider returns true, the dialog uses the request's own fields.
        // Otherwise the inviter's details are read from the metadata key that
        // reportInviteToMetadata writes.
        if (isZegoModeProvider.invoke()) {
            val simpleUser = SimpleUser(
                parsedRequest.userId,
                parsedRequest.userName ?: "",
                parsedRequest.avatarUrl ?: "",
                parsedRequest.userId
            )
            showReceivedInviteDialog(simpleUser, parsedRequest)
        } else {
            val lifecycleOwner = fragment.getViewLifecycleOwnerSafe() ?: return
            viewModel.getRoomMetadataByAdmin(
                partyIdProvider.invoke(),
                "takeUserOnSeatByAdminInfo-${AppStore.getUserId()}",
                SimpleUserResponseCallback(lifecycleOwner, this, parsedRequest)
            )
        }
    }

    internal fun showReceivedInviteDialog(user: SimpleUser, request: RoomDefine.Request) {
        // While one invite dialog is showing, a second invitation is rejected with the resolved
        // id.
        if (receivedInviteDialog?.isShowing == true) {
            val vm = lantaRenManagerProvider.invoke()
            vm.getRoomEngine().responseRemoteRequest(resolveRequestId(request), false, null)
            return
        }
        
        val receivedInviteTakeSeatDialog = ReceivedInviteTakeSeatDialog(activityProvider.invoke())
        receivedInviteTakeSeatDialog.nickName = user.name
        receivedInviteTakeSeatDialog.url = user.avatar
        // The accept action gets the dialog, this delegate and the request.
        receivedInviteTakeSeatDialog.accept =
            SeatRequestDelegateShowReceivedInviteDialogClosure1x1(
                receivedInviteTakeSeatDialog,
                this,
                request
            )
        // Cancelling the dialog rejects the invitation.
        receivedInviteTakeSeatDialog.setOnCancelListener {
            val vm = lantaRenManagerProvider.invoke()
            vm.getRoomEngine().responseRemoteRequest(resolveRequestId(request), false, null)
        }
        receivedInviteDialog = receivedInviteTakeSeatDialog
        receivedInviteTakeSeatDialog.show()
    }

    /**
     * Zego 模式下请求ID增加后缀
     */
    internal fun resolveRequestId(request: RoomDefine.Request): String {
        // Example: requestId "abc" becomes "abc-161" in that mode; both the accept path and the
        // reject path use this form.
        return if (isZegoModeProvider.invoke()) "${request.requestId}-161" else request.requestId
    }

    /**
     * The received invitation [requestId] is taken up once the own pending request is out of the way:
     * the pending request is dropped and the invitation accepted.
     */
    internal fun acceptInvitation(requestId: String) {
        // Only the local record is dropped; no cancel goes to the engine, and the null callback
        // ignores the outcome.
        pendingRequest = null
        lantaRenManagerProvider.invoke().getRoomEngine().responseRemoteRequest(requestId, true, null)
    }

    fun showApplyTakeSeatList() {
        val dialog = ApplyTakeSeatBottomSheetDialogFragment(activityProvider.invoke())
        dialog.setRoomManager(lantaRenManagerProvider.invoke())
        // Nulling the field here lets updateBadgeVisibility see that the list is closed.
        dialog.setDismissListener { applyTakeSeatDialog = null }
        dialog.show()
        applyTakeSeatDialog = dialog
    }

    fun updateBadgeVisibility() {
        val vm = lantaRenManagerProvider.invoke()
        // Only the owner or a manager gets the badge shown; for anyone else it is left untouched.
        if (vm.getRoomState().isOwner() || vm.getUserState().hasManagePermission()) {
            val dialogVisible = applyTakeSeatDialog?.dialog?.isShowing == true
            binding.badgeImage.visibility = if (dialogVisible) View.GONE else View.VISIBLE
        }
    }

    // =========================================================================
    // 随机上麦权限处理
    // =========================================================================

    private fun requestRandomTakeSeatPermission() {
        // takeRandomSeat(0) runs only from the permission callback.
        BaseApplication.instance.getAppBridge().requestMicPermission(activityProvider.invoke()) {
            takeRandomSeat(0)
        }
    }
    /**
     * Leaves the seat if seated, otherwise cancels the open request if there is one, otherwise
     * asks for mic permission and takes a random seat.
     */
    fun toggleSeat() {
        val vm = lantaRenManagerProvider.invoke()
        if (vm.seatManager().isSelfOnSeat()) {
            vm.getRoomEngine().leaveSeat(null)
        } else if (pendingRequest != null) {
            cancelSeatRequest()
        } else {
            requestRandomTakeSeatPermission()
        }
    }

    /**
     * Cancels the user's own request without a toast.
     */
    fun cancelPendingRequest() {
        cancelSeatRequest(false)
    }
}
