/*
 * Wraps the online-members flow as a flow of group member info lists and converts lazily, so no
 * work happens until collect is called.
 */
package com.zy.gamapp.family

import com.tencent.qcloud.tim.uikit.modules.group.member.GroupMemberInfo
import com.zy.gamapp.network.model.GamResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class FamilyViewModelQueryFamilyOnlineMembersInvokeSuspendInlinedMapClosure1x1(
	private val upstream: Flow<GamResponse<OnLineMembers>>
): Flow<GamResponse<MutableList<GroupMemberInfo>?>> {
	override suspend fun collect(collector: FlowCollector<GamResponse<MutableList<GroupMemberInfo>?>>) {
		// Each collect call collects upstream anew and wraps the downstream collector, so every
		// response is converted before it is passed on.
		upstream.collect(FamilyViewModelQueryFamilyOnlineMembersMapCollector(collector))
	}
}
