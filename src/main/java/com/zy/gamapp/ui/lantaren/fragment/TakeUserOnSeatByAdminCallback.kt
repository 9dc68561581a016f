/*
 * Adds a debug log line with the current user's uid after the base toast handling of the admin
 * take-on-seat reply.
 */
package com.zy.gamapp.ui.lantaren.fragment

import androidx.lifecycle.LifecycleOwner
import com.zy.gamapp.base.ToastResponseCallback
import com.zy.gamapp.network.model.Empty
import com.zy.gamapp.network.model.GamResponse
import com.zy.gamlib.base.BaseApplication
import com.zy.gamlib.base.utils.FileLogger

class TakeUserOnSeatByAdminCallback(owner: LifecycleOwner) : ToastResponseCallback<Empty>(owner) {
    override fun onSuccessful(response: GamResponse<Empty>) {
        super.onSuccessful(response)
        // This line is written for every response that reaches onSuccessful; resultCode is not
        // checked here.
        FileLogger.logDebug(
            BaseRoomLiveFragment.TAG,
            "setRoomMetadataByAdmin takeUserOnSeatByAdminInfo-${BaseApplication.instance.getUid()} , success"
        )
    }

    /**
     * Does nothing beyond the base failure handling.
     */
    override fun onFailure(code: Int, msg: String) {
        super.onFailure(code, msg)
    }
}
