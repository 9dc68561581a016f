/*
 * Enlarges the view's touch area by extraPadding pixels on every side, by installing a
 * TouchDelegate on its parent when run.
 */
package com.zy.gamapp.base

import android.graphics.Rect
import android.view.TouchDelegate
import android.view.View

class TouchAreaExpander(
    private val view: View,
    private val extraPadding: Int
) : Runnable {

    override fun run() {
        val touchRect = Rect()
        view.isEnabled = true
        view.getHitRect(touchRect)

        // 首先获取当前控件的触摸区域
        // 增大触摸区域的边界
        touchRect.top -= extraPadding
        touchRect.bottom += extraPadding
        touchRect.left -= extraPadding
        touchRect.right += extraPadding

        val touchDelegate = TouchDelegate(touchRect, view)

        // 将扩展后的触摸区域委托给父类控件，让父类处理触摸事件
        if (View::class.java.isInstance(view.parent)) {
            (view.parent as View).touchDelegate = touchDelegate
        }
    }
}
