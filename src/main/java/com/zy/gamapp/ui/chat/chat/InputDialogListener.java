/*
 * Relays the text confirmed in a popup to ChatFragment.onInputConfirmed, casting the result to
 * String. Cancel and dismiss keep PopCallback's default behavior.
 */
package com.zy.gamapp.ui.chat.chat;

import com.zy.gamlib.base.popmanager.PopCallback;

public final class InputDialogListener implements PopCallback {
    public final ChatFragment fragment;

    public InputDialogListener(ChatFragment chatFragment) {
        this.fragment = chatFragment;
    }

    @Override
    public void cancel() {
        PopCallback.super.cancel();
    }

    @Override
    public final void define(Object t) {
        this.fragment.onInputConfirmed((String) t);
    }

    @Override
    public void dialogDismiss() {
        PopCallback.super.dialogDismiss();
    }
}
