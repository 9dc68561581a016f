/*
 * Connects the permission tip dialog's confirm action back to HomePresenter. define forwards the
 * presenter, dialog and activity to onPermissionTipConfirmed, which dismisses the dialog and
 * requests location permissions; cancel and dismiss keep the interface defaults.
 */
package com.zy.gamapp.ui.home.homefragment;

import androidx.appcompat.app.AppCompatActivity;

import com.zy.gamapp.dialogs.PermissionTipDialog;
import com.zy.gamlib.base.popmanager.PopCallback;

public final class PermissionTipCallback implements PopCallback {
    public final HomePresenter presenter;
    public final PermissionTipDialog dialog;
    public final AppCompatActivity activity;

    public PermissionTipCallback(HomePresenter presenter, PermissionTipDialog dialog, AppCompatActivity activity) {
        this.presenter = presenter;
        this.dialog = dialog;
        this.activity = activity;
    }

    @Override
    public final void define(Object message) {
        // message must be a String or null, or this cast throws ClassCastException.
        HomePresenter.onPermissionTipConfirmed(presenter, dialog, activity, (String) message);
    }

    @Override
    public void cancel() {
        PopCallback.super.cancel();
    }

    @Override
    public void dialogDismiss() {
        PopCallback.super.dialogDismiss();
    }
}
