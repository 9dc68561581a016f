package com.zy.gamapp.ui.live;

import com.zy.gamapp.dialogs.BaseXpopup;
import com.zy.gamapp.dialogs.PopupUtils;

/**
 * 观众端弹窗回调
 */
public final class AudienceDialogCallback implements BaseXpopup.ButtonClickListener {
    /**
     * The activity is held strongly until the dialog drops this callback.
     */
    public final ShowLiveAudienceActivity activity;

    public AudienceDialogCallback(ShowLiveAudienceActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onConfirm() {
        // Confirm leaves the room (the link is dropped, the leave reported) and closes it.
        activity.exitLiveRoom();
    }

    @Override
    public void cancel() {
        // Cancel only passes this callback on to the shared popup config.
        PopupUtils.applyPopupConfig(this);
    }
}
