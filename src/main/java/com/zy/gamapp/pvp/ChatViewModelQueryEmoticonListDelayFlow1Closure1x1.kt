/*
 * Error path for a flow of GifEmojiResponse results: the Throwable is turned into code -1000 and a
 * readable message through HttpManager.ErrorConverter and posted to the callback, while the
 * collector stays unused.
 */
package com.zy.gamapp.pvp

import com.zy.gamapp.base.ResponseCallback
import com.zy.gamapp.model.responseBean.GifEmojiResponse
import com.zy.gamapp.network.HttpManager
import com.zy.gamapp.network.model.GamResponse
import kotlinx.coroutines.flow.FlowCollector

class ChatViewModelQueryEmoticonListDelayFlow1Closure1x1(
	private val liveRequestCallback: ResponseCallback<GifEmojiResponse>
) : suspend (FlowCollector<GamResponse<GifEmojiResponse>>, Throwable) -> Unit {
	override suspend fun invoke(collector: FlowCollector<GamResponse<GifEmojiResponse>>, it: Throwable) {
		liveRequestCallback.postValue(-1000, HttpManager.ErrorConverter.getErrorMessage(it))
	}
}
