/*
 * Runs the diamond recharge flow. onCreate registers on EventBus, builds the tier grid and the
 * pay-type grid, and asks the presenter for the recharge info. The answer arrives in
 * showRechargeInfo, which sets the balance, the default pay type, the voucher and the tiers.
 * Tapping a tier fills selectedConfig. The pay button checks its preconditions and requests an
 * order, which comes back in onPayOrderCreated and is paid with Alipay on a worker thread or
 * handed to WxPayManager. A payment posted as EventMessage code 1 reports the order id, toasts and
 * reloads the info. The amount and order id pass between these steps through ConfigProvider's
 * static fields.
 */
package com.zy.gamapp.ui.mine.recharge;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alipay.sdk.app.PayTask;
import com.bcm.hiface.R;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.tencent.liteav.login.UserInfo;
import com.tencent.qcloud.tim.uikit.utils.DoubleClickUtils;
import com.zy.gamapp.databinding.RechargeDiamondDataBinding;
import com.zy.gamapp.model.responseBean.PayResult;
import com.zy.gamapp.network.model.responseBean.BaseResponse;
import com.zy.gamapp.utils.AsyncHelper;
import com.zy.gamapp.utils.ThreadUtils;
import com.zy.gamlib.base.BaseActivity;
import com.zy.gamlib.base.constant.ConfigProvider;
import com.zy.gamlib.base.utils.WebUrls;
import com.zy.gamlib.bean.AliPayResponse;
import com.zy.gamlib.bean.Knapsack;
import com.zy.gamlib.bean.RechargeResponse;
import com.zy.gamlib.bean.WxPayResponse;
import com.zy.gamlib.web.WebActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.List;
import java.util.Map;

import app.anim.TrackingManager;
import app.pay.RechargeConfig;
import app.pay.RechargePresenter;
import app.pay.RechargeTypeAdapter;
import app.pay.RechargeView;
import ui.EventMessage;
import wxpay.WxPayManager;
import wxpay.WxPayRequest;

/**
 * 充值页面: the diamond balance, the recharge tiers and pay types of /#25, a voucher when the user has one,
 * and the order (/#26) paid through Alipay or WeChat. A payment reported back (event 1) is sent to the
 * server as the order's voucher (/#27) and the page reloads its balance.
 */
public class RechargeActivity extends BaseActivity<RechargeDiamondDataBinding, RechargePresenter> implements RechargeView {

    public RechargeActivityAdapter rechargeAdapter;
    public RechargeTypeAdapter typeAdapter;
    /**
     * Null until a tier is tapped, and reset to null on every load of the info, so the user must
     * pick a tier again after a reload.
     */
    public RechargeResponse.RechargeConfigListBean selectedConfig;
    /**
     * The first knapsack entry, or null when the list is null or empty; voucherFits decides
     * whether its id goes with the order.
     */
    public Knapsack voucher;
    /**
     * Starts at 0, which onPayClick rejects, until a default type or a tapped type sets it.
     */
    public int payType; // 1=支付宝; 2=微信;
    public TextView rechargeBtn;

    public static Intent createIntent(Context context) {
        return new Intent(context, RechargeActivity.class);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_recharge_diamond;
    }

    @Override
    public void initPresenter() {
        if (presenter == null) {
            presenter = new RechargePresenter();
        }
        presenter.onAttach(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
        binding.toolBar.toolbarTitle.setText("充值");
        binding.toolBar.toolbarTvMenu.setText("明细");
        binding.toolBar.toolbarBackAll.setOnClickListener(v -> finish());
        binding.toolBar.toolbarTvMenu.setOnClickListener(v -> startActivity(new Intent(this, ExpenditureDetailsActivity.class)));
        binding.faqIv.setOnClickListener(v -> startActivity(new Intent(this, GiftDiamondIntroductionActivity.class)));
        // With no voucher the voucher page is opened with id 0; the row itself is hidden in that
        // case.
        binding.llVoucher.setOnClickListener(v -> WebActivity.start(this,
                WebUrls.buildVoucherUrl(WebUrls.VOUCHER_URL, voucher != null ? voucher.getId() : 0), "优惠券"));
        initAgreementText();

        rechargeAdapter = new RechargeActivityAdapter(this);
        // The adapter hands back the tapped item, and onConfigSelected stores it and relabels the
        // voucher row and the pay button.
        rechargeAdapter.listener = (view, position, item) -> onConfigSelected(item);
        binding.rechargeListRv.setLayoutManager(new GridLayoutManager(this, 3));
        binding.rechargeListRv.setAdapter(rechargeAdapter);

        typeAdapter = new RechargeTypeAdapter();
        RecyclerView typeList = findViewById(R.id.recharge_type_rcv);
        typeList.setLayoutManager(new GridLayoutManager(this, 2));
        typeList.setAdapter(typeAdapter);
        typeAdapter.setOnItemClickListener((adapter, view, position) -> {
            typeAdapter.setPosition(position);
            // The pay type is derived from the tapped entry's name, not its position, so a type
            // whose name lacks the WeChat name is treated as Alipay.
            payType = getPayTypeFromName(typeAdapter.getData().get(position).getName());
            typeAdapter.notifyDataSetChanged();
        });

        rechargeBtn = findViewById(R.id.recharge_btn);
        rechargeBtn.setOnClickListener(this::onPayClick);
        // The agreement tick is stored in preferences named by the user id under
        // sp_recharge_agree, so it persists across visits for that user only.
        binding.neverRemindCb.setChecked(SPUtils.getInstance(UserInfo.getInstance().getUserId()).getBoolean("sp_recharge_agree"));
        binding.neverRemindCb.setOnCheckedChangeListener((buttonView, isChecked) ->
                SPUtils.getInstance(UserInfo.getInstance().getUserId()).put("sp_recharge_agree", isChecked));

        // The answer comes back through the view callback showRechargeInfo.
        presenter.queryUserRechargeInfo(this);
    }

    public final void initAgreementText() {
        String text = getResources().getString(R.string.recharge_agreement1);
        SpannableString span = new SpannableString(text);
        // The link spans from 《 through 》 inclusive: with 《 at index 5 and 》 at index 10, start is
        // 5 and end is 11.
        int start = text.indexOf("《");
        int end = text.indexOf("》") + 1;
        // Unless both brackets are present and in that order, the text is shown without a link.
        if (start >= 0 && end > start) {
            span.setSpan(new ClickableSpan() {
                @Override
                public void onClick(@NonNull View widget) {
                    WebActivity.start(RechargeActivity.this, WebUrls.appendAppParams(WebUrls.RECHARGE_PROTOCOL_URL), "用户充值协议");
                }
            }, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        binding.agreementText.setText(span);
        // Without LinkMovementMethod the ClickableSpan would not receive taps.
        binding.agreementText.setMovementMethod(LinkMovementMethod.getInstance());
    }

    @Override
    public void showRechargeInfo(RechargeResponse bean) {
        binding.diamondBalanceTv.setText(bean.getDiamond());
        binding.diamondPropsTv.setText(bean.getRewardDiamond());
        List<RechargeResponse.RechargeTypeListBean> types = bean.getRechargeTypeList();
        // A null or empty type list leaves the type grid's earlier data in place.
        if (types != null && !types.isEmpty()) {
            for (int i = 0; i < types.size(); i++) {
                // The first type marked isDefault 1 sets payType and the highlighted position.
                // With none marked, payType keeps its previous value, 0 on the first load.
                if (types.get(i).getIsDefault() == 1) {
                    payType = getPayTypeFromName(types.get(i).getName());
                    typeAdapter.setPosition(i);
                    break;
                }
            }
            typeAdapter.setList(types);
        }
        // The first voucher of the knapsack is offered; it is sent only with a tier it fits.
        List<Knapsack> knapsacks = bean.getUserKnapsackList();
        voucher = knapsacks != null && !knapsacks.isEmpty() ? knapsacks.get(0) : null;
        binding.llVoucher.setVisibility(voucher != null ? View.VISIBLE : View.GONE);
        // The tier selection is cleared on each load because the tier list is replaced just below.
        rechargeAdapter.selectedPosition = -1;
        rechargeAdapter.selectedItem = null;
        selectedConfig = null;
        rechargeAdapter.rechargeList = bean.getRechargeConfigList();
        rechargeAdapter.notifyDataSetChanged();
        // A null or empty banner list leaves the banner with its earlier data.
        if (bean.getAppBannerList() != null && !bean.getAppBannerList().isEmpty()) {
            binding.bannerView.setData(bean.getAppBannerList());
        }
    }

    public final void onConfigSelected(RechargeResponse.RechargeConfigListBean item) {
        selectedConfig = item;
        if (voucher != null) {
            binding.tvVoucherName.setText(voucher.getName());
            // A fitting voucher shows its expiry. Otherwise, for example with fit types "30" and
            // "98" and a 6 tier, the row shows the first fit type, 30, in the "usable at this
            // price" text; with no fit types it shows the unavailable text.
            binding.tvVoucherTime.setText(voucherFits() ? voucher.getExpireTimeStr()
                    : voucher.getFitType() == null || voucher.getFitType().isEmpty() ? "不可用"
                    : String.format("充值%s元可用", voucher.getFitType().get(0)));
        }
        rechargeBtn.setText(String.format("充值%s元", item.getRechargePrice()));
    }

    public final boolean voucherFits() {
        // Matching uses List.contains on the tier's price, so only a price equal to one of the
        // listed values fits; nothing is compared as a range.
        return voucher != null && selectedConfig != null && voucher.getFitType() != null
                && voucher.getFitType().contains(selectedConfig.getRechargePrice());
    }

    /**
     * Checks in order: a tier is selected, a pay type is chosen, the agreement is ticked and WeChat is
     * installed for type 2; then the order is created.
     */
    private void onPayClick(View view) {
        if (selectedConfig == null) {
            showMessage("请选择商品");
            return;
        }
        if (payType == 0) {
            showMessage("没有选择支付方式");
            return;
        }
        if (!binding.neverRemindCb.isChecked()) {
            showMessage("请同意用户充值协议");
            return;
        }
        if (payType == 2 && !WxPayManager.getInstance().isWxInstalled()) {
            ToastUtils.showShort("请安装微信");
            return;
        }
        // The double-click guard comes after the checks, so every rejected tap still shows its
        // message.
        if (DoubleClickUtils.isFastDoubleClick()) return;
        // The price text must parse as a float, for example "30" gives 30.0. It is kept statically
        // because payWithAlipay reads it after this method has returned.
        ConfigProvider.RECHARGE_AMOUNT = Float.parseFloat(selectedConfig.getRechargePrice());
        showLoading("正在获取订单信息");
        presenter.createRechargeOrder(this, selectedConfig.getRechargeConfigId(), payType,
                voucherFits() ? voucher.getId() : 0, RechargeConfig.INSTANCE.getScene());
    }

    @Override
    public void onPayOrderCreated(BaseResponse response, int rechargeType) {
        if (rechargeType == 1) {
            String orderInfo = ((AliPayResponse) response).getOrderInfo();
            // The order number is cut from the order info between two fixed markers; if either
            // marker is absent, extractBetween returns an empty id.
            ConfigProvider.RECHARGE_ORDER_ID = extractBetween(orderInfo, "out_trade_no%22%3A%22", "%22%2C%22subject");
            AsyncHelper.execute(() -> payWithAlipay(orderInfo));
        } else if (rechargeType == 2) {
            WxPayResponse.OrderInfoBean orderInfo = ((WxPayResponse) response).getOrderInfoBean();
            // WeChat's answer carries the order number in its own field, so no string cutting is
            // needed.
            ConfigProvider.RECHARGE_ORDER_ID = orderInfo.getOutTradeNo();
            // The order's prepay fields are copied one to one into the request handed to
            // WxPayManager.
            WxPayRequest request = new WxPayRequest();
            request.setAppId(orderInfo.getAppid());
            request.setNonceStr(orderInfo.getNonceStr());
            request.setPrepayId(orderInfo.getPrepayId());
            request.setPartnerId(orderInfo.getPartnerid());
            request.setSign(orderInfo.getPaySign());
            request.setTimeStamp(orderInfo.getTimeStamp());
            request.setPackageValue(orderInfo.getPackageX());
            WxPayManager.getInstance().pay(request);
        }
    }

    /**
     * payV2 blocks while the Alipay checkout runs, so it runs off the UI thread; "9000" is a payment the
     * SDK reports done, which the server still has to confirm.
     */
    public final void payWithAlipay(String orderInfo) {
        // The second argument asks the Alipay SDK to show its own loading UI while the checkout
        // runs.
        Map<String, String> result = new PayTask((Activity) this).payV2(orderInfo, true);
        String resultStatus = new PayResult(result).getResultStatus();
        if (TextUtils.equals(resultStatus, "9000")) {
            // Reports the order id, the pay type, CNY and the amount that onPayClick and
            // onPayOrderCreated stored.
            TrackingManager.getInstance().reportPayment(ConfigProvider.RECHARGE_ORDER_ID, ConfigProvider.RECHARGE_ORDER_PAY_TYPE, "CNY", ConfigProvider.RECHARGE_AMOUNT);
            // The event is posted from the worker thread; onMessageEvent subscribes with
            // ThreadMode.MAIN, so EventBus delivers it on the UI thread.
            EventBus.getDefault().post(new EventMessage(1));
        } else if (TextUtils.equals(resultStatus, "6001")) {
            // Toasts are posted to the UI thread because this method runs on a worker thread.
            ThreadUtils.runOnUiThread(() -> ToastUtils.showShort("充值取消"));
        } else {
            ThreadUtils.runOnUiThread(() -> ToastUtils.showShort("充值失败"));
        }
    }

    /** The text between the first startMarker and the first endMarker, "" when either is missing. */
    public String extractBetween(String str, String startMarker, String endMarker) {
        // Example: "a[x]b" with "[" and "]" gives "x". substring requires the end marker to start
        // no earlier than the end of the start marker.
        if (str.indexOf(startMarker) < 0 || str.indexOf(endMarker) < 0) return "";
        return str.substring(str.indexOf(startMarker) + startMarker.length(), str.indexOf(endMarker));
    }

    /** Any name containing the WeChat name maps to 2, every other name to Alipay, 1. */
    public final int getPayTypeFromName(String name) {
        // A null name also maps to 1.
        return name != null && name.contains("微信") ? 2 : 1;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventMessage event) {
        if (event.getCode() == 1) {
            // sp_is_pay is stored in the same per-user preferences as the agreement tick.
            SPUtils.getInstance(UserInfo.getInstance().getUserId()).put("sp_is_pay", true);
            // The order id is the one onPayOrderCreated stored. The following reload shows the new
            // balance and clears the tier selection.
            presenter.reportRechargeVoucher(this, ConfigProvider.RECHARGE_ORDER_ID);
            ToastUtils.showShort("充值成功");
            presenter.queryUserRechargeInfo(this);
        }
    }

    @Override
    public void onLoadFailed() {
    }

    @Override
    public void onLoginRequired() {
        // The recharge info is requested again whenever the presenter reports that a login is
        // needed.
        presenter.queryUserRechargeInfo(this);
    }
}
