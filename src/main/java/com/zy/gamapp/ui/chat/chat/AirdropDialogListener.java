package com.zy.gamapp.ui.chat.chat;

import com.tencent.qcloud.tim.uikit.modules.message.Airdrop;
import com.zy.gamlib.base.popmanager.PopupCallbackDefaults;
import com.zy.gamlib.base.popmanager.PopCallback;

public final class AirdropDialogListener implements PopCallback {
    public final ChatFragment fragment;

    public AirdropDialogListener(ChatFragment chatFragment) {
        this.fragment = chatFragment;
    }

    @Override
    public void cancel() {
        PopupCallbackDefaults.cancel(this);
    }

    @Override
    public final void define(Object t) {
        ChatFragment.onAirdropConfirmed(this.fragment, (Airdrop) t);
    }

    @Override
    public void dialogDismiss() {
        PopupCallbackDefaults.dialogDismiss(this);
    }
}
