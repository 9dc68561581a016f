/*
 * Handles an Empty-returning request. A response with a nonzero resultCode toasts a non-blank
 * resultInfo. A failure runs the base handling, then toasts a non-blank message. A zero resultCode
 * shows nothing.
 */
package com.zy.gamapp.ui.noble

import androidx.lifecycle.LifecycleOwner
import com.blankj.utilcode.util.ToastUtils
import com.zy.gamapp.base.ResponseCallback
import com.zy.gamapp.network.model.Empty
import com.zy.gamapp.network.model.GamResponse

class NobleSettingBottomSheetDialogFragmentChangeHarssmentSettingClosure(owner: LifecycleOwner) :
    ResponseCallback<Empty>(owner) {

    override fun onSuccessful(response: GamResponse<Empty>) {
        if (response.resultCode != 0) {
            response.resultInfo?.let { if (it.isNotBlank()) ToastUtils.showShort(response.resultInfo) }
        }
    }

    override fun onFailure(
        code: Int,
        msg: String,
    ) {
        super.onFailure(code, msg)
        if (msg.isNotBlank()) {
            ToastUtils.showShort(msg)
        }
    }
}
