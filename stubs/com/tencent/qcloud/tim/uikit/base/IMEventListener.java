// Stand-in for the TUIKit (IM UI kit, app-modified copy) class of this name, which the tree lacks. Written from the app's callers.
package com.tencent.qcloud.tim.uikit.base;

import com.tencent.imsdk.v2.V2TIMConversation;
import com.tencent.imsdk.v2.V2TIMMessage;

import java.util.List;

/** IM events the kit passes on to the app. */
public abstract class IMEventListener {
    public void onForceOffline() {
    }

    public void onUserSigExpired() {
    }

    public void onRefreshConversation(List<V2TIMConversation> conversations) {
    }

    public void onNewMessage(V2TIMMessage v2TIMMessage) {
    }
}
