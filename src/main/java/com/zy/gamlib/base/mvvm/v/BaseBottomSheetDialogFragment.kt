/*
 * Sizes and expands the sheet each time the dialog starts. It also gives subclasses one loading
 * dialog, created on the first showLoading call, reused by later calls and dismissed when the view
 * is destroyed.
 */
package com.zy.gamlib.base.mvvm.v

import android.view.ViewGroup
import android.widget.FrameLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import loading.LoadingDialog

/**
 * Base of the bottom sheets: on start the sheet is opened expanded at getSheetHeight (the whole
 * screen when isFullScreen), with the window dimmed by getDimAmount.
 */
abstract class BaseBottomSheetDialogFragment : BottomSheetDialogFragment() {

    private var loadingDialog: LoadingDialog? = null

    open fun isFullScreen(): Boolean = false

    open fun getSheetHeight(): Int = ViewGroup.LayoutParams.WRAP_CONTENT

    open fun getDimAmount(): Float = 0.5f

    override fun onStart() {
        super.onStart()
        dialog?.window?.setDimAmount(getDimAmount())
        // If the dialog or its sheet container is missing, the dim amount may still have been set,
        // but sizing and expanding are skipped.
        val sheet = dialog?.findViewById<FrameLayout>(com.google.android.material.R.id.design_bottom_sheet) ?: return
        sheet.layoutParams = sheet.layoutParams.apply {
            height = if (isFullScreen()) ViewGroup.LayoutParams.MATCH_PARENT else getSheetHeight()
        }
        BottomSheetBehavior.from(sheet).apply {
            // With the collapsed state skipped, dragging the sheet down hides it instead of
            // stopping at a peek height.
            skipCollapsed = true
            state = BottomSheetBehavior.STATE_EXPANDED
        }
    }

    fun showLoading(message: String? = null) {
        val activity = activity ?: return
        // The dialog is kept after the first call, so repeated calls update the message of the
        // same dialog instead of stacking new ones.
        val dialog = loadingDialog ?: LoadingDialog(activity).also { loadingDialog = it }
        dialog.setMessage(message)
        if (!dialog.isShowing) dialog.show()
    }

    fun hideLoading() {
        loadingDialog?.takeIf { it.isShowing }?.dismiss()
    }

    override fun onDestroyView() {
        // Dismissed before the view goes, so the loading dialog does not stay up after the sheet's
        // view.
        hideLoading()
        super.onDestroyView()
    }
}
