package com.zy.gamapp.ui.chat.chat;

import com.tencent.liteav.showlive.model.services.room.callback.CommonCallback;

import callbacks.CallbackHelper;

public final class ChatFragmentCallback implements CommonCallback {
    public final ChatFragment fragment;

    public ChatFragmentCallback(ChatFragment chatFragment) {
        this.fragment = chatFragment;
    }

    @Override
    public void onCallback(int i, Object obj) {
        CallbackHelper.onCallback(this, i, obj);
    }

    @Override
    public final void onCallback(int i, String str) {
        ChatFragment.handleCallbackResult(this.fragment, i, str);
    }
}
