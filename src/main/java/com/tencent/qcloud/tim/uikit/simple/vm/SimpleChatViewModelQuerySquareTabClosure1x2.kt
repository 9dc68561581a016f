/*
 * Collects square chat tab query responses and forwards each one, with code 200, to the callback
 * inside the view model's scope.
 */
package com.tencent.qcloud.tim.uikit.simple.vm

import androidx.lifecycle.viewModelScope
import com.zy.gamapp.network.model.GamResponse
import com.zy.gamlib.base.ktx.runInScope
import kotlinx.coroutines.flow.FlowCollector

/**
 * 查询广场聊天室tab结果处理
 */
internal class SimpleChatViewModelQuerySquareTabClosure1x2(
    private val viewModel: SimpleChatViewModel,
    private val block: (Int, GamResponse<SquareTabs>?) -> Unit
) : FlowCollector<GamResponse<SquareTabs>> {
    override suspend fun emit(response: GamResponse<SquareTabs>) {
        viewModel.viewModelScope.runInScope {
            // Called once per emission.
            block(200, response)
        }
    }
}
