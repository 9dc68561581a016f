/*
 * Reports a failure of the manager-guide-tasks response flow to the callback instead of rethrowing
 * it; its signature matches the action taken by Flow.catch.
 */
package com.zy.gamapp.family

import com.zy.gamapp.base.ResponseCallback
import com.zy.gamapp.network.HttpManager
import com.zy.gamapp.network.model.GamResponse
import kotlinx.coroutines.flow.FlowCollector

internal class FamilyViewModelQueryFamilyManagerGuideTasksClosure1x1(
	private val liveRequestCallback: ResponseCallback<FamilyManagerGuideTasks>
) : suspend (FlowCollector<GamResponse<FamilyManagerGuideTasks>>, Throwable) -> Unit {
	override suspend fun invoke(collector: FlowCollector<GamResponse<FamilyManagerGuideTasks>>, e: Throwable) {
		// Sends the fixed code -1000 with the converter's text for e, and emits nothing to the
		// collector.
		liveRequestCallback
			.postValue(
				-1000,
				HttpManager.ErrorConverter.getErrorMessage(
					e
				)
			)
	}
}
