/*
 * Provides View extensions for visibility, bottom margin, dp conversion using the system display
 * density, and click handling. setDebouncedClickListener and setOnSingleClickListener wrap
 * DebounceClickListener with its fixed 500 ms wall-clock window. setThrottledClickListener keeps
 * its own timestamp on elapsedRealtime with a configurable interval.
 */
package com.zy.gamapp.base

import android.content.res.Resources
import android.os.SystemClock
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import kotlin.math.abs

/**
 * 显示控件
 */
fun View.visible() {
    if (visibility != View.VISIBLE) {
        visibility = View.VISIBLE
    }
}

/**
 * 隐藏控件
 */
fun View.gone() {
    if (visibility != View.GONE) {
        visibility = View.GONE
    }
}

/**
 * 隐藏控件
 */
fun View.invisible() {
    if (visibility != View.INVISIBLE) {
        visibility = View.INVISIBLE
    }
}

/**
 * 给View设置一个下边距
 * @param bottomMargin 底部边距值，单位是像素
 */
fun View.setBottomMargin(bottomMargin: Int) {
    // Layout params that are not MarginLayoutParams, or are not set yet, leave the view unchanged.
    val params = layoutParams as? ViewGroup.MarginLayoutParams
    params?.bottomMargin = bottomMargin
    params?.let { setLayoutParams(it) }
}

/**
 * dp 转换为 px（整型）
 */
fun Int.dp(): Int {
    val metrics = Resources.getSystem().displayMetrics
    // Truncates the result: at density 2.75, 3.dp() is 8.25, which becomes 8.
    return (this * metrics.density).toInt()
}

/**
 * dp 转换为 px（浮点）
 */
fun Int.dpFloat(): Float {
    val metrics = Resources.getSystem().displayMetrics
    return this * metrics.density
}

/**
 * dp 转换为 px（浮点）
 */
fun Float.dp(): Float {
    val metrics = Resources.getSystem().displayMetrics
    return this * metrics.density
}

/**
 * 防抖点击监听扩展
 */
fun View.setDebouncedClickListener(listener: View.OnClickListener?) {
    if (listener != null) {
        setOnClickListener(DebounceClickListener(listener))
    } else {
        setOnClickListener(null)
    }
}

fun Fragment.getViewLifecycleOwnerSafe(): LifecycleOwner? {
    // Fragment 未附加视图
    if (this.view == null) return null
    // 尝试安全获取 viewLifecycleOwner
    return try {
        // viewLifecycleOwner throws when no view exists; any throwable here is turned into null as
        // well.
        this.viewLifecycleOwner
    } catch (e: Throwable) {
        null
    }
}

/**
 * 设置防抖点击监听，避免短时间内多次点击触发。
 *
 * @param intervalMs 触发间隔（默认 300 毫秒）
 * @param callback 点击后的处理回调，参数为当前 View
 */
fun View.setThrottledClickListener(intervalMs: Long = 300, callback: (View) -> Unit) {
    setOnClickListener(object : View.OnClickListener {
        var lastClickTime = 0L // 记录上次点击时间

        // The first click passes because lastClickTime starts at 0; later clicks pass only after
        // more than intervalMs have elapsed.
        override fun onClick(v: View) {
            // 判断两次点击间隔是否超过指定时间
            if (abs(SystemClock.elapsedRealtime() - lastClickTime) > intervalMs) {
                lastClickTime = SystemClock.elapsedRealtime()
                callback(v) // 执行回调
            }
        }
    })
}

fun View.setOnSingleClickListener(l: (View) -> Unit) {
    setDebouncedClickListener(
        View.OnClickListener {
            // Passes the receiver view rather than the v argument given to onClick.
            l(this)
        }
    )
}
