/*
 * Passes every GamResponse a flow emits straight to the ResponseCallback, unfiltered, so the
 * callback sees success and error codes alike.
 */
package com.zy.gamapp.pvp

import com.tencent.qcloud.tim.uikit.modules.bean.BottomTaskResponse
import com.zy.gamapp.base.ResponseCallback
import com.zy.gamapp.network.model.GamResponse
import kotlinx.coroutines.flow.FlowCollector

class ChatFreeBagCollector(
	private val callback: ResponseCallback<BottomTaskResponse>
) : FlowCollector<GamResponse<BottomTaskResponse>> {

	override suspend fun emit(value: GamResponse<BottomTaskResponse>) {
		callback.postValue(value)
	}
}
