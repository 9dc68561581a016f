/*
 * Handles the response to a reward claim on the medal wall. A successful result hides the claim
 * button, toasts the star dust gained and reloads the wall for the current selection. Any other
 * result toasts a failure.
 */
package com.zy.gamapp.ui.mine.medalwall

import android.view.View
import com.tencent.qcloud.tim.uikit.utils.ToastUtil
import com.zy.gamapp.base.ToastResponseCallback
import com.zy.gamapp.model.responseBean.MedalWallUiState
import com.zy.gamapp.network.model.GamResponse

class ClaimRewardCallback(
    val activity: MedalWallGalleryActivity,
) : ToastResponseCallback<MedalWallUiState>(activity) {
    override fun onSuccessful(response: GamResponse<MedalWallUiState>) {
        when (response.isSuccessful) {
            true -> {
                activity.binding.layoutClaimButton.visibility = View.GONE
                // If the data or its total is missing, the toast shows +0.
                ToastUtil.toastShortMessage("领取成功: +${response.data?.totalStarDust ?: 0}星尘")
                // Reload the wall so the claimed reward is reflected
                activity.refreshMedalWall(activity.currentSelection)
            }
            else -> ToastUtil.toastShortMessage("领取失败")
        }
    }
}
