/*
 * Handles the server reply to a pre-call check and decides how dialling continues. On success it
 * may toast a coupon tip, then either opens the call-price details dialog, whose confirm leads
 * back to fetchDialParamsNoStealth, or calls that method at once. On failure it shows a dialog or
 * a toast. Every path that reports PointReporter.pendingCallEvent clears it afterwards, so the
 * event is sent once.
 */
package com.zy.gamapp.helper;

import android.text.TextUtils;

import androidx.fragment.app.FragmentActivity;

import com.blankj.utilcode.util.StringUtils;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;
import com.zy.gamapp.model.responseBean.CallBeforeResponse;
import com.zy.gamapp.network.ResponseCallback;
import com.zy.gamapp.utils.PointReporter;

import java.util.HashMap;

public class TRTCCallHelperCallBeforeCallback extends ResponseCallback<CallBeforeResponse> {
    public final String userId;
    public final FragmentActivity activity;
    public final int callType;
    public final long knapsackId;
    public final TRTCCallHelper helper;

    public TRTCCallHelperCallBeforeCallback(TRTCCallHelper helper, String userId, FragmentActivity activity, int callType, long knapsackId) {
        this.helper = helper;
        this.userId = userId;
        this.activity = activity;
        this.callType = callType;
        this.knapsackId = knapsackId;
    }


    /**
     * Runs when the user confirms the price dialog. It replaces the pending tracking event with
     * the price-window click event, so the later dial callback reports that event. It then dials
     * with the passed user, call type and knapsack ID and a final argument of 1.
     */
    void startCallAfterPrice(FragmentActivity activity, final String userId, int callType, long knapsackId, String couponId) {
        PointReporter.pendingCallEvent = "chat_callpricewindow_call_click";
        helper.fetchDialParamsNoStealth(activity, userId, callType, knapsackId ,1);
    }

    @Override
    public void onSuccess(CallBeforeResponse responseBean) {

        // The coupon tip does not depend on the dialog decision below: it is toasted whenever it
        // is present, whether or not the price dialog then opens.
        if ( responseBean.getResponseBean()!=null && !StringUtils.isEmpty(responseBean.getResponseBean().getCouponsTip())) {
            ToastUtil.toastShortMessage(responseBean.getResponseBean().getCouponsTip());
        }

        if (responseBean.getResponseBean() != null && responseBean.getResponseBean().isOpenCallDialog()) {
            if (!TextUtils.isEmpty(PointReporter.pendingCallEvent)) {
                // The pending event is closed here with result callpricewindow, before the dialog
                // opens. Confirming the dialog sets a fresh pending event in startCallAfterPrice.
                PointReporter.INSTANCE.reportEvent(PointReporter.pendingCallEvent, new HashMap<String, Object>() {
                    {
                        put("toUserId", "" + userId);
                        put("result", "callpricewindow");
                        put("result_detail", "");
                    }
                });
                PointReporter.pendingCallEvent = "";
            }
            DialogHelper.getInstance().showCallDetails(activity, userId,
                    responseBean.getResponseBean(),
                    couponId -> startCallAfterPrice(activity, userId, callType, knapsackId, couponId));
        } else {
            // Reached when no price dialog is requested or there is no response bean. It dials
            // straight away with the same arguments the dialog path uses.
            helper.fetchDialParamsNoStealth(activity, userId, callType, knapsackId, 1);
        }


    }

    @Override
    public void onFailure(int errorCode, String errorMsg) {
        // Codes 120210 to 120217 inclusive get a tip dialog. Every other code gets only a short
        // toast.
        if (errorCode >= 120210 && errorCode <= 120217) {
            DialogHelper.getInstance().showTipMessageDialog(activity, errorMsg);
        } else
            ToastUtil.toastShortMessage(errorMsg);
        if (!TextUtils.isEmpty(PointReporter.pendingCallEvent)) {
            PointReporter.INSTANCE.reportEvent(PointReporter.pendingCallEvent, new HashMap<String, Object>() {
                {
                    put("result", "fail");
                    put("result_detail", "" + errorCode);
                    put("toUserId", "" + userId);
                }
            });
            PointReporter.pendingCallEvent = "";
        }
    }

    @Override
    public void onServerFailure(int serviceCode, String errorMsg) {
        // The base class handles the failure first. Unlike onFailure, result_detail here carries
        // the error message rather than the numeric code.
        super.onServerFailure(serviceCode, errorMsg);
        if (!TextUtils.isEmpty(PointReporter.pendingCallEvent)) {
            PointReporter.INSTANCE.reportEvent(PointReporter.pendingCallEvent, new HashMap<String, Object>() {
                {
                    put("result", "fail");
                    put("result_detail", "" + errorMsg);
                    put("toUserId", "" + userId);
                }
            });
            PointReporter.pendingCallEvent = "";
        }
    }
}
