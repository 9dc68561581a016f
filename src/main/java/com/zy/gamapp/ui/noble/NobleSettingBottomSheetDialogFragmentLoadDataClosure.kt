/*
 * Drives the fragment's state layout from a NobleSetting load. A nonzero resultCode or a failure
 * shows the error view with the message, using an empty text when resultInfo is null. Success
 * shows content and binds the data.
 */
package com.zy.gamapp.ui.noble

import androidx.lifecycle.LifecycleOwner
import com.zy.gamapp.base.ResponseCallback
import com.zy.gamapp.business.NobleSetting
import com.zy.gamapp.network.model.GamResponse

class NobleSettingBottomSheetDialogFragmentLoadDataClosure(
    owner: LifecycleOwner,
    private val fragment: NobleSettingBottomSheetDialogFragment
) : ResponseCallback<NobleSetting>(owner) {

    override fun onSuccessful(response: GamResponse<NobleSetting>) {
        if (response.resultCode != 0) {
            fragment.binding.stateLayout.showError(response.resultInfo ?: "")
        } else {
            fragment.binding.stateLayout.showContent()
            // data is asserted non-null, so a null payload with resultCode 0 throws.
            fragment.bindNobleSetting(response.data!!)
        }
    }

    override fun onFailure(
        code: Int,
        msg: String,
    ) {
        super.onFailure(code, msg)
        fragment.binding.stateLayout.showError(msg)
    }
}
