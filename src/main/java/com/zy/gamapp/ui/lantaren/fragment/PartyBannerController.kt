/*
 * Places a floating banner window built from bannerLayout and moves it out of the way of the soft
 * keyboard. It also sets the top offset of the party function view from the gap between the seat
 * panel and the bottom bar. showBanner builds the window once, resets the tracked position and
 * registers a keyboard listener. dismissBanner closes the window and unregisters that listener.
 * lastBottomY stores the bottom bar's screen Y, so checkBottomBarMoved re-runs adjustPartyFunView
 * only when that Y changes.
 */
package com.zy.gamapp.ui.lantaren.fragment

import android.content.Context
import android.view.View
import androidx.fragment.app.FragmentActivity
import app.floatwindow.FloatWindowUtils
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.ScreenUtils
import com.tencent.liteav.showlive.model.services.room.bean.RoomInfo
import com.zentetec.trtc.talk.room.databinding.FragmentRoomTalkLiveBaseBinding
import com.zentetec.trtc.talk.room.manager.LantaRenManager
import floatwindow.FloatWindow
import me.jessyan.autosize.utils.AutoSizeUtils

class PartyBannerController(
    private val binding: FragmentRoomTalkLiveBaseBinding,
    private val contextProvider: () -> Context,
    private val activityProvider: () -> FragmentActivity,
) {
    private var bannerWindow: FloatWindow? = null
    private var floatingX = 0f
    /**
     * Holds the last Y that the window's move callback reported, or the default set by showBanner.
     * A value of 0 means no position is known.
     */
    private var floatingY = 0f
    /**
     * Stays at -1 until adjustPartyFunView runs, and checkBottomBarMoved does nothing before that.
     */
    private var lastBottomY = -1

    private fun onFloatingMoved(x: Float, y: Float) {
        floatingX = x
        floatingY = y
    }

    private fun onKeyboardHeightChanged(height: Int) {
        // Keyboard shown: lift the banner when it would sit below the keyboard top
        if (height > 100) {
            val moveY = (ScreenUtils.getScreenHeight() * 0.22).toInt()
            // For example, with a 2000px screen and an 800px keyboard, the keyboard top is at
            // 1200. The default floatingY of 940 is not below it, so the banner stays put. A
            // banner at 1300 would move to Y 440, which is 22% of the screen height.
            if (floatingY > ScreenUtils.getScreenHeight() - height) {
                bannerWindow?.moveTo(
                    ScreenUtils.getScreenWidth() - AutoSizeUtils.dp2px(contextProvider.invoke(),94f),
                    moveY,
                )
            }
        } else {
            bannerWindow?.let {
                // With no recorded Y, the banner falls back to the default position at 47% of the
                // screen height.
                if (floatingY != 0f) {
                    it.moveTo(
                        ScreenUtils.getScreenWidth() - AutoSizeUtils.dp2px(contextProvider.invoke(),94f),
                        floatingY.toInt(),
                    )
                } else {
                    it.moveTo(
                        ScreenUtils.getScreenWidth() - AutoSizeUtils.dp2px(contextProvider.invoke(),94f),
                        (ScreenUtils.getScreenHeight() * 0.47).toInt(),
                    )
                }
            }
        }
    }

    /**
     * The offset is the bottom bar's top minus the bottom of the panel above it, less 15dp. For
     * example, a panel bottom at 900 and the bar at 1700 give 800, minus 45px at 3x density, which
     * is 755.
     */
    fun adjustPartyFunView() {
        val parts = getOnlinePanelBottom()
        val bottomYInt = IntArray(2)
        this.binding.bottomBarContainer.getLocationOnScreen(bottomYInt)
        // Recording the Y here gives checkBottomBarMoved its baseline.
        lastBottomY = bottomYInt[1]
        val offset = bottomYInt[1] - parts
        this.binding.talkPartyFunView.setTopOffset(offset - ConvertUtils.dp2px(15f))
    }

    fun checkBottomBarMoved() {
        if (lastBottomY > 0) {
            val bottomYInt = IntArray(2)
            this@PartyBannerController.binding.bottomBarContainer.getLocationOnScreen(bottomYInt)
            if (lastBottomY.toFloat() != bottomYInt[1].toFloat()) {
                adjustPartyFunView()
            }
            lastBottomY = bottomYInt[1]
        }
    }

    fun dismissBanner() {
        bannerWindow?.dismiss()
        bannerWindow = null
        // Without this, keyboard changes would keep calling onKeyboardHeightChanged after the
        // banner is gone.
        KeyboardUtils.unregisterSoftInputChangedListener(activityProvider.invoke().window)
    }

    fun showBanner() {
        // The window is built once and reused by later showBanner calls until dismissBanner clears
        // it.
        if (bannerWindow == null) {
            bannerWindow = FloatWindow.Builder(contextProvider.invoke(), binding.bannerLayout)
                .setDraggable(false)
                .setHideOnKeyboard(true)
                .setMaskVisible(false)
                .setAutoSnap(true)
                .setSize(
                    ScreenUtils.getScreenWidth() - AutoSizeUtils.dp2px(contextProvider.invoke(),94f),
                    (ScreenUtils.getScreenHeight() * 0.47).toInt()
                )
                .setOnMove { x, y ->
                    onFloatingMoved(x, y)
                }.build()
        }
        bannerWindow?.show()
        // Resetting to the default position means that hiding the keyboard returns the banner
        // there until a move is reported.
        floatingX = (ScreenUtils.getScreenWidth() - AutoSizeUtils.dp2px(contextProvider.invoke(),94f)).toFloat()
        floatingY = (ScreenUtils.getScreenHeight() * 0.47).toFloat()

        // Any listener already on the window is cleared first, so calling showBanner again does
        // not stack listeners.
        KeyboardUtils.unregisterSoftInputChangedListener(activityProvider.invoke().window)
        KeyboardUtils.registerSoftInputChangedListener(activityProvider.invoke()) { height ->
            onKeyboardHeightChanged(height)
        }
    }

    fun getOnlinePanelBottom(): Int {
        val onlinePanelLocation = IntArray(2)
        val panelToUse =
            if (this@PartyBannerController.binding.onLinePanel.visibility == View.VISIBLE) {
                this@PartyBannerController.binding.onLinePanel
            } else {
                this@PartyBannerController.binding.middleSeatContainer
            }
        panelToUse.getLocationOnScreen(onlinePanelLocation)
        // Returns the screen Y of the panel's bottom edge, using its measured height, which is 0
        // before the first layout.
        return onlinePanelLocation[1] + panelToUse.measuredHeight
    }

    fun showPartyFloatWindow(
        roomId: String,
        partyId: Long,
        partyTitle: String,
        partyAvatar: String,
        anchorUserId: Long,
        startWatchTime: Long,
        partyChannel: Int?,
        roomManager: LantaRenManager?,
    ) {
        val roomInfo = RoomInfo()
        roomInfo.roomId = roomId
        roomInfo.roomName = partyTitle
        roomInfo.coverUrl = partyAvatar
        roomInfo.ownerAvatar = partyAvatar
        roomInfo.ownerId = anchorUserId.toString()
        roomInfo.liveId = partyId.toString()
        roomInfo.startWatchTime = startWatchTime
        // A null channel leaves the RoomInfo channel at its default.
        if (partyChannel != null) {
            roomInfo.channel = partyChannel.toString()
        }
        // The window is shown over whatever activity ActivityUtils reports on top, not the
        // activity from activityProvider.
        FloatWindowUtils.showPartyFloatWindow(ActivityUtils.getTopActivity(), roomInfo, roomManager)
    }
}
