/*
 * Completion callback for toggling an empty seat's lock, where wasLocked gives the state before
 * the action. On success, unlocking sets isLocked to false. Locking first clears the seat's user
 * and then sets isLocked to true. Both branches refresh the seat's row and show a short toast.
 * Errors go to ErrorLocalized, with a null message passed on as an empty string.
 */
package com.zentetec.trtc.talk.room.ui.view

import com.blankj.utilcode.util.ToastUtils
import com.zentetec.trtc.talk.room.common.CommonDefine
import com.zentetec.trtc.talk.room.common.RoomDefine
import com.zentetec.trtc.talk.room.localized.ErrorLocalized
import com.zentetec.trtc.talk.room.ui.entities.SeatEntity

class TalkChatSeatPanelShowEmptySeatMenuByOwnerClosure1x1x2(
    val wasLocked: Boolean,
    val seatEntity: SeatEntity,
    val panel: TalkChatSeatPanel
): RoomDefine.ActionCallback {
    override fun onSuccess() {
        if (wasLocked){
            ToastUtils.showShort("麦位已解锁")
            seatEntity.seatInfo?.run {
                isLocked?.setValue(false)
            }
            // Seat indexes are one higher than adapter positions, so seat 1 refreshes row 0.
            panel.adapter.notifyItemChanged(seatEntity.index - 1)
        }else{
            seatEntity.user = null
            seatEntity.seatInfo?.run {
                isLocked?.setValue(true)
            }
            panel.adapter.notifyItemChanged(seatEntity.index - 1)
            ToastUtils.showShort("麦位上锁成功")
        }
    }

    override fun onError(error: CommonDefine.Error, message: String?) {
        ErrorLocalized.showError(error, message ?: "")
    }
}
