/*
 * Keeps one floating view following the user across activities. Chainable setters store layout,
 * layout params, room info, callbacks, drag and edge-snapping options. show() attaches the view to
 * the given activity, fires onShow, registers this object for lifecycle callbacks and raises the
 * LiveConstants flags. While it is registered, each started activity that shouldIgnore lets
 * through gets the view attached, and each stopped one has it detached. dismiss() undoes all of
 * this and unregisters.
 */
package app.floatwindow2

import android.app.Activity
import android.app.Application
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import androidx.annotation.LayoutRes
import com.tencent.liteav.showlive.model.services.room.bean.RoomInfo
import com.tencent.liteav.showlive.ui.common.LiveConstants
import com.zy.gamapp.ui.live.floatwindow.EnFloatingView
import com.zy.gamapp.ui.live.floatwindow.FloatingMagnetView
import com.zy.gamapp.utils.KeyboardHelper

object FloatWindowManager : Application.ActivityLifecycleCallbacks {
    /**
     * Handed to EnFloatingView only when the manager holds no view yet; 0 until setLayout is
     * called.
     */
    private var layout: Int = 0

    /**
     * Applied on every attach, so a replacement set between activities takes effect at the next
     * start.
     */
    private var layoutParams: FrameLayout.LayoutParams = createDefaultLayoutParams()

    private var onShowCallback: ((View) -> kotlin.Unit)? = null
    private var onDismissCallback: (((FloatingMagnetView) -> Unit))? = null

    var roomInfo: RoomInfo? = null
        private set

    /**
     * Stays 0 until the keyboard is first shown, which keeps onKeyboardHidden from calling show()
     * before then.
     */
    private var keyboardHeight = 0

    private val blackList = ArrayList<Class<*>>()
    private val whiteList = ArrayList<Class<*>>()

    private var dragEnable: Boolean = true

    private var autoMoveToEdge: Boolean = true


    /**
     * 显示悬浮窗口
     */
    fun show(context: Activity) {

        attachToActivity(context)
        FloatingWindowManager.getInstance().floatingView?.let { onShowCallback?.invoke(it) }
        // Unregistering first leaves a single registration when show() runs more than once, so
        // lifecycle callbacks never fire twice.
        context.application.unregisterActivityLifecycleCallbacks(this)
        context.application.registerActivityLifecycleCallbacks(this)

        LiveConstants.isShowing = true
        LiveConstants.isInLive = true
    }


    /**
     * 关闭悬浮窗口
     */
    fun dismiss(activity: Activity) {

        // onDismiss runs first, while the view still exists, before the player is closed and the
        // view removed.
        FloatingWindowManager.getInstance().floatingView?.let { onDismissCallback?.invoke(it) }
        FloatingWindowManager.getInstance().floatingView?.closePlayer()
        FloatingWindowManager.getInstance().removeFloatingView()
        FloatingWindowManager.getInstance().detachFrom(activity)

        // onShowCallback is kept, so only the dismiss callback must be set again before the next
        // show().
        onDismissCallback =  null
        blackList.clear()
        whiteList.clear()
        activity.application.unregisterActivityLifecycleCallbacks(this)

        LiveConstants.isShowing = false
        LiveConstants.isInLive = false
    }

    fun setDragEnable(enable: Boolean): FloatWindowManager {
        dragEnable = enable

        // Stored for later attaches and pushed at once to any existing view.
        FloatingWindowManager.getInstance().floatingView?.setDraggable(enable)
        return this
    }

    /**
     * 创建悬浮窗口的默认布局参数
     */
    fun createDefaultLayoutParams(): FrameLayout.LayoutParams {
        val params = FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.WRAP_CONTENT,
            FrameLayout.LayoutParams.WRAP_CONTENT
        )
        params.gravity = Gravity.BOTTOM or Gravity.START

        // Left margin 0, top and right keep their default 0, bottom 500 px, so the view sits 500
        // px above the bottom-left corner.
        params.setMargins(0, params.topMargin, params.rightMargin, 500)
        return params
    }

    /**
     * 将悬浮窗口附加到指定的Activity上
     */
    fun attachToActivity(activity: Activity) {

        // Only a newly built view receives layout, setData(roomInfo) and autoMoveToEdge here;
        // later attaches reuse the held view.
        if (FloatingWindowManager.getInstance().floatingView == null) {
            var floatingView = EnFloatingView(activity, layout)
            floatingView.setData(roomInfo)
            FloatingWindowManager.getInstance().setFloatingView(floatingView)
            FloatingWindowManager.getInstance().floatingView?.setAutoMoveToEdge(autoMoveToEdge)
        }
        // Params, room info and the drag flag are reapplied on each attach, so changes made
        // between activities reach the reused view.
        val manager = FloatingWindowManager.getInstance()
        manager.setLayoutParams(layoutParams)
        manager.attachTo(activity)
        manager.setRoomInfo(roomInfo)
        manager.setDraggable(dragEnable)
        manager.setMagnetListener(object : MagnetViewListener {
            override fun onMagnetMoved(magnetView: FloatingMagnetView) {
            }
        })

        KeyboardHelper.getInstance(activity)
            .setListener(object : KeyboardHelper.KeyboardListener {
                override fun onKeyboardShown() {
                    println("打开键盘")

                    keyboardHeight = KeyboardHelper.keyboardHeight

                    // 移动到键盘的上方
                    FloatingWindowManager.getInstance().setFloatingY(keyboardHeight)
                }

                override fun onKeyboardHidden() {
                    println("关闭键盘")
                    if (keyboardHeight > 0) {
                        FloatingWindowManager.getInstance().show()
                    }
                }
            })
    }

    /**
     * 判断是否需要忽略当前 Activity，根据黑白名单来决定
     */
    fun shouldIgnore(activity: Activity): Boolean {
        // Classes match exactly, not by subclass. Example: whiteList [A] ignores B and keeps A
        // whatever blackList holds; an empty whiteList with blackList [B] ignores only B.
        return if (whiteList.isEmpty()) {
            blackList.contains(activity.javaClass)
        } else {
            !whiteList.contains(activity.javaClass)
        }
    }

    /**
     * 设置白名单
     */
    fun setWhiteList(whiteList: List<Class<*>>): FloatWindowManager {
        // Also empties blackList, so passing an empty list leaves no activity ignored.
        blackList.clear()
        this.whiteList.clear()
        this.whiteList.addAll(whiteList)
        return this
    }

    /**
     * 设置悬浮窗的布局文件
     */
    fun setLayout(@LayoutRes layout: Int): FloatWindowManager {
        this.layout = layout
        return this
    }

    fun setLayoutParams(params: FrameLayout.LayoutParams): FloatWindowManager {
        layoutParams = params
        return this
    }

    /**
     * 设置显示与消失时的回调
     */
    fun setCallbacks(
        onShow: ((View) -> kotlin.Unit)?,
        onDismiss: ((View) -> kotlin.Unit)?
    ): FloatWindowManager {
        onShowCallback = onShow
        // Called from dismiss(), which then clears it.
        this.onDismissCallback = onDismiss
        return this
    }

    /**
     * 设置房间信息
     */
    fun setRoomInfo(roomInfo: RoomInfo): FloatWindowManager {
        this.roomInfo = roomInfo
        return this
    }

    /**
     * 设置悬浮窗是否自动吸附到边缘
     */
    fun setAutoMoveToEdge(enable: Boolean): FloatWindowManager {
        // Applies to the current view now and to views built later in attachToActivity.
        autoMoveToEdge = enable
        FloatingWindowManager.getInstance().floatingView?.setAutoMoveToEdge(enable)
        return this
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}

    override fun onActivityStarted(activity: Activity) {
        if (shouldIgnore(activity)) return

        attachToActivity(activity)
    }

    override fun onActivityResumed(activity: Activity) {
        if (shouldIgnore(activity)) return
    }

    override fun onActivityPaused(activity: Activity) {}

    /**
     * Android normally stops the previous activity only after the next one has started, so this
     * detach follows the attach in onActivityStarted for the new one.
     */
    override fun onActivityStopped(activity: Activity) {
        if (shouldIgnore(activity)) return

        FloatingWindowManager.getInstance().detachFrom(activity)
    }


    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {

    }

    override fun onActivityDestroyed(activity: Activity) {}
}
