// Stand-in for cn.net.shoot.sharetracesdk.ShareTrace of the ShareTrace install-referral SDK, which matches
// a new install to the web link it was downloaded from through ShareTrace's servers. Those can't be
// reached here, so no install is traced: getInstallTrace answers onError (as the SDK does for an install
// without a trace) on the main thread, and the app goes on without an invite code.
package cn.net.shoot.sharetracesdk;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;

import cn.net.shoot.sharetracesdk.listener.ShareTraceInstallListener;

public class ShareTrace {
    private static final int CODE_NO_TRACE = -1;
    private static Application application;

    public static void init(Application app) {
        application = app;
    }

    public static void getInstallTrace(ShareTraceInstallListener listener) {
        String message = application == null ? "ShareTrace is not initialised" : "no trace for this install";
        new Handler(Looper.getMainLooper()).post(() -> listener.onError(CODE_NO_TRACE, message));
    }
}
