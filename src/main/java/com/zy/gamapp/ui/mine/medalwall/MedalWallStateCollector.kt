/*
 * Forwards each response the flow emits, unchanged, to the wrapped callback's postValue, so
 * collecting the flow feeds results straight to that callback.
 */
package com.zy.gamapp.ui.mine.medalwall

import com.zy.gamapp.base.ToastResponseCallback
import com.zy.gamapp.model.responseBean.MedalWallUiState
import com.zy.gamapp.network.model.GamResponse
import kotlinx.coroutines.flow.FlowCollector

internal class MedalWallStateCollector(
    private val callback: ToastResponseCallback<MedalWallUiState>,
) : FlowCollector<GamResponse<MedalWallUiState>> {
    override suspend fun emit(value: GamResponse<MedalWallUiState>) {
        callback.postValue(value)
    }
}
