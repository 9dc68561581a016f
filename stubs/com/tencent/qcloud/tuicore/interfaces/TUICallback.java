// Stand-in for the TUICore (app fork) class of this name, which the tree lacks. Written from the app's callers.
package com.tencent.qcloud.tuicore.interfaces;

public abstract class TUICallback {
    public abstract void onSuccess();

    public abstract void onError(int errorCode, String errorMessage);
}
