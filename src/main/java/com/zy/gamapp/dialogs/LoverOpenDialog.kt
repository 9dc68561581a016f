/*
 * Centered popup that plays an opening animation for the CloseLevelUp in data and sends a button
 * tap to its redirectUrl in a TranslucentWebActivity. When data is set before creation, onCreate
 * loads the button image and starts animView. It also launches four property animators: three
 * one-shot slide-and-fade entrances and an endless rotation of the background. The animators are
 * kept in fields so dismiss can cancel them. If data is null, nothing is loaded, animated or made
 * clickable.
 */
package com.zy.gamapp.dialogs

import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.animation.ValueAnimator
import android.content.Context
import android.view.View
import anim.AnimPlayerManager
import com.bcm.hiface.R
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.ScreenUtils
import com.tencent.qcloud.tim.uikit.component.picture.imageEngine.impl.GlideEngine
import com.tencent.qcloud.tim.uikit.modules.message.CloseLevelUp
import com.zy.gamapp.databinding.DialogLoverOpenBinding
import com.zy.gamlib.dialogs.BaseCenterPopWindow
import com.zy.gamlib.web.TranslucentWebActivity

/**
 * 恋爱开启弹窗
 */
class LoverOpenDialog(context: Context) :
    BaseCenterPopWindow<DialogLoverOpenBinding, String>(
        context
    ) {
    var data: CloseLevelUp? = null
    private var rotateAnimator: ObjectAnimator? = null
    private var bottomAnimator: ObjectAnimator? = null
    private var buttonAnimator: ObjectAnimator? = null
    private var topAnimator: ObjectAnimator? = null
    /**
     * Opens redirectUrl and closes the popup; onBtnClick does the same and is the handler that
     * ends up attached.
     */
    fun onBtnRedirectClick(closeLevelUp: CloseLevelUp, view: View) {
        TranslucentWebActivity.start(
            context,
            closeLevelUp.redirectUrl,
            ""
        )
        dismiss()
    }

    fun onBtnClick(closeLevelUp: CloseLevelUp, view: View) {
        TranslucentWebActivity.start(
            context,
            closeLevelUp.redirectUrl,
            ""
        )
        dismiss()
    }

    /**
     * Cancels every animator before closing, because the rotation repeats forever and would
     * otherwise keep running against the popup's views.
     */
    override fun dismiss() {
        rotateAnimator?.cancel()
        rotateAnimator = null
        bottomAnimator?.cancel()
        bottomAnimator = null
        buttonAnimator?.cancel()
        buttonAnimator = null
        topAnimator?.cancel()
        topAnimator = null
        super.dismiss()
    }


    override fun onCreate() {
        super.onCreate()
        data?.let {
            GlideEngine.loadOriginImage(dataBinding.ivBtn, it.btnUrl)
            dataBinding.ivBtn.setOnClickListener { view ->
                onBtnRedirectClick(it, view)
            }
            dataBinding.animView.setLoop(100)
            AnimPlayerManager
                .getInstance()
                .play(dataBinding.animView, it.md5Key, it.mainUrl)

            // The top image moves down 100dp while fading in over 1.5 s; dp2px keeps the distance
            // the same on every screen density.
            val translateYTopHolder = PropertyValuesHolder.ofFloat(
                "translationY", 0f,
                ConvertUtils.dp2px(100f).toFloat()
            )
            val alphaTopHolder = PropertyValuesHolder.ofFloat(
                "alpha", 0F, 1F
            )
            topAnimator = ObjectAnimator.ofPropertyValuesHolder(
                dataBinding.ivTop,
                translateYTopHolder,
                alphaTopHolder
            ).apply {
                duration = 1500
                start()
            }


            // The bottom image rises 118dp and fades in over the same 1.5 s.
            val translateYBottomHolder = PropertyValuesHolder.ofFloat(
                "translationY", 0f,
                -ConvertUtils.dp2px(118f).toFloat()
            )
            val alphaBottomHolder = PropertyValuesHolder.ofFloat(
                "alpha", 0F, 1F
            )
            bottomAnimator = ObjectAnimator.ofPropertyValuesHolder(
                dataBinding.ivBottom,
                translateYBottomHolder,
                alphaBottomHolder
            ).apply {
                duration = 1500
                start()
            }

            // The button rises 66dp and fades in over 1.6 s, finishing just after both images.
            val translateYButtonHolder = PropertyValuesHolder.ofFloat(
                "translationY", 0f,
                -ConvertUtils.dp2px(66f).toFloat()
            )
            val alphaButtonHolder = PropertyValuesHolder.ofFloat(
                "alpha", 0F, 1F
            )
            buttonAnimator = ObjectAnimator.ofPropertyValuesHolder(
                dataBinding.ivBtn, translateYButtonHolder,
                alphaButtonHolder
            ).apply {
                duration = 1600
                start()
            }

            val normalUpdateListener = PropertyValuesHolder.ofFloat(
                "rotation", 0f, 360f
            )
            // Makes a full turn every 10 s and restarts from 0 each time, with no end until
            // dismiss cancels it.
            rotateAnimator = ObjectAnimator.ofPropertyValuesHolder(
                dataBinding.ivBg, normalUpdateListener
            ).apply {
                duration = 10000
                repeatCount = ValueAnimator.INFINITE
                repeatMode = ValueAnimator.RESTART
                start()
            }
            // Replaces the listener set earlier, so taps run onBtnClick.
            dataBinding.ivBtn.setOnClickListener { view -> onBtnClick(it, view) }
        }
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_lover_open
    }

    /**
     * Allows the popup to be as wide as the screen.
     */
    override fun getMaxWidth(): Int {
        return ScreenUtils.getScreenWidth()
    }
}
