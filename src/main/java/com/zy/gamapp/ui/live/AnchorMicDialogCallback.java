/*
 * Stores the activity and the micOpen flag chosen when the popup was built, and passes both to
 * ShowLiveAnchorActivity.onMicDialogConfirm on confirm; cancel passes this listener to
 * PopupUtils.applyPopupConfig.
 */
package com.zy.gamapp.ui.live;

import com.zy.gamapp.dialogs.BaseXpopup;
import com.zy.gamapp.dialogs.PopupUtils;

/**
 * 主播端弹窗回调，确认时带上一个开关参数
 */
public final class AnchorMicDialogCallback implements BaseXpopup.ButtonClickListener {
    public final ShowLiveAnchorActivity activity;
    public final boolean micOpen;

    public AnchorMicDialogCallback(ShowLiveAnchorActivity activity, boolean micOpen) {
        this.activity = activity;
        this.micOpen = micOpen;
    }

    @Override
    public final void onConfirm() {
        ShowLiveAnchorActivity.onMicDialogConfirm(activity, micOpen);
    }

    @Override
    public void cancel() {
        PopupUtils.applyPopupConfig(this);
    }
}
