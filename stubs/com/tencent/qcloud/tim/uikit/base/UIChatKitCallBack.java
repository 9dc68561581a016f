// Stand-in for the TUIKit (IM UI kit, app-modified copy) class of this name, which the tree lacks. Written from the app's callers.
package com.tencent.qcloud.tim.uikit.base;

/** Like IUIKitCallBack, with a flag that the loaded page was the later (forward) one. */
public interface UIChatKitCallBack {
    void onSuccess(Object data, boolean forward);

    void onError(String module, int errCode, String errMsg);
}
