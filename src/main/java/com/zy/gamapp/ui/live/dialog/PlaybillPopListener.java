/*
 * Carries a PlayBill and its list index into a popup callback, so content delivered by define
 * reaches LivePlaybillDialog.onInputConfirmed together with the item it belongs to.
 */
package com.zy.gamapp.ui.live.dialog;

import com.zy.gamapp.ui.live.bean.PlayBill;
import com.zy.gamlib.base.popmanager.PopCallback;

public final class PlaybillPopListener implements PopCallback {
    public final PlayBill playBill;
    public final LivePlaybillDialog dialog;
    public final int index;

    public PlaybillPopListener(PlayBill playBill, LivePlaybillDialog dialog, int index) {
        this.playBill = playBill;
        this.dialog = dialog;
        this.index = index;
    }

    /**
     * Cancel and dismiss only delegate to the interface's default behaviour.
     */
    @Override
    public void cancel() {
        PopCallback.super.cancel();
    }

    @Override
    public final void define(Object content) {
        dialog.onInputConfirmed(playBill, index, content);
    }

    @Override
    public void dialogDismiss() {
        PopCallback.super.dialogDismiss();
    }
}
