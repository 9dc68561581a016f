/*
 * Passes each PriviegeJump response straight to the callback, without checking or changing it.
 */
package com.zy.gamapp.pvp

import com.zy.gamapp.base.ResponseCallback
import com.zy.gamapp.business.PriviegeJump
import com.zy.gamapp.network.model.GamResponse
import kotlinx.coroutines.flow.FlowCollector

class PrivilegeActiveCollector(
    private val callback: ResponseCallback<PriviegeJump>
) : FlowCollector<GamResponse<PriviegeJump>> {
    override suspend fun emit(value: GamResponse<PriviegeJump>) {
        callback.postValue(value)
    }
}
