package com.zy.gamapp.ui.chat.chat;

import com.tencent.liteav.showlive.model.services.room.callback.CommonCallback;


public final class ChatFragmentCallback implements CommonCallback {
    public final ChatFragment fragment;

    public ChatFragmentCallback(ChatFragment chatFragment) {
        this.fragment = chatFragment;
    }

    @Override
    public void onCallback(int i, Object obj) {
        CommonCallback.DefaultImpls.onCallback(this, i, obj);
    }

    @Override
    public final void onCallback(int i, String str) {
        this.fragment.handleCallbackResult(i, str);
    }
}
