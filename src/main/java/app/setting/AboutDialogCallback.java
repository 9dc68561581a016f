/*
 * Bridges a popup's callbacks to AboutActivity: confirming calls AboutActivity.requestInfo with
 * the popup's value, while cancel and dismiss keep PopCallback's default behavior.
 */
package app.setting;

import com.zy.gamapp.ui.mine.setting.AboutActivity;
import com.zy.gamlib.base.popmanager.PopCallback;

public final class AboutDialogCallback implements PopCallback {

    public final AboutActivity aboutActivity;

    public AboutDialogCallback(AboutActivity aboutActivity) {
        this.aboutActivity = aboutActivity;
    }

    @Override
    public void cancel() {
        PopCallback.super.cancel();
    }

    @Override
    public final void define(Object url) {
        // The value is cast to String, so a non-String argument throws ClassCastException.
        AboutActivity.requestInfo(aboutActivity, (String) url);
    }

    @Override
    public void dialogDismiss() {
        PopCallback.super.dialogDismiss();
    }
}
