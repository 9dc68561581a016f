/*
 * Handles a failure of a flow of PriviegeJump responses by posting the fixed code -1000 and a
 * message converted from the Throwable to the callback; the collector is never used, so nothing is
 * emitted downstream.
 */
package com.zy.gamapp.pvp

import com.zy.gamapp.base.ResponseCallback
import com.zy.gamapp.business.PriviegeJump
import com.zy.gamapp.network.HttpManager
import com.zy.gamapp.network.model.GamResponse
import kotlinx.coroutines.flow.FlowCollector

class ChatViewModelGetPrivilegeActiveFlow1Closure1x1(
	private val liveRequestCallback: ResponseCallback<PriviegeJump>
) : suspend (FlowCollector<GamResponse<PriviegeJump>>, Throwable) -> Unit {
	override suspend fun invoke(collector: FlowCollector<GamResponse<PriviegeJump>>, e: Throwable) {
		liveRequestCallback.postValue(-1000, HttpManager.ErrorConverter.getErrorMessage(e))
	}
}
