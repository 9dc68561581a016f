/*
 * Catch handler for the apply-take-seat list flow that reports every failure as onError(-1000).
 */
package com.zentetec.trtc.talk.room.vm

import com.zentetec.trtc.talk.room.bean.ApplyEntity
import com.zy.gamapp.network.model.GamResponse
import kotlinx.coroutines.flow.FlowCollector

internal class RoomViewModelLoadApplyTakeSeatListClosure1x1(
    private val onError: (Int) -> Unit
) : suspend (FlowCollector<GamResponse<ApplyEntity>>, Throwable) -> Unit {
    override suspend fun invoke(collector: FlowCollector<GamResponse<ApplyEntity>>, throwable: Throwable) {
        // Called on the collecting coroutine's dispatcher, with no switch to Main, and nothing is
        // emitted, so the flow just ends.
        onError(-1000)
    }
}
