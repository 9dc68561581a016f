package com.zy.gamapp.ui.lantaren.fragment

import androidx.lifecycle.LifecycleOwner
import com.zy.gamapp.base.ToastResponseCallback
import com.zy.gamapp.network.model.Empty
import com.zy.gamapp.network.model.GamResponse
import com.zy.gamlib.base.utils.FileLogger

/**
 * Logs the invited user when the seat metadata update succeeds; a failure gets only the base handling.
 */
internal class TakeUserOnSeatCallback(
    lifecycleOwner: LifecycleOwner,
    private val userId: String
) : ToastResponseCallback<Empty>(lifecycleOwner) {

    override fun onSuccessful(response: GamResponse<Empty>) {
        super.onSuccessful(response)
        FileLogger.logDebug(
            BaseRoomLiveFragment.TAG,
            "setRoomMetadataByAdmin takeUserOnSeatByAdminInfo-$userId , success"
        )
    }

    override fun onFailure(code: Int, msg: String) {
        super.onFailure(code, msg)
    }
}
