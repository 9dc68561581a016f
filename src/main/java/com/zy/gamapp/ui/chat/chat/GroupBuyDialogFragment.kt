/*
 * Flash-sale dialog that counts down to the expireTime in GroupBuyHolder.groupBuyData. initView
 * wires the close and jump buttons and starts an ExpiryTimer that writes the remaining time into
 * tvTime every second. Every close goes through onDismiss, which cancels the timer, marks the sale
 * as visible in GroupBuyHolder and shows the float ball. When the countdown ends, the timer
 * dismisses the dialog and resets GroupBuyFloatManager.
 */
package com.zy.gamapp.ui.chat.chat

import android.content.DialogInterface
import android.os.Bundle
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.zy.gamapp.base.setThrottledClickListener
import com.zy.gamapp.databinding.DialogFragmentGroupBuyBinding
import com.zy.gamlib.base.BaseDialogFragment
import com.zy.gamlib.web.WebActivity

/**
 * 抢购弹窗
 */
class GroupBuyDialogFragment : BaseDialogFragment<DialogFragmentGroupBuyBinding>() {

    companion object {
        fun newInstance(): GroupBuyDialogFragment {
            val args = Bundle()
            val fragment = GroupBuyDialogFragment()
            fragment.arguments = args
            return fragment
        }
    }

    private var timer: CountDownTimer? = null
    override fun createDialogView(
        inflater: LayoutInflater?,
        container: ViewGroup?
    ): View {
        myBinding = DialogFragmentGroupBuyBinding.inflate(inflater!!, container, false)
        return (myBinding as DialogFragmentGroupBuyBinding).root
    }

    override fun initView(view: View?){
        // 关闭按钮
        ( myBinding as DialogFragmentGroupBuyBinding)!!.ivClose.setThrottledClickListener {
            dismiss()
        }

        // 跳转按钮
        ( myBinding as DialogFragmentGroupBuyBinding)!!.tvJump.setThrottledClickListener {
            val anduinData = GroupBuyHolder.groupBuyData
            // The jump does nothing when there is no sale data or when its jumpUrl is null or
            // empty.
            if (!anduinData?.jumpUrl.isNullOrEmpty()) {
                WebActivity.start(context, GroupBuyHolder.groupBuyData?.jumpUrl, "")
            }
        }

        // Missing data counts as expireTime 0, which gives a negative remainder. A timer started
        // with zero or less remaining finishes at once and dismisses the dialog.
        val remain = (GroupBuyHolder.groupBuyData?.expireTime
            ?: 0).minus(System.currentTimeMillis())
        timer = ExpiryTimer(remain, this).start()
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Cancelling stops further ticks from writing into the binding once the dialog is gone.
        timer?.cancel()
        timer = null
        GroupBuyHolder.groupBuyVisible = true
        GroupBuyFloatManager.showFloatBall(requireActivity())
    }

    private class ExpiryTimer(millisInFuture: Long, private val fragment: GroupBuyDialogFragment) :
        CountDownTimer(millisInFuture, 1000) {
        override fun onTick(millisUntilFinished: Long) {
            (fragment.myBinding as DialogFragmentGroupBuyBinding).tvTime.text =
                fragment.formatCountdown(millisUntilFinished / 1000)
        }

        override fun onFinish() {
            fragment.dismissAllowingStateLoss()
            GroupBuyFloatManager.reset()
        }
    }

    /**
     * Hours do not wrap at 24: 3725 s gives 01:02:05 and 90000 s gives 25:00:00, each followed by
     * the expiry suffix.
     */
    fun formatCountdown(seconds: Long): String {
        val hours   = seconds / 3600
        val minutes = (seconds % 3600) / 60
        val secs    = seconds % 60
        return String.format("%02d:%02d:%02d后失效", hours, minutes, secs)
    }
}
