/*
 * Shows a first-recharge gift bag offer built from a RechargeResponse, which must be passed to
 * setRechargeResponse before onCreate because onCreate reads it at once. onCreate fills in the
 * price, diamond amount, gift items, title image and a countdown to the offer's end. It also
 * selects the default payment method and reports a show event. Tapping pay shows a loading dialog
 * and calls submitRecharge, whose success callback parses the order for the chosen method and
 * hands it to handlePayResponse, which starts the Alipay or WeChat flow. The order id, pay type
 * and amount pass between these steps through static ConfigProvider fields, and startAliPay reads
 * them when it reports a completed payment.
 */
package com.zy.gamapp.dialogs;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.text.TextUtils;
import android.util.ArrayMap;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alipay.sdk.app.PayTask;
import com.bcm.hiface.R;
import com.blankj.utilcode.util.JsonUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.google.gson.Gson;
import com.tencent.liteav.login.UserInfo;
import com.zy.gamapp.helper.CountDownTimerHelper;
import com.tencent.qcloud.tim.uikit.utils.DateTimeUtil;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;
import com.zy.gamapp.App;
import com.zy.gamapp.FirstChargeBagDialogBinding;
import com.zy.gamapp.helper.DialogHelper;
import com.zy.gamapp.model.responseBean.PayResult;
import com.zy.gamapp.network.NetUtils;
import com.zy.gamapp.network.ResponseCallback;
import com.zy.gamapp.network.model.responseBean.BaseResponse;
import com.zy.gamapp.utils.AppLogger;
import com.zy.gamapp.utils.AsyncHelper;
import com.zy.gamapp.utils.ImageLoader2;
import com.zy.gamapp.utils.PointReporter;
import com.zy.gamlib.base.constant.ConfigProvider;
import com.zy.gamlib.bean.AliPayResponse;
import com.zy.gamlib.bean.RechargeResponse;
import com.zy.gamlib.bean.WxPayResponse;
import com.zy.gamlib.dialogs.BaseCenterPopWindow;

import app.anim.TrackingManager;
import app.pay.GiftBagAdapter;
import app.pay.RechargeConfig;

import wxpay.WxPayManager;
import wxpay.WxPayRequest;

import java.util.Map;

import loading.LoadingDialog;

import me.jessyan.autosize.utils.AutoSizeUtils;

/**
 * 新手礼包弹窗
 */
public class FirstChargeBagDialog extends BaseCenterPopWindow<FirstChargeBagDialogBinding, RechargeResponse> {

    /**
     * Adapter for the gift bag's member items, shown in a horizontal list that onCreate sets up.
     */
    public GiftBagAdapter giftBagAdapter;
    /**
     * Price text from the recharge config; the pay button checks that it is not empty and parses
     * it as a float.
     */
    public String rechargePrice;
    public int rechargeConfigId;
    /**
     * 1 selects Alipay and 2 selects WeChat, as selectPayType, the pay button and submitRecharge
     * use it; it stays 1 when no listed payment type is marked as the default.
     */
    public int payType = 1;
    /**
     * The most recent loading dialog; showLoading replaces it and hideLoading dismisses it, but
     * the reference is kept after dismissal.
     */
    public LoadingDialog loadingDialog;
    public RechargeResponse rechargeResponse;
    /**
     * The offer's end in epoch milliseconds, set in onCreate from the response's value in seconds
     * and compared with System.currentTimeMillis.
     */
    public long rechargeEndTime;

    public FirstChargeBagDialog(Context context) {
        super(context);
    }


    @Override
    public void onCreate() {
        super.onCreate();
        // The single recharge config supplies the price, id and diamond amount; the gift bag
        // supplies the remark, the member items and the title image URL.
        RechargeResponse.RechargeConfigListBean configListBean = rechargeResponse.getRechargeConfig();
        RechargeResponse.GiftBagListBean giftBag = rechargeResponse.getGiftBag();
        ImageLoader2.loadImage(getContext(), dataBinding.rechargeAmountIv, R.mipmap.zentetec_ic_charge_diamond);
        dataBinding.imageView.setSelected(true);
        rechargePrice = configListBean.getRechargePrice();
        rechargeConfigId = configListBean.getRechargeConfigId();
        // Multiplying by the long literal 1000L converts seconds to milliseconds in long
        // arithmetic; for example, an end 90 seconds from now gives a countdown of about 90,000 ms
        // below.
        rechargeEndTime = rechargeResponse.getRechargeEndTime() * 1000L;
        // The gift bag remark is rendered as HTML, so any markup in it styles the worth text.
        dataBinding.worthTv.setText(Html.fromHtml(giftBag.getRemark()));
        dataBinding.payBtn.setText(String.format("充值%s元", rechargePrice));
        dataBinding.rechargeAmountTv.setText(configListBean.getRechargeAmount() + "钻石");

        giftBagAdapter = new GiftBagAdapter(R.layout.item_first_charge_bag);
        giftBagAdapter.setFirstRecharge(true);
        dataBinding.giftBagRcv.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
        dataBinding.giftBagRcv.setAdapter(giftBagAdapter);
        giftBagAdapter.setShowBracketValidity(false);
        giftBagAdapter.setList(giftBag.getGiftBagMembers());
        // The title view is sized from the loaded drawable: each intrinsic pixel dimension is
        // divided by 3 with integer division and treated as dp, so 300x120 becomes 100x40 dp
        // before it is converted back to pixels.
        Glide.with(getContext()).load(giftBag.getExt02()).into(new SimpleTarget<Drawable>() {
            @Override
            public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                int intrinsicWidth = resource.getIntrinsicWidth();
                int intrinsicHeight = resource.getIntrinsicHeight();
                ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) dataBinding.titleIv.getLayoutParams();
                layoutParams.height = AutoSizeUtils.dp2px(App.getAppInstance(), intrinsicHeight / 3);
                layoutParams.width = AutoSizeUtils.dp2px(App.getAppInstance(), intrinsicWidth / 3);
                dataBinding.titleIv.setLayoutParams(layoutParams);
                dataBinding.titleIv.setBackground(resource);
            }
        });

        // 选中默认支付方式
        for (int i = 0; i < rechargeResponse.getRechargeTypeList().size(); i++) {
            // Each entry with isDefault 1 is selected in turn, so if several are marked as the
            // default the last one wins; with none, payType keeps its initial 1 and the check
            // icons keep their layout state.
            RechargeResponse.RechargeTypeListBean listBean = rechargeResponse.getRechargeTypeList().get(i);
            if (listBean.getIsDefault() == 1) {
                selectPayType(listBean.getId());
            }
        }

        dataBinding.payBtn.setOnClickListener(v -> {
            // The WeChat installation check runs before any loading dialog is shown, so returning
            // here leaves nothing to hide.
            if (payType == 2 && !WxPayManager.getInstance().isWxInstalled()) {
                ToastUtils.showShort("请安装微信");
                return;
            }
            showLoading();
            // The loading dialog is already shown when this check runs, so it is hidden before
            // returning.
            if (TextUtils.isEmpty(rechargePrice)) {
                hideLoading();
                ToastUtil.toastShortMessage("请选择金额");
                return;
            }

            // The parsed amount is stored globally because startAliPay later reports it with the
            // completed payment; the cast below needs the dialog's context to be a LifecycleOwner.
            ConfigProvider.RECHARGE_AMOUNT = Float.parseFloat(rechargePrice);
            submitRecharge((LifecycleOwner) getContext(), rechargeConfigId, payType);
        });
        dataBinding.closeIv.setOnClickListener(v -> {
            dismiss();
        });
        // 支付方式切换
        dataBinding.aliPayLayout.setOnClickListener(v -> {
            selectPayType(1);
        });
        dataBinding.wxPayLayout.setOnClickListener(v -> {
            selectPayType(2);
        });

        // The countdown starts only if the end time is still ahead; it ticks every 1000 ms with
        // the remaining time formatted by DateTimeUtil, and shows the ended text when it finishes
        // or when the end has already passed.
        if (rechargeEndTime - System.currentTimeMillis() > 0) {
            CountDownTimerHelper.newInstance()
                    .setInterval(1000)
                    .setMillisInFuture(rechargeEndTime - System.currentTimeMillis())
                    .setTickListener(millisUntilFinished -> {
                        String datePoor = DateTimeUtil.getDatePoor(millisUntilFinished);
                        dataBinding.countdownTv.setText(datePoor + "后失效");
                    }).setFinishListener(() -> {
                        dataBinding.countdownTv.setText("已结束");
                    }).start();
        } else {
            dataBinding.countdownTv.setText("已结束");
        }

        // The show event carries the config id as activityId and the diamond amount as num.
        ArrayMap<String, Object> arrayMap = new ArrayMap<>();
        arrayMap.put("activityId", configListBean.getRechargeConfigId());
        arrayMap.put("num", configListBean.getRechargeAmount());
        PointReporter.INSTANCE.reportEventWithParams("recharge_first_popup_show", arrayMap);

    }

    /**
     * Any earlier loading dialog is dismissed first, so repeated taps do not stack dialogs; the
     * context must be an Activity for the cast to succeed.
     */
    public final void showLoading() {
        hideLoading();
        loadingDialog = new LoadingDialog(((Activity) getContext()));
        loadingDialog.setMessage("正在获取订单信息");
        loadingDialog.show();
    }

    public void hideLoading() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    /**
     * 支付方式切换
     *
     * @param type
     */
    public final void selectPayType(int type) {
        // Stores the type and swaps the check icons; a type other than 1 or 2 is stored but leaves
        // both icons unchanged.
        payType = type;
        if (type == 1) {
            dataBinding.aliPayIv.setImageResource(R.mipmap.zentetec_ic_charge_bag_checked);
            dataBinding.wxPayIv.setImageResource(R.mipmap.zentetec_ic_charge_bag_uncheck);
        } else if (type == 2) {
            dataBinding.aliPayIv.setImageResource(R.mipmap.zentetec_ic_charge_bag_uncheck);
            dataBinding.wxPayIv.setImageResource(R.mipmap.zentetec_ic_charge_bag_checked);
        }
    }

    /**
     * Posts an order request named userRechargeRecord for the chosen config, payment type and
     * price; each of the three overridden callbacks hides the loading dialog that the pay button
     * showed.
     */
    public void submitRecharge(LifecycleOwner lifecycleOwner, int rechargeConfigId, int rechargeType) {
        Map<String, Object> payPayloadMap = new ArrayMap<>();
        payPayloadMap.put("userId", UserInfo.getInstance().getUserId());
        payPayloadMap.put("rechargeConfigId", rechargeConfigId);
        payPayloadMap.put("rechargeType", rechargeType);
        payPayloadMap.put("rechargePrice", rechargePrice);
        payPayloadMap.put("scene", RechargeConfig.INSTANCE.getScene());
        NetUtils.requestDefaultPayload(lifecycleOwner, 26, "userRechargeRecord",
                payPayloadMap, new ResponseCallback<BaseResponse>() {
                    @Override
                    public void onFailure(int code, String message) {
                        hideLoading();
                        // Two specific failure codes get their own handling: one shows the message
                        // in a tip dialog, the other opens the certification dialog and also
                        // toasts the message; any other code only toasts it.
                        if (code == 120210) {
                            DialogHelper.getInstance().showTipMessageDialog(getContext(), message);
                        } else if (code == 120218) {
                            DialogHelper.getInstance().showGeneralCertificationDialog(getContext());
                            ToastUtil.toastShortMessage(message);
                        } else {
                            ToastUtil.toastShortMessage(message);
                        }
                    }

                    @Override
                    public void onServerFailure(int code, String message) {
                        super.onServerFailure(code, message);
                        hideLoading();
                    }

                    @Override
                    public void onSuccess(BaseResponse response) {
                        String data = response.getData();
                        BaseResponse bean = null;
                        Gson gson = new Gson();
                        // The data is parsed into the class that matches the requested type, and
                        // the global pay type label is set to match; any other type leaves bean
                        // null, and the check below then toasts the response's resultInfo.
                        if (rechargeType == 1) {
                            bean = gson.fromJson(data, AliPayResponse.class);
                            ConfigProvider.RECHARGE_ORDER_PAY_TYPE = "alipay";
                        }
                        if (rechargeType == 2) {
                            bean = gson.fromJson(data, WxPayResponse.class);
                            ConfigProvider.RECHARGE_ORDER_PAY_TYPE = "weixinpay";
                        }
                        hideLoading();
                        if (bean == null || bean.getResultCode() != 0) {
                            ToastUtil.toastShortMessage(response.getResultInfo());
                            return;
                        }
                        // The userReport flag in the raw data turns tracking on or off before the
                        // payment flow starts.
                        boolean userReportBean = JsonUtils.getBoolean(data, "userReport");
                        TrackingManager.getInstance().setTrackingEnabled(userReportBean);
                        handlePayResponse(bean, rechargeType);
                    }
                });
    }

    public void handlePayResponse(BaseResponse baseResponse, int rechargeType) {
        // The casts match the class that onSuccess chose for the same rechargeType; for Alipay the
        // order id is cut from the order string between two fixed markers, and for WeChat it is
        // read directly from the order bean.
        if (rechargeType == 1) {
            AliPayResponse aliPayResponse = (AliPayResponse) baseResponse;
            AppLogger.log(aliPayResponse.getOrderInfo());
            ConfigProvider.RECHARGE_ORDER_ID = extractBetween(aliPayResponse.getOrderInfo(), "out_trade_no%22%3A%22", "%22%2C%22subject");
            startAliPay(aliPayResponse.getOrderInfo());
        } else if (rechargeType == 2) {
            WxPayResponse wxPayResponse = (WxPayResponse) baseResponse;
            ConfigProvider.RECHARGE_ORDER_ID = wxPayResponse.getOrderInfoBean().getOutTradeNo();
            launchWxPay(wxPayResponse.getOrderInfoBean());
        }
    }

    public String extractBetween(String source, String startSubstring, String endSubstring) {
        // Returns the text between the first occurrence of startSubstring and the first occurrence
        // of endSubstring, or an empty string when either is missing; both searches begin at the
        // start of source, so "a[x]b" with "[" and "]" gives start 1+1 = 2, end 3 and the result
        // "x".
        int indexStart = source.indexOf(startSubstring);
        if (indexStart < 0) {
            return "";
        }

        int indexEnd = source.indexOf(endSubstring);
        if (indexEnd < 0) {
            return "";
        }

        indexStart += startSubstring.length();

        return source.substring(indexStart, indexEnd);
    }

    public final void startAliPay(final String orderInfo) {
        // payV2 blocks until the Alipay flow returns, so it runs inside AsyncHelper.execute, and
        // only the dismissal is posted back to the UI thread.
        AsyncHelper.execute(() -> {
            PayTask alipay = new PayTask((Activity) getContext());
            Map<String, String> result = alipay.payV2(orderInfo, true);

            PayResult payResult = new PayResult(result);
            String resultInfo = payResult.getResult();
            String resultStatus = payResult.getResultStatus();
            // 判断resultStatus 为9000则代表支付成功
            if (TextUtils.equals(resultStatus, "9000")) {
                // The report uses the order id, pay type and amount stored globally by the pay
                // button, onSuccess and handlePayResponse, so all of those steps must have run for
                // this order.
                TrackingManager.getInstance().reportPayment(ConfigProvider.RECHARGE_ORDER_ID, ConfigProvider.RECHARGE_ORDER_PAY_TYPE, "CNY", ConfigProvider.RECHARGE_AMOUNT);
                ThreadUtils.runOnUiThread(this::dismissOnPaySuccess);
            } else if (TextUtils.equals(resultStatus, "6001")) {
                // 取消支付，支付未完成
                ToastUtil.toastShortMessage("取消支付，支付未完成");
            } else {
                // 其他值判断为支付失败
                ToastUtil.toastShortMessage("支付失败:" + payResult);
            }
        });
    }

    private void dismissOnPaySuccess() {
        dismiss();
    }

    // 微信支付请求组装去支付
    public final void launchWxPay(WxPayResponse.OrderInfoBean orderInfoBean) {
        // Copies the server's prepay fields into a WxPayRequest one to one; the dialog is
        // dismissed right after the request is handed to WxPayManager, without waiting for the
        // payment result.
        WxPayRequest wxPayRequest = new WxPayRequest();
        wxPayRequest.setAppId(orderInfoBean.getAppid());
        wxPayRequest.setNonceStr(orderInfoBean.getNonceStr());

        wxPayRequest.setPrepayId(orderInfoBean.getPrepayId());

        wxPayRequest.setPartnerId(orderInfoBean.getPartnerid());
        wxPayRequest.setSign(orderInfoBean.getPaySign());
        wxPayRequest.setTimeStamp(orderInfoBean.getTimeStamp());
        wxPayRequest.setPackageValue(orderInfoBean.getPackageX());
        WxPayRequest.PayCallbackBean payCallbackBean = new WxPayRequest.PayCallbackBean();
        payCallbackBean.setPayType(2);
        WxPayManager.getInstance().pay(wxPayRequest);
        dismiss();
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_first_charge_bag;
    }

    @Override
    public int getMaxWidth() {
        // Lets the popup span the full screen width.
        return ScreenUtils.getScreenWidth() * 1;
    }

    public void setRechargeResponse(RechargeResponse rechargeResponse) {
        this.rechargeResponse = rechargeResponse;
    }
}
