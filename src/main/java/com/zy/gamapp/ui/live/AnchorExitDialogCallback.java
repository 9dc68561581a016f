/*
 * Confirm calls the static ShowLiveAnchorActivity.onExitDialogConfirm with no arguments, so one
 * shared INSTANCE serves every dialog of this kind; cancel passes the listener to
 * PopupUtils.applyPopupConfig.
 */
package com.zy.gamapp.ui.live;

import com.zy.gamapp.dialogs.BaseXpopup;
import com.zy.gamapp.dialogs.PopupUtils;

/**
 * 主播端弹窗回调（无捕获参数，使用单例）
 */
public final class AnchorExitDialogCallback implements BaseXpopup.ButtonClickListener {
    public static final AnchorExitDialogCallback INSTANCE = new AnchorExitDialogCallback();

    @Override
    public final void onConfirm() {
        ShowLiveAnchorActivity.onExitDialogConfirm();
    }

    @Override
    public void cancel() {
        PopupUtils.applyPopupConfig(this);
    }
}
