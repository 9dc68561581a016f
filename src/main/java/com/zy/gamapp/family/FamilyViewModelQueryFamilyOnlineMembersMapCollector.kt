/*
 * Converts each online-members response into a response that holds a list of group member infos,
 * copies the result code and info across, and emits the result downstream.
 */
package com.zy.gamapp.family

import com.tencent.qcloud.tim.uikit.modules.group.member.GroupMemberInfo
import com.zy.gamapp.network.model.GamResponse
import kotlinx.coroutines.flow.FlowCollector

// Converts the online member entries of each response into group member infos
class FamilyViewModelQueryFamilyOnlineMembersMapCollector(
	private val downstream: FlowCollector<GamResponse<MutableList<GroupMemberInfo>?>>
):FlowCollector<GamResponse<OnLineMembers>> {

	override suspend fun emit(value: GamResponse<OnLineMembers>) {
		val dd = GamResponse<MutableList<GroupMemberInfo>?>().also {
			it.resultCode = value.resultCode
			it.resultInfo = value.resultInfo
			// If data or its onlineMembers is null, the new data is null; an empty member list
			// gives an empty ArrayList.
			it.data = value.data
				?.onlineMembers
				?.let { aa->
					ArrayList<GroupMemberInfo>(10).apply {
						aa.forEach { bb->
							add(GroupMemberInfo().apply {
								account = bb.userId.toString()
								iconUrl = bb.headImgUrl
								nameCard = bb.nickName
								userStatus = bb.userStatus
								partyId = bb.partyId
							})
						}
					}
				  }
		}
		// Emits exactly one converted response for each upstream value.
		downstream.emit(dd)
	}
}
