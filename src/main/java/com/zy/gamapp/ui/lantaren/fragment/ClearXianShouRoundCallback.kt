/*
 * Handles the server reply once the base ToastResponseCallback has run. A resultCode of 0 sets the
 * fragment's play type to 0, drops the stored XianShou round info, reapplies that empty state and
 * toasts success. Any other code only toasts the server's resultInfo.
 */
package com.zy.gamapp.ui.lantaren.fragment

import androidx.lifecycle.LifecycleOwner
import com.tencent.qcloud.tuicore.util.ToastUtil
import com.zy.gamapp.base.ToastResponseCallback
import com.zy.gamapp.network.model.GamResponse
import com.zy.gamapp.ui.lantaren.bean.LantaRenInfo

class ClearXianShouRoundCallback(
    private val fragment: BaseRoomLiveFragment,
    viewLifecycleOwner: LifecycleOwner
) : ToastResponseCallback<LantaRenInfo>(viewLifecycleOwner) {
    override fun onSuccessful(response: GamResponse<LantaRenInfo>) {
        super.onSuccessful(response)
        if (response.resultCode == 0) {
            fragment.currentPartyPlayType = 0
            fragment.currentXianShouRoundInfo = null
            // Reapplies the round info, which is now null, together with play type 0 so the
            // fragment updates to match the cleared state.
            fragment.applyXianShouRoundInfo(fragment.currentXianShouRoundInfo, 0)
            ToastUtil.toastShortMessage("修改成功")
        } else {
            ToastUtil.toastShortMessage(response.resultInfo)
        }
    }
}
