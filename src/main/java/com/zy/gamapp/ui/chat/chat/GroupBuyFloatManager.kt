/*
 * Holds a single floating button view and attaches it to the window decor view of an activity, but
 * only when the activity's class is in the whitelist, the home screen's current fragment is not
 * excluded, and the GroupBuyHolder state allows it. Each call to showFloatBall first detaches the
 * view from wherever it sits, so the same instance moves between activities. A weak reference to
 * the host activity lets onActivityDestroyed detach the view only from its own host. reset drops
 * the view and clears the GroupBuyHolder flags, so later show calls stop early until the holder is
 * filled again.
 */
package com.zy.gamapp.ui.chat.chat

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import com.tencent.liteav.login.UserInfo
import com.zy.gamapp.ui.home.HomeActivity
import com.zy.gamapp.ui.home.homefragment.ManHomeFragment
import com.zy.gamapp.ui.live.ShowLiveAnchorActivity
import com.zy.gamapp.ui.live.ShowLiveAudienceActivity
import com.zy.gamapp.ui.live.fragment.LiveFragment
import com.zy.gamapp.ui.mine.minefragment.NewMineFragment
import com.zy.gamapp.ui.mine.recharge.RechargeActivity
import com.zy.gamapp.ui.lantaren.TalkLiveRoomActivity
import com.zy.gamlib.web.WebActivity
import java.lang.ref.WeakReference

/**
 * 组合购浮动按钮管理器（单例对象）
 *
 * - 允许页面列表（白名单）：HomeActivity、ChatActivity、GroupChatActivity、RechargeActivity、ShowLiveAudienceActivity、ShowLiveAnchorActivity、TalkLiveRoomActivity
 * - HomeActivity 当前为 ManHomeFragment、LiveFragment、NewMineFragment 时不显示
 * - 独立管理视图添加/移除
 */
object GroupBuyFloatManager {

    private var floatBall: GroupBuyFloatBallView? = null
    /**
     * Weak, so holding the host never keeps a destroyed activity in memory.
     */
    private var activityRef: WeakReference<Activity>? = null

    /** 允许显示浮动按钮的页面白名单 */
    private val allowedActivities: Set<Class<out AppCompatActivity>> = setOf(
        HomeActivity::class.java,
        ChatActivity::class.java,
        GroupChatActivity::class.java,
        RechargeActivity::class.java,
        ShowLiveAudienceActivity::class.java,
        ShowLiveAnchorActivity::class.java,
        TalkLiveRoomActivity::class.java,
    )

    /**
     * 显示浮动按钮到指定 Activity
     */
    fun showFloatBall(activity: Activity) {
        // 1. 先移除旧实例
        removeFloatBall()

        // 2. 检查是否在允许的页面列表中
        if (activity::class.java !in allowedActivities) return

        // 3. HomeActivity 当前 Fragment 为 ManHomeFragment、LiveFragment、NewMineFragment 时不显示
        if (activity is HomeActivity) {
            val currentFragment = activity.currentFragment
            if (currentFragment is ManHomeFragment) return
            if (currentFragment is LiveFragment) return
            if (currentFragment is NewMineFragment) return
        }

        // 4. 检查是否需要展示
        if (!GroupBuyHolder.groupBuyVisible) return

        // 5. 检查是否为当前用户（fromUserId）
        val fromUserId = GroupBuyHolder.groupBuyData?.fromUserId
        val currentUserId = UserInfo.getInstance().userId
        // Shown only to the user who is fromUserId in the held group-buy data.
        if (fromUserId != currentUserId) return

        // 6. 检查有效期
        if (GroupBuyHolder.groupBuyData != null
            && GroupBuyHolder.groupBuyData!!.expireTime <= System.currentTimeMillis()
        ) {
            // Expired data clears all holder state, so later calls return at the visibility check.
            reset()
            return
        }

        // 7. 创建或复用视图
        if (floatBall == null) {
            // Built from the application context so that one instance can be added to several
            // activities in turn.
            floatBall = GroupBuyFloatBallView(activity.applicationContext).apply {
                setOnClickListener { v -> onFloatBallClick(this, v) }
            }
        }

        // 8. 计算最终位置
        val dm = activity.resources.displayMetrics
        val screenW = dm.widthPixels
        val screenH = dm.heightPixels
        floatBall?.measure(
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        )
        val ww = floatBall?.measuredWidth ?: 0
        val hh = floatBall?.measuredHeight ?: 0
        val params = FrameLayout.LayoutParams(ww, hh)
        // Pins the ball to the right edge and centres it vertically: with a 1080×2400 screen and a
        // 120×120 ball, leftMargin is 960 and topMargin is 1140.
        params.leftMargin = screenW - ww
        params.topMargin = screenH / 2 - hh / 2

        // 9. 添加视图
        val decorView = activity.window.decorView as ViewGroup
        // After removeFloatBall the parent is normally null, so the view is added, and the host is
        // recorded only when the add happens.
        if (floatBall?.parent == null) {
            decorView.addView(floatBall, params)
            activityRef = WeakReference(activity)
        }
    }

    fun onActivityDestroyed(activity: Activity) {
        // Compares by identity, so a different activity being destroyed leaves the ball on its
        // current host.
        if (activityRef?.get() === activity) {
            removeFloatBall()
        }
    }

    /**
     * 重置 GroupBuyFloatManager 内部状态（供外部调用）
     */
    fun reset() {
        removeFloatBall()
        // Stops the view's timer before the view is dropped, so the next showFloatBall builds a
        // new view.
        floatBall?.cancelTimer()
        floatBall = null
        GroupBuyHolder.groupBuyData = null
        GroupBuyHolder.groupBuyVisible = false
        GroupBuyHolder.groupBuyActive = false
    }

    private fun removeFloatBall() {
        val parent = floatBall?.parent
        if (parent is ViewGroup) {
            parent.removeView(floatBall)
        }
        // Clears the host reference even when the view was not attached.
        activityRef = null
    }

    /**
     * 浮动球点击事件 — 打开组合购活动页面
     */
    private fun onFloatBallClick(view: GroupBuyFloatBallView, v: View?) {
        val jumpUrl = GroupBuyHolder.groupBuyData?.jumpUrl
        // With no jumpUrl, a click does nothing.
        if (!jumpUrl.isNullOrEmpty()) {
            WebActivity.start(view.context, GroupBuyHolder.groupBuyData?.jumpUrl, "")
        }
    }
}
