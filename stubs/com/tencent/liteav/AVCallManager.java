// Stand-in for the TRTC demo source (com.tencent.liteav, app-modified) class of this name, which the tree lacks. Written from the app's callers.
package com.tencent.liteav;

import android.content.Context;

import com.tencent.liteav.model.ITRTCAVCall;
import com.tencent.liteav.model.TRTCAVCallImpl;
import com.tencent.liteav.model.TRTCAVCallListener;

/** Sets up the call engine with the app's incoming-call listener. */
public class AVCallManager {
    private static final AVCallManager INSTANCE = new AVCallManager();
    private TRTCAVCallListener listener;

    public static AVCallManager getInstance() {
        return INSTANCE;
    }

    public AVCallManager setTRTCAVCallListener(TRTCAVCallListener listener) {
        this.listener = listener;
        return this;
    }

    public void init(Context context) {
        ITRTCAVCall call = TRTCAVCallImpl.sharedInstance(context);
        if (listener != null) call.addListener(listener);
    }
}
