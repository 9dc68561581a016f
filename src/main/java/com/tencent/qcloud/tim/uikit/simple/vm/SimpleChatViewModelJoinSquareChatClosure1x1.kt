/*
 * Handles a failed join of the square chat room: the throwable is passed to HttpManager's error
 * converter, then the callback receives -1 and a null SquareTabs response in the view model's
 * scope.
 */
package com.tencent.qcloud.tim.uikit.simple.vm

import androidx.lifecycle.viewModelScope
import com.zy.gamapp.network.HttpManager
import com.zy.gamapp.network.model.GamResponse
import com.zy.gamlib.base.ktx.runInScope
import kotlinx.coroutines.flow.FlowCollector

/**
 * 加入广场聊天室错误处理
 */
internal class SimpleChatViewModelJoinSquareChatClosure1x1(
    private val viewModel: SimpleChatViewModel,
    private val block: (Int, GamResponse<SquareTabs>?) -> Unit
) {
    suspend operator fun invoke(collector: FlowCollector<GamResponse<SquareTabs>>, e: Throwable) {
        HttpManager.ErrorConverter.getErrorMessage(e)
        viewModel.viewModelScope.runInScope {
            // On failure, null is the only response value the callback gets.
            block(-1, null)
        }
    }
}
