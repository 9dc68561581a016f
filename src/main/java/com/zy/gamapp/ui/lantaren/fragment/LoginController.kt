/*
 * Logs the current user into the room engine and holds wake and Wi-Fi locks for a room screen.
 * Context, activity and fragment state come from lambdas that are invoked only when needed, not
 * captured at construction. login hands the engine a LoginCallback: on success it runs the
 * caller's action, and on error it shows a localized message and finishes the activity, but only
 * while the fragment is active. Each acquire method stores its lock in a field, and releaseLocks
 * releases and clears both fields.
 */
package com.zy.gamapp.ui.lantaren.fragment

import android.content.Context
import android.net.wifi.WifiManager
import android.os.PowerManager
import androidx.fragment.app.FragmentActivity
import com.tencent.cloud.tuikit.engine.common.TUICommonDefine
import com.tencent.cloud.tuikit.engine.room.TUIRoomDefine
import com.tencent.cloud.tuikit.engine.room.TUIRoomEngine
import com.tencent.liteav.login.UserInfo
import com.zentetec.trtc.talk.room.common.transformError
import com.zentetec.trtc.talk.room.localized.ErrorLocalized
import com.zy.gamlib.base.BaseApplication
import app.config.AppConfig

class LoginController(
    private val contextProvider: () -> Context,
    private val activityProvider: () -> FragmentActivity,
    private val isFragmentActive: () -> Boolean,
    private val tagProvider: () -> String,
) {
    /**
     * Set by acquireWifiLock and cleared by releaseLocks, which makes a second releaseLocks call
     * do nothing.
     */
    private var wifiLock: WifiManager.WifiLock? = null
    private var wakeLock: PowerManager.WakeLock? = null

    fun login(onSuccess: () -> Unit) {
        TUIRoomEngine.login(
            BaseApplication.appContext,
            AppConfig.getAppId(),
            UserInfo.getInstance().userId,
            UserInfo.getInstance().userSig,
            LoginCallback(onSuccess, this)
        )
    }

    /**
     * A lock is released only if it is still held, so a lock the system already dropped is not
     * released twice.
     */
    fun releaseLocks() {
        wifiLock?.apply {
            if (isHeld) release()
            wifiLock = null
        }
        wakeLock?.apply {
            if (isHeld) release()
            wakeLock = null
        }
    }

    fun acquireWakeLock() {
        // Any Throwable is swallowed, so a failure leaves wakeLock null or not acquired, and
        // callers are not told.
        try {
            // An earlier lock is released before it is replaced, so repeated calls never leave an
            // orphaned lock held.
            wakeLock?.apply {
                if (isHeld) {
                    release()
                }
            }
            wakeLock = null
            val powerManager =
                contextProvider.invoke().getSystemService(Context.POWER_SERVICE) as PowerManager
            // A partial lock keeps the CPU running while the screen may turn off, and
            // ON_AFTER_RELEASE resets the user-activity timer when the lock is released.
            wakeLock = powerManager.newWakeLock(
                PowerManager.PARTIAL_WAKE_LOCK or PowerManager.ON_AFTER_RELEASE,
                BaseRoomLiveFragment::class.java.name + "_wake_lock"
            )
            wakeLock?.apply {
                // With reference counting off, one release() frees the lock however many times
                // acquire() ran.
                setReferenceCounted(false)
                acquire()
            }
        } catch (_: Throwable) {
        }
    }

    fun acquireWifiLock() {
        try {
            val wifiManager =
                BaseApplication.appContext.applicationContext.getSystemService(Context.WIFI_SERVICE) as WifiManager
            wifiLock = wifiManager.createWifiLock(
                WifiManager.WIFI_MODE_FULL,
                BaseRoomLiveFragment::class.java.name + "_wifi_lock"
            )
            wifiLock?.apply {
                acquire()
            }
        } catch (_: Throwable) {
        }
    }

    /**
     * Holds the controller so that it can reach the activity and fragment-state lambdas when the
     * engine reports back.
     */
    private class LoginCallback(
        private val successCallback: () -> Unit,
        private val controller: LoginController,
    ) : TUIRoomDefine.ActionCallback {

        override fun onError(error: TUICommonDefine.Error, message: String) {
            // Ignore the failure once the hosting fragment is no longer active
            if (!controller.isFragmentActive.invoke()) {
                return
            }
            ErrorLocalized.showError(transformError(error), message)
            // The error is shown before the activity is finished, so the user sees why the room
            // screen closed.
            controller.activityProvider.invoke().finish()
        }

        override fun onSuccess() {
            successCallback.invoke()
        }
    }
}
