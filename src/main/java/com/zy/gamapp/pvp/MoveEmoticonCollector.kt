/*
 * Passes each response with an Empty body from a flow straight to the ToastResponseCallback,
 * unchanged and unfiltered.
 */
package com.zy.gamapp.pvp

import com.zy.gamapp.base.ToastResponseCallback
import com.zy.gamapp.network.model.Empty
import com.zy.gamapp.network.model.GamResponse
import kotlinx.coroutines.flow.FlowCollector

class MoveEmoticonCollector(
	private val callback: ToastResponseCallback<Empty>
) : FlowCollector<GamResponse<Empty>> {

	override suspend fun emit(value: GamResponse<Empty>) {
		callback.postValue(value)
	}
}
