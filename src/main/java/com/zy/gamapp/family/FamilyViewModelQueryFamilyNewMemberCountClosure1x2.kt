/*
 * Delivers each new-member-count response unchanged to the callback, so the receiver sees the
 * result code, info and data exactly as the upstream flow emitted them.
 */
package com.zy.gamapp.family

import com.zy.gamapp.base.ResponseCallback
import com.zy.gamapp.network.model.GamResponse
import kotlinx.coroutines.flow.FlowCollector

internal class FamilyViewModelQueryFamilyNewMemberCountClosure1x2(
	private val liveRequestCallback: ResponseCallback<Count>
): FlowCollector<GamResponse<Count>> {
	override suspend fun emit(value: GamResponse<Count>) {
		liveRequestCallback.postValue(
			value
		)
	}
}
