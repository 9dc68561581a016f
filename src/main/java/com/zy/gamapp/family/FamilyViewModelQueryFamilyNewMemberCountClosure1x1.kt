/*
 * Reports a failure of the new-member-count flow to the callback with code -1000 and the
 * converter's message; its signature matches a Flow.catch action.
 */
package com.zy.gamapp.family

import com.zy.gamapp.base.ResponseCallback
import com.zy.gamapp.network.HttpManager
import com.zy.gamapp.network.model.GamResponse
import kotlinx.coroutines.flow.FlowCollector

internal class FamilyViewModelQueryFamilyNewMemberCountClosure1x1(
	private val liveRequestCallback: ResponseCallback<Count>
) : suspend (FlowCollector<GamResponse<Count>>, Throwable) -> Unit {
	override suspend fun invoke(collector: FlowCollector<GamResponse<Count>>, e: Throwable) {
		// The collector parameter goes unused, so no value is emitted after the error.
		liveRequestCallback
			.postValue(
				-1000,
				HttpManager.ErrorConverter.getErrorMessage(
					e
				)
			)
	}
}
