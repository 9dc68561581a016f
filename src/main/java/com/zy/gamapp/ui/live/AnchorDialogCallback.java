/*
 * Adapts a popup's two buttons for the anchor activity: confirm forwards the captured activity to
 * the static ShowLiveAnchorActivity.onDialogConfirm, and cancel hands this listener to
 * PopupUtils.applyPopupConfig.
 */
package com.zy.gamapp.ui.live;

import com.zy.gamapp.dialogs.BaseXpopup;
import com.zy.gamapp.dialogs.PopupUtils;

public final class AnchorDialogCallback implements BaseXpopup.ButtonClickListener {
    public final ShowLiveAnchorActivity activity;

    public AnchorDialogCallback(ShowLiveAnchorActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onConfirm() {
        ShowLiveAnchorActivity.onDialogConfirm(activity);
    }

    @Override
    public void cancel() {
        PopupUtils.applyPopupConfig(this);
    }
}
