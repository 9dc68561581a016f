/*
 * Center popup offering a returning user one recharge package: it shows the gift bag, the diamond
 * amount and a countdown to the offer's end, lets the user pick Alipay (type 1) or WeChat Pay
 * (type 2), and starts payment. setRechargeResponse must be called before the popup is created,
 * because onCreate reads every shown value from that response. Paying posts an order request,
 * parses the returned data for the chosen pay type, and passes it to handlePayResponse, which
 * stores the order id and launches the matching payment SDK. The static RECHARGE_* fields of
 * ConfigProvider carry the amount, order id and pay type to the payment report made after an
 * Alipay success.
 */
package com.zy.gamapp.dialogs;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.ArrayMap;

import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alipay.sdk.app.PayTask;
import com.bcm.hiface.R;
import com.blankj.utilcode.util.JsonUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.Gson;
import com.tencent.liteav.login.UserInfo;
import com.tencent.qcloud.tim.uikit.utils.ColorTextUtils;
import com.zy.gamapp.helper.CountDownTimerHelper;
import com.tencent.qcloud.tim.uikit.utils.DateTimeUtil;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;
import com.zy.gamapp.BackUserChargeDialogBinding;
import com.zy.gamapp.model.responseBean.PayResult;
import com.zy.gamapp.network.NetUtils;
import com.zy.gamapp.network.ResponseCallback;
import com.zy.gamapp.network.model.responseBean.BaseResponse;
import com.zy.gamapp.utils.AppLogger;
import com.zy.gamapp.utils.AsyncHelper;
import com.zy.gamapp.utils.ImageModelKt;
import com.zy.gamapp.utils.PointReporter;
import com.zy.gamlib.base.constant.ConfigProvider;
import com.zy.gamlib.bean.AliPayResponse;
import com.zy.gamlib.bean.RechargeResponse;
import com.zy.gamlib.bean.WxPayResponse;
import com.zy.gamlib.dialogs.BaseCenterPopWindow;

import wxpay.WxPayManager;
import wxpay.WxPayRequest;

import java.util.Map;

import loading.LoadingDialog;

import app.pay.GiftBagAdapter;
import app.pay.RechargeConfig;

import app.anim.TrackingManager;

/**
 * 回归用户充值弹窗
 */
public class BackUserChargeDialog extends BaseCenterPopWindow<BackUserChargeDialogBinding, RechargeResponse> {

    public GiftBagAdapter rewardAdapter;

    /**
     * 1 selects Alipay and 2 WeChat Pay; the same value is sent as rechargeType in the order
     * request.
     */
    public int payType = 1;

    public RechargeResponse rechargeResponse;

    public String payAmount;

    public int rechargeConfigId;

    public LoadingDialog loadingDialog;

    /**
     * Offer end in epoch milliseconds; onCreate multiplies the response's seconds by 1000 so it
     * can be compared with System.currentTimeMillis.
     */
    public long endTime;

    public BackUserChargeDialog(Context context) {
        super(context);

    }

    @Override
    public void onCreate() {
        super.onCreate();

        RechargeResponse.RechargeConfigListBean rechargeConfigListBean = rechargeResponse.getRechargeConfig();
        RechargeResponse.GiftBagListBean giftBagListBean = rechargeResponse.getGiftBag();
        ImageModelKt.loadImage(getContext(), dataBinding.titleIv, giftBagListBean.getExt02());
        ImageModelKt.loadImage(getContext(), dataBinding.rechargeAmountIv, R.mipmap.zentetec_ic_charge_diamond);
        payAmount = rechargeConfigListBean.getRechargePrice();
        rechargeConfigId = rechargeConfigListBean.getRechargeConfigId();
        endTime = rechargeResponse.getRechargeEndTime() * 1000L;

        String bugMent = String.format("购买可得价值%s元好礼", giftBagListBean.getValue());
        dataBinding.worthTv.setText(ColorTextUtils.setSignalSpanClick(bugMent,  giftBagListBean.getValue(),
                "#FF4E90", 16, null));

        dataBinding.rechargeAmountTv.setText(rechargeConfigListBean.getRechargeAmount() + "钻石");

        rewardAdapter = new GiftBagAdapter(R.layout.item_back_user_reward_bag);
        rewardAdapter.setFirstRecharge(true);
        dataBinding.giftBagRcv.setLayoutManager(new LinearLayoutManager(getContext(),
                LinearLayoutManager.HORIZONTAL, false));

        dataBinding.giftBagRcv.setAdapter(rewardAdapter);

        rewardAdapter.setShowBracketValidity(false);

        rewardAdapter.setList(giftBagListBean.getGiftBagMembers());

        // Each entry with isDefault 1 selects its id, so if several are marked the last one wins;
        // with none marked payType stays 1.
        for (int i = 0; i < rechargeResponse.getRechargeTypeList().size(); i++) {
            RechargeResponse.RechargeTypeListBean rechargeTypeListBean = rechargeResponse.getRechargeTypeList().get(i);
            if (rechargeTypeListBean.getIsDefault() == 1) {
                selectPayType(rechargeTypeListBean.getId());
            }
        }


        dataBinding.payBtn.setOnClickListener(view -> {
            // This check runs before the loading dialog is shown, so this early return has nothing
            // to close.
            if (payType == 2 && !WxPayManager.getInstance().isWxInstalled()) {//微信
                ToastUtils.showShort("请安装微信");
                return;
            }
            // The loading dialog is shown before the amount check, so it is hidden again when no
            // payAmount is set.
            showLoading();

            if (TextUtils.isEmpty(payAmount)) {
                hideLoading();
                ToastUtil.toastShortMessage("请选择金额");
                return;
            }

            // Stores the price as the amount used later in the Alipay payment report; a price that
            // is not a number throws NumberFormatException here.
            ConfigProvider.RECHARGE_AMOUNT = Float.parseFloat(payAmount);
            // The popup's context must be a LifecycleOwner for this cast, and an Activity for the
            // loading dialog and Alipay.
            requestRecharge((LifecycleOwner) getContext(), rechargeConfigId, payType);

        });

        dataBinding.closeIv.setOnClickListener(view -> {
            dismiss();
        });

        dataBinding.aliPayLayout.setOnClickListener(view -> {
            selectPayType(1);
        });

        dataBinding.wxPayLayout.setOnClickListener(view -> {
            selectPayType(2);
        });

        // Counts down in one-second ticks only while the end lies in the future; an end already
        // passed shows the ended text at once.
        if (endTime - System.currentTimeMillis() > 0) {
            CountDownTimerHelper.newInstance().setInterval(1000L)
                    .setMillisInFuture(endTime - System.currentTimeMillis())
                    .setTickListener(this::updateCountdown)
                    .setFinishListener(this::onCountdownFinish).start();
        } else {
            dataBinding.countdownTv.setText("已结束");
        }


        // Reports the popup impression with the config id as activityId and the diamond amount as
        // num.
        ArrayMap<String, Object> params = new ArrayMap<>();
        params.put("activityId", rechargeConfigListBean.getRechargeConfigId());
        params.put("num", rechargeConfigListBean.getRechargeAmount());
        PointReporter.INSTANCE.reportEventWithParams("recharge_back_popup_show", params);
    }

    private void onCountdownFinish() {
        dataBinding.countdownTv.setText("已结束");
    }

    private void updateCountdown(long millisUntilFinished) {
        dataBinding.countdownTv.setText(DateTimeUtil.getDatePoor(millisUntilFinished) + "后失效");
    }


    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_back_user_charge;
    }

    public void setRechargeResponse(RechargeResponse rechargeResponse) {
        this.rechargeResponse = rechargeResponse;
    }


    public final void selectPayType(int type) {
        payType = type;
        if (type == 1) {
            dataBinding.aliPayIv.setImageResource(R.mipmap.zentetec_ic_back_user_checked);
            dataBinding.wxPayIv.setImageResource(R.mipmap.zentetec_ic_back_user_uncheck);
        } else if (type == 2) {
            dataBinding.aliPayIv.setImageResource(R.mipmap.zentetec_ic_back_user_uncheck);
            dataBinding.wxPayIv.setImageResource(R.mipmap.zentetec_ic_back_user_checked);
        }
    }

    /**
     * The request carries the current user, the config id, the pay type, payAmount and the scene
     * from RechargeConfig. Both failure callbacks close the loading dialog; onFailure also shows
     * the message.
     */
    public void requestRecharge(LifecycleOwner lifecycleOwner, int rechargeConfigId, int rechargeType) {
        ArrayMap<String, Object> arrayMap = new ArrayMap<>();
        arrayMap.put("userId", UserInfo.getInstance().getUserId());
        arrayMap.put("rechargeConfigId", rechargeConfigId);
        arrayMap.put("rechargeType", rechargeType);
        arrayMap.put("rechargePrice", payAmount);
        arrayMap.put("scene", RechargeConfig.INSTANCE.getScene());

        NetUtils.requestDefaultPayload(lifecycleOwner, 26, "userRechargeRecord", arrayMap,
                new ResponseCallback<BaseResponse>() {
                    @Override
                    public void onFailure(int code, String msg) {
                        hideLoading();
                        ToastUtil.toastShortMessage(msg);
                    }

                    @Override
                    public void onServerFailure(int code, String msg) {
                        super.onServerFailure(code, msg);
                        hideLoading();
                    }

                    @Override
                    public void onSuccess(BaseResponse response) {
                        // The data string is parsed as AliPayResponse or WxPayResponse according
                        // to rechargeType; for any other type the result stays null and the
                        // server's resultInfo is shown.
                        String data = response.getData();
                        BaseResponse rechargeResponse = null;
                        Gson gson = new Gson();
                        if (rechargeType == 1) {
                            rechargeResponse = gson.fromJson(data, AliPayResponse.class);
                            ConfigProvider.RECHARGE_ORDER_PAY_TYPE = "alipay";
                        }

                        if (rechargeType == 2) {
                            rechargeResponse = gson.fromJson(data, WxPayResponse.class);
                            ConfigProvider.RECHARGE_ORDER_PAY_TYPE = "weixinpay";
                        }
                        hideLoading();
                        // Only a resultCode of 0 goes on to payment; the userReport flag in the
                        // same data turns payment tracking on or off before the SDK starts.
                        if (rechargeResponse != null && rechargeResponse.getResultCode() == 0) {
                            boolean isUserReport = JsonUtils.getBoolean(data, "userReport");
                            TrackingManager.getInstance().setTrackingEnabled(isUserReport);
                            handlePayResponse(rechargeResponse, rechargeType);
                        } else {
                            ToastUtil.toastShortMessage(response.getResultInfo());
                        }
                    }

                });
    }


    /**
     * Dismisses any earlier loading dialog before making a new one, so repeated taps do not stack
     * dialogs; the context must be an Activity.
     */
    public final void showLoading() {
        hideLoading();
        loadingDialog = new LoadingDialog((Activity) getContext());
        loadingDialog.setMessage("正在获取订单信息");
        loadingDialog.show();
    }

    /**
     * The Alipay call runs through AsyncHelper, and its result status picks the outcome: 9000
     * reports the payment and dismisses on the UI thread, 6001 shows a cancel message, and any
     * other status shows a failure message with the result.
     */
    public final void startAlipay(final String orderInfo) {
        AsyncHelper.execute(() -> {
            PayTask alipay = new PayTask((Activity) getContext());
            Map<String, String> result = alipay.payV2(orderInfo, true);
            PayResult payResult = new PayResult(result);
            String resultInfo = payResult.getResult();
            String resultStatus = payResult.getResultStatus();
            // 判断resultStatus 为9000则代表支付成功
            if (TextUtils.equals(resultStatus, "9000")) {
                // Uses the order id and pay type stored by handlePayResponse and onSuccess, and
                // the amount stored by the pay button.
                TrackingManager.getInstance().reportPayment(ConfigProvider.RECHARGE_ORDER_ID,
                        ConfigProvider.RECHARGE_ORDER_PAY_TYPE,
                        "CNY", ConfigProvider.RECHARGE_AMOUNT);
                ThreadUtils.runOnUiThread(this::onPaySuccess);
            } else if (TextUtils.equals(resultStatus, "6001")) {
                ToastUtil.toastShortMessage("取消支付，支付未完成");
            } else {
                ToastUtil.toastShortMessage("支付失败:" + payResult);
            }
        });

    }


    /**
     * Casts by rechargeType, so the response must be the class onSuccess parsed for that type; any
     * other type does nothing.
     */
    public void handlePayResponse(BaseResponse rechargeResponse, int rechargeType) {
        switch (rechargeType) {
            case 1:
                AliPayResponse aliPayResponse = (AliPayResponse) rechargeResponse;
                AppLogger.log(aliPayResponse.getOrderInfo());
                // Cuts the order id from the URL-encoded order string between the encoded
                // out_trade_no key and the encoded subject key; if either marker is missing the id
                // becomes an empty string.
                ConfigProvider.RECHARGE_ORDER_ID =
                        extractBetween(aliPayResponse.getOrderInfo(),
                                "out_trade_no%22%3A%22", "%22%2C%22subject");

                startAlipay(aliPayResponse.getOrderInfo());
                break;
            case 2:
                WxPayResponse weixinPayResponse = (WxPayResponse) rechargeResponse;

                // WeChat returns the order id as its own field, so nothing needs extracting.
                ConfigProvider.RECHARGE_ORDER_ID = weixinPayResponse.getOrderInfoBean().getOutTradeNo();
                launchWxPay(weixinPayResponse.getOrderInfoBean());
                break;

        }
    }

    public void hideLoading() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    /**
     * Returns the text after the first startDelimiter up to the first endDelimiter in the whole
     * input, or an empty string if either is missing. For "x=1;a=ABC;b" with "a=" and ";b", start
     * is 4, so the text begins at 6 and ends at 9, giving "ABC".
     */
    public String extractBetween(String input, String startDelimiter, String endDelimiter) {
        int start = input.indexOf(startDelimiter);
        if (start < 0) {
            return "";
        }
        int end = input.indexOf(endDelimiter);
        if (end < 0) {
            return "";
        }
        return input.substring(start + startDelimiter.length(), end);
    }

    /**
     * Copies the server's prepay fields into a WxPayRequest, hands it to WxPayManager, and
     * dismisses at once without waiting for the WeChat result.
     */
    public final void launchWxPay(WxPayResponse.OrderInfoBean orderInfoBean) {
        WxPayRequest wxPayEntity = new WxPayRequest();
        wxPayEntity.setAppId(orderInfoBean.getAppid());
        wxPayEntity.setNonceStr(orderInfoBean.getNonceStr());
        wxPayEntity.setPrepayId(orderInfoBean.getPrepayId());
        wxPayEntity.setPartnerId(orderInfoBean.getPartnerid());
        wxPayEntity.setSign(orderInfoBean.getPaySign());
        wxPayEntity.setTimeStamp(orderInfoBean.getTimeStamp());
        wxPayEntity.setPackageValue(orderInfoBean.getPackageX());
        WxPayRequest.PayCallbackBean callbackBean = new WxPayRequest.PayCallbackBean();
        callbackBean.setType(2);
        WxPayManager wxPayManager = WxPayManager.getInstance();

        wxPayManager.pay(wxPayEntity);
        dismiss();

    }

    private void onPaySuccess() {
        dismiss();
    }
}
