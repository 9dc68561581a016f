/*
 * Relays marquee events to NotifyTopEffect: a finished scroll stops scrolling and slides the view
 * out, while a cancelled one only calls unLockBlock.
 */
package com.zy.gamapp.ui.live.dialog

import android.view.View

import com.tencent.qcloud.tuicore.view.HorizontalScrollTextView

class MarqueeCallback(private val effect: NotifyTopEffect, private val view: View) :
    HorizontalScrollTextView.MarqueeListener {

    override fun onMarqueeFinished() {
        if (effect.binding != null) {
            effect.binding!!.tvContent.stopScroll()
            effect.exitToRight(view)
        }
    }

    override fun onMarqueeCancel() {
        effect.unLockBlock()
    }
}
