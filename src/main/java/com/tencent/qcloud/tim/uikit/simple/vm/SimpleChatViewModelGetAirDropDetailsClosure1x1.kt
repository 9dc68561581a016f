/*
 * Handles a failed airdrop-details query by printing the stack trace, then giving the callback
 * code -1 and no response inside the view model's scope.
 */
package com.tencent.qcloud.tim.uikit.simple.vm

import androidx.lifecycle.viewModelScope
import com.tencent.qcloud.tim.uikit.modules.message.AirdropDetails
import com.zy.gamapp.network.model.GamResponse
import com.zy.gamlib.base.ktx.runInScope
import kotlinx.coroutines.flow.FlowCollector

/**
 * 查询空投详情错误处理
 */
internal class SimpleChatViewModelGetAirDropDetailsClosure1x1(
    private val viewModel: SimpleChatViewModel,
    private val block: (Int, GamResponse<AirdropDetails>?) -> Unit
) {
    suspend operator fun invoke(collector: FlowCollector<GamResponse<AirdropDetails>>, e: Throwable) {
        e.printStackTrace()
        viewModel.viewModelScope.runInScope {
            // Callers tell failure from success by this -1, set against the 200 that the matching
            // collector sends along with the response.
            block(-1, null)
        }
    }
}
