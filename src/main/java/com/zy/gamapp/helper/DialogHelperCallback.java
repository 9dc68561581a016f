/*
 * Turns a confirm click into the update permission request. The constructor captures the helper,
 * activity, download URL and PopCallback, and onConfirm passes all four unchanged to
 * DialogHelper's static startUpdatePermissionRequest.
 */
package com.zy.gamapp.helper;

import androidx.appcompat.app.AppCompatActivity;

import com.zy.gamapp.dialogs.BaseXpopup;
import com.zy.gamlib.base.popmanager.PopCallback;

/**
 * Confirm listener that starts the update permission request with the stored activity, download
 * URL and callback.
 */
public final class DialogHelperCallback implements BaseXpopup.ButtonClickListener {
    public final DialogHelper dialogHelper;
    public final AppCompatActivity activity;
    public final String newUrl;

    public final PopCallback callback;

    public DialogHelperCallback(DialogHelper dialogHelper, AppCompatActivity activity, String newUrl, PopCallback callback) {
        this.dialogHelper = dialogHelper;
        this.activity = activity;
        this.newUrl = newUrl;
        this.callback = callback;
    }

    @Override
    public final void onConfirm() {
        // The target method is static, so the DialogHelper instance is passed as its first
        // argument rather than used as the receiver.
        DialogHelper.startUpdatePermissionRequest(this.dialogHelper, this.activity, this.newUrl, this.callback);
    }
}
