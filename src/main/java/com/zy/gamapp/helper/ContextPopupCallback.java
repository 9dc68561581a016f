/*
 * Button listener for a popup that has only a Context: confirming opens the certification page
 * through DialogHelper with that context, and cancelling hands this listener to
 * PopupUtils.applyPopupConfig.
 */
package com.zy.gamapp.helper;

import android.content.Context;

import com.zy.gamapp.dialogs.BaseXpopup;
import com.zy.gamapp.dialogs.PopupUtils;

public final class ContextPopupCallback implements BaseXpopup.ButtonClickListener {
    public final Context context;

    public ContextPopupCallback(Context context) {
        this.context = context;
    }

    @Override // com.zy.gamapp.dialogs.BaseXpopup.ButtonClickListener
    public final void onConfirm() {
        DialogHelper.openCertificationPage(this.context);
    }

    @Override // com.zy.gamapp.dialogs.BaseXpopup.ButtonClickListener
    public void cancel() {
        PopupUtils.applyPopupConfig(this);
    }
}
