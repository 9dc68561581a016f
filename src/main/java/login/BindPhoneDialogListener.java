/*
 * Adapts popup button clicks for the bind-phone fragment: confirming calls the fragment's
 * onBackToSplash, while cancelling passes this listener to PopupUtils.applyPopupConfig, so the
 * fragment is touched only when the user confirms.
 */
package login;

import com.zy.gamapp.dialogs.BaseXpopup;
import com.zy.gamapp.dialogs.PopupUtils;
import com.zy.gamapp.ui.mine.bindphone.BindPhoneFragment;

public final class BindPhoneDialogListener implements BaseXpopup.ButtonClickListener {
    public final BindPhoneFragment fragment;

    public BindPhoneDialogListener(BindPhoneFragment bindPhoneFragment) {
        this.fragment = bindPhoneFragment;
    }

    @Override // com.zy.gamapp.dialogs.BaseXpopup.ButtonClickListener
    public final void onConfirm() {
        this.fragment.onBackToSplash();
    }

    @Override // com.zy.gamapp.dialogs.BaseXpopup.ButtonClickListener
    public void cancel() {
        PopupUtils.applyPopupConfig(this);
    }
}
