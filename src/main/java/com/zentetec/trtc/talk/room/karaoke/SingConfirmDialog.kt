/*
 * Asks the user to start singing the given song, with a ten-second countdown shown on the cancel
 * button. Confirming calls onConfirm. Cancelling, or letting the countdown run out, calls
 * onAbandon. Each of these paths stops the timer before running its callback.
 */
package com.zentetec.trtc.talk.room.karaoke

import android.content.Context
import android.os.CountDownTimer
import android.widget.TextView
import com.zentetec.trtc.talk.room.R
import com.zy.gamapp.dialogs.BaseXpopup

/**
 * 请上麦演唱确认弹窗
 * 用户点唱歌曲后弹出，10秒倒计时自动放弃
 */
class SingConfirmDialog
    (
    context: Context,
    private val songTitle: String,
    private val onConfirm: () -> Unit,
    private val onAbandon: () -> Unit
) : BaseXpopup(context) {

    // Holds the running countdown, or null once it has been cancelled or finished.
    private var countDownTimer: CountDownTimer? = null
    // Kept so that each tick can rewrite the cancel label.
    private var cancelButton: TextView? = null

    companion object {
        private const val COUNTDOWN_SECONDS = 10
    }

    override fun onCreate() {
        setTitle("请上麦演唱《$songTitle》")
        setContent("戴上耳机演唱，效果更好哦~")
        setConfirmText("开始演唱")
        setCancelText("放弃($COUNTDOWN_SECONDS)")
        super.onCreate()

        cancelButton = findViewById(R.id.tv_cancel)

        setOnBtnClickListener(object : BaseXpopup.ButtonClickListener {
            override fun onConfirm() {
                cancelCountdown()
                onConfirm.invoke()
            }

            override fun cancel() {
                cancelCountdown()
                onAbandon.invoke()
            }
        })

        startCountdown()
    }

    private fun startCountdown() {
        // Runs for 10 × 1000 = 10,000 ms and ticks every 1000 ms.
        countDownTimer = object : CountDownTimer((COUNTDOWN_SECONDS * 1000).toLong(), 1000) {
            override fun onTick(millisUntilFinished: Long) {
                // Integer division truncates the remaining time, so 9,987 ms left shows as 9.
                val seconds = (millisUntilFinished / 1000).toInt()
                cancelButton?.text = "放弃($seconds)"
            }

            override fun onFinish() {
                // Closes the dialog, which clears the timer through onDismiss, and then reports
                // the song as abandoned.
                dismiss()
                onAbandon.invoke()
            }
        }.start()
    }

    private fun cancelCountdown() {
        countDownTimer?.cancel()
        // Clearing the field makes repeated calls harmless.
        countDownTimer = null
    }

    override fun onDismiss() {
        super.onDismiss()
        // Stops the timer however the dialog closes, so a closed dialog cannot fire onFinish
        // later.
        cancelCountdown()
    }
}
