/*
 * Runs the repository's V2 kick-out call for one user and party and reports back on the main
 * thread: any upstream failure becomes onError with a fixed code, and each emitted response goes
 * to onSuccess.
 */
package com.zentetec.trtc.talk.room.vm

import androidx.lifecycle.viewModelScope
import com.zy.gamapp.network.model.Empty
import com.zy.gamapp.network.model.GamResponse
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch

internal class RoomViewModelKickOutOfRoomV2Closure(
    private val viewModel: RoomViewModel,
    private val userId: String,
    private val partyId: Long,
    private val onError: (Int) -> Unit,
    private val onSuccess: (GamResponse<Empty>) -> Unit
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.repository.kickOutOfRoomV2(userId, partyId)
            .catch {
                viewModel.viewModelScope.launch(Dispatchers.Main) {
                    // The code is always -1000, whatever the throwable was, so callers cannot tell
                    // failure causes apart. After this handler returns, the flow completes without
                    // emitting anything more.
                    onError(-1000)
                }
            }
            .collect { response ->
                viewModel.viewModelScope.launch(Dispatchers.Main) {
                    onSuccess(response)
                }
            }
    }
}
