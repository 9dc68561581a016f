/*
 * Shows a centered invite with confirm and cancel buttons, and counts down on the main thread so
 * an unanswered invite cancels itself. A single Runnable reposts itself every second through
 * handler. Each exit (a button, the timeout or a dismissal) removes the Runnable so it stops
 * ticking.
 */
package com.zy.gamapp.ui.lantaren.dialog

import android.content.Context
import android.os.Handler
import android.os.Looper
import com.bcm.hiface.R
import com.lxj.xpopup.core.CenterPopupView
import com.zy.gamapp.databinding.DialogPaipaiInviteBinding

/** 派派邀请弹窗：确认/取消，10s 倒计时结束后自动取消 */
class PaiPaiInviteDialog(context: Context) : CenterPopupView(context) {

    private lateinit var binding: DialogPaipaiInviteBinding
    var onConfirm: (() -> Unit)? = null
    var onCancel: (() -> Unit)? = null

    private val handler = Handler(Looper.getMainLooper())
    /**
     * Starting at 10, the label reads 10 down to 1, and the run after that, about ten seconds
     * after showing, cancels.
     */
    private var remainingSeconds = 10

    override fun onCreate() {
        super.onCreate()
        binding = DialogPaipaiInviteBinding.bind(popupImplView)

        binding.btnConfirm.setOnClickListener {
            stopCountdown()
            onConfirm?.invoke()
            dismiss()
        }
        binding.btnCancel.setOnClickListener {
            stopCountdown()
            onCancel?.invoke()
            dismiss()
        }

        startCountdown()
    }

    /**
     * Covers dismissals that do not come from the buttons, so no tick runs after the popup is
     * gone.
     */
    override fun onDismiss() {
        super.onDismiss()
        stopCountdown()
    }

    override fun getImplLayoutId(): Int = R.layout.dialog_paipai_invite

    private fun startCountdown() {
        handler.post(countdownTask)
    }

    private fun stopCountdown() {
        handler.removeCallbacks(countdownTask)
    }

    private val countdownTask = object : Runnable {
        override fun run() {
            // A timeout counts as a cancel: the host's onCancel fires just as it does for a cancel
            // click.
            if (remainingSeconds <= 0) {
                onCancel?.invoke()
                dismiss()
                return
            }
            binding.btnCancel.text = "取消(${remainingSeconds}s)"
            remainingSeconds--
            handler.postDelayed(this, 1000)
        }
    }
}
