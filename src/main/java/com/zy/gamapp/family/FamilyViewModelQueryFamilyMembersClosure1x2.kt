/*
 * Hands every family-members response to the callback as received, without checking its result
 * code or its data.
 */
package com.zy.gamapp.family

import com.zy.gamapp.base.ResponseCallback
import com.zy.gamapp.network.model.GamResponse
import kotlinx.coroutines.flow.FlowCollector

internal class FamilyViewModelQueryFamilyMembersClosure1x2(
	private val liveRequestCallback: ResponseCallback<FamilyMembers>
): FlowCollector<GamResponse<FamilyMembers>> {
	override suspend fun emit(value: GamResponse<FamilyMembers>) {
		liveRequestCallback.postValue(
			value
		)
	}
}
