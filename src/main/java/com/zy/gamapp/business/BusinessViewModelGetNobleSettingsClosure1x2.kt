/*
 * Collects NobleSetting responses and forwards each one, successful or not, to the request
 * callback unchanged; it updates nothing else.
 */
package com.zy.gamapp.business

import com.zy.gamapp.base.ResponseCallback
import com.zy.gamapp.network.model.GamResponse
import kotlinx.coroutines.flow.FlowCollector

internal class BusinessViewModelGetNobleSettingsClosure1x2(
    private val liveRequestCallback: ResponseCallback<NobleSetting>
) : FlowCollector<GamResponse<NobleSetting>> {
    override suspend fun emit(value: GamResponse<NobleSetting>) {
        liveRequestCallback.postValue(value)
    }
}
