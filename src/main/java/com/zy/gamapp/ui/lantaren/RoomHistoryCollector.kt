/*
 * Passes each room-history response from the flow to the ToastResponseCallback it was given,
 * unchanged; this collector does not check the result code or the data.
 */
package com.zy.gamapp.ui.lantaren

import com.zy.gamapp.base.ToastResponseCallback
import com.zy.gamapp.network.model.GamResponse
import com.zy.gamapp.ui.lantaren.bean.RoomRecentMgs
import kotlinx.coroutines.flow.FlowCollector

internal class RoomHistoryCollector(
    private val callback: ToastResponseCallback<RoomRecentMgs>
) : FlowCollector<GamResponse<RoomRecentMgs>> {
    override suspend fun emit(value: GamResponse<RoomRecentMgs>) {
        callback.postValue(value)
    }
}
