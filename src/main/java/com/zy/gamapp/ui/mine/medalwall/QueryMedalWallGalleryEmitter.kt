/*
 * Collects a flow of MedalWallGallery responses and forwards each emitted GamResponse, unchanged,
 * to the callback given at construction.
 */
package com.zy.gamapp.ui.mine.medalwall

import com.zy.gamapp.base.ToastResponseCallback
import com.zy.gamapp.model.responseBean.MedalWallGallery
import com.zy.gamapp.network.model.GamResponse
import kotlinx.coroutines.flow.FlowCollector

class QueryMedalWallGalleryEmitter(private val callback: ToastResponseCallback<MedalWallGallery>) : FlowCollector<GamResponse<MedalWallGallery>> {

    override suspend fun emit(value: GamResponse<MedalWallGallery>) {
        postResponse(value)
    }

    /**
     * emit delegates here once per value, so calling this directly has the same effect as an
     * emission.
     */
    suspend fun postResponse(response: GamResponse<MedalWallGallery>) {
        callback.postValue(response)
    }
}
