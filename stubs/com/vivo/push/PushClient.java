// Stand-in for com.vivo.push.PushClient of vivo push. There is no vivo push service on this machine, so
// push is reported as unsupported (state 101, as on a phone whose system lacks the service).
package com.vivo.push;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.vivo.push.listener.IPushQueryActionListener;
import com.vivo.push.util.VivoPushException;

public class PushClient {
    /** The system does not support vivo push. */
    private static final int STATE_NOT_SUPPORTED = 101;

    private static PushClient instance;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public static synchronized PushClient getInstance(Context context) {
        if (instance == null) {
            instance = new PushClient();
        }
        return instance;
    }

    public void initialize(PushConfig config) throws VivoPushException {
        if (config == null) throw new VivoPushException("PushConfig is null");
    }

    public boolean isSupport() {
        return false;
    }

    public void turnOnPush(IPushActionListener listener) {
        mainHandler.post(() -> listener.onStateChanged(STATE_NOT_SUPPORTED));
    }

    public void getRegId(IPushQueryActionListener listener) {
        mainHandler.post(() -> listener.onFail(STATE_NOT_SUPPORTED));
    }
}
