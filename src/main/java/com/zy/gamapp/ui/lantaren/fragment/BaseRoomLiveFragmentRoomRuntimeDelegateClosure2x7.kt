/*
 * Mirrors an incoming KTV sync into the room state's ktvSyncMeta, but only in karaoke rooms whose
 * manager exists, and only when the queue id differs from the current one.
 */
package com.zy.gamapp.ui.lantaren.fragment

import com.zy.gamapp.ui.lantaren.bean.KtvSync
import com.zy.gamapp.ui.lantaren.bean.toKtvSyncCurrentState

internal class BaseRoomLiveFragmentRoomRuntimeDelegateClosure2x7(
    private val fragment: BaseRoomLiveFragment,
) : (KtvSync?) -> Unit {
    override fun invoke(ktvSync: KtvSync?) {
        if (!fragment.isKaraokeRoom()) return
        val manager = fragment.lantaRenManager ?: return
        // A null sync maps to a null state, which is posted only when a queue id is currently set.
        val incomingState = ktvSync?.toKtvSyncCurrentState()
        val currentState = manager.roomState().ktvSyncMeta.value
        // Only publish the incoming state when the queue item has changed
        if (currentState?.currentQueueId != incomingState?.currentQueueId) {
            manager.roomState().ktvSyncMeta.postValue(incomingState)
        }
    }
}
