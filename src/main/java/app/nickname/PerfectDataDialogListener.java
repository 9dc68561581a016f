/*
 * This dialog button handler is bound to one profile-completion activity. Confirm passes that
 * activity to its static skipInviteCode, and cancel hands this listener to
 * PopupUtils.applyPopupConfig.
 */
package app.nickname;

import com.zy.gamapp.dialogs.BaseXpopup;
import com.zy.gamapp.dialogs.PopupUtils;
import com.zy.gamapp.ui.login.PerfectPersonDataActivity;

public final  class PerfectDataDialogListener implements BaseXpopup.ButtonClickListener{
    public final PerfectPersonDataActivity activity;

    public PerfectDataDialogListener(PerfectPersonDataActivity perfectPersonDataActivity) {
        activity = perfectPersonDataActivity;
    }

    @Override
    public final void onConfirm() {
        PerfectPersonDataActivity.skipInviteCode(activity);
    }
    @Override
    public void cancel() {
        PopupUtils.applyPopupConfig(this);
    }
}
