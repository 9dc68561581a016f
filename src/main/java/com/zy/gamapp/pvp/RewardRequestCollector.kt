/*
 * Passes each LuckyBagEvent response from the reward request straight to the callback, without
 * checking or changing it.
 */
package com.zy.gamapp.pvp

import com.tencent.qcloud.tim.uikit.modules.message.LuckyBagEvent
import com.zy.gamapp.base.ResponseCallback
import com.zy.gamapp.network.model.GamResponse
import kotlinx.coroutines.flow.FlowCollector

class RewardRequestCollector(
    private val callback: ResponseCallback<LuckyBagEvent>
) : FlowCollector<GamResponse<LuckyBagEvent>> {
    override suspend fun emit(value: GamResponse<LuckyBagEvent>) {
        callback.postValue(value)
    }
}
