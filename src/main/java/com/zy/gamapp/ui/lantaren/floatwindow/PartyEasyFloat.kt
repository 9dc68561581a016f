package com.zy.gamapp.ui.lantaren.floatwindow

import android.app.Activity
import android.app.Application
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import android.view.View
import android.view.ViewGroup
import com.tencent.liteav.showlive.model.services.room.bean.RoomInfo
import com.zentetec.trtc.talk.room.manager.LantaRenManager
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * The float window of a minimised party room. It follows the user over the white-listed pages,
 * reports the watch time every minute and leaves the room on exitPartyRoom.
 */
object PartyEasyFloat {
    private var layoutId = 0
    private var layoutParams: ViewGroup.LayoutParams? = null
    private var dragEnable = true
    private var autoMoveToEdge = true
    private var whiteList: List<Class<*>> = emptyList()
    private var roomInfo: RoomInfo? = null
    private var manager: LantaRenManager? = null
    private var onShow: ((View) -> Unit)? = null
    private var onHide: ((View) -> Unit)? = null
    private var handler: Handler? = null
    private var lifecycle: Application.ActivityLifecycleCallbacks? = null

    private val checkTask = Runnable {
        val info = roomInfo ?: return@Runnable
        val seconds = ((SystemClock.elapsedRealtime() - info.startWatchTime) / 1000).toInt()
        GlobalScope.launch(block = PartyEasyFloatReportClosure1x1x1(info.roomId ?: "", seconds))
    }

    fun setLayout(layoutId: Int) = apply { this.layoutId = layoutId }

    fun setLayoutParams(params: ViewGroup.LayoutParams) = apply { layoutParams = params }

    fun setDragEnable(enable: Boolean) = apply { dragEnable = enable }

    fun setAutoMoveToEdge(enable: Boolean) = apply { autoMoveToEdge = enable }

    fun setWhiteList(list: List<Class<*>>) = apply { whiteList = list }

    fun setRoomInfo(roomInfo: RoomInfo?, manager: LantaRenManager?) = apply {
        this.roomInfo = roomInfo
        this.manager = manager
    }

    fun setCallbacks(onShow: (View) -> Unit, onHide: (View) -> Unit) = apply {
        this.onShow = onShow
        this.onHide = onHide
    }

    fun getRoomInfo(): RoomInfo? = roomInfo

    fun getHandler(): Handler? = handler

    fun getCheckTask(): Runnable = checkTask

    fun show(activity: Activity) {
        val floating = PartyEnFloatingManager.getInstance()
        if (floating.floatingView == null) {
            floating.setFloatingView(PartyEnFloatingView(activity, layoutId))
        }
        layoutParams?.let { floating.setLayoutParams(it) }
        floating.setMagnetEnabled(dragEnable && autoMoveToEdge)
        floating.setRoomData(roomInfo, manager)
        // Attached first: bind observes the room with the lifecycle owner of the page it sits on.
        attach(activity)
        floating.floatingView.bind(roomInfo, manager)
        if (lifecycle == null) {
            lifecycle = FloatLifecycle()
            activity.application.registerActivityLifecycleCallbacks(lifecycle)
        }
        if (handler == null) {
            handler = Handler(Looper.getMainLooper())
            roomInfo?.startWatchTime = SystemClock.elapsedRealtime()
            handler?.postDelayed(checkTask, 60 * 1000L)
        }
    }

    /**
     * Takes the float off the page it is on (its tap, whose room page takes the room back, or its room closed). Asked
     * from another page (signing out from the settings), it ends the float and leaves its party, as exitPartyRoom does.
     */
    fun dismiss(activity: Activity?) {
        val floating = PartyEnFloatingManager.getInstance()
        if (floating.floatingView?.parent != floating.getContentLayout(activity)) return exitPartyRoom()
        detach(activity)
    }

    private fun detach(activity: Activity?) {
        val floating = PartyEnFloatingManager.getInstance()
        floating.floatingView?.let { onHide?.invoke(it) }
        floating.detachFromActivity(activity)
    }

    /** Removes the float everywhere and leaves its party, or keeps the user in it (leave false) for a page that enters it anew. */
    @JvmOverloads
    fun exitPartyRoom(leave: Boolean = true) {
        handler?.removeCallbacks(checkTask)
        handler = null
        val floating = PartyEnFloatingManager.getInstance()
        floating.floatingView?.let { view ->
            onHide?.invoke(view)
            floating.releaseFloatingView()
        }
        floating.removeFloatingView()
        if (leave) manager?.lantaRen?.exitRoom(null)
        manager?.destroy()
        manager = null
        roomInfo = null
    }

    /** Whether the float holds the party with this id (room id "VOICE_" + party id). */
    fun isInParty(partyId: Long): Boolean = roomInfo?.roomId == "VOICE_$partyId"

    /** Whether a minimised party still holds the user. */
    fun checkSeatBusy(): Boolean = PartyEnFloatingManager.getInstance().floatingView != null

    /** Whether a minimised party other than this one holds the user; the float's own party opens again from it. */
    fun checkPartyBusy(partyId: Long): Boolean = checkSeatBusy() && !isInParty(partyId)

    private fun attach(activity: Activity) {
        val floating = PartyEnFloatingManager.getInstance()
        floating.attachToActivity(activity)
        floating.floatingView?.let { onShow?.invoke(it) }
    }

    /** Moves the float onto each white-listed page as it comes to the front. */
    private class FloatLifecycle : Application.ActivityLifecycleCallbacks {
        override fun onActivityResumed(activity: Activity) {
            if (PartyEnFloatingManager.getInstance().floatingView == null) return
            if (whiteList.any { it.isInstance(activity) }) attach(activity) else detach(activity)
        }

        override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
        override fun onActivityStarted(activity: Activity) {}
        override fun onActivityPaused(activity: Activity) {}
        override fun onActivityStopped(activity: Activity) {}
        override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
        override fun onActivityDestroyed(activity: Activity) {}
    }
}
