package com.zy.gamapp.family;

import com.zy.gamapp.dialogs.BaseXpopup;
import com.zy.gamapp.dialogs.PopupUtils;

/**
 * Confirming dismisses the family through the owning activity. Cancel only applies the shared
 * popup configuration.
 */
public final class FamilySettingOwnerCallback implements BaseXpopup.ButtonClickListener {
    public final FamilySettingActivity activity;

    public FamilySettingOwnerCallback(FamilySettingActivity activity) {
        this.activity = activity;
    }

    @Override public final void onConfirm() { activity.doDismissFamily(); }
    @Override public void cancel() { PopupUtils.applyPopupConfig(this); }
}
