package com.zy.gamapp.ui.chat.chat;

import com.zy.gamlib.base.popmanager.PopupCallbackDefaults;
import com.zy.gamlib.base.popmanager.PopCallback;

public final class InputDialogListener implements PopCallback {
    public final ChatFragment fragment;

    public InputDialogListener(ChatFragment chatFragment) {
        this.fragment = chatFragment;
    }

    @Override
    public void cancel() {
        PopupCallbackDefaults.cancel(this);
    }

    @Override
    public final void define(Object t) {
        ChatFragment.onInputConfirmed(this.fragment, (String) t);
    }

    @Override
    public void dialogDismiss() {
        PopupCallbackDefaults.dialogDismiss(this);
    }
}
