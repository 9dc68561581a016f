/*
 * Shows a dialog that announces a lucky bag award with a fade-in and fade-out. The caller sets
 * luckyBagEvent and then calls show(); its super call creates the dialog, so onCreate binds the
 * title and award text before the fade-in starts. The confirm button and any other dismiss call go
 * through one shared fade-out path.
 */
package com.zy.gamapp.family

import android.animation.ObjectAnimator
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.animation.AccelerateInterpolator
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDialog
import com.bcm.hiface.R
import com.zy.gamapp.base.setOnSingleClickListener
import com.zy.gamapp.databinding.DialogLuckyBagStateBinding
import com.zy.gamapp.model.responseBean.GetLuckyBagResponse

class LuckyBagDialog(val activity: AppCompatActivity) :
    AppCompatDialog(activity, R.style.FadeInFadeOutDialogTheme) {
    /**
     * Set on the first dismiss and never cleared, so repeated taps or calls start only one
     * fade-out and one delayed removal.
     */
    private var isDismiss = false
    lateinit var binding: DialogLuckyBagStateBinding
    /**
     * Must be assigned before show(), because onCreate reads it and reading a lateinit property
     * before assignment throws.
     */
    lateinit var luckyBagEvent: GetLuckyBagResponse

    override fun dismiss() {
        if (isDismiss) return
        isDismiss = true
        val hide = ObjectAnimator.ofFloat(binding.root, "alpha", 1f, 0f)
        hide.interpolator = AccelerateInterpolator()
        hide.setDuration(800)
        hide.start()
        // Let the fade-out run before the dialog is actually removed
        Handler(Looper.getMainLooper()).postDelayed({
            super.dismiss()
        }, 500)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DialogLuckyBagStateBinding.inflate(
            layoutInflater
        )
        setContentView(binding.root)
        binding.smallTitle.text = luckyBagEvent.bagName
        binding.content.text = luckyBagEvent.awardTxt
        binding.gotConfirm.setOnSingleClickListener {
            dismiss()
        }
    }

    override fun show() {
        super.show()
        val show = ObjectAnimator.ofFloat(binding.root, "alpha", 0f, 1f)
        show.interpolator = AccelerateInterpolator()
        show.setDuration(800)
        show.start()
    }

}
