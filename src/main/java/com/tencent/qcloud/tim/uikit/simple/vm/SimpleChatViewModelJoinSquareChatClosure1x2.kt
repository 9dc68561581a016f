/*
 * Collects the join-square-chat response, typed as SquareTabs, and forwards each emission to the
 * callback with code 200 in the view model's scope.
 */
package com.tencent.qcloud.tim.uikit.simple.vm

import androidx.lifecycle.viewModelScope
import com.zy.gamapp.network.model.GamResponse
import com.zy.gamlib.base.ktx.runInScope
import kotlinx.coroutines.flow.FlowCollector

/**
 * 加入广场聊天室结果处理
 */
internal class SimpleChatViewModelJoinSquareChatClosure1x2(
    private val viewModel: SimpleChatViewModel,
    private val block: (Int, GamResponse<SquareTabs>?) -> Unit
) : FlowCollector<GamResponse<SquareTabs>> {
    override suspend fun emit(response: GamResponse<SquareTabs>) {
        viewModel.viewModelScope.runInScope {
            // 200 is passed regardless of the response content.
            block(200, response)
        }
    }
}
