package com.zy.gamapp.family;

import com.zy.gamlib.base.popmanager.PopCallback;

/**
 * Only define has custom behaviour: it applies the chosen number to the dialog. Cancel and dismiss
 * use the shared defaults.
 */
public final class FamilyRecruitCallback implements PopCallback {
    public final FamilyRecruitDialog dialog;

    public FamilyRecruitCallback(FamilyRecruitDialog dialog) {
        this.dialog = dialog;
    }

    @Override public void cancel() { PopCallback.super.cancel(); }
    @Override public final void define(Object data) { dialog.applyNumber(data); }
    @Override public void dialogDismiss() { PopCallback.super.dialogDismiss(); }
}
