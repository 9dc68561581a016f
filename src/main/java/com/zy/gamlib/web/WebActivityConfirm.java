package com.zy.gamlib.web;

import com.zy.gamapp.dialogs.BaseXpopup;

/**
 * Confirm listener for a dialog in WebActivity. Confirming starts the download of the stored url
 * through WebActivity.downloadImage.
 */
public final class WebActivityConfirm implements BaseXpopup.ButtonClickListener {
    public final WebActivity activity;
    public final String url;

    public WebActivityConfirm(WebActivity activity, String url) {
        this.activity = activity;
        this.url = url;
    }

    @Override
    public final void onConfirm() {
        activity.downloadImage(url);
    }

    @Override
    public void cancel() { }

}
