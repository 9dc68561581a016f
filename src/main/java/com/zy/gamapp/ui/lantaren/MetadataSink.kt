/*
 * Adapts a flow of metadata responses to a ToastResponseCallback, passing each emitted value
 * unchanged through postResponse to the callback's postValue.
 */
package com.zy.gamapp.ui.lantaren

import com.zy.gamapp.base.ToastResponseCallback
import com.zy.gamapp.network.model.GamResponse
import com.zy.gamapp.ui.lantaren.bean.MetaData
import kotlinx.coroutines.flow.FlowCollector

/**
 * Emits flow results to the metadata callback.
 */
class MetadataSink(
    val callback: ToastResponseCallback<MetaData>
) : FlowCollector<GamResponse<MetaData>> {

    override suspend fun emit(value: GamResponse<MetaData>) {
        postResponse(value)
    }

    /**
     * Public, so a result can also be posted directly, outside flow collection.
     */
    suspend fun postResponse(value: GamResponse<MetaData>) {
        callback.postValue(value)
    }
}
