/*
 * Handles the server reply after the base toast handling. A resultCode of 0 sets play type 1,
 * stores the returned XianShou round info, applies it to the fragment and toasts success. Any
 * other code only toasts resultInfo.
 */
package com.zy.gamapp.ui.lantaren.fragment

import androidx.lifecycle.LifecycleOwner
import com.tencent.qcloud.tuicore.util.ToastUtil
import com.zy.gamapp.base.ToastResponseCallback
import com.zy.gamapp.network.model.GamResponse
import com.zy.gamapp.ui.lantaren.bean.LantaRenInfo

class SetXianShouRoundCallback(
    private val fragment: BaseRoomLiveFragment,
    viewLifecycleOwner: LifecycleOwner
) : ToastResponseCallback<LantaRenInfo>(viewLifecycleOwner) {
    override fun onSuccessful(response: GamResponse<LantaRenInfo>) {
        super.onSuccessful(response)
        if (response.resultCode == 0) {
            fragment.currentPartyPlayType = 1
            fragment.currentXianShouRoundInfo = response.data?.xianShouRoundInfo

            // voiceBean is replaced only when data is non-null; a null body keeps the previous
            // bean while the round info becomes null.
            response.data?.let { fragment.voiceBean = it }

            fragment.applyXianShouRoundInfo(fragment.currentXianShouRoundInfo, 1)
            ToastUtil.toastShortMessage("修改成功")
        } else {
            ToastUtil.toastShortMessage(response.resultInfo)
        }
    }
}
