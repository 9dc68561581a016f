/*
 * Forwards a popup's confirmed result to the owning ChatFragment as an Airdrop. Cancel and dismiss
 * keep PopCallback's default behavior.
 */
package com.zy.gamapp.ui.chat.chat;

import com.tencent.qcloud.tim.uikit.modules.message.Airdrop;
import com.zy.gamlib.base.popmanager.PopCallback;

public final class AirdropDialogListener implements PopCallback {
    public final ChatFragment fragment;

    public AirdropDialogListener(ChatFragment chatFragment) {
        this.fragment = chatFragment;
    }

    @Override
    public void cancel() {
        PopCallback.super.cancel();
    }

    @Override
    public final void define(Object t) {
        // The popup must pass an Airdrop here, because any other object fails the cast with a
        // ClassCastException.
        this.fragment.onAirdropConfirmed((Airdrop) t);
    }

    @Override
    public void dialogDismiss() {
        PopCallback.super.dialogDismiss();
    }
}
