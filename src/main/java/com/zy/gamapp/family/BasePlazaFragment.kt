/*
 * Abstract MVVM fragment base that adds a helper for showing a modal notice popup with a confirm
 * button. The popup runs a caller-supplied action when its button listener fires.
 */
package com.zy.gamapp.family

import android.graphics.Color
import androidx.viewbinding.ViewBinding
import com.bcm.hiface.R
import com.lxj.xpopup.XPopup
import com.zy.gamapp.dialogs.BaseXpopup
import com.zy.gamlib.base.BaseMvvmFragment
import com.zy.gamlib.base.mvvm.vm.BaseViewModel

abstract class BasePlazaFragment<VB : ViewBinding, VM : BaseViewModel> : BaseMvvmFragment<VB, VM>() {

    open override val viewModel: VM get() {
        TODO("Not yet implemented")
    }

    internal fun alertContent(content: String, block: () -> Unit) {
        // Blank or whitespace-only content shows nothing, and block is never run.
        if (content.isBlank()) return
        val popAlert = BaseXpopup(requireActivity()).also {
            it.setContent(content)
            it.setTitle("温馨提示")
            it.setCancelText("")
            it.setCancelButtonBackground(R.drawable.zentetec_bg_cancel_btn3)
            it.cancelTextColor =
                Color.parseColor("#333333")
            it.setConfirmText("确认")
            it.disableTitleBold()
            // block runs from BaseXpopup's button listener, so it only runs after the popup is
            // shown and a button is pressed.
            it.setOnBtnClickListener { block() }
        }
        // Outside taps and the back key don't close the popup, so the user has to leave through
        // its buttons.
        XPopup.Builder(requireActivity())
            .dismissOnTouchOutside(false)
            .dismissOnBackPressed(false)
            .navigationBarColor(R.color.black)
            .asCustom(popAlert)
            .show()
    }
}
