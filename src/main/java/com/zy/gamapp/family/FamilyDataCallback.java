package com.zy.gamapp.family;

import com.zy.gamapp.dialogs.BaseXpopup;
import com.zy.gamapp.dialogs.PopupUtils;

import kotlin.jvm.functions.Function0;

/**
 * Confirm runs the stored action via FamilyDataActivity.runBlock. Cancel only applies the shared
 * popup configuration.
 */
public final class FamilyDataCallback implements BaseXpopup.ButtonClickListener {
    public final Function0 action;

    public FamilyDataCallback(Function0 action) {
        this.action = action;
    }

    @Override public final void onConfirm() { FamilyDataActivity.runBlock(action); }
    @Override public void cancel() { PopupUtils.applyPopupConfig(this); }
}
