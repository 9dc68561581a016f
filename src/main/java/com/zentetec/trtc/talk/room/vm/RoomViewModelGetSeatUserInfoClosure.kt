/*
 * Fetches one user's seat info through roomApi for userId. Upstream failures go to
 * SeatUserInfoErrorHandler, which reports a fixed code, and each response goes to
 * SeatUserInfoCollector; both hand off to the main thread.
 */
package com.zentetec.trtc.talk.room.vm

import com.zentetec.trtc.talk.room.bean.Seats
import com.zy.gamapp.network.model.GamResponse
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.catch

internal class RoomViewModelGetSeatUserInfoClosure(
    private val viewModel: RoomViewModel,
    private val userId: String,
    private val onError: Function1<Int, Unit>,
    private val onSuccess: Function1<GamResponse<Seats>, Unit>,
) : suspend (CoroutineScope) -> Unit {
    /**
     * invoke suspends until the flow completes and ignores its scope argument; catch sits before
     * collect, so it only sees upstream failures, not errors thrown by onSuccess.
     */
    override suspend fun invoke(scope: CoroutineScope): Unit = viewModel
        .roomApi
        .getLiveUserInfo(userId)
        .catch(SeatUserInfoErrorHandler(viewModel, onError)::handle)
        .collect(SeatUserInfoCollector(viewModel, onSuccess))
}
