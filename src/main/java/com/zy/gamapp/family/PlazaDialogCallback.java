package com.zy.gamapp.family;

import com.zy.gamapp.dialogs.BaseXpopup;
import com.zy.gamapp.dialogs.PopupUtils;

import kotlin.jvm.functions.Function0;

/**
 * Confirm hands the stored action to BasePlazaFragment.invokeBlock. Cancel only applies the shared
 * popup configuration.
 */
public final class PlazaDialogCallback implements BaseXpopup.ButtonClickListener {
    public final Function0 action;

    public PlazaDialogCallback(Function0 action) {
        this.action = action;
    }

    @Override public final void onConfirm() { BasePlazaFragment.invokeBlock(action); }
    @Override public void cancel() { PopupUtils.applyPopupConfig(this); }
}
