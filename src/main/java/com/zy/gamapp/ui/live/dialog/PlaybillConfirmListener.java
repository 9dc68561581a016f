/*
 * Bridges a confirm popup's buttons to a LivePlaybillDialog. Confirming calls
 * setProgramHidden(true), and cancelling hands this listener to PopupUtils.applyPopupConfig.
 */
package com.zy.gamapp.ui.live.dialog;

import com.zy.gamapp.dialogs.BaseXpopup;
import com.zy.gamapp.dialogs.PopupUtils;

public final class PlaybillConfirmListener implements BaseXpopup.ButtonClickListener {
    public final LivePlaybillDialog dialog;

    public PlaybillConfirmListener(LivePlaybillDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onConfirm() {
        dialog.setProgramHidden(true);
    }

    @Override
    public void cancel() {
        PopupUtils.applyPopupConfig(this);
    }
}
