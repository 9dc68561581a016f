/*
 * Holds what is shown before dialling: callType, the price as diamond with its consumeUnit, tip
 * texts and five flags, all read-only. Unset booleans are false and unset strings are null.
 */
package com.zy.gamapp.model.responseBean;

import com.zy.gamapp.network.model.responseBean.BaseResponse;

/**
 * The price and state shown before a call is dialled.
 */
public class CallBeforeResponse extends BaseResponse<CallBeforeResponse> {
    private int callType;
    /**
     * diamond is a String, so comparing the price with a balance needs parsing first.
     */
    private String diamond;
    private String consumeUnit;
    private String dialTip;
    private String couponsTip;
    private boolean closeNumEnough;
    private boolean enableFreeChat;
    private boolean openCallDialog;
    private boolean vipChecked;

    public int getCallType() {
        return callType;
    }

    public String getDiamond() {
        return diamond;
    }

    public String getConsumeUnit() {
        return consumeUnit;
    }

    public String getDialTip() {
        return dialTip;
    }

    public String getCouponsTip() {
        return couponsTip;
    }

    public boolean isCloseNumEnough() {
        return closeNumEnough;
    }

    public boolean isEnableFreeChat() {
        return enableFreeChat;
    }

    public boolean isOpenCallDialog() {
        return openCallDialog;
    }

    public boolean isVipChecked() {
        return vipChecked;
    }
}
