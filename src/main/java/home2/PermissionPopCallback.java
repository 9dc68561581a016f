/*
 * Forwards a permission tip popup's confirm action to the presenter. The confirmed data is cast to
 * a String and passed with the stored dialog and activity to requestPermission. Cancel and dismiss
 * keep the interface's default behaviour.
 */
package home2;

import androidx.appcompat.app.AppCompatActivity;

import com.zy.gamapp.dialogs.PermissionTipDialog;
import com.zy.gamlib.base.popmanager.PopCallback;

public final class PermissionPopCallback implements PopCallback {
    public final HomePresenter owner;
    public final PermissionTipDialog dialog;
    public final AppCompatActivity activity;

    public PermissionPopCallback(HomePresenter owner, PermissionTipDialog dialog, AppCompatActivity activity) {
        this.owner = owner;
        this.dialog = dialog;
        this.activity = activity;
    }

    @Override
    public final void define(Object data) {
        this.owner.requestPermission(this.dialog, this.activity, (String) data);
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
