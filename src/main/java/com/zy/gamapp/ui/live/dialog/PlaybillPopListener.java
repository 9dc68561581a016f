package com.zy.gamapp.ui.live.dialog;

import com.zy.gamapp.ui.live.bean.PlayBill;
import com.zy.gamlib.base.popmanager.PopCallback;
import com.zy.gamlib.base.popmanager.PopupCallbackDefaults;

/**
 * Holds the program and its index so the input confirmed in the popup goes back to that entry.
 */
public final class PlaybillPopListener implements PopCallback {
    public final PlayBill playBill;
    public final LivePlaybillDialog dialog;
    public final int index;

    public PlaybillPopListener(PlayBill playBill, LivePlaybillDialog dialog, int index) {
        this.playBill = playBill;
        this.dialog = dialog;
        this.index = index;
    }

    @Override
    public void cancel() {
        // Cancel and dismiss pass themselves to the shared defaults and leave the playbill
        // unchanged.
        PopupCallbackDefaults.cancel(this);
    }

    @Override
    public final void define(Object content) {
        LivePlaybillDialog.invokeInputConfirmed(playBill, dialog, index, content);
    }

    @Override
    public void dialogDismiss() {
        PopupCallbackDefaults.dialogDismiss(this);
    }
}
