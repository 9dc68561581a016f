package com.zy.gamapp.family;

import com.zy.gamapp.dialogs.BaseXpopup;
import com.zy.gamapp.dialogs.PopupUtils;

import kotlin.jvm.functions.Function0;

/**
 * Confirm uses the deferred runner, unlike FamilyManageSheetCallback, which runs the same kind of
 * action immediately.
 */
public final class FamilyManageCallback implements BaseXpopup.ButtonClickListener {
    public final Function0 action;

    public FamilyManageCallback(Function0 action) {
        this.action = action;
    }

    @Override public final void onConfirm() { FamilyManageBottomSheetDialogFragment.runBlockDeferred(action); }
    @Override public void cancel() { PopupUtils.applyPopupConfig(this); }
}
