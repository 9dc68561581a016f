/*
 * Reports a failed acceptTruth request to the caller's callback inside the view model's scope,
 * while the matching collector reports success with code 200.
 */
package com.tencent.qcloud.tim.uikit.simple.vm

import androidx.lifecycle.viewModelScope
import com.zy.gamapp.network.model.Empty
import com.zy.gamapp.network.model.GamResponse
import com.zy.gamlib.base.ktx.runInScope
import kotlinx.coroutines.flow.FlowCollector

/**
 * acceptTruth 请求错误处理
 */
internal class SimpleChatViewModelAcceptTruthClosure1x1(
    private val viewModel: SimpleChatViewModel,
    private val block: (Int, GamResponse<Empty>?) -> Unit
) {
    suspend operator fun invoke(collector: FlowCollector<GamResponse<Empty>>, e: Throwable) {
        viewModel.viewModelScope.runInScope {
            // Every error gives -1 and null, whatever the throwable was.
            block(-1, null)
        }
    }
}
