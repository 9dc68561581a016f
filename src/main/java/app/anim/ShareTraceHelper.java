package app.anim;

import android.app.Application;

import cn.net.shoot.sharetracesdk.ShareTrace;
import cn.net.shoot.sharetracesdk.bean.AppData;
import cn.net.shoot.sharetracesdk.listener.ShareTraceInstallListener;

/**
 * Wrapper of the ShareTrace install-referral SDK, which tells a new install the invite link it came
 * from: the link's channel and its parameters, e.g. "inviteCode=ABC".
 */
public class ShareTraceHelper {

    private static final ShareTraceHelper INSTANCE = new ShareTraceHelper();

    public interface InstallTraceListener {
        void onInstallTrace(String channel, String params);
    }

    public static ShareTraceHelper getInstance() {
        return INSTANCE;
    }

    public void initSdk(Application application) {
        ShareTrace.init(application);
    }

    /** Calls the listener only for a traced install. */
    public void fetchInstallTrace(InstallTraceListener listener) {
        ShareTrace.getInstallTrace(new ShareTraceInstallListener() {
            @Override
            public void onInstall(AppData data) {
                listener.onInstallTrace(data.getChannel(), data.getParamsData());
            }

            @Override
            public void onError(int code, String message) {
            }
        });
    }
}
