/*
 * Catches a Throwable from a flow of Empty results and hands the toast callback code -1000 plus
 * the ErrorConverter message for it, emitting nothing to the collector it is given.
 */
package com.zy.gamapp.pvp

import com.zy.gamapp.base.ToastResponseCallback
import com.zy.gamapp.network.HttpManager
import com.zy.gamapp.network.model.Empty
import com.zy.gamapp.network.model.GamResponse
import kotlinx.coroutines.flow.FlowCollector

class ChatViewModelMoveLikeEmotionToFrontFlow1Closure1x1(
	private val liveRequestCallbackV2: ToastResponseCallback<Empty>
) : suspend (FlowCollector<GamResponse<Empty>>, Throwable) -> Unit {
	override suspend fun invoke(collector: FlowCollector<GamResponse<Empty>>, it: Throwable) {
		liveRequestCallbackV2.postValue(-1000, HttpManager.ErrorConverter.getErrorMessage(it))
	}
}
