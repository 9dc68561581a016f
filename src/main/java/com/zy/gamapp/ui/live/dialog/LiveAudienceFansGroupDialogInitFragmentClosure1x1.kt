/*
 * Forwards a clicked task string to the dialog's optional task listener, then dismisses the
 * dialog, in that order.
 */
package com.zy.gamapp.ui.live.dialog

/**
 * 任务点击后转交给弹窗的任务监听并关闭弹窗
 */
internal class LiveAudienceFansGroupDialogInitFragmentClosure1x1(private val dialog: LiveAudienceFansGroupDialog) : (String) -> Unit {
    override fun invoke(task: String) {
        dialog.taskListener?.invoke(task)
        dialog.dismiss()
    }
}
