/*
 * Adapts popup button clicks for the login bind-phone activity: the int type captured at
 * construction is passed unchanged to closeWithSplash when the user confirms, and cancelling
 * passes this listener to PopupUtils.applyPopupConfig instead.
 */
package login;

import com.zy.gamapp.dialogs.BaseXpopup;
import com.zy.gamapp.dialogs.PopupUtils;
import com.zy.gamapp.ui.mine.bindphone.LoginBindPhoneActivity;

public final class LoginBindPhoneDialogListener implements BaseXpopup.ButtonClickListener {
    /**
     * Only onConfirm reads this value; cancel ignores it.
     */
    public final int type;
    public final LoginBindPhoneActivity activity;

    public LoginBindPhoneDialogListener(int type, LoginBindPhoneActivity loginBindPhoneActivity) {
        this.type = type;
        this.activity = loginBindPhoneActivity;
    }

    @Override // com.zy.gamapp.dialogs.BaseXpopup.ButtonClickListener
    public final void onConfirm() {
        this.activity.closeWithSplash(this.type);
    }

    @Override // com.zy.gamapp.dialogs.BaseXpopup.ButtonClickListener
    public void cancel() {
        PopupUtils.applyPopupConfig(this);
    }
}
