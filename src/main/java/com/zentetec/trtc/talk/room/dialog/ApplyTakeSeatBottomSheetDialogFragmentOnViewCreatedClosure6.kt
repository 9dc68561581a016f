/*
 * Tells the list differ how to compare seat-apply items: the request id decides identity, and the
 * contents check compares the other request fields.
 */
package com.zentetec.trtc.talk.room.dialog

import androidx.recyclerview.widget.DiffUtil
import com.zentetec.trtc.talk.room.bean.ApplyItem

/**
 * 申请上麦用户列表面板列表数据 Diff 处理回调对象
 */
class ApplyTakeSeatBottomSheetDialogFragmentOnViewCreatedClosure6 : DiffUtil.ItemCallback<ApplyItem>() {
    override fun areItemsTheSame(oldItem: ApplyItem, newItem: ApplyItem): Boolean {
        return oldItem.request.id == newItem.request.id
    }

    /**
     * If the user id, seat index or status differs for the same request id, that row is rebound.
     */
    override fun areContentsTheSame(oldItem: ApplyItem, newItem: ApplyItem): Boolean {
        return oldItem.request.id == newItem.request.id
                && oldItem.request.userId == newItem.request.userId
                && oldItem.request.seatIndex == newItem.request.seatIndex
                && oldItem.request.status == newItem.request.status
    }

}
