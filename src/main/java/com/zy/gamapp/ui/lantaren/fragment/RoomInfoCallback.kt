/*
 * Feeds freshly fetched room info into the delegate. It stores the info, applies the round info,
 * and then syncs KTV state when a handler was supplied.
 */
package com.zy.gamapp.ui.lantaren.fragment

import androidx.lifecycle.LifecycleOwner
import com.zy.gamapp.base.ToastResponseCallback
import com.zy.gamapp.network.model.GamResponse
import com.zy.gamapp.ui.lantaren.bean.LantaRenInfo

internal class RoomInfoCallback(
    lifecycleOwner: LifecycleOwner,
    private val delegate: RoomRuntimeDelegate
) : ToastResponseCallback<LantaRenInfo>(lifecycleOwner) {
    override fun onSuccessful(response: GamResponse<LantaRenInfo>) {
        // A response without data is ignored and leaves the current room state as it was.
        val lantaRenInfo = response.data ?: return
        delegate.setLantaRenInfo(lantaRenInfo)
        delegate.applyXianShouRoundInfo(lantaRenInfo)
        delegate.syncKtvState?.invoke(lantaRenInfo.ktvSync)
    }
}
