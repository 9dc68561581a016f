/*
 * Applies a successful party info edit to the fragment. infoType decides which field takes
 * newValue, and the matching view is then refreshed. Any nonzero resultCode only shows the
 * server's resultInfo as a toast and leaves the fragment's state as it was.
 */
package com.zy.gamapp.ui.lantaren.fragment

import androidx.lifecycle.LifecycleOwner
import com.bcm.hiface.R
import com.tencent.qcloud.tuicore.util.ToastUtil
import com.zy.gamapp.base.ResponseCallback
import com.zy.gamapp.network.model.Empty
import com.zy.gamapp.network.model.GamResponse
import com.zy.gamlib.base.glide.GlideApp

class PartyInfoUpdateCallback(
    private val infoType: String,
    private val fragment: BaseRoomLiveFragment,
    private val newValue: String,
    owner: LifecycleOwner,
) : ResponseCallback<Empty>(owner) {
    override fun onSuccessful(response: GamResponse<Empty>) {
        if (response.resultCode == 0) {
            // Only "avatar" and "tip" are handled; any other infoType with resultCode 0 changes
            // nothing and shows nothing.
            when (infoType) {
                "avatar" -> {
                    fragment.partyAvatar = newValue
                    fragment.roomPopupDelegate.setPartyCoverUrl(fragment.partyAvatar)
                    // Reloads the owner avatar from the new URL and shows the default head
                    // drawable while it loads or if loading fails.
                    GlideApp.with(fragment.binding.roomOwnerAvatar)
                        .load(fragment.partyAvatar)
                        .placeholder(R.drawable.zentetec_default_head)
                        .error(R.drawable.zentetec_default_head).into(fragment.binding.roomOwnerAvatar)
                }

                "tip" -> {
                    // The tip is stored before showBulletDialog is called, so the dialog can read
                    // the new value.
                    fragment.partyTip = newValue
                    fragment.showBulletDialog()
                }
            }
        } else {
            ToastUtil.toastShortMessage(response.resultInfo)
        }
    }
}
