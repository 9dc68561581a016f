/*
 * A single stateless error handler that passes each error code and message straight to
 * ErrorLocalized.showError for display.
 */
package com.zy.gamapp.ui.lantaren.fragment

import com.zentetec.trtc.talk.room.common.CommonDefine
import com.zentetec.trtc.talk.room.localized.ErrorLocalized

internal object BaseRoomLiveFragmentInitViewClosure1x2 : (CommonDefine.Error, String) -> Unit {
    override fun invoke(errorCode: CommonDefine.Error, message: String) {
        ErrorLocalized.showError(errorCode, message)
    }
}
