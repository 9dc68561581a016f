/*
 * Keeps one lazily created wake lock for the process. Its kind is chosen by the type string of the
 * first getInstance call, and later calls ignore their argument.
 */
package com.zy.gamapp.helper;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.PowerManager;

import com.zy.gamapp.App;

public class ScreenEffectHelper {

    public static volatile ScreenEffectHelper instance;
    public PowerManager.WakeLock wakeLock;

    /**
     * Double-checked locking on the volatile field yields a single instance even when threads race
     * on first use.
     */
    public static ScreenEffectHelper getInstance(String lightType) {
        if (instance == null) {
            synchronized (ScreenEffectHelper.class) {
                if (instance == null) {
                    instance = new ScreenEffectHelper(lightType);
                }
            }
        }
        return instance;
    }

    public ScreenEffectHelper(String lightType) {
        initWakeLock(lightType);

    }

    @SuppressLint("InvalidWakeLockTag")
    public final void initWakeLock(String lightType) {
       PowerManager powerManager= (PowerManager) App.getContext().getSystemService(Context.POWER_SERVICE);
       if(powerManager !=null){
           // Only breath (a proximity screen-off lock) and bright (a screen-bright lock that also
           // wakes the device) create a lock. Any other type leaves wakeLock null, which turns
           // both acquire methods into no-ops.
           switch (lightType){
               case "breath":
                   wakeLock = powerManager.newWakeLock(PowerManager.PROXIMITY_SCREEN_OFF_WAKE_LOCK, "breath");
                   break;
               case "bright":
                   wakeLock = powerManager.newWakeLock(PowerManager.SCREEN_BRIGHT_WAKE_LOCK | PowerManager.ACQUIRE_CAUSES_WAKEUP | PowerManager.ON_AFTER_RELEASE, "bright");
                   break;
           }
       }
    }

    @SuppressLint("WakelockTimeout")
    public void acquireWakeLock() {
        if (null != wakeLock && !wakeLock.isHeld()) {
            wakeLock.acquire();
        }
    }

    /**
     * Acquiring and then releasing at once briefly triggers the lock, which for bright wakes the
     * screen. Nothing happens if the lock is already held.
     */
    @SuppressLint("WakelockTimeout")
    public  void pulseWakeLock() {
        if (null != wakeLock && !wakeLock.isHeld()) {
            wakeLock.acquire();// 再重新获取
            wakeLock.release();
        }
    }
}
