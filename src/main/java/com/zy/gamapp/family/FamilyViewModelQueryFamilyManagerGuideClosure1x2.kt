/*
 * Forwards each empty-bodied response from the upstream flow to the callback supplied at
 * construction, unchanged, with nothing filtered or transformed in between.
 */
package com.zy.gamapp.family

import com.zy.gamapp.base.ResponseCallback
import com.zy.gamapp.network.model.Empty
import com.zy.gamapp.network.model.GamResponse
import kotlinx.coroutines.flow.FlowCollector

internal class FamilyViewModelQueryFamilyManagerGuideClosure1x2(
	private val liveRequestCallback: ResponseCallback<Empty>
): FlowCollector<GamResponse<Empty>> {
	override suspend fun emit(value: GamResponse<Empty>) {
		liveRequestCallback.postValue(
			value
		)
	}
}
