/*
 * Implements RoomDefine.ActionCallback with empty onSuccess and onError bodies, so both the
 * success and the error result are ignored.
 */
package com.zentetec.trtc.talk.room.dialog

import com.zentetec.trtc.talk.room.common.CommonDefine
import com.zentetec.trtc.talk.room.common.RoomDefine

class SeatOptListBottomSheetFragementLookMemberByOwnerClosure2x1 : RoomDefine.ActionCallback {
	override fun onSuccess() {
    }

	override fun onError(error: CommonDefine.Error, message: String) {
    }
}
