/*
 * Forwards each manager-guide-tasks response, whatever its result code, unchanged to the callback
 * supplied at construction.
 */
package com.zy.gamapp.family

import com.zy.gamapp.base.ResponseCallback
import com.zy.gamapp.network.model.GamResponse
import kotlinx.coroutines.flow.FlowCollector

internal class FamilyViewModelQueryFamilyManagerGuideTasksClosure1x2(
	private val liveRequestCallback: ResponseCallback<FamilyManagerGuideTasks>
): FlowCollector<GamResponse<FamilyManagerGuideTasks>> {
	/**
	 * Runs once per upstream value, in the order the values are emitted.
	 */
	override suspend fun emit(value: GamResponse<FamilyManagerGuideTasks>) {
		liveRequestCallback.postValue(
			value
		)
	}
}
