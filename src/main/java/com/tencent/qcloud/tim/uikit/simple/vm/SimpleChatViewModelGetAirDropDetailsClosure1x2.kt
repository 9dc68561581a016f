/*
 * Collects airdrop-details responses and passes each one to the callback with code 200, inside the
 * view model's scope.
 */
package com.tencent.qcloud.tim.uikit.simple.vm

import androidx.lifecycle.viewModelScope
import com.tencent.qcloud.tim.uikit.modules.message.AirdropDetails
import com.zy.gamapp.network.model.GamResponse
import com.zy.gamlib.base.ktx.runInScope
import kotlinx.coroutines.flow.FlowCollector

/**
 * 查询空投详情结果处理
 */
internal class SimpleChatViewModelGetAirDropDetailsClosure1x2(
    private val viewModel: SimpleChatViewModel,
    private val block: (Int, GamResponse<AirdropDetails>?) -> Unit
) : FlowCollector<GamResponse<AirdropDetails>> {
    /**
     * The code is fixed at 200 whatever the response body contains, so any check of its content is
     * left to the callback.
     */
    override suspend fun emit(response: GamResponse<AirdropDetails>) {
        viewModel.viewModelScope.runInScope {
            block(200, response)
        }
    }
}
