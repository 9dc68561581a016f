/*
 * Relays each Empty-typed response that a flow emits to the ResponseCallback passed in, so the
 * callback gets the response object itself rather than a payload.
 */
package com.zy.gamapp.ui.lantaren

import com.zy.gamapp.base.ResponseCallback
import com.zy.gamapp.network.model.Empty
import com.zy.gamapp.network.model.GamResponse
import kotlinx.coroutines.flow.FlowCollector

class EnterMessageResponseEmitter(private val liveRequestCallback: ResponseCallback<Empty>):
        FlowCollector<GamResponse<Empty>> {
            /**
             * Each emission is handed to postResponse.
             */
            override suspend fun emit(value: GamResponse<Empty>) {
                postResponse(value)
            }

            suspend fun postResponse(emptyGamResponse: GamResponse<Empty>) {
                liveRequestCallback.postValue(emptyGamResponse)
            }
        }
