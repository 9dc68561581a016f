package com.zy.gamapp.family;

import com.zy.gamapp.dialogs.BaseXpopup;
import com.zy.gamapp.dialogs.PopupUtils;

import kotlin.jvm.functions.Function0;

/**
 * Confirm runs the stored action. Cancel only applies the shared popup configuration.
 */
public final class FamilyManageCallback implements BaseXpopup.ButtonClickListener {
    public final Function0 action;

    public FamilyManageCallback(Function0 action) {
        this.action = action;
    }

    @Override public final void onConfirm() { action.invoke(); }
    @Override public void cancel() { PopupUtils.applyPopupConfig(this); }
}
