/*
 * Holds the anchor activity and a ShowAnchorFunctionView.ResponseCallback captured at
 * construction, so confirm can pass both to the static
 * ShowLiveAnchorActivity.onResponseDialogConfirm. Both fields are final, so a dialog only ever
 * answers the callback it was built with. Cancel passes this listener to
 * PopupUtils.applyPopupConfig.
 */
package com.zy.gamapp.ui.live;

import com.tencent.liteav.showlive.ui.view.ShowAnchorFunctionView;
import com.zy.gamapp.dialogs.BaseXpopup;
import com.zy.gamapp.dialogs.PopupUtils;

/**
 * 主播端响应弹窗回调
 */
public final class AnchorResponseDialogCallback implements BaseXpopup.ButtonClickListener {
    public final ShowLiveAnchorActivity activity;
    public final ShowAnchorFunctionView.ResponseCallback responseCallback;

    public AnchorResponseDialogCallback(ShowLiveAnchorActivity activity,
                                       ShowAnchorFunctionView.ResponseCallback responseCallback) {
        this.activity = activity;
        this.responseCallback = responseCallback;
    }

    @Override
    public final void onConfirm() {
        ShowLiveAnchorActivity.onResponseDialogConfirm(activity, responseCallback);
    }

    @Override
    public void cancel() {
        PopupUtils.applyPopupConfig(this);
    }
}
