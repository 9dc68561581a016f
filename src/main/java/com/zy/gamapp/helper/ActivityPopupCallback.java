/*
 * Button listener for a popup tied to an Activity: confirming hands the held activity to
 * DialogHelper to open certification, and cancelling passes this listener to
 * PopupUtils.applyPopupConfig.
 */
package com.zy.gamapp.helper;

import android.app.Activity;

import com.zy.gamapp.dialogs.BaseXpopup;
import com.zy.gamapp.dialogs.PopupUtils;

public final class ActivityPopupCallback implements BaseXpopup.ButtonClickListener {
    public final Activity activity;

    public ActivityPopupCallback(Activity activity) {
        this.activity = activity;
    }

    @Override // com.zy.gamapp.dialogs.BaseXpopup.ButtonClickListener
    public final void onConfirm() {
        DialogHelper.openCertificationFromActivity(this.activity);
    }

    @Override // com.zy.gamapp.dialogs.BaseXpopup.ButtonClickListener
    public void cancel() {
        PopupUtils.applyPopupConfig(this);
    }
}
