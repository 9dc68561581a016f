/*
 * Relays every FateMatchData response from a flow to the ToastResponseCallback unchanged; any
 * decision about what to show is left to that callback.
 */
package com.zy.gamapp.pvp

import com.zy.gamapp.base.ToastResponseCallback
import com.zy.gamapp.model.responseBean.FateMatchData
import com.zy.gamapp.network.model.GamResponse
import kotlinx.coroutines.flow.FlowCollector

class FateMatchDataCollector(
	private val callback: ToastResponseCallback<FateMatchData>
) : FlowCollector<GamResponse<FateMatchData>> {

	override suspend fun emit(value: GamResponse<FateMatchData>) {
		callback.postValue(value)
	}
}
