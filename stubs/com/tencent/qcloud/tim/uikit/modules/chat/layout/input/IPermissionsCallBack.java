// Stand-in for the TUIKit (IM UI kit, app-modified copy) class of this name, which the tree lacks. Written from the app's callers.
package com.tencent.qcloud.tim.uikit.modules.chat.layout.input;

/** Told when the permission asked for (the microphone) is granted. */
public interface IPermissionsCallBack {
    void success();
}
