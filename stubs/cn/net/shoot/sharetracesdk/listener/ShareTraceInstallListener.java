// Stand-in for cn.net.shoot.sharetracesdk.listener.ShareTraceInstallListener of the ShareTrace SDK: the
// install trace, or why there is none.
package cn.net.shoot.sharetracesdk.listener;

import cn.net.shoot.sharetracesdk.bean.AppData;

public interface ShareTraceInstallListener {
    void onInstall(AppData data);

    void onError(int code, String message);
}
