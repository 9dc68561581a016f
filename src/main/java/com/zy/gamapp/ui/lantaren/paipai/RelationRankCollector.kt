/*
 * Bridges the relation rank flow to a ResponseCallback by posting each emitted GamResponse
 * unchanged; the response's own fields are never inspected here.
 */
package com.zy.gamapp.ui.lantaren.paipai

import com.zy.gamapp.base.ResponseCallback
import com.zy.gamapp.network.model.GamResponse
import com.zy.gamapp.ui.lantaren.bean.PaiPaiRelationRankResponse
import kotlinx.coroutines.flow.FlowCollector

class RelationRankCollector(private val callback: ResponseCallback<PaiPaiRelationRankResponse>) :
    FlowCollector<GamResponse<PaiPaiRelationRankResponse>> {

    override suspend fun emit(value: GamResponse<PaiPaiRelationRankResponse>) {
        callback.postValue(value)
    }
}
