/*
 * Turns a Throwable from a flow of EmoticonWrapper responses into a failure report: it posts the
 * fixed code -1000 with the message from HttpManager.ErrorConverter to the toast callback and
 * leaves the collector untouched.
 */
package com.zy.gamapp.pvp

import com.tencent.qcloud.tim.uikit.component.face.EmoticonWrapper
import com.zy.gamapp.base.ToastResponseCallback
import com.zy.gamapp.network.HttpManager
import com.zy.gamapp.network.model.GamResponse
import kotlinx.coroutines.flow.FlowCollector

class ChatViewModelLikeEmoticonFlow1Closure1x1(
	private val liveRequestCallbackV2: ToastResponseCallback<EmoticonWrapper>
) : suspend (FlowCollector<GamResponse<EmoticonWrapper>>, Throwable) -> Unit {
	override suspend fun invoke(collector: FlowCollector<GamResponse<EmoticonWrapper>>, it: Throwable) {
		liveRequestCallbackV2.postValue(-1000, HttpManager.ErrorConverter.getErrorMessage(it))
	}
}
