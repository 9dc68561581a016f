/*
 * Forwards each star record response the flow emits, unchanged, to the wrapped callback's
 * postValue, so collecting the flow feeds that callback.
 */
package com.zy.gamapp.ui.mine.medalwall

import com.zy.gamapp.base.ToastResponseCallback
import com.zy.gamapp.model.responseBean.MedalStarRecordUI
import com.zy.gamapp.network.model.GamResponse
import kotlinx.coroutines.flow.FlowCollector

internal class StarRecordCollector(
    private val callback: ToastResponseCallback<MedalStarRecordUI>,
) : FlowCollector<GamResponse<MedalStarRecordUI>> {
    override suspend fun emit(value: GamResponse<MedalStarRecordUI>) {
        callback.postValue(value)
    }
}
