package com.zy.gamapp.family;

import com.zy.gamapp.dialogs.BaseXpopup;
import com.zy.gamapp.dialogs.PopupUtils;

import functions.Action0;

/**
 * Confirm hands the stored action to BasePlazaFragment.invokeBlock. Cancel only applies the shared
 * popup configuration.
 */
public final class PlazaDialogCallback implements BaseXpopup.ButtonClickListener {
    public final Action0 action;

    public PlazaDialogCallback(Action0 action) {
        this.action = action;
    }

    @Override public final void onConfirm() { BasePlazaFragment.invokeBlock(action); }
    @Override public void cancel() { PopupUtils.applyPopupConfig(this); }
}
