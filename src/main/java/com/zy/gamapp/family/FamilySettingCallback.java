package com.zy.gamapp.family;

import com.zy.gamapp.dialogs.BaseXpopup;
import com.zy.gamapp.dialogs.PopupUtils;

/**
 * Confirming quits the family through the owning activity. Cancel only applies the shared popup
 * configuration.
 */
public final class FamilySettingCallback implements BaseXpopup.ButtonClickListener {
    public final FamilySettingActivity activity;

    public FamilySettingCallback(FamilySettingActivity activity) {
        this.activity = activity;
    }

    @Override public final void onConfirm() { activity.quitFamily(); }
    @Override public void cancel() { PopupUtils.applyPopupConfig(this); }
}
