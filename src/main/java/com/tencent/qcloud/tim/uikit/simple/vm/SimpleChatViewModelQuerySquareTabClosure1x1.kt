/*
 * Handles a failed square chat tab query: the throwable goes through HttpManager's error
 * converter, then the callback is given -1 and null inside the view model's scope.
 */
package com.tencent.qcloud.tim.uikit.simple.vm

import androidx.lifecycle.viewModelScope
import com.zy.gamapp.network.HttpManager
import com.zy.gamapp.network.model.GamResponse
import com.zy.gamlib.base.ktx.runInScope
import kotlinx.coroutines.flow.FlowCollector

/**
 * 查询广场聊天室tab错误处理
 */
internal class SimpleChatViewModelQuerySquareTabClosure1x1(
    private val viewModel: SimpleChatViewModel,
    private val block: (Int, GamResponse<SquareTabs>?) -> Unit
) {
    suspend operator fun invoke(collector: FlowCollector<GamResponse<SquareTabs>>, e: Throwable) {
        HttpManager.ErrorConverter.getErrorMessage(e)
        viewModel.viewModelScope.runInScope {
            // Uses the same -1 and null contract as the join-square-chat error handler.
            block(-1, null)
        }
    }
}
