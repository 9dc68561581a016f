/*
 * Wraps another click listener and forwards a click only when more than 500 ms of wall-clock time
 * have passed since the last forwarded one.
 */
package com.zy.gamapp.base

import android.view.View

/**
 * 防抖点击监听器：限制单位时间内重复点击
 */
class DebounceClickListener(
    l: View.OnClickListener
) : View.OnClickListener {
    private val delegate: View.OnClickListener = l
    private var lastClickTime = -1L

    override fun onClick(v: View?) {
        val now = System.currentTimeMillis()
        if (now - lastClickTime > 500) { // 0.5 秒防抖
            delegate.onClick(v)
            lastClickTime = now
        }
    }

    companion object
}
