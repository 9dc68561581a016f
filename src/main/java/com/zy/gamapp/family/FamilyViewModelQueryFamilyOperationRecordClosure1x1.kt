/*
 * Reports a failure of the operation-record flow to the callback as code -1000 plus the
 * converter's message, instead of rethrowing it.
 */
package com.zy.gamapp.family

import com.zy.gamapp.base.ResponseCallback
import com.zy.gamapp.network.HttpManager
import com.zy.gamapp.network.model.GamResponse
import kotlinx.coroutines.flow.FlowCollector

internal class FamilyViewModelQueryFamilyOperationRecordClosure1x1(
	private val liveRequestCallback: ResponseCallback<FamilyOperationRecords>
) : suspend (FlowCollector<GamResponse<FamilyOperationRecords>>, Throwable) -> Unit {
	override suspend fun invoke(collector: FlowCollector<GamResponse<FamilyOperationRecords>>, e: Throwable) {
		// The collector goes unused, so no substitute records are emitted.
		liveRequestCallback
			.postValue(
				-1000,
				HttpManager.ErrorConverter.getErrorMessage(
					e
				)
			)
	}
}
