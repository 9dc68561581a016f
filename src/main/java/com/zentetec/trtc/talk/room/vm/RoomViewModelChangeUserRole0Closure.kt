/*
 * Requests a role change from the repository using the captured ids and type, collecting the
 * response flow inside the calling coroutine. Failures upstream become the error callback with
 * -1000, and each response reaches the success callback. Both callbacks run on the main dispatcher
 * in new coroutines of viewModelScope.
 */
package com.zentetec.trtc.talk.room.vm

import androidx.lifecycle.viewModelScope
import com.zy.gamapp.network.model.Empty
import com.zy.gamapp.network.model.GamResponse
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch

internal class RoomViewModelChangeUserRole0Closure(
    private val viewModel: RoomViewModel,
    private val userId: String,
    private val partyId: Long,
    private val ownerId: String,
    private val type: Int,
    private val error: (Int) -> Unit,
    private val success: (GamResponse<Empty>) -> Unit
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Collect suspends until the repository flow completes; catch sees only exceptions thrown
        // upstream of it, not ones raised in emit below.
        viewModel.repository.changeUserRole(userId, partyId, ownerId, type)
            .catch {
                viewModel.viewModelScope.launch(Dispatchers.Main) {
                    // The thrown cause is dropped; callers get only this fixed code.
                    error(-1000)
                }
            }
            .collect(object : FlowCollector<GamResponse<Empty>> {
                override suspend fun emit(value: GamResponse<Empty>) {
                    // The response is passed on without checking its content.
                    viewModel.viewModelScope.launch(Dispatchers.Main) {
                        success(value)
                    }
                }
            })
    }
}
