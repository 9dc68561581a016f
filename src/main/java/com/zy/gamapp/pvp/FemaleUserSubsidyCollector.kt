/*
 * Passes each UserSubsidyRecord response straight to the toast callback, without checking or
 * changing it.
 */
package com.zy.gamapp.pvp

import com.zy.gamapp.base.ToastResponseCallback
import com.zy.gamapp.model.responseBean.UserSubsidyRecord
import com.zy.gamapp.network.model.GamResponse
import kotlinx.coroutines.flow.FlowCollector

class FemaleUserSubsidyCollector(
    private val callback: ToastResponseCallback<UserSubsidyRecord>
) : FlowCollector<GamResponse<UserSubsidyRecord>> {
    override suspend fun emit(value: GamResponse<UserSubsidyRecord>) {
        callback.postValue(value)
    }
}
