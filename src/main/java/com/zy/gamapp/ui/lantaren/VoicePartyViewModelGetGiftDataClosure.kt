/*
 * Loads gift resources for one anchor and reports them to a callback. Its type matches the block
 * that CoroutineScope.launch takes, though the scope argument goes unused.
 */
package com.zy.gamapp.ui.lantaren

import com.zy.gamapp.base.ToastResponseCallback
import com.zy.gamapp.model.responseBean.GiftResourceResponse
import com.zy.gamapp.network.HttpManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect

class VoicePartyViewModelGetGiftDataClosure(
    private val viewModel: VoicePartyViewModel,
    private val anchorId: String,
    private val liveRequestCallback: ToastResponseCallback<GiftResourceResponse>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // catch turns an upstream failure into postValue with -1000 and a converted message. An
        // exception thrown inside the collect block is not caught by it.
        viewModel.repository.getGiftResource(anchorId)
            .catch { e -> liveRequestCallback.postValue(-1000, HttpManager.ErrorConverter.getErrorMessage(e)) }.collect {
                liveRequestCallback.postValue(it)
            }
    }
}
