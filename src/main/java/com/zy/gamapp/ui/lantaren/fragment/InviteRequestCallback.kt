/*
 * Tracks how an admin's invitation for a user to take a seat ends. Every outcome except the
 * already-invited error removes that user's entry from the delegate's requestsByUserId map, so the
 * map holds only invitations still awaiting an answer. Acceptance also unmutes the user's remote
 * audio, while timeout and errors show a toast to the admin.
 */
package com.zy.gamapp.ui.lantaren.fragment

import com.blankj.utilcode.util.ToastUtils
import com.tencent.qcloud.tuicore.util.ToastUtil
import com.zentetec.trtc.talk.room.common.CommonDefine
import com.zentetec.trtc.talk.room.common.RoomDefine.RequestCallback
import com.zentetec.trtc.talk.room.localized.ErrorLocalized
import com.zentetec.trtc.talk.room.manager.LantaRenManager
import com.zy.gamlib.base.utils.FileLogger

internal class InviteRequestCallback(
    private val lantaRenManager: LantaRenManager,
    private val delegate: SeatRequestDelegate
) : RequestCallback {

    override fun onAccepted(requestId: String, userId: String) {
        FileLogger.logDebug(BaseRoomLiveFragment.TAG, "doinviteUserTakeSeatByAdmin onAccepted")
        // The invited user has taken a seat, so their audio stream is unmuted before the map entry
        // is dropped.
        lantaRenManager.getRoomEngine().muteRemoteAudioStream(userId, false)
        delegate.requestsByUserId.remove(userId)
    }

    override fun onRejected(requestId: String, userId: String, message: String) {
        FileLogger.logDebug(BaseRoomLiveFragment.TAG, "doinviteUserTakeSeatByAdmin onRejected")
        delegate.requestsByUserId.remove(userId)
    }

    override fun onCancelled(requestId: String, userId: String) {
        FileLogger.logDebug(BaseRoomLiveFragment.TAG, "doinviteUserTakeSeatByAdmin onCancelled")
        delegate.requestsByUserId.remove(userId)
    }

    override fun onTimeout(requestId: String, userId: String) {
        FileLogger.logDebug(BaseRoomLiveFragment.TAG, "doinviteUserTakeSeatByAdmin onTimeout")
        ToastUtil.toastShortMessage("网络异常")
        delegate.requestsByUserId.remove(userId)
    }

    override fun onError(requestId: String?, userId: String?, error: CommonDefine.Error, message: String?) {
        // 100208: the user has already been invited
        if (error.value == 100208) {
            ToastUtils.showShort("已邀请过，请等待对方接受")
        } else {
            ErrorLocalized.showError(error, message ?: "")
            // Any other error ends the invitation, so its entry is cleared after the localized
            // error is shown.
            delegate.requestsByUserId.remove(userId)
        }
    }
}
