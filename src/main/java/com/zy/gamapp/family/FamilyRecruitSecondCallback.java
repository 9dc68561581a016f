package com.zy.gamapp.family;

import com.zy.gamlib.base.popmanager.PopCallback;

/**
 * Second picker of the recruit dialog: define applies the selected reward value. Cancel and
 * dismiss use the shared defaults.
 */
public final class FamilyRecruitSecondCallback implements PopCallback {
    public final FamilyRecruitDialog dialog;

    public FamilyRecruitSecondCallback(FamilyRecruitDialog dialog) {
        this.dialog = dialog;
    }

    @Override public void cancel() { PopCallback.super.cancel(); }
    @Override public final void define(Object data) { dialog.applyReward(data); }
    @Override public void dialogDismiss() { PopCallback.super.dialogDismiss(); }
}
