/*
 * Shows a centred popup with confirm and cancel buttons and a ten-second countdown that confirms
 * by itself when it runs out. onCreate binds the views, wires both buttons and starts the timer.
 * Each button cancels the timer before calling its callback, so the timer cannot confirm a second
 * time. onDismiss stops the timer and drops the binding.
 */
package com.zy.gamapp.ui.lantaren.paipai

import android.content.Context
import android.os.CountDownTimer
import com.bcm.hiface.R
import com.lxj.xpopup.core.CenterPopupView
import com.zy.gamapp.databinding.DialogPaipaiOnStageBinding

/**
 * 上台确认弹框：提供确认/取消按钮，倒计时结束时自动确认。
 */
class PaiPaiOnStageDialog(context: Context) :
    CenterPopupView(context) {

    internal var binding: DialogPaipaiOnStageBinding? = null
    /**
     * Must be set before any click or the end of the countdown, or reading it throws
     * UninitializedPropertyAccessException.
     */
    internal lateinit var onConfirm: () -> Unit
    lateinit var onCancel: () -> Unit

    private var countDownTimer: CountDownTimer? = null



    override fun getImplLayoutId(): Int = R.layout.dialog_paipai_on_stage

    override fun onCreate() {
        super.onCreate()
        binding = DialogPaipaiOnStageBinding.bind(popupImplView)

        binding?.run {
            btnConfirm.setOnClickListener {
                countDownTimer?.cancel()
                onConfirm.invoke()
                dismiss()
            }
            btnCancel.setOnClickListener {
                countDownTimer?.cancel()
                onCancel.invoke()
                dismiss()
            }
        }
        startCountdown()
    }

    fun startCountdown() {
        countDownTimer = object : CountDownTimer(10000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                // Adds one so the label counts down from 10 to 1 rather than 9 to 0: 9998 ms left
                // shows 10, and 999 ms left shows 1.
                binding?.tvCountdown?.text = (millisUntilFinished / 1000 + 1).toString()
            }
            override fun onFinish() {
                onConfirm.invoke()
                dismiss()
            }
        }
        countDownTimer?.start()
    }

    override fun onDismiss() {
        super.onDismiss()
        countDownTimer?.cancel()
        countDownTimer = null
        // With the binding cleared, the safe calls in onTick do nothing if a tick still arrives.
        binding = null
    }
}
