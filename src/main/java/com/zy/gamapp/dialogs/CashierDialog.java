/*
 * Bottom sheet that takes a payment by Alipay (type 1) or WeChat (type 2), either as a recharge
 * or, when buyVip is set, as a VIP purchase. Callers fill its fields through the setters before
 * showing it; onCreate then styles the sheet, lists up to three gift bags and preselects WeChat.
 * The pay button validates the input, requestRecharge asks the server for an order, and
 * handlePayResponse stores the order id and starts the matching payment SDK. Amount, pay type and
 * order id pass through ConfigProvider statics so the Alipay success path can report them.
 * EventBus is registered in onCreate and unregistered in dismiss.
 */
package com.zy.gamapp.dialogs;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.ArrayMap;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alipay.sdk.app.PayTask;
import com.bcm.hiface.R;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.JsonUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.Gson;
import com.lxj.xpopup.core.BottomPopupView;
import com.tencent.liteav.login.UserInfo;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;
import com.zy.gamapp.base.FamilyViewKt;
import com.zy.gamapp.databinding.DialogCashierBinding;
import com.zy.gamapp.helper.DialogHelper;
import com.zy.gamapp.model.responseBean.PayResult;
import com.zy.gamapp.network.NetUtils;
import com.zy.gamapp.network.ResponseCallback;
import com.zy.gamapp.network.model.responseBean.BaseResponse;
import com.zy.gamapp.utils.AppLogger;
import com.zy.gamapp.utils.ThreadUtils;
import com.zy.gamapp.utils.AsyncHelper;
import com.zy.gamlib.base.constant.ConfigProvider;
import com.zy.gamlib.base.utils.WebUrls;
import com.zy.gamlib.bean.AliPayResponse;
import com.zy.gamlib.bean.RechargeResponse;
import com.zy.gamlib.bean.WxPayResponse;
import com.zy.gamlib.web.WebActivity;

import app.anim.TrackingManager;
import app.pay.GiftBagAdapter;
import app.pay.RechargeConfig;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import wxpay.WxPayManager;
import wxpay.WxPayRequest;

import java.util.List;
import java.util.Map;

import loading.LoadingDialog;

import org.greenrobot.eventbus.ThreadMode;

import ui.EventMessage;

public class CashierDialog extends BottomPopupView {

    public DialogCashierBinding binding;

    public String name;
    public String diamond;
    public List<RechargeResponse.GiftBagMember> giftBagMembers;
    public boolean buyVip;
    public String vipExpire;
    public PayCallback callback;
    /**
     * Server-side recharge option id, sent as rechargeConfigId.
     */
    public int rechargeConfigId;
    /**
     * 0 means nothing selected, 1 Alipay, 2 WeChat; the same value is sent to the server as
     * rechargeType.
     */
    public int payType;
    public boolean giveVip;
    /**
     * Price as a string; it is sent as rechargePrice and parsed into RECHARGE_AMOUNT unless it is
     * "undefined".
     */
    public String money;
    /**
     * Sent only for VIP purchases; when empty it defaults to the current user.
     */
    public String targetUserId;
    /**
     * Sent as knapsackId only when positive.
     */
    public int knapsackId;
    public LoadingDialog loadingDialog;

    public CashierDialog(Context context) {
        super(context);
    }

    @Override
    public int getMaxWidth() {
        // Lets the sheet span the full screen width.
        return ScreenUtils.getScreenWidth();
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_cashier;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        binding = DialogCashierBinding.bind(getRootView().findViewById(R.id.container));
        // Registration relies on the @Subscribe method onMessageEvent; dismiss unregisters.
        EventBus.getDefault().register(this);
        // buyVip and giftBagMembers are read here, so their setters must run before the sheet is
        // created.
        if (!buyVip) {
            binding.aliPayTv.setBackgroundResource(R.drawable.zentetec_selector_msg_manager);
            binding.wxPayTv.setBackgroundResource(R.drawable.zentetec_selector_msg_manager);
            binding.payBtn.setText("确认充值");
            binding.payBtn.setTextColor(getResources().getColor(R.color.btn_txt));
            binding.payBtn.setBackgroundResource(R.drawable.zentetec_bg_sure_btn);
        } else {
            binding.aliPayTv.setBackgroundResource(R.drawable.zentetec_selector_vip_pay);
            binding.wxPayTv.setBackgroundResource(R.drawable.zentetec_selector_vip_pay);
            binding.payBtn.setText("立即支付");
            binding.payBtn.setTextColor(Color.parseColor("#FFDC9C"));
            binding.payBtn.setBackgroundResource(R.drawable.zentetec_bg_buy_vip_btn2);
        }

        if (giftBagMembers != null && !giftBagMembers.isEmpty()) {
            binding.bagLayout.setVisibility(VISIBLE);
            GiftBagAdapter adapter = new GiftBagAdapter(R.layout.item_recharge_reward_gift_bag);
            binding.giftBagRcv.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
            adapter.setShowBracketValidity(false);
            adapter.setFirstRecharge(true);
            binding.giftBagRcv.setAdapter(adapter);
            // At most three gift bags are shown; a list of five shows only the first three.
            if (giftBagMembers.size() > 3) {
                adapter.setList(giftBagMembers.subList(0, 3));
            } else {
                adapter.setList(giftBagMembers);
            }
        } else {
            binding.bagLayout.setVisibility(GONE);
        }

        // This also preselects WeChat, which replaces the pay-option backgrounds set above with
        // the selection images.
        setupAgreementText();

        // performClick runs on every touch event on the text, not only on release; returning false
        // lets the event continue to normal handling.
        binding.aliPayTv.setOnTouchListener((v, event) -> {
            binding.aliPayTv.performClick();
            return false;
        });
        binding.wxPayTv.setOnTouchListener((v, event) -> {
            binding.wxPayTv.performClick();
            return false;
        });


        // The close icon, both pay rows and the pay button all route to onClick; the lambda
        // returns null because the listener type expects a return value.
        FamilyViewKt.setOnClickListeners(getRootView(),
                new int[]{R.id.close_iv, R.id.wx_pay_ll, R.id.ali_pay_ll,
                        R.id.pay_btn},
                v -> {
                    onClick(v);
                    return null;
                }
        );


    }

    public final void setupAgreementText() {
        // 根据是否为vip显示不同的协议文字
        String text;
        if (buyVip) {
            text = "阅读并同意《增值服务协议》";
        } else {
            text = "阅读并同意《用户充值协议》";
        }
        // The clickable range runs from 《 through 》 inclusive, hence end + 1. In "阅读并同意《用户充值协议》"
        // start is 5 and end is 12, so characters 5 through 12 open the agreement page.
        SpannableStringBuilder span = new SpannableStringBuilder(text);
        int start = text.indexOf("《");
        int end = text.indexOf("》");

        ClickableSpan clickSpan = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {

                if (buyVip) {
                    // 会员协议
                    WebActivity.start(getContext(), WebUrls.appendAppParams(WebUrls.MEMBER_PROTOCOL_URL), "增值服务协议");
                } else {
                    // 充值协议
                    WebActivity.start(getContext(), WebUrls.appendAppParams(WebUrls.RECHARGE_PROTOCOL_URL), "用户充值协议");
                }
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                // Link text is drawn in blue with no underline.
                ds.setColor(Color.parseColor("#4381DE"));
                ds.setUnderlineText(false);
            }
        };
        // 给书名号内的文字设置点击事件
        span.setSpan(clickSpan, start, end + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        binding.agreementText.setText(span);
        binding.agreementText.setMovementMethod(LinkMovementMethod.getInstance());

        // 默认选中微信支付
        selectPayType(2);
    }

    /**
     * Returns the text between the first startKeyword and the first endKeyword, or "" if either is
     * absent. For example, extractBetween("a[b]c", "[", "]") takes index 2 up to 3, giving "b". If
     * the end keyword first occurs before the start keyword ends, substring throws.
     */
    public String extractBetween(String text, String startKeyword, String endKeyword) {
        if (text.indexOf(startKeyword) < 0) return "";
        if (text.indexOf(endKeyword) < 0) return "";
        return text.substring(text.indexOf(startKeyword) + startKeyword.length(), text.indexOf(endKeyword));
    }

    public void onClick(View v) {
        int id = v.getId();

        if (id == R.id.close_iv) {
            dismiss();
        } else if (id == R.id.wx_pay_ll) {
            selectPayType(2);
        } else if (id == R.id.ali_pay_ll) {
            selectPayType(1);
        } else if (id == R.id.pay_btn) {
            // Checks run in this order, and each one stops the payment with a toast: agreement
            // box, chosen pay type, WeChat installed when the type is 2, then amount.
            if (!binding.protocolCb.isChecked()) {
                ToastUtil.toastShortMessage("请先仔细阅读用户充值协议并同意");
                return;
            }
            if (payType == 0) {
                ToastUtil.toastShortMessage("没有选择支付方式");
                return;
            }

            if (payType == 2 && !WxPayManager.getInstance().isWxInstalled()) {
                ToastUtils.showShort("请安装微信");
                return;
            }

            // The loading dialog is shown before the amount check, so it is hidden again when no
            // amount is set.
            showLoading();
            if (TextUtils.isEmpty(money)) {
                hideLoading();
                ToastUtil.toastShortMessage("请选择金额");
                return;
            }
            // "undefined" keeps the previous RECHARGE_AMOUNT; any other non-numeric string makes
            // parseFloat throw.
            if (!"undefined".equals(money)) {
                ConfigProvider.RECHARGE_AMOUNT = Float.parseFloat(money);
            }
            // getContext() must be a LifecycleOwner for the request.
            requestRecharge((LifecycleOwner) getContext(), rechargeConfigId, payType);
        }
    }

    /**
     * Any index is stored, but only 1 and 2 update the two backgrounds.
     */
    public final void selectPayType(int index) {
        payType = index;
        if (payType == 1) {
            binding.aliPayTv.setBackgroundResource(R.mipmap.zentetec_ic_hobby_selected);
            binding.wxPayTv.setBackgroundResource(R.mipmap.zentetec_ic_hobby_unselected);
        } else if (payType == 2) {
            binding.aliPayTv.setBackgroundResource(R.mipmap.zentetec_ic_hobby_unselected);
            binding.wxPayTv.setBackgroundResource(R.mipmap.zentetec_ic_hobby_selected);
        }
    }

    /**
     * Posted to the UI thread at the end of every Alipay outcome.
     */
    private void dismissAndNotify() {
        dismiss();
        if (callback != null) {
            callback.onComplete();
        }
    }

    /**
     * PayTask.payV2 blocks until the Alipay flow ends, so it runs off the main thread; UI work
     * inside handlePayResult is posted back with runOnUiThread.
     */
    public final void startAliPay(String orderInfo) {
        AsyncHelper.execute(() -> {
            handlePayResult(orderInfo);
        });
    }

    /**
     * 处理支付结果
     */
    private void handlePayResult(String orderInfo) {
        // getContext() must be an Activity for PayTask.
        PayTask alipay = new PayTask((Activity) getContext());
        Map<String, String> atomMap = alipay.payV2(orderInfo, true);
        PayResult payResult = new PayResult(atomMap);
        payResult.getResult();
        String resultStatus = payResult.getResultStatus();
        // Status 9000 is handled as success and 6001 as cancel, matching the toasts shown; any
        // other status is logged and treated as failure.
        if (TextUtils.equals(resultStatus, "9000")) {
            AppLogger.log("/支付成功/" + payResult);
            // Reports the order id, pay type and amount stored earlier in ConfigProvider by
            // onClick, requestRecharge and handlePayResponse.
            TrackingManager.getInstance().reportPayment(ConfigProvider.RECHARGE_ORDER_ID, ConfigProvider.RECHARGE_ORDER_PAY_TYPE, "CNY", ConfigProvider.RECHARGE_AMOUNT);
            WxPayRequest.PayCallbackBean payCallbackBean = new WxPayRequest.PayCallbackBean();
            payCallbackBean.setDiamond(diamond);
            payCallbackBean.setName(name);
            payCallbackBean.setPayType(1);
            String text = "";
            // VIP purchases tag the callback bean with the expiry and an action of buyVip or
            // giveVip. Plain recharges leave the action unset and show the success toast instead.
            // Both cases post event code 1 with the bean as JSON.
            if (buyVip) {
                payCallbackBean.setVipExpire(vipExpire);
                text = "buyVip";
                if (giveVip) {
                    text = "giveVip";
                }
                payCallbackBean.setAction(text);
            } else {
                ThreadUtils.runOnUiThread(CashierDialog::showRechargeSuccess);
            }

            EventBus.getDefault().post(new EventMessage(1, GsonUtils.toJson(payCallbackBean)));
        } else if (TextUtils.equals(resultStatus, "6001")) {
            ThreadUtils.runOnUiThread(CashierDialog::showRechargeCancel);
        } else {
            AppLogger.log("/支付失败/" + payResult);
            ThreadUtils.runOnUiThread(CashierDialog::showRechargeFailed);
        }
        // Dismisses and calls onComplete whatever the status was.
        ThreadUtils.runOnUiThread(this::dismissAndNotify);
    }

    public static void showRechargeSuccess() {
        ToastUtils.showShort("充值成功");
    }

    public static void showRechargeFailed() {
        ToastUtils.showShort("充值失败");
    }

    public static void showRechargeCancel() {
        ToastUtils.showShort("充值取消");
    }

    /**
     * Copies the server order into a WeChat request, and VIP purchases add the callback bean as
     * extData. The sheet is dismissed and onComplete called as soon as the request is handed to
     * WxPayManager, before any payment result arrives.
     */
    public final void launchWxPay(WxPayResponse.OrderInfoBean orderInfoBean) {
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
        if (buyVip) {
            payCallbackBean.setVipExpire(vipExpire);
            payCallbackBean.setDiamond(diamond);
            payCallbackBean.setName(name);
            payCallbackBean.setAction(giveVip ? "giveVip" : "buyVip");
            wxPayRequest.setExtData(GsonUtils.toJson(payCallbackBean));
        }

        WxPayManager.getInstance().pay(wxPayRequest);
        dismiss();
        if (callback != null) {
            callback.onComplete();
        }
    }


    public void requestRecharge(LifecycleOwner owner, int rechargeConfigId, int rechargeType) {
        // Sends the user id, option id, pay type and price; knapsackId is added only when
        // positive.
        Map<String, Object> params = new ArrayMap<>();
        params.put("userId", UserInfo.getInstance().getUserId());
        params.put("rechargeConfigId", rechargeConfigId);
        params.put("rechargeType", rechargeType);
        params.put("rechargePrice", money);
        if (knapsackId > 0) {
            params.put("knapsackId", knapsackId); // 礼包购买知晓礼包id
        }
        // An empty targetUserId falls back to the current user, but it is sent only for VIP
        // purchases, together with businessType 2.
        if (!TextUtils.isEmpty(this.targetUserId)) {
        } else {
            this.targetUserId = UserInfo.getInstance().getUserId();
        }
        if (buyVip) {
            params.put("businessType", 2);
            params.put("targetUserId", this.targetUserId);
        }

        int transCode = buyVip ? 99 : 26;//模块 26=充值支付 99=会员购买开通
        // scene is sent only for recharges, transCode 26.
        if (transCode == 26) {
            params.put("scene", RechargeConfig.INSTANCE.getScene());
        }

        NetUtils.requestDefaultPayload(owner, transCode, "userRechargeRecord", params, new ResponseCallback<BaseResponse>() {
            @Override
            public void onFailure(int transCode, String errorMsg) {
                hideLoading();

                // Codes 120210 and 120218 open dialogs, 1013 also calls onAbort, and any other
                // code just shows the message; every path hides the loading dialog first.
                if (transCode == 120210) {
                    DialogHelper.getInstance().showTipMessageDialog(getContext(), errorMsg);
                } else if (transCode == 120218) {
                    DialogHelper.getInstance().showGeneralCertificationDialog(getContext());
                    ToastUtil.toastShortMessage(errorMsg);
                } else if (transCode == 1013) {
                    ToastUtil.toastShortMessage(errorMsg);
                    if (callback != null) {
                        callback.onAbort();
                    }
                } else {
                    ToastUtil.toastShortMessage(errorMsg);
                }
            }

            @Override
            public void onServerFailure(int errorCode, String errorMsg) {
                // Server failures hide the loading dialog after the base handling.
                super.onServerFailure(errorCode, errorMsg);
                hideLoading();
            }

            @Override
            public void onSuccess(BaseResponse baseResponse) {
                // The data string is parsed into the response class for the chosen type, and the
                // pay type label is stored for the later payment report. A type other than 1 or 2
                // leaves response null, which leads to the error toast showing the outer
                // resultInfo.
                String data = baseResponse.getData();
                Gson gson = new Gson();
                BaseResponse response = null;
                if (rechargeType == 1) {
                    response = gson.fromJson(data, AliPayResponse.class);
                    ConfigProvider.RECHARGE_ORDER_PAY_TYPE = "alipay";
                }
                if (rechargeType == 2) {
                    response = gson.fromJson(data, WxPayResponse.class);
                    ConfigProvider.RECHARGE_ORDER_PAY_TYPE = "weixinpay";
                }
                hideLoading();

                if (response == null || response.getResultCode() != 0) {
                    ToastUtil.toastShortMessage(baseResponse.getResultInfo());
                } else {
                    // The userReport flag in the same data turns payment tracking on or off before
                    // the SDK starts.
                    boolean userReport = JsonUtils.getBoolean(data, "userReport");
                    TrackingManager.getInstance().setTrackingEnabled(userReport);
                    handlePayResponse(response, rechargeType);

                }
            }
        });
    }

    public final void showLoading() {
        // Hiding first keeps at most one loading dialog open; getContext() must be an Activity.
        hideLoading();
        loadingDialog = new LoadingDialog((Activity) getContext());
        loadingDialog.setMessage("正在获取订单信息");
        loadingDialog.show();
    }

    /**
     * Stores the order id before starting the SDK so the Alipay success path can report it. For
     * Alipay the id is cut from the encoded order string between the out_trade_no and subject
     * keys; for WeChat it comes directly from the order bean.
     */
    public void handlePayResponse(BaseResponse response, int rechargeType) {
        if (rechargeType == 1) {
            AliPayResponse aliPayResponse = (AliPayResponse) response;
            AppLogger.log(aliPayResponse.getOrderInfo());
            ConfigProvider.RECHARGE_ORDER_ID = extractBetween(aliPayResponse.getOrderInfo(), "out_trade_no%22%3A%22", "%22%2C%22subject");
            this.startAliPay(aliPayResponse.getOrderInfo());
        }
        if (rechargeType == 2) {
            WxPayResponse wxPayResponse = (WxPayResponse) response;
            ConfigProvider.RECHARGE_ORDER_ID = wxPayResponse.getOrderInfoBean().getOutTradeNo();
            launchWxPay(wxPayResponse.getOrderInfoBean());
        }
    }


    @Override
    public void dismiss() {
        super.dismiss();
        // Also hides the loading dialog and unregisters from EventBus, matching the register call
        // in onCreate.
        hideLoading();
        EventBus.getDefault().unregister(this);
    }

    public void hideLoading() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventMessage event) {

    }


    public void setBuyVip(boolean buyVip) {
        this.buyVip = buyVip;
    }

    public void setGiftBagMembers(List<RechargeResponse.GiftBagMember> giftBagMembers) {
        this.giftBagMembers = giftBagMembers;
    }

    public void setRechargeConfigId(int rechargeConfigId) {
        this.rechargeConfigId = rechargeConfigId;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setVipExpire(String vipExpire) {
        this.vipExpire = vipExpire;
    }

    public void setCallback(PayCallback callback) {
        this.callback = callback;
    }

    public void setDiamond(String diamond) {
        this.diamond = diamond;
    }

    public void setGiveVip(boolean giveVip) {
        this.giveVip = giveVip;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public void setTargetUserId(String targetUserId) {
        this.targetUserId = targetUserId;
    }

    public int getKnapsackId() {
        return knapsackId;
    }

    public void setKnapsackId(int knapsackId) {
        this.knapsackId = knapsackId;
    }

    /**
     * onComplete follows the end of a payment attempt, either after the Alipay result or once
     * WeChat is launched; onAbort follows server failure code 1013.
     */
    public interface PayCallback {
        void onComplete();

        void onAbort();
    }
}
