/*
 * Gives the BottomTaskResponse callback a failure instead of an exception: any Throwable becomes
 * code -1000 with a message from HttpManager.ErrorConverter, and the collector it is given
 * receives no value.
 */
package com.zy.gamapp.pvp

import com.tencent.qcloud.tim.uikit.modules.bean.BottomTaskResponse
import com.zy.gamapp.base.ResponseCallback
import com.zy.gamapp.network.HttpManager
import com.zy.gamapp.network.model.GamResponse
import kotlinx.coroutines.flow.FlowCollector

class ChatViewModelQueryChatFreeBagFlow1Closure1x1(
	private val liveRequestCallback: ResponseCallback<BottomTaskResponse>
) : suspend (FlowCollector<GamResponse<BottomTaskResponse>>, Throwable) -> Unit {
	override suspend fun invoke(collector: FlowCollector<GamResponse<BottomTaskResponse>>, e: Throwable) {
		liveRequestCallback.postValue(-1000, HttpManager.ErrorConverter.getErrorMessage(e))
	}
}
