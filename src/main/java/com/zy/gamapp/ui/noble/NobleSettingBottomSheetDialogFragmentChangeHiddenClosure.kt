/*
 * Handles an Empty-returning request made after twoSwitchBtn was set to checked. When the request
 * fails or returns a nonzero resultCode, the switch is set back to the opposite of checked and any
 * non-blank message is toasted.
 */
package com.zy.gamapp.ui.noble

import androidx.lifecycle.LifecycleOwner
import com.blankj.utilcode.util.ToastUtils
import com.zy.gamapp.base.ResponseCallback
import com.zy.gamapp.network.model.Empty
import com.zy.gamapp.network.model.GamResponse

class NobleSettingBottomSheetDialogFragmentChangeHiddenClosure(
    owner: LifecycleOwner,
    val fragment: NobleSettingBottomSheetDialogFragment,
    private val checked: Boolean
) : ResponseCallback<Empty>(owner) {

    override fun onSuccessful(response: GamResponse<Empty>) {
        if (response.resultCode != 0) {
            // A zero resultCode leaves the switch as the user set it. Any other code undoes that
            // change.
            fragment.binding.twoSwitchBtn.setChecked(!checked)
            response.resultInfo?.let {
                if (it.isNotBlank()) ToastUtils.showShort(response.resultInfo)
            }
        }
    }

    override fun onFailure(
        code: Int,
        msg: String,
    ) {
        super.onFailure(code, msg)
        fragment.binding.twoSwitchBtn.setChecked(!checked)
        if (msg.isNotBlank()) {
            ToastUtils.showShort(msg)
        }
    }


}
