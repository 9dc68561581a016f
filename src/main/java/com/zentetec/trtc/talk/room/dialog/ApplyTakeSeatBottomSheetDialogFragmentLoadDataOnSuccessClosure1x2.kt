/*
 * Handles a successful load of the seat-apply list. Each returned user is paired with its pending
 * seat request by user id, and the adapter receives the new list through a diff. The fragment is
 * then marked as loaded. On a nonzero result code or null data, the empty state appears only if
 * nothing has loaded yet, so an earlier list stays on screen.
 */
package com.zentetec.trtc.talk.room.dialog

import com.zentetec.trtc.talk.room.bean.ApplyEntity
import com.zentetec.trtc.talk.room.bean.Request
import com.zentetec.trtc.talk.room.common.RoomDefine
import com.zy.gamapp.network.model.GamResponse

internal class ApplyTakeSeatBottomSheetDialogFragmentLoadDataOnSuccessClosure1x2(
    private val list: List<RoomDefine.Request>,
    private val fragment: ApplyTakeSeatBottomSheetDialogFragment
) : (GamResponse<ApplyEntity>) -> Unit {
    override fun invoke(response: GamResponse<ApplyEntity>) {
        if (response.resultCode == 0 && response.data != null) {
            val newData = response.data?.partyUserInfos ?: ArrayList()
            // If two requests share a user id, only the last one is kept.
            val associateBy = list.associateBy { it.userId }
            newData.forEach {
                //获取申请列表的信息
                val request = associateBy[it.userId.toString()]
                // Each returned user must have a matching request in the list; a missing match
                // throws here.
                it.request = Request(id = request!!.requestId, userId = request.userId, seatIndex = request.seatIndex)
            }

            fragment.binding.commonPager.stateLayout.showContent()
            fragment.adapter.setDiffNewData(newData)
            fragment.hasLoadedData = true
        } else if (!fragment.hasLoadedData) {
            fragment.binding.commonPager.stateLayout.showEmpty()
        }
    }
}
