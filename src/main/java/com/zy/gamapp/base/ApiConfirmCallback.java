/*
 * Adapts a Kotlin no-argument function to a popup button listener: confirming invokes the
 * function, and cancelling passes this listener to PopupUtils.applyPopupConfig.
 */
package com.zy.gamapp.base;

import com.zy.gamapp.dialogs.BaseXpopup;
import com.zy.gamapp.dialogs.PopupUtils;

import kotlin.jvm.functions.Function0;

public final class ApiConfirmCallback implements BaseXpopup.ButtonClickListener {
    public final Function0 api;

    public ApiConfirmCallback(Function0 api) {
        this.api = api;
    }

    @Override
    public final void onConfirm() {
        // Any return value of the function is discarded.
        api.invoke();
    }

    @Override
    public void cancel() {
        PopupUtils.applyPopupConfig(this);
    }

}
