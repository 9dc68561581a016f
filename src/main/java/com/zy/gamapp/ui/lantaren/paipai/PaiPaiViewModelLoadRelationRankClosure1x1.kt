/*
 * Turns a throwable caught in the relation rank flow into an error post on a ResponseCallback of
 * rank responses; RelationRankCollector covers the success path with the same callback type.
 */
package com.zy.gamapp.ui.lantaren.paipai

import com.zy.gamapp.base.ResponseCallback
import com.zy.gamapp.network.HttpManager
import com.zy.gamapp.network.model.GamResponse
import com.zy.gamapp.ui.lantaren.bean.PaiPaiRelationRankResponse
import kotlinx.coroutines.flow.FlowCollector

/** Reports a failed request to the callback with the local error code. */
internal class PaiPaiViewModelLoadRelationRankClosure1x1(
    private val callback: ResponseCallback<PaiPaiRelationRankResponse>,
) : suspend (FlowCollector<GamResponse<PaiPaiRelationRankResponse>>, Throwable) -> Unit {

    override suspend fun invoke(collector: FlowCollector<GamResponse<PaiPaiRelationRankResponse>>, e: Throwable) {
        // The collector parameter is ignored, so the failure adds no element to the flow.
        callback.postValue(-1000, HttpManager.ErrorConverter.getErrorMessage(e))
    }
}
