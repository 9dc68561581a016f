package com.zy.gamapp.helper;

import androidx.appcompat.app.AppCompatActivity;

import com.zy.gamapp.dialogs.BaseXpopup;
import com.zy.gamlib.base.popmanager.PopCallback;

/**
 * Confirm listener that starts the update permission request with the stored activity, message and
 * callback.
 */
public final class DialogHelperCallback implements BaseXpopup.ButtonClickListener {
    public final DialogHelper dialogHelper;
    public final AppCompatActivity activity;
    public final String message;

    public final PopCallback callback;

    public DialogHelperCallback(DialogHelper dialogHelper, AppCompatActivity appCompatActivity, String str, PopCallback xPopupCallback) {
        this.dialogHelper = dialogHelper;
        this.activity = appCompatActivity;
        this.message = str;
        this.callback = xPopupCallback;
    }

    @Override
    public final void onConfirm() {
        DialogHelper.startUpdatePermissionRequest(this.dialogHelper, this.activity, this.message, this.callback);
    }
}
