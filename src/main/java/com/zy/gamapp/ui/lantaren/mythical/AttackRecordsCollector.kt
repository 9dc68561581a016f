/*
 * Flow collector that turns each attack-record response into a ROOM_RECORD tab result on the view
 * model's LiveData, then forwards the raw response to the optional callback.
 */
package com.zy.gamapp.ui.lantaren.mythical

import com.zy.gamapp.base.ResponseCallback
import com.zy.gamapp.network.model.GamResponse
import kotlinx.coroutines.flow.FlowCollector

class AttackRecordsCollector(
    private val model: MythicalRankViewModel,
    private val callback: ResponseCallback<MythicalRankData>?,
) : FlowCollector<GamResponse<MythicalRankData>> {
    override suspend fun emit(value: GamResponse<MythicalRankData>) {
        // A null payload becomes an empty MythicalRankData, so observers still get a result.
        val data = value.data ?: MythicalRankData()
        model.tabResult.postValue(MythicalRankResult(MythicalRankTab.ROOM_RECORD, data))
        
        // 通知回调
        callback?.postValue(value)
    }
}
