/*
 * Runs the current cover query within a coroutine scope and sends its outcome to one callback.
 * Each emitted response is posted as is. An upstream exception is posted as code -1000 with a
 * message from the error converter.
 */
package com.zy.gamapp.redpackage

import com.zy.gamapp.base.ResponseCallback
import com.zy.gamapp.family.CoverData
import com.zy.gamapp.network.HttpManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.catch

internal class RedPacketViewModelQueryCurrentUseRedPacketCoverClosure(
    private val viewModel: RedPacketViewModel,
    private val liveRequestCallback: ResponseCallback<CoverData>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.repository.currentUseCover(1)
            .catch {
                // catch only intercepts failures from upstream of it, so an exception thrown
                // inside the collect block below is not caught here and propagates out of invoke.
                liveRequestCallback.postValue(
                    -1000,
                    HttpManager.ErrorConverter.getErrorMessage(it),
                )
                HttpManager.ErrorConverter.getErrorMessage(it)
            }
            .collect {
                liveRequestCallback.postValue(it)
            }
    }
}
