/*
 * Shows a centered recharge dialog that lists price tiers as tabs, shows the diamond amount and
 * gift bag of the chosen tier, and pays through Alipay (pay type 1) or WeChat (pay type 2).
 * setRechargeResponse has to run before creation, since onCreate builds the tabs and tier map from
 * it, then selects the first tier and the default pay type. The pay button posts a
 * userRechargeRecord request. Its reply is parsed into the bean for the chosen pay type, the order
 * ID and pay type go into static ConfigProvider fields, and the matching payment SDK is started. A
 * successful Alipay payment is reported to TrackingManager with those stored values before the
 * dialog closes.
 */
package com.zy.gamapp.ui.live.dialog;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.text.Html;
import android.text.TextUtils;
import android.util.ArrayMap;

import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.GridLayoutManager;

import com.alipay.sdk.app.PayTask;
import com.bcm.hiface.R;
import com.blankj.utilcode.util.JsonUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.Gson;
import com.tencent.liteav.login.UserInfo;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;
import com.zy.gamapp.LiveChargeBagDialogBinding;
import com.zy.gamapp.helper.DialogHelper;
import com.zy.gamapp.model.responseBean.PayResult;
import com.zy.gamapp.network.NetUtils;
import com.zy.gamapp.network.ResponseCallback;
import com.zy.gamapp.network.model.responseBean.BaseResponse;
import com.zy.gamapp.utils.AppLogger;
import com.zy.gamapp.utils.AsyncHelper;
import com.zy.gamapp.utils.ImageLoader2;
import com.zy.gamlib.base.constant.ConfigProvider;
import com.zy.gamlib.bean.AliPayResponse;
import com.zy.gamlib.bean.RechargeResponse;
import com.zy.gamlib.bean.WxPayResponse;
import com.zy.gamlib.dialogs.BaseCenterPopWindow;

import wxpay.WxPayManager;
import wxpay.WxPayRequest;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import loading.LoadingDialog;

import app.anim.TrackingManager;

import app.pay.GiftBagAdapter;

import com.flyco.tablayout.listener.OnTabSelectListener;

public class LiveBagRechargeDialog extends BaseCenterPopWindow<LiveChargeBagDialogBinding, RechargeResponse> {
    /**
     * Raw price string of the chosen tier, without the "元" suffix; it is sent as rechargePrice and
     * parsed as the recharge amount.
     */
    public String selectedPrice;
    public int rechargeConfigId;
    /**
     * 1 means Alipay and 2 WeChat throughout; any other value leaves the success handler without a
     * pay bean.
     */
    public int payType = 1;
    /**
     * Maps a tab label such as "6元" to its tier; labels are built from prices, so two tiers with
     * the same price share one key and the later tier wins.
     */
    public Map<String, RechargeResponse.RechargeConfigListBean> tierMap = new HashMap<>();
    public String[] priceLabels;
    public RechargeResponse rechargeResponse;
    public GiftBagAdapter giftBagAdapter;
    public LoadingDialog loadingDialog;

    public LiveBagRechargeDialog(Context context) {
        super(context);
    }

    public void setRechargeResponse(RechargeResponse rechargeResponse) {
        this.rechargeResponse = rechargeResponse;
    }

    private void dismissAfterPay() {
        dismiss();
    }

    /**
     * The payType parameter, not the field, decides how the success reply is parsed, because the
     * callback captures the parameter.
     */
    public void requestRecharge(LifecycleOwner owner, int rechargeConfigId, int payType) {
        ArrayMap<String, Object> paramMap = new ArrayMap<>();
        paramMap.put("userId", UserInfo.getInstance().getUserId());
        paramMap.put("rechargeConfigId", rechargeConfigId);
        paramMap.put("rechargeType", payType);
        paramMap.put("rechargePrice", selectedPrice);

        NetUtils.requestDefaultPayload(owner, 26, "userRechargeRecord", paramMap, new ResponseCallback<BaseResponse>() {
            @Override
            public void onFailure(int resultCode, String resultInfo) {
                hideLoading();
                // Code 120210 shows the server message in a tip dialog, and 120218 opens the
                // certification dialog and also toasts; any other code only toasts.
                if (resultCode == 120210) {
                    DialogHelper.getInstance().showTipMessageDialog(getContext(), resultInfo);
                    return;
                }
                if (resultCode == 120218) {
                    DialogHelper.getInstance().showGeneralCertificationDialog(getContext());
                    ToastUtil.toastShortMessage(resultInfo);
                    return;
                }
                ToastUtil.toastShortMessage(resultInfo);
            }

            @Override
            public void onServerFailure(int resultCode, String resultInfo) {
                // Server failures keep the base handling and only add hiding the loading dialog.
                super.onServerFailure(resultCode, resultInfo);
                hideLoading();
            }

            @Override
            public void onSuccess(BaseResponse data) {
                String realData = data.getData();
                Gson gson = new Gson();
                BaseResponse payResponse = null;
                // The data string is parsed into the bean for the chosen channel, and the channel
                // name is stored for later payment reporting.
                if (payType == 1) {
                    payResponse = gson.fromJson(realData, AliPayResponse.class);
                    ConfigProvider.RECHARGE_ORDER_PAY_TYPE = "alipay";
                }
                if (payType == 2) {
                    payResponse = gson.fromJson(realData, WxPayResponse.class);
                    ConfigProvider.RECHARGE_ORDER_PAY_TYPE = "weixinpay";
                }
                hideLoading();
                // Reached with null when payType is neither 1 nor 2, and with a non-zero result
                // code from the parsed bean; both end in a toast of the outer result info.
                if (payResponse == null || payResponse.getResultCode() != 0) {
                    ToastUtil.toastShortMessage(data.getResultInfo());
                    return;
                }
                // A userReport flag in the same JSON turns tracking on or off before the payment
                // starts.
                boolean isUserReport = JsonUtils.getBoolean(realData, "userReport");
                TrackingManager.getInstance().setTrackingEnabled(isUserReport);
                handlePayResponse(payResponse, payType);
            }
        });
    }

    public final void showLoading() {
        // Closing any earlier loading dialog first keeps at most one on screen; the context has to
        // be an Activity for the cast.
        hideLoading();
        loadingDialog = new LoadingDialog((Activity) getContext());
        loadingDialog.setMessage("正在获取订单信息");
        loadingDialog.show();
    }

    public void handlePayResponse(BaseResponse response, int payType) {
        if (payType == 1) {
            AliPayResponse aliPayResponse = (AliPayResponse) response;
            AppLogger.log(aliPayResponse.getOrderInfo());
            // The Alipay order ID is cut out of the URL-encoded order string between the two
            // markers around the out_trade_no value; if either marker is missing it becomes an
            // empty string.
            ConfigProvider.RECHARGE_ORDER_ID = this.extractBetween(aliPayResponse.getOrderInfo(), "out_trade_no%22%3A%22", "%22%2C%22subject");
            this.startAlipayPay(aliPayResponse.getOrderInfo());
        }

        if (payType == 2) {
            WxPayResponse wxPayResponse = (WxPayResponse) response;
            // WeChat replies carry the order ID as a field, so no string parsing is needed.
            ConfigProvider.RECHARGE_ORDER_ID = wxPayResponse.getOrderInfoBean().getOutTradeNo();
            this.launchWxPay(wxPayResponse.getOrderInfoBean());
        }

    }

    private void handleAlipayResult(String orderInfo) {
        // This runs on the AsyncHelper thread started by startAlipayPay, so the PayTask call stays
        // off the UI thread and the close is posted back with runOnUiThread.
        PayTask alipay = new PayTask((Activity) this.getContext());
        Map<String, String> result = alipay.payV2(orderInfo, true);
        PayResult payResult = new PayResult(result);
        payResult.getResult();
        String resultStatus = payResult.getResultStatus();
        // Status 9000 counts as paid and reports the stored order ID, channel, CNY and
        // RECHARGE_AMOUNT; 6001 shows "payment cancelled, not completed"; any other status shows
        // "payment failed" with the whole result.
        if (TextUtils.equals(resultStatus, "9000")) {
            TrackingManager.getInstance().reportPayment(ConfigProvider.RECHARGE_ORDER_ID, ConfigProvider.RECHARGE_ORDER_PAY_TYPE, "CNY", ConfigProvider.RECHARGE_AMOUNT);
            ThreadUtils.runOnUiThread(this::dismissAfterPay);
        } else {
            if (TextUtils.equals(resultStatus, "6001")) {
                ToastUtil.toastShortMessage("取消支付，支付未完成");
            } else {
                ToastUtil.toastShortMessage("支付失败:" + payResult);
            }
        }

    }

    public final void launchWxPay(WxPayResponse.OrderInfoBean orderInfo) {
        // Copies the server's signed order fields one to one into the WeChat request.
        WxPayRequest payRequest = new WxPayRequest();
        payRequest.setAppId(orderInfo.getAppid());
        payRequest.setNonceStr(orderInfo.getNonceStr());
        payRequest.setPrepayId(orderInfo.getPrepayId());
        payRequest.setPartnerId(orderInfo.getPartnerid());
        payRequest.setSign(orderInfo.getPaySign());
        payRequest.setTimeStamp(orderInfo.getTimeStamp());
        payRequest.setPackageValue(orderInfo.getPackageX());
        WxPayRequest.PayCallbackBean payExtra = new WxPayRequest.PayCallbackBean();
        payExtra.setPayType(2);
        WxPayManager.getInstance().pay(payRequest);
        // The dialog closes as soon as the request is handed to WeChat, without waiting for a
        // payment result.
        this.dismiss();
    }

    public final void startAlipayPay(String orderInfo) {
        AsyncHelper.execute(() -> {
            this.handleAlipayResult(orderInfo);
        });
    }

    /**
     * Uses the first occurrence of each marker; for input "k=AB;", left "k=" and right ";", the
     * start is 0 + 2 = 2 and the end is 4, giving "AB". Returns an empty string when either marker
     * is absent.
     */
    public String extractBetween(String input, String left, String right) {
        if (input.indexOf(left) < 0) {
            return "";
        } else {
            return input.indexOf(right) < 0 ? "" : input.substring(input.indexOf(left) + left.length(), input.indexOf(right));
        }
    }

    public final void selectPriceTier(int pos) {
        String[] labels = this.priceLabels;
        // With no labels, as with an empty tier list, the call does nothing.
        if (labels != null) {
            if (labels.length != 0) {
                String priceTier = this.priceLabels[pos];
                // pos has to be a valid tab index; the tier is then looked up by its label, not by
                // its position.
                RechargeResponse.RechargeConfigListBean currentTier = tierMap.get(priceTier);
                RechargeResponse.GiftBagListBean giftBagVos = currentTier.getGiftBag();
                ImageLoader2.loadImage(getContext(), dataBinding.rechargeAmountIv, R.mipmap.zentetec_ic_charge_diamond);
                selectedPrice = currentTier.getRechargePrice();
                this.rechargeConfigId = currentTier.getRechargeConfigId();
                // An empty remark leaves the previous tier's worth text in place.
                if (!TextUtils.isEmpty(giftBagVos.getRemark())) {
                    dataBinding.worthTv.setText(Html.fromHtml(giftBagVos.getRemark()));
                }

                dataBinding.payBtn.setText(String.format("充值%s元", selectedPrice));
                dataBinding.rechargeAmountTv.setText(currentTier.getRechargeAmount() + "钻石");
                // A fresh adapter and layout manager are built on every tier change.
                giftBagAdapter = new GiftBagAdapter(R.layout.item_first_charge_bag);
                giftBagAdapter.setFirstRecharge(true);
                int bagSize = 0;
                if (giftBagVos.getGiftBagMembers() != null) {
                    bagSize = giftBagVos.getGiftBagMembers().size();
                }

                // Column count: 1 to 3 items get one column each, 4 items get 2 columns for a 2 by
                // 2 grid, and 0 or 5 or more items get 3; with 5 items that gives rows of 3 and 2.
                int spanCount = bagSize > 0 && bagSize < 4 ? bagSize : 3;
                if (bagSize == 4) {
                    spanCount = 2;
                }

                GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), spanCount);
                int finalBagSize = bagSize;
                // The span lookup makes the fifth of five items two spans wide.
                gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                    @Override
                    public int getSpanSize(int position) {
                        if (finalBagSize != 5) {
                            return 1;
                        } else {
                            return position == 4 ? 2 : 1;
                        }
                    }
                });
                dataBinding.giftBagRcv.setLayoutManager(gridLayoutManager);
                dataBinding.giftBagRcv.setAdapter(giftBagAdapter);
                giftBagAdapter.setShowBracketValidity(false);
                giftBagAdapter.setList(giftBagVos.getGiftBagMembers());
            }
        }
    }

    /**
     * The field is stored even for unknown values, but only 1 and 2 move the check mark between
     * the two options.
     */
    public final void selectPayType(int payType) {
        this.payType = payType;
        switch(payType) {
            case 1:
                dataBinding.aliPayIv.setImageResource(R.mipmap.zentetec_ic_charge_bag_checked);
                dataBinding.wxPayIv.setImageResource(R.mipmap.zentetec_ic_charge_bag_uncheck);
                break;
            case 2:
                dataBinding.aliPayIv.setImageResource(R.mipmap.zentetec_ic_charge_bag_uncheck);
                dataBinding.wxPayIv.setImageResource(R.mipmap.zentetec_ic_charge_bag_checked);
                break;
            default:
        }

    }

    public void hideLoading() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_live_recharge;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Each tier becomes a tab labelled with its price plus "元" (yuan), in server order, so tab
        // index i matches priceLabels[i].
        List<RechargeResponse.RechargeConfigListBean> rechargeConfigList = this.rechargeResponse.getRechargeConfigs();
        this.priceLabels = new String[rechargeConfigList.size()];
        for(int i = 0; i < rechargeConfigList.size(); ++i) {
            RechargeResponse.RechargeConfigListBean rechargeConfigListBeanItem = rechargeConfigList.get(i);
            String price = rechargeConfigListBeanItem.getRechargePrice() + "元";
            this.priceLabels[i] = price;
            tierMap.put(price, rechargeConfigListBeanItem);
        }

        dataBinding.tabLayout.setTabData(priceLabels);
        dataBinding.tabLayout.setIndicatorColors(new int[]{Color.parseColor("#FAEEDA"), Color.parseColor("#FFFFFF")});
        dataBinding.tabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                LiveBagRechargeDialog.this.selectPriceTier(position);
            }

            @Override
            public void onTabReselect(int position) {
            }
        });
        // The first tier is selected at creation without a tab tap.
        selectPriceTier(0);

        // Every type with isDefault 1 is applied in turn, so the last one wins; if none is marked,
        // payType stays 1 and no check mark is set.
        for(int i = 0; i < this.rechargeResponse.getRechargeTypeList().size(); ++i) {
            RechargeResponse.RechargeTypeListBean typeListBeanItem = this.rechargeResponse.getRechargeTypeList().get(i);
            if (typeListBeanItem.getIsDefault() == 1) {
                this.selectPayType(typeListBeanItem.getId());
            }
        }

        dataBinding.aliPayLayout.setOnClickListener(v -> {
            this.selectPayType(1);
        });
        dataBinding.wxPayLayout.setOnClickListener(v -> {
            this.selectPayType(2);
        });
        dataBinding.payBtn.setOnClickListener(v -> {
            // WeChat payment is turned down up front, with "please install WeChat", when WeChat is
            // not installed.
            if (this.payType == 2 && !WxPayManager.getInstance().isWxInstalled()) {
                ToastUtils.showShort("请安装微信");
            } else {
                // The loading dialog appears before the price check, and is hidden again when no
                // price is chosen.
                this.showLoading();
                if (TextUtils.isEmpty(this.selectedPrice)) {
                    this.hideLoading();
                    ToastUtil.toastShortMessage("请选择金额");
                } else {
                    // The amount is stored globally so the Alipay result handler can report it
                    // later; the context has to be a LifecycleOwner for the request.
                    ConfigProvider.RECHARGE_AMOUNT = Float.parseFloat(this.selectedPrice);
                    this.requestRecharge((LifecycleOwner)this.getContext(), this.rechargeConfigId, this.payType);
                }
            }
        });
        dataBinding.closeIv.setOnClickListener(v -> {
            this.dismiss();
        });
    }

    @Override
    public int getMaxWidth() {
        // The dialog may be as wide as the whole screen.
        return ScreenUtils.getScreenWidth() * 1;
    }
}
