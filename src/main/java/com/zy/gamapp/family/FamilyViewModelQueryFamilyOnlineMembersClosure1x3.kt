/*
 * Posts each converted online-members response, whose group member info list may be null, to the
 * callback unchanged; the nullable list is passed through without any null check.
 */
package com.zy.gamapp.family

import com.tencent.qcloud.tim.uikit.modules.group.member.GroupMemberInfo
import com.zy.gamapp.base.ResponseCallback
import com.zy.gamapp.network.model.GamResponse
import kotlinx.coroutines.flow.FlowCollector

internal class FamilyViewModelQueryFamilyOnlineMembersClosure1x3(
	private val liveRequestCallback: ResponseCallback<MutableList<GroupMemberInfo>?>
): FlowCollector<GamResponse<MutableList<GroupMemberInfo>?>> {
	override suspend fun emit(value: GamResponse<MutableList<GroupMemberInfo>?>) {
		liveRequestCallback.postValue(
			value
		)
	}
}
