/*
 * Collects acceptTruth responses and hands each one to the callback with code 200, inside the view
 * model's scope.
 */
package com.tencent.qcloud.tim.uikit.simple.vm

import androidx.lifecycle.viewModelScope
import com.zy.gamapp.network.model.Empty
import com.zy.gamapp.network.model.GamResponse
import com.zy.gamlib.base.ktx.runInScope
import kotlinx.coroutines.flow.FlowCollector

/**
 * acceptTruth 请求结果处理
 */
internal class SimpleChatViewModelAcceptTruthClosure1x2(
    private val viewModel: SimpleChatViewModel,
    private val block: (Int, GamResponse<Empty>?) -> Unit
) : FlowCollector<GamResponse<Empty>> {
    /**
     * Runs once per emitted response, so a flow that emits several times calls block several
     * times, each time with 200 whatever the response holds.
     */
    override suspend fun emit(response: GamResponse<Empty>) {
        viewModel.viewModelScope.runInScope {
            block(200, response)
        }
    }
}
