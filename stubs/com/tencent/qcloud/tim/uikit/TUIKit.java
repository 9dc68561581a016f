// Stand-in for the TUIKit (IM UI kit, app-modified copy) class of this name, which the tree lacks. Written from the app's callers.
package com.tencent.qcloud.tim.uikit;

import android.content.Context;

import com.tencent.qcloud.tim.uikit.base.IMEventListener;
import com.tencent.qcloud.tim.uikit.base.IUIKitCallBack;
import com.tencent.qcloud.tim.uikit.config.TUIKitConfigs;

/** Entry point of the kit: holds the app context and configuration, logs in and out of IM. */
public class TUIKit {
    public static void init(Context context, int sdkAppID, TUIKitConfigs configs) {
        TUIKitImpl.init(context, sdkAppID, configs);
    }

    public static void login(String userID, String userSig, IUIKitCallBack callback) {
        TUIKitImpl.login(userID, userSig, callback);
    }

    public static void logout(IUIKitCallBack callback) {
        TUIKitImpl.logout(callback);
    }

    public static Context getAppContext() {
        return TUIKitImpl.appContext;
    }

    public static TUIKitConfigs getConfigs() {
        return TUIKitImpl.configs;
    }

    public static void addIMEventListener(IMEventListener listener) {
        TUIKitImpl.addIMEventListener(listener);
    }

    public static void removeIMEventListener(IMEventListener listener) {
        TUIKitImpl.removeIMEventListener(listener);
    }
}
