/*
 * Collects RopAirdrop results: each emitted AirdropDetails response is forwarded to the callback
 * with code 200 inside the view model's scope.
 */
package com.tencent.qcloud.tim.uikit.simple.vm

import androidx.lifecycle.viewModelScope
import com.tencent.qcloud.tim.uikit.modules.message.AirdropDetails
import com.zy.gamapp.network.model.GamResponse
import com.zy.gamlib.base.ktx.runInScope
import kotlinx.coroutines.flow.FlowCollector

internal class SimpleChatViewModelRopAirdropClosure1x2(
    private val viewModel: SimpleChatViewModel,
    private val block: (Int, GamResponse<AirdropDetails>?) -> Unit
) : FlowCollector<GamResponse<AirdropDetails>> {
    override suspend fun emit(response: GamResponse<AirdropDetails>) {
        viewModel.viewModelScope.runInScope {
            // 200 is sent whatever the response holds, and the companion error handler sends -1
            // instead.
            block(200, response)
        }
    }
}
