/*
 * Handles the reply to a follow request for the room fragment. On result code 0 it hides the like
 * button, sets the fragment's like flag and shows a success toast. Any other code shows the
 * server's resultInfo instead.
 */
package com.zy.gamapp.ui.lantaren.fragment

import android.view.View

import androidx.lifecycle.LifecycleOwner

import com.tencent.qcloud.tuicore.util.ToastUtil
import com.zy.gamapp.base.ToastResponseCallback
import com.zy.gamapp.network.model.Empty
import com.zy.gamapp.network.model.GamResponse

class FollowResponseCallback(
    private val fragment: BaseRoomLiveFragment,
    viewLifecycleOwner: LifecycleOwner,
) : ToastResponseCallback<Empty>(viewLifecycleOwner) {
    override fun onSuccessful(response: GamResponse<Empty>) {
        if (response.resultCode == 0) {
            fragment.binding.likeBtn.visibility = View.GONE
            fragment.like = true
            ToastUtil.toastShortMessage("关注成功")
        } else {
            ToastUtil.toastShortMessage(response.resultInfo)
        }
    }

    override fun onFailure(code: Int, msg: String) {
        // Runs the base failure handling first, then also toasts the raw message.
        super.onFailure(code, msg)
        ToastUtil.toastShortMessage(msg)
    }
}
