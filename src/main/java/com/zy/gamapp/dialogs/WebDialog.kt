/*
 * Dialog in the bottom-sheet theme that loads the user protocol page with app parameters appended
 * and holds the accept button behind a five-second countdown. Accept runs positiveBtnClickListener
 * and then dismisses; close only dismisses. Both cancel and dismiss stop the timer.
 */
package com.zy.gamapp.dialogs

import android.app.Dialog
import android.os.Bundle
import android.os.CountDownTimer
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.bcm.hiface.R
import com.zy.gamapp.base.setOnSingleClickListener
import com.zy.gamapp.databinding.DialogWebBinding
import com.zy.gamlib.base.utils.WebUrls

class WebDialog(val activity: AppCompatActivity) :
    Dialog(activity, R.style.CommonAppBottomSheetDialogTheme) {

    lateinit var binding: DialogWebBinding

    var url = ""

    var positiveBtnClickListener: (() -> Unit)? = null

    private lateinit var countDownTimer: CountDownTimer

    override fun cancel() {
        super.cancel()
        // Stopping the timer keeps onTick and onFinish from changing the button after the dialog
        // is gone.
        countDownTimer.cancel()
    }

    override fun dismiss() {
        super.dismiss()
        countDownTimer.cancel()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DialogWebBinding.inflate(layoutInflater)
        setContentView(binding.root)
        val webUrl = WebUrls.appendAppParams(WebUrls.FAMILY_USER_PROTOCOL_URL)
        println("webUrl:$webUrl")
        binding.webview.loadUrl(webUrl)

        countDownTimer = object : CountDownTimer(5000, 100) {
            override fun onTick(millisUntilFinished: Long) {
                // Seconds are rounded down, so 3,500 ms left shows 3s and the last second shows
                // 0s.
                binding.positiveBtn.text = "接受(${millisUntilFinished / 1000}s)"
            }

            override fun onFinish() {
                binding.positiveBtn.text = "接受"
                binding.positiveBtn.setBackgroundResource(R.drawable.zentetec_shape_go_to_family_btn)
                binding.positiveBtn.isEnabled = true
            }
        }

        binding.webview.overScrollMode = View.OVER_SCROLL_ALWAYS
        // The countdown starts one second later and only if the dialog is still showing, so a
        // dialog closed within that second never starts it.
        binding.positiveBtn.postDelayed({
            if (isShowing) countDownTimer.start()
        }, 1000)
        binding.positiveBtn.setOnSingleClickListener {
            positiveBtnClickListener?.invoke()
            dismiss()
        }
        binding.close.setOnSingleClickListener {
            dismiss()
        }
        // 禁止点空白取消
        setCancelable(false)
    }
}
