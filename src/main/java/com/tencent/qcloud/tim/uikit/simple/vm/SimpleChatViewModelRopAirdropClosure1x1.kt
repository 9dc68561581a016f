/*
 * Handles a failed RopAirdrop request: no matter what was thrown, the callback receives -1 and a
 * null AirdropDetails response within the view model's scope.
 */
package com.tencent.qcloud.tim.uikit.simple.vm

import androidx.lifecycle.viewModelScope
import com.tencent.qcloud.tim.uikit.modules.message.AirdropDetails
import com.zy.gamapp.network.model.GamResponse
import com.zy.gamlib.base.ktx.runInScope
import kotlinx.coroutines.flow.FlowCollector

internal class SimpleChatViewModelRopAirdropClosure1x1(
    private val viewModel: SimpleChatViewModel,
    private val block: (Int, GamResponse<AirdropDetails>?) -> Unit
) {
    suspend operator fun invoke(collector: FlowCollector<GamResponse<AirdropDetails>>, e: Throwable) {
        viewModel.viewModelScope.runInScope {
            // The throwable is neither logged nor converted here.
            block(-1, null)
        }
    }
}
