/*
 * Reports a failure of the members-active-statistics flow, whose responses carry a
 * FamilyManagerGuideTasks payload, to the callback with code -1000 and the converter's message.
 */
package com.zy.gamapp.family

import com.zy.gamapp.base.ResponseCallback
import com.zy.gamapp.network.HttpManager
import com.zy.gamapp.network.model.GamResponse
import kotlinx.coroutines.flow.FlowCollector

internal class FamilyViewModelQueryFamilyMembersActiveStatisticsClosure1x1(
	private val liveRequestCallback: ResponseCallback<FamilyManagerGuideTasks>
) : suspend (FlowCollector<GamResponse<FamilyManagerGuideTasks>>, Throwable) -> Unit {
	override suspend fun invoke(collector: FlowCollector<GamResponse<FamilyManagerGuideTasks>>, e: Throwable) {
		// The collector is left untouched, so no fallback value follows the error.
		liveRequestCallback
			.postValue(
				-1000,
				HttpManager.ErrorConverter.getErrorMessage(
					e
				)
			)
	}
}
