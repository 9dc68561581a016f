/*
 * Hands every cover response a flow emits to the held callback unchanged, so collecting a cover
 * flow with this object delivers each result as it arrives.
 */
package com.zy.gamapp.redpackage

import com.zy.gamapp.base.ResponseCallback
import com.zy.gamapp.family.CoverData
import com.zy.gamapp.network.model.GamResponse
import kotlinx.coroutines.flow.FlowCollector

internal class RedPacketCoverCollector(
    private val liveRequestCallback: ResponseCallback<CoverData>,
) : FlowCollector<GamResponse<CoverData>> {
    suspend fun postResponse(response: GamResponse<CoverData>) {
        liveRequestCallback.postValue(response)
    }

    /**
     * Routes through postResponse, so a direct call and a collected value post the same way.
     */
    override suspend fun emit(value: GamResponse<CoverData>) {
        postResponse(value)
    }

}
