/*
 * Keeps one call float ball view shared across activities, adds it to an activity's decor view at
 * the right edge, and routes taps on it back to the audio call screen. The view is created on the
 * first showFloatBall call and is reused afterwards. removeFloatBall only detaches it, and
 * dismissFloatBall detaches it, calls its dismiss and clears the reference so the next show builds
 * a new one. A ball still attached to another activity's decor is not re-added, so callers should
 * remove it before showing it elsewhere.
 */
package com.zy.gamapp.ui.mine.web

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import org.greenrobot.eventbus.EventBus
import com.zy.gamapp.ui.chat.videocall.TCAudioCallActivity
import ui.EventMessage

object CallFloatBallManager {

    private var floatBall: CallFloatBallView? = null

    /**
     * 显示浮动球
     */
    fun showFloatBall(activity: Activity) {
        if (floatBall == null) {
            // Built with the application context so the single instance can outlive the activity
            // that first showed it.
            val view = CallFloatBallView(activity.applicationContext)
            view.setOnClickListener(View.OnClickListener { this.onFloatBallClick(view, it) })
            floatBall = view
        }

        val dm = activity.resources.displayMetrics
        val screenWidth = dm.widthPixels
        val screenHeight = dm.heightPixels

        // 测量 floatBall 尺寸，确保布局边距基于 wrap_content 的实际尺寸
        floatBall!!.measure(
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        )
        val w = floatBall!!.measuredWidth
        val h = floatBall!!.measuredHeight

        // For example, on a 1080x2340 screen with a 120x120 ball, leftMargin = 960 and topMargin =
        // 1170 - 60 = 1110.
        val lp = FrameLayout.LayoutParams(w, h)
        // 右侧位置，放置于中间高度
        lp.leftMargin = screenWidth - w
        lp.topMargin = screenHeight / 2 - h / 2

        val decor = activity.window.decorView as ViewGroup
        // When the view already has a parent, the params computed above are not applied.
        if (floatBall!!.parent == null) {
            decor.addView(floatBall, lp)
        }
    }

    /**
     * 从 DecorView 移除浮动球（但不销毁实例）
     */
    fun removeFloatBall(activity: Activity) {
        val decor = activity.window.decorView as ViewGroup
        if (floatBall != null && floatBall!!.parent != null) {
            decor.removeView(floatBall)
        }
    }


    /**
     * 完全关闭浮动球
     */
    fun dismissFloatBall(activity: Activity) {
        removeFloatBall(activity)
        if (floatBall != null) {
            floatBall!!.dismiss()
            floatBall = null
        }
    }

    private fun onFloatBallClick(floatBall: CallFloatBallView, v: View) {
        // 悬浮球点击事件，进入通话界面
        EventBus.getDefault().post(EventMessage(162, 2))

        val intent = Intent(floatBall.context, TCAudioCallActivity::class.java)
        // The view's context is the application context, so starting an activity from it needs
        // NEW_TASK. REORDER_TO_FRONT brings an existing call screen forward.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
        intent.putExtra("param_layout", "param_layout_recover_full")
        floatBall.context.startActivity(intent)
    }
}
