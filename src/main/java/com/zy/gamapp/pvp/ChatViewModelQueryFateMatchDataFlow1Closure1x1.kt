/*
 * Maps a failed FateMatchData flow onto the toast callback, posting code -1000 with the message
 * ErrorConverter derives from the Throwable; every error handler in this package posts that same
 * -1000 code.
 */
package com.zy.gamapp.pvp

import com.zy.gamapp.base.ToastResponseCallback
import com.zy.gamapp.model.responseBean.FateMatchData
import com.zy.gamapp.network.HttpManager
import com.zy.gamapp.network.model.GamResponse
import kotlinx.coroutines.flow.FlowCollector

class ChatViewModelQueryFateMatchDataFlow1Closure1x1(
	private val liveRequestCallbackV2: ToastResponseCallback<FateMatchData>
) : suspend (FlowCollector<GamResponse<FateMatchData>>, Throwable) -> Unit {
	override suspend fun invoke(collector: FlowCollector<GamResponse<FateMatchData>>, it: Throwable) {
		liveRequestCallbackV2.postValue(-1000, HttpManager.ErrorConverter.getErrorMessage(it))
	}
}
