/*
 * Runs the repository's V3 kick-out call for one user and party inside a coroutine, sending flow
 * failures to a separate catch handler built from the view model and onError, and each emitted
 * response to onSuccess on the main thread.
 */
package com.zentetec.trtc.talk.room.vm

import androidx.lifecycle.viewModelScope
import com.zy.gamapp.network.model.Empty
import com.zy.gamapp.network.model.GamResponse
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch

internal class RoomViewModelKickOutOfRoomEventV3Closure(
    private val viewModel: RoomViewModel,
    private val userId: String,
    private val partyId: Long,
    private val onError: (Int) -> Unit,
    private val onSuccess: (GamResponse<Empty>) -> Unit
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // collect suspends invoke until the flow finishes, and catch covers only this upstream
        // call, so a failure inside onSuccess never reaches the error handler.
        viewModel.repository.kickOutOfRoomEventV3(userId, partyId)
            .catch(RoomViewModelKickOutOfRoomEventV3Closure1x1(viewModel, onError))
            .collect { response ->
                viewModel.viewModelScope.launch(Dispatchers.Main) {
                    // Launched in viewModelScope, so the callback is skipped once that scope is
                    // cancelled.
                    onSuccess(response)
                }
            }
    }
}
