/*
 * Starts a ValueAnimator that runs from 0 to 100 every 2000 ms and restarts without end, redrawing
 * the upload notification for its key on each tick with status 0, so the status text stays hidden.
 * The notification id is looked up in worker.notificationIds on every tick, so the ticks draw
 * nothing once removeKey has dropped the key, even though the animator keeps running. The animator
 * is stored in worker.animators under the same key, which is what lets stopAnimation cancel it
 * later.
 */
package com.zy.gamapp.service

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator

/**
 * 启动循环的进度动画，每次更新时刷新对应的发布通知
 */
internal class UploadWorkerStartAnimationClosure(
    private val worker: UploadWorker,
    private val uuid: String,
    private val message: String
) : () -> Unit {
    override fun invoke() {
        // 创建动画实例，进度从 0 到 100
        val valueAnimator = ValueAnimator.ofInt(0, 100)

        // 添加动画更新监听器，每次更新时获取当前值
        valueAnimator.addUpdateListener { animation ->
            val progress = animation.animatedValue as Int
            // A key with no notification id skips drawing on this tick.
            worker.notificationIds[uuid]?.let { notificationId ->
                worker.showNotification(
                    worker.applicationContext,
                    "发布动态",
                    message,
                    notificationId,
                    progress,
                    0
                )
            }
        }

        // 添加动画监听器，检测动画状态
        valueAnimator.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                super.onAnimationEnd(animation)
            }

        })

        // 设置动画时长
        valueAnimator.duration = 2000

        // 设置动画的循环次数（-1 表示无限循环）
        valueAnimator.repeatCount = ValueAnimator.INFINITE

        // 设置动画的重复模式（RESTART 表示每次重新开始）
        valueAnimator.repeatMode = ValueAnimator.RESTART

        // 启动动画
        valueAnimator.start()

        // 将动画实例保存到映射表中，以便后续取消
        worker.animators[uuid] = valueAnimator
    }

}
