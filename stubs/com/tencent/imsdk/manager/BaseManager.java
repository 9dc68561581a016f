// Stand-in for the Tencent IM SDK's com.tencent.imsdk.manager.BaseManager (native SDK core), written from the
// app's callers: unInitSDK ends the IM session by logging the current user out.
package com.tencent.imsdk.manager;

import com.tencent.imsdk.v2.V2TIMManager;

public class BaseManager {
    private static final BaseManager INSTANCE = new BaseManager();

    public static BaseManager getInstance() {
        return INSTANCE;
    }

    public void unInitSDK(boolean clearData) {
        V2TIMManager.getInstance().logout(null);
    }
}
