/*
 * Popup callback that resumes a call once the price prompt is confirmed. define passes the stored
 * activity, wallet balance, type and amount, plus the popup's result, to startCallAfterPrice.
 * cancel and dismiss keep PopCallback's defaults.
 */
package com.zy.gamapp.helper;

import androidx.fragment.app.FragmentActivity;

import com.zy.gamlib.base.popmanager.PopCallback;

public final class TRTCCallPopupCallback implements PopCallback {
    public final TRTCCallHelperCallBeforeCallback callStarter;
    public final FragmentActivity activity;
    public final String walletBalance;
    public final int type;
    public final long amount;

    public TRTCCallPopupCallback(TRTCCallHelperCallBeforeCallback callStarter, FragmentActivity activity, String walletBalance, int type, long amount) {
        this.callStarter = callStarter;
        this.activity = activity;
        this.walletBalance = walletBalance;
        this.type = type;
        this.amount = amount;
    }

    @Override // com.zy.gamlib.base.popmanager.PopCallback
    public final void define(Object obj) {
        // The popup result is cast to String, so define must receive a String or null, or it
        // throws a ClassCastException.
        this.callStarter.startCallAfterPrice(this.activity, this.walletBalance, this.type, this.amount, (String) obj);
    }

    @Override // com.zy.gamlib.base.popmanager.PopCallback
    public void cancel() {
        PopCallback.super.cancel();
    }

    @Override // com.zy.gamlib.base.popmanager.PopCallback
    public void dialogDismiss() {
        PopCallback.super.dialogDismiss();
    }
}
