/*
 * Handles a throwable from the online-members response flow by passing it to the error converter,
 * and emits nothing to the given collector.
 */
package com.zy.gamapp.family

import com.zy.gamapp.network.HttpManager
import com.zy.gamapp.network.model.GamResponse
import kotlinx.coroutines.flow.FlowCollector

internal class FamilyViewModelQueryFamilyOnlineMembersClosure1x1 : suspend (FlowCollector<GamResponse<OnLineMembers>>, Throwable) -> Unit {
	override suspend fun invoke(collector: FlowCollector<GamResponse<OnLineMembers>>, e: Throwable) {
		HttpManager
			.ErrorConverter.getErrorMessage(
				e
			)
	}
}
