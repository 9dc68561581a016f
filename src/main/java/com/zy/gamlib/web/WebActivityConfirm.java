package com.zy.gamlib.web;

import com.zy.gamlib.base.view.BaseXpopup.OnConfirmListener;

import ri.XpopupHelper;

/**
 * Confirm listener for a dialog in WebActivity. Confirming starts the download of the stored url
 * through WebActivity.callDownload.
 */
public final class WebActivityConfirm implements OnConfirmListener {
    public final WebActivity activity;
    public final String url;

    public WebActivityConfirm(WebActivity activity, String url) {
        this.activity = activity;
        this.url = url;
    }

    @Override
    public final void onConfirm() {
        WebActivity.callDownload(activity, url);
    }

    @Override
    public void cancel() { XpopupHelper.onCancel(this); }

}
