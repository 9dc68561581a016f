package com.zy.gamapp.helper;

import android.app.Activity;
import android.os.SystemClock;

import java.util.Map;
import java.util.WeakHashMap;

/**
 * The state of the call shown by one call screen: whether the peer has joined, and since when (elapsed
 * realtime). One instance per screen, dropped with it.
 */
public class CallStateHelper {
    private static final Map<Activity, CallStateHelper> HELPERS = new WeakHashMap<>();

    public boolean connected;
    public long connectedAt;

    public static synchronized CallStateHelper get(Activity activity) {
        CallStateHelper helper = HELPERS.get(activity);
        if (helper == null) {
            helper = new CallStateHelper();
            HELPERS.put(activity, helper);
        }
        return helper;
    }

    /** The peer joined: the call is connected from now on (a repeat keeps the first time). */
    public void markConnected() {
        if (!connected) {
            connected = true;
            connectedAt = SystemClock.elapsedRealtime();
        }
    }
}
