/*
 * Passes each members-active-statistics response, typed with the FamilyManagerGuideTasks payload,
 * to the callback unchanged, making one postValue call for each emitted value.
 */
package com.zy.gamapp.family

import com.zy.gamapp.base.ResponseCallback
import com.zy.gamapp.network.model.GamResponse
import kotlinx.coroutines.flow.FlowCollector

internal class FamilyViewModelQueryFamilyMembersActiveStatisticsClosure1x2(
	private val liveRequestCallback: ResponseCallback<FamilyManagerGuideTasks>
): FlowCollector<GamResponse<FamilyManagerGuideTasks>> {
	override suspend fun emit(value: GamResponse<FamilyManagerGuideTasks>) {
		liveRequestCallback.postValue(
			value
		)
	}
}
