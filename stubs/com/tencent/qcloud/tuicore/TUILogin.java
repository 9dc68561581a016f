// Stand-in for the TUICore (app fork) class of this name, which the tree lacks. Written from the app's callers.
package com.tencent.qcloud.tuicore;

import android.content.Context;

import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMUserFullInfo;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.tencent.qcloud.tuicore.interfaces.TUICallback;
import com.tencent.qcloud.tuicore.interfaces.TUILoginListener;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/** Login of the TUI components, on the IM login. */
public class TUILogin {
    private static final List<TUILoginListener> LISTENERS = new CopyOnWriteArrayList<>();
    private static Context appContext;
    private static int sdkAppId;
    private static String nickName;
    private static String faceUrl;

    public static void init(Context context) {
        appContext = context.getApplicationContext() == null ? context : context.getApplicationContext();
    }

    /**
     * TUICore's TUILogin initializes the IM SDK with this app id before logging in; this stub
     * skips that and only stores it.
     */
    public static void login(Context context, int sdkAppID, String userId, String userSig, TUICallback callback) {
        init(context);
        sdkAppId = sdkAppID;
        V2TIMManager.getInstance().login(userId, userSig, new V2TIMCallback() {
            @Override
            public void onSuccess() {
                V2TIMManager.getInstance().getUsersInfo(Collections.singletonList(userId), new V2TIMValueCallback<List<V2TIMUserFullInfo>>() {
                    @Override
                    public void onSuccess(List<V2TIMUserFullInfo> infos) {
                        if (!infos.isEmpty()) {
                            nickName = infos.get(0).getNickName();
                            faceUrl = infos.get(0).getFaceUrl();
                        }
                        if (callback != null) callback.onSuccess();
                    }

                    @Override
                    public void onError(int code, String desc) {
                        if (callback != null) callback.onSuccess();
                    }
                });
            }

            @Override
            public void onError(int code, String desc) {
                if (callback != null) callback.onError(code, desc);
            }
        });
    }

    public static String getUserId() {
        return V2TIMManager.getInstance().getLoginUser();
    }

    public static String getNickName() {
        return nickName;
    }

    public static String getFaceUrl() {
        return faceUrl;
    }

    public static int getSdkAppId() {
        return sdkAppId;
    }

    /**
     * The stub only keeps these listeners and never calls them; TUICore's TUILogin passes IM
     * events such as being kicked offline on to them.
     */
    public static void addLoginListener(TUILoginListener listener) {
        if (listener != null && !LISTENERS.contains(listener)) LISTENERS.add(listener);
    }

    public static void removeLoginListener(TUILoginListener listener) {
        LISTENERS.remove(listener);
    }
}
