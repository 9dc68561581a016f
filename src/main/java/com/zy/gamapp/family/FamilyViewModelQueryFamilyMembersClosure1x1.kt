/*
 * Turns a failure of the family-members flow into a callback report that carries code -1000 and
 * the message the error converter derives from the throwable.
 */
package com.zy.gamapp.family

import com.zy.gamapp.base.ResponseCallback
import com.zy.gamapp.network.HttpManager
import com.zy.gamapp.network.model.GamResponse
import kotlinx.coroutines.flow.FlowCollector

internal class FamilyViewModelQueryFamilyMembersClosure1x1(
	private val liveRequestCallback: ResponseCallback<FamilyMembers>
) : suspend (FlowCollector<GamResponse<FamilyMembers>>, Throwable) -> Unit {
	override suspend fun invoke(collector: FlowCollector<GamResponse<FamilyMembers>>, e: Throwable) {
		// Nothing is emitted to the collector, so the callback is the only place the error
		// surfaces.
		liveRequestCallback
			.postValue(
				-1000,
				HttpManager.ErrorConverter.getErrorMessage(
					e
				)
			)
		HttpManager.ErrorConverter.getErrorMessage(
			e
		)
	}
}
