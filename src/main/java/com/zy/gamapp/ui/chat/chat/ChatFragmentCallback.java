/*
 * Adapts CommonCallback to ChatFragment. The code-and-message variant goes to
 * handleCallbackResult, and the object-result variant keeps the interface's default
 * implementation.
 */
package com.zy.gamapp.ui.chat.chat;

import com.tencent.liteav.showlive.model.services.room.callback.CommonCallback;


public final class ChatFragmentCallback implements CommonCallback {
    public final ChatFragment fragment;

    public ChatFragmentCallback(ChatFragment chatFragment) {
        this.fragment = chatFragment;
    }

    @Override
    public void onCallback(int code, Object result) {
        // Delegates to the interface's DefaultImpls, so object results never reach the fragment.
        CommonCallback.DefaultImpls.onCallback(this, code, result);
    }

    @Override
    public final void onCallback(int code, String msg) {
        this.fragment.handleCallbackResult(code, msg);
    }
}
