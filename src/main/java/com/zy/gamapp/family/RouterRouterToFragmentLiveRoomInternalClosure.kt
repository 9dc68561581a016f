package com.zy.gamapp.family

import android.app.Activity
import com.zy.gamapp.ui.lantaren.VoicePartyRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.catch

/**
 * Fetches room info for partyId, transforms the flow with catch, then routes the result into the
 * live room.
 */
internal class RouterRouterToFragmentLiveRoomInternalClosure(
    private val partyId: Long,
    private val top: Activity,
    private val roomId: String,
    private val anchor: Boolean,
    private val from: Int,
    private val shareUser: String
) : suspend (CoroutineScope) -> Unit {
    /**
     * The scope argument is not used; collection suspends until the repository flow completes.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        VoicePartyRepository().enterParty(partyId)
            .catch(RouterRouterToFragmentLiveRoomInternalClosure1x1()).collect(
            RouterLiveRoomCollector(
                top,
                partyId,
                roomId,
                anchor,
                from,
                shareUser
            )
        )
    }
}
