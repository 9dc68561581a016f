/*
 * Flow collector that posts each leaderboard response to the view model's tabResult, tagged with
 * the tab given at construction, then forwards the raw response to the optional callback.
 */
package com.zy.gamapp.ui.lantaren.mythical

import com.zy.gamapp.base.ResponseCallback
import com.zy.gamapp.network.model.GamResponse
import kotlinx.coroutines.flow.FlowCollector

class LeaderboardCollector(
    private val model: MythicalRankViewModel,
    private val tab: MythicalRankTab,
    private val callback: ResponseCallback<MythicalRankData>?,
) : FlowCollector<GamResponse<MythicalRankData>> {
    override suspend fun emit(value: GamResponse<MythicalRankData>) {
        val data = value.data ?: MythicalRankData()
        // postValue is used because this collector runs on Dispatchers.IO.
        model.tabResult.postValue(MythicalRankResult(tab, data))
        
        // 通知回调
        callback?.postValue(value)
    }
}
