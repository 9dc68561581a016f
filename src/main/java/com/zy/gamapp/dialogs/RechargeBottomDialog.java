/*
 * Shows a bottom-sheet recharge popup that offers either up to three first-recharge gift bags in a
 * ViewPager2 or a horizontal list of ordinary recharge amounts, each with a payment-method grid,
 * an optional voucher row and agreement links. On creation it registers with EventBus, builds
 * views and listeners, and asks RechargePresenter for recharge data, which comes back through
 * showRechargeInfo to fill the lists and pick defaults. A pay click sends the chosen config,
 * payment type and voucher to the presenter, whose onPayOrderCreated stores the order id in
 * ConfigProvider and starts the Alipay or WeChat flow. The Alipay success path posts an EventBus
 * message that onMessageEvent handles, and the same handler applies voucher choices and switches
 * back to the gift layout. Shared fields such as payType, selectedConfig, selectedVoucher and
 * boughtGiftIndexes are written by showRechargeInfo and the listeners and read by the pay
 * handlers.
 */
package com.zy.gamapp.dialogs;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Rect;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.ArrayMap;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import com.alipay.sdk.app.PayTask;
import com.bcm.hiface.R;
import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BottomPopupView;
import com.tencent.liteav.login.UserInfo;
import com.tencent.qcloud.tim.uikit.utils.DoubleClickUtils;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;
import com.tencent.qcloud.tuicore.util.DateTimeUtil;
import com.zy.gamapp.model.responseBean.PayResult;
import com.zy.gamapp.network.model.responseBean.BaseResponse;
import com.zy.gamapp.ui.daily.DailyTaskActivity;
import com.zy.gamapp.ui.mine.recharge.RechargeDialogAdapter;
import com.zy.gamapp.utils.AppLogger;
import com.zy.gamapp.utils.AsyncHelper;
import com.zy.gamapp.utils.LoginChecker;
import com.zy.gamapp.utils.PointReporter;
import com.zy.gamapp.utils.ThreadUtils;
import com.zy.gamapp.widgets.BannerView;
import com.zy.gamlib.base.constant.ConfigProvider;
import com.zy.gamlib.base.utils.ClickableTextHelper;
import com.zy.gamlib.base.utils.FileLogger;
import com.zy.gamlib.base.utils.WebUrls;
import com.zy.gamlib.bean.AliPayResponse;
import com.zy.gamlib.bean.BannerBean;
import com.zy.gamlib.bean.Knapsack;
import com.zy.gamlib.bean.RechargeResponse;
import com.zy.gamlib.bean.WxPayResponse;
import com.zy.gamlib.web.WebActivity;

import wxpay.WxPayManager;
import wxpay.WxPayRequest;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import app.anim.TrackingManager;

import org.greenrobot.eventbus.ThreadMode;

import app.pay.FirstRechargeTypeAdapter;
import app.pay.RechargePresenter;
import app.pay.RechargeTypeAdapter;
import app.pay.RechargeView;

import ui.EventMessage;

/**
 * 充值底部弹窗
 */
public class RechargeBottomDialog extends BottomPopupView implements RechargeView {
    /**
     * Tapping this area uses the same close logic as the close icon; it is hidden together with
     * the banner whenever the gift layout is shown.
     */
    public View emptyView;//顶部空白控件
    public RecyclerView rechargeList;//充值列表
    public TextView recharge_btn;//充值按钮
    public View tvPay;//支付按钮
    public TextView agreement_text1;//阅读协议
    public TextView agreement_text2;//客服
    public TextView go_more_recharge_btn;//更多充值面额
    public TextView first_agreement_text1;//阅读协议1

    public TextView tv_gear1;//首充礼包档位1
    public TextView tv_gear2;//首充礼包档位2
    public TextView tv_gear3;//首充礼包档位3
    public TextView tvRealityPrice;
    public TextView tvOriginPrice;
    public RecyclerView recharge_type_rcv;//支付方式列表
    public RecyclerView recharge_type_rcv_first;//首充礼包支付方式列表
    public ProgressBar progressBar;
    public TextView tv_request;
    public Object mRechargeBean; // 用于传递支付成功后需要显示的数据
    public RechargeDialogAdapter rechargeAdapter;
    public FirstRechargeTypeAdapter firstTypeAdapter;
    public RechargeTypeAdapter typeAdapter;
    public CheckBox neverRemindCb;
    public CheckBox first_never_remind_cb;
    public RechargePresenter presenter;
    /**
     * Diamond shortfall set by the caller; sent with every recharge-info query and recorded as the
     * num report parameter.
     */
    public int requireDiamond;//差值
    public RechargeResponse rechargeResponse;
    public Context context;
    public TextView tv_presented;
    public TextView tv_balance;
    public TextView tv_lack;
    public TextView tv_title;

    /**
     * Passed to both queryRechargeInfo and createRechargeOrder, and recorded as the source report
     * parameter.
     */
    public String scene;//充值来源
    /**
     * Stays 0 until a default or tapped payment method sets it; both pay handlers stop with a
     * toast while it is 0.
     */
    public int payType; // 1=支付宝; 2=微信;
    public BannerView bannerView;

    public ConstraintLayout chargeLayout;//普通充值页面
    public ConstraintLayout giftLayout;//首充礼包页面

    public ImageView close3_iv;//首充礼包页面关闭按钮
    public ViewPager2 vp_gift_bag;//首充礼包分页
    /**
     * Filled in onCreate and attached to the popup-show report that showRechargeInfo sends.
     */
    public ArrayMap<String, Object> reportParams = new ArrayMap<>();
    /**
     * When true, showRechargeInfo shows the ordinary layout even for a user who has not recharged
     * before.
     */
    public boolean forceHideFirstRecharge;//强制隐藏首充礼包

    /**
     * The context is kept in a field because showGiftSuccess and onVoucherClick use it instead of
     * getContext().
     */
    public RechargeBottomDialog(@NonNull Context context) {
        super(context);
        this.context = context;
    }

    /**
     * Must run before bindListeners and showRechargeInfo, since both dereference the views and
     * adapters assigned here; attaching the presenter to this view routes its results into the
     * RechargeView methods below.
     */
    public void initView() {
        presenter = new RechargePresenter();
        presenter.onAttach(this);

        voucherLayout = findViewById(R.id.ll_voucher);
        voucherIcon = findViewById(R.id.iv_voucher);
        voucherNameText = findViewById(R.id.tv_voucher_name);
        voucherTimeText = findViewById(R.id.tv_voucher_time);
        recharge_btn = findViewById(R.id.recharge_btn);
        tvPay = findViewById(R.id.tvPay);
        progressBar = findViewById(R.id.progressBar);
        tv_request = findViewById(R.id.tv_request);
        rechargeList = findViewById(R.id.recyclerView);
        recharge_type_rcv = findViewById(R.id.recharge_type_rcv);
        recharge_type_rcv_first = findViewById(R.id.recharge_type_rcv_first);

        agreement_text1 = findViewById(R.id.agreement_text1);
        first_agreement_text1 = findViewById(R.id.first_agreement_text1);

        agreement_text2 = findViewById(R.id.agreement_text2);
        vp_gift_bag = findViewById(R.id.vp_gift_bag);
        chargeLayout = findViewById(R.id.charge_cl);
        giftLayout = findViewById(R.id.charge_gift_cl);
        go_more_recharge_btn = findViewById(R.id.go_more_recharge_btn);
        close3_iv = findViewById(R.id.close3_iv);
        neverRemindCb = findViewById(R.id.never_remind_cb);
        first_never_remind_cb = findViewById(R.id.first_never_remind_cb);
        tv_presented = findViewById(R.id.tv_presented);
        tv_balance = findViewById(R.id.tv_balance);
        tv_lack = findViewById(R.id.tv_lack);
        tv_title = findViewById(R.id.tv_title);
        bannerView = findViewById(R.id.bannerView);
        emptyView = findViewById(R.id.v_empty);
        tv_gear1 = findViewById(R.id.tv_gear1);
        tv_gear2 = findViewById(R.id.tv_gear2);
        tv_gear3 = findViewById(R.id.tv_gear3);
        tvRealityPrice = findViewById(R.id.tvRealityPrice);
        tvOriginPrice = findViewById(R.id.tvOriginPrice);
        rechargeAdapter = new RechargeDialogAdapter(getContext());
        //充值金额
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false);
        rechargeList.setLayoutManager(mLayoutManager);
        rechargeList.setAdapter(rechargeAdapter);

        // Gives only the outer edges a 9dp inset, so the horizontal list starts and ends with
        // padding while the items sit flush against each other.
        rechargeList.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                int itemPosition = parent.getChildAdapterPosition(view);
                int itemCount = state.getItemCount();
                if (itemPosition == 0) {
                    // 第一个item的左边距为9dp
                    outRect.left = ConvertUtils.dp2px(9);
                } else {
                    outRect.left = 0;
                }
                // Checked independently of the first-item test, so a single item gets both insets;
                // with three items, position 0 gets left 9dp, position 2 right 9dp and position 1
                // none.
                if (itemPosition == itemCount - 1) {
                    // 最后一个item的右边距为9dp
                    outRect.right = ConvertUtils.dp2px(9);
                } else {
                    outRect.right = 0;
                }
            }
        });

        typeAdapter = new RechargeTypeAdapter();
        // Both payment-method grids use two columns and are later filled with the same type list,
        // so one default position applies to both.
        GridLayoutManager typeManager = new GridLayoutManager(getContext(), 2, RecyclerView.VERTICAL, false);
        recharge_type_rcv.setLayoutManager(typeManager);
        recharge_type_rcv.setAdapter(typeAdapter);

        firstTypeAdapter = new FirstRechargeTypeAdapter();
        GridLayoutManager typeManager2 = new GridLayoutManager(getContext(), 2, RecyclerView.VERTICAL, false);
        recharge_type_rcv_first.setLayoutManager(typeManager2);
        recharge_type_rcv_first.setAdapter(firstTypeAdapter);

        // Adapter for the gift-bag pager; showRechargeInfo caps its list at three entries,
        // matching the three gear tabs.
        giftBagAdapter = new FirstRechargeAdapter();
        vp_gift_bag.setAdapter(giftBagAdapter);
    }

    /**
     * 关闭按钮点击
     */
    private void onCloseClick(View view) {
        // isRetainTimeExpired also restamps the stored time, so the exit prompt appears on the
        // first close after the interval, while later closes within it post event code 139 and
        // dismiss directly.
        if (isRetainTimeExpired()) {
            String expense = String.format("充值立即继续互动，延续缘分。或试试做任务免费领%s吧", "钻石");
            showExitDialog(expense);
        } else {
            EventBus.getDefault()
                    .post(new EventMessage(139));
            dismiss();
        }
    }

    /**
     * 重新请求
     *
     * @param view
     */
    private void onRequestClick(View view) {
        // Swaps the retry text for the progress bar and repeats the same query that onCreate
        // issued, with the current scene and requireDiamond.
        progressBar.setVisibility(View.VISIBLE);
        tv_request.setVisibility(GONE);
        presenter.queryRechargeInfo((FragmentActivity) getContext(), scene, requireDiamond);
    }

    /**
     * Runs off the main thread through payAlipayAsync because PayTask.payV2 blocks until the
     * Alipay flow ends; for that reason the toasts below are posted back to the UI thread.
     */
    private void handleAlipayResult(String orderInfo) {
        PayTask alipay = new PayTask((Activity) getContext());
        Map<String, String> result = alipay.payV2(orderInfo, true);

        PayResult payResult = new PayResult(result);
        /**
         * 对于支付结果，请商户依赖服务端的异步通知结果。同步通知结果，仅作为支付结束的通知。
         */
        String resultInfo = payResult.getResult();
        String resultStatus = payResult.getResultStatus();

        // 判断resultStatus 为9000则代表支付成功
        if (TextUtils.equals(resultStatus, "9000")) {
            // 该笔订单是否真实支付成功，需要依赖服务端的异步通知。
            AppLogger.log("/支付成功/" + payResult);
            // The tracking report reads the static order id and amount that onPayOrderCreated and
            // the pay handlers stored in ConfigProvider before this call.
            TrackingManager trackingManager = TrackingManager.getInstance();
            trackingManager.reportPayment(ConfigProvider.RECHARGE_ORDER_ID, ConfigProvider.RECHARGE_ORDER_PAY_TYPE, "CNY", ConfigProvider.RECHARGE_AMOUNT);

            // ---------支付成功 告诉服务器支付结果---------
            EventBus.getDefault()
                    .post(new EventMessage(1));
        } else {
            // 支付失败
            if (TextUtils.equals(resultStatus, "6001")) {
                // The code treats status 6001 as a cancellation with its own toast; any other
                // non-success status is logged and reported as a failure.
                ThreadUtils.runOnUiThread(RechargeBottomDialog::onRechargeCancelled);
            } else {
                AppLogger.log("/支付失败/" + payResult);
                ThreadUtils.runOnUiThread(RechargeBottomDialog::onRechargeFailed);
            }
        }
    }

    /**
     * Static so it can be passed as a method reference to ThreadUtils.runOnUiThread from the
     * background payment thread.
     */
    public static void onRechargeCancelled() {
        ToastUtils.showShort("充值取消");
    }

    public static void onRechargeFailed() {
        ToastUtils.showShort("充值失败");
    }

    public FirstRechargeAdapter giftBagAdapter;
    /**
     * Keys are gift ids as strings; a recharge config whose rewardId matches a key shows that
     * single banner when it is selected.
     */
    public Map<String, BannerBean> bannerBeanMap = new ArrayMap<>();//礼包id对应的banner
    /**
     * Holds pager positions 0 to 2 of bags the user already bought; rebuilt on each
     * showRechargeInfo and used to block those gear tabs and to turn off pager swiping.
     */
    public List<Integer> boughtGiftIndexes = new ArrayList<>();//已购买的礼包索引

    /**
     * Returns all three gear tabs to the unselected look; each selection path calls this first and
     * then highlights one tab.
     */
    public void resetGearTabs() {
        tv_gear1.setBackgroundResource(0);
        tv_gear2.setBackgroundResource(0);
        tv_gear3.setBackgroundResource(0);
        tv_gear1.setTextColor(Color.parseColor("#DD52C4"));
        tv_gear2.setTextColor(Color.parseColor("#DD52C4"));
        tv_gear3.setTextColor(Color.parseColor("#DD52C4"));
    }

    /**
     * 滚动到默认选中项
     */
    public final void scrollToDefaultConfig(List<RechargeResponse.RechargeConfigListBean> rechargeConfigList) {
        // Only the first config marked isDefault is used. With five items and the default at index
        // 2 it scrolls to index 1 so both neighbours show; a default at 0 or 4 scrolls straight to
        // it, and with no default nothing scrolls.
        for (int i = 0; i < rechargeConfigList.size(); i++) {
            if (rechargeConfigList.get(i).getIsDefault() == 1) {
                // 找到默认项，滚动到该位置
                if (i == 0 || i == rechargeConfigList.size() - 1) {
                    // 第一项或最后一项，直接滚动到该位置
                    rechargeList.scrollToPosition(i);
                } else {
                    // 中间项，滚动到前一项使其前后都可见
                    rechargeList.scrollToPosition(i - 1);
                }
                break; // 找到后退出循环
            }
        }
    }

    /**
     * The fast-double-click guard keeps repeated close taps from stacking several exit popups.
     */
    public void showExitDialog(String title) {
        //防止重复点击
        if (DoubleClickUtils.isFastDoubleClick()) {
            return;
        }
        ChargeExitDialog chargeExitDialog = new ChargeExitDialog(getContext());
        chargeExitDialog.setTitle("放弃充值？");
        chargeExitDialog.setContent(title);
        chargeExitDialog.setOnCloseListener(new ChargeExitDialog.CloseListener() {
            /**
             * 确认
             */
            @Override
            public void onTaskClick() {
                // The isShown check avoids posting event 139 and dismissing again when this popup
                // is already gone; the task page then opens only for a logged-in user.
                if (isShown()) {
                    EventBus.getDefault()
                            .post(new EventMessage(139));
                    dismiss();
                }
                if (LoginChecker.checkLogin(getContext())) {
                    DailyTaskActivity.launch(getContext());
                }
            }

            /**
             * x
             */
            @Override
            public void close() {
                EventBus.getDefault()
                        .post(new EventMessage(139));
                dismiss();
            }

            /**
             * 否
             */
            @Override
            public void onRechargeClick() {
                // Choosing to keep recharging shows this same popup instance again.
                RechargeBottomDialog.this.show();
            }
        });
        new XPopup.Builder(getContext())
                .navigationBarColor(Color.BLACK)
                .asCustom(chargeExitDialog)
                .show();
    }

    /**
     * 切换首充礼包布局与普通充值布局
     */
    public void setGiftBagVisible(boolean visible) {
        // The two layouts are mutually exclusive; the banner and the empty tap area belong to the
        // ordinary layout only.
        if (visible) {
            chargeLayout.setVisibility(View.GONE);
            bannerView.setVisibility(GONE);
            emptyView.setVisibility(GONE);
            giftLayout.setVisibility(View.VISIBLE);
        } else {
            chargeLayout.setVisibility(View.VISIBLE);
            bannerView.setVisibility(View.VISIBLE);
            emptyView.setVisibility(VISIBLE);
            giftLayout.setVisibility(GONE);
        }
    }

    /**
     * Called from onMessageEvent after a gift-bag purchase succeeds, listing the members of that
     * bag in a separate popup.
     */
    public void showGiftSuccess(RechargeResponse.GiftBagListBean giftBagListBean) {
        RechargeSuccessDialog rechargeSuccessDialog = new RechargeSuccessDialog(context);
        rechargeSuccessDialog.setData(giftBagListBean.getGiftBagMembers());
        new XPopup.Builder(context)
                .navigationBarColor(Color.BLACK)
                .asCustom(rechargeSuccessDialog)
                .show();
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_recharge_bottom;
    }

    public void setScene(String scene) {
        this.scene = scene;
    }

    public void setRequireDiamond(int requireDiamond) {
        this.requireDiamond = requireDiamond;
    }

    public void setForceHideFirstRecharge(boolean forceHideFirstRecharge) {
        this.forceHideFirstRecharge = forceHideFirstRecharge;
    }

    @Override
    public void showMessage(String message) {
        ToastUtil.toastShortMessage(message);
    }

    /**
     * Left empty; the loading state is driven through progressBar in onLoadFailed, onRequestClick
     * and showRechargeInfo.
     */
    @Override
    public void hideLoading() {
    }

    /**
     * Responds by issuing the recharge-info query again with the stored scene and requireDiamond.
     */
    @Override
    public void onLoginRequired() {

        presenter.queryRechargeInfo((FragmentActivity) getContext(), scene, requireDiamond);

    }

    /**
     * The retry click is registered here, so the retry text only acts after a failed load.
     */
    @Override
    public void onLoadFailed() {
        progressBar.setVisibility(View.GONE);
        tv_request.setVisibility(View.VISIBLE);
        tv_request.setOnClickListener(this::onRequestClick);
    }

    /**
     * Each gear handler follows the same steps: refuse a bought index, move the pager, highlight
     * the tab, then show that bag's sale and original price. With boughtGiftIndexes [0], tapping
     * this tab only shows the limit toast.
     */
    private void onGearOneClick(View view) {
        //已购买的档位不可再选
        if (boughtGiftIndexes.contains(0)) {
            ToastUtil.toastShortMessage("该档位限购一次，请选择其他档位购买");
            return;
        }
        if (giftBagAdapter.getItemCount() > 0) {
            // The pager moves only when the adapter holds that many items, and the move is
            // animated only while no bag is bought, matching the disabled swiping in that case.
            vp_gift_bag.setCurrentItem(0, boughtGiftIndexes.isEmpty());
        }
        resetGearTabs();
        tv_gear1.setBackgroundResource(R.mipmap.zentetec_ic_first_recharge_tab);
        tv_gear1.setTextColor(Color.WHITE);
        // Writes the same price labels that onPageSelected writes for position 0.
        if (!giftBagAdapter.getList().isEmpty()) {
            RechargeResponse.GiftBagListBean giftBagListBean1 = giftBagAdapter.getList().get(0);
            tvRealityPrice.setText(giftBagListBean1.getRechargePrice() + "元抢购");
            tvOriginPrice.setText("原价" + giftBagListBean1.getValue() + "元");
        }
    }

    /**
     * Same flow as onGearOneClick for index 1; the size checks keep a one-bag list from being
     * indexed at 1.
     */
    private void onGearTwoClick(View view) {
        if (boughtGiftIndexes.contains(1)) {
            ToastUtil.toastShortMessage("该档位限购一次，请选择其他档位购买");
            return;
        }
        if (giftBagAdapter.getItemCount() > 1) {
            vp_gift_bag.setCurrentItem(1, boughtGiftIndexes.isEmpty());
        }
        resetGearTabs();
        tv_gear2.setBackgroundResource(R.mipmap.zentetec_ic_first_recharge_tab);
        tv_gear2.setTextColor(Color.WHITE);
        List<RechargeResponse.GiftBagListBean> giftBagList = giftBagAdapter.getList();

        if (giftBagList.size() > 1) {
            RechargeResponse.GiftBagListBean giftBagListBean2 = giftBagList.get(1);
            tvRealityPrice.setText(giftBagListBean2.getRechargePrice() + "元抢购");
            tvOriginPrice.setText("原价" + giftBagListBean2.getValue() + "元");
        }
    }

    /**
     * Tapping the empty area above the sheet follows the same close logic as the close icon and
     * the back key.
     */
    private void onEmptyClick(View view) {
        if (isRetainTimeExpired()) {
            String expense = String.format("充值立即继续互动，延续缘分。或试试做任务免费领%s吧", "钻石");
            showExitDialog(expense);
        } else {
            EventBus.getDefault()
                    .post(new EventMessage(139));
            dismiss();
        }
    }

    public ConstraintLayout voucherLayout;
    public ImageView voucherIcon;
    public TextView voucherNameText;
    public TextView voucherTimeText;

    public Knapsack selectedVoucher; // 当前选中的优惠券
    /**
     * Set only by updateVoucherFromResponse: true when the response carries at least one knapsack
     * entry.
     */
    public boolean hasVoucher;//是否有优惠券
    /**
     * True only while updateVoucherState finds the current config price in the voucher's fit list;
     * read by onPayClick and updatePriceText.
     */
    public boolean voucherSelected;//是否选中优惠券

    // 点击优惠卷
    private void onVoucherClick(View view) {
        // Uses 0 as the voucher id when none is selected, so the URL is then built with id 0.
        int id = selectedVoucher != null ? selectedVoucher.getId() : 0;
        LogUtils.d("fk:", "voucher url:" + WebUrls.buildVoucherUrl(WebUrls.VOUCHER_URL, id));
        WebActivity.start(context, WebUrls.buildVoucherUrl(WebUrls.VOUCHER_URL, id), "优惠券");
    }

    /**
     * Same flow as the other gear handlers for index 2.
     */
    private void onGearThreeClick(View view) {
        if (boughtGiftIndexes.contains(2)) {
            ToastUtil.toastShortMessage("该档位限购一次，请选择其他档位购买");
            return;
        }
        if (giftBagAdapter.getItemCount() > 2) {
            vp_gift_bag.setCurrentItem(2, boughtGiftIndexes.isEmpty());
        }
        resetGearTabs();
        tv_gear3.setBackgroundResource(R.mipmap.zentetec_ic_first_recharge_tab);
        tv_gear3.setTextColor(Color.WHITE);
        if (giftBagAdapter.getList().size() > 2) {
            RechargeResponse.GiftBagListBean giftBagListBean3 = giftBagAdapter.getList().get(2);
            tvRealityPrice.setText(giftBagListBean3.getRechargePrice() + "元抢购");
            tvOriginPrice.setText("原价" + giftBagListBean3.getValue() + "元");
        }
    }

    /**
     * Derives the new payment type from the item's name and redraws the grid so the new position
     * is shown as selected.
     */
    private void onTypeItemClick(BaseQuickAdapter adapter, View view, int position) {
        typeAdapter.setPosition(position);
        payType = getPayTypeFromName(typeAdapter.getData().get(position).getName());
        typeAdapter.notifyDataSetChanged();
    }

    /**
     * The gift grid writes the same payType field as the ordinary grid, so whichever grid was
     * tapped last decides the method used by either pay button.
     */
    private void onFirstTypeItemClick(BaseQuickAdapter adapter, View view, int position) {
        firstTypeAdapter.setPosition(position);
        payType = getPayTypeFromName(firstTypeAdapter.getData().get(position).getName());
        firstTypeAdapter.notifyDataSetChanged();
    }

    /**
     * Checks run in order: payment type, agreement checkbox, WeChat installed when payType is 2, a
     * selected amount, then the double-click guard; each failed check stops with a message.
     */
    private void onPayClick(View view) {
        //支付
        if (payType == 0) {
            ToastUtil.toastShortMessage("没有选择支付方式");
            return;
        }

        if (!neverRemindCb.isChecked()) {
            showMessage("请同意用户充值协议");
        } else {
            if (payType == 2 && !WxPayManager.getInstance().isWxInstalled()) {
                ToastUtils.showShort("请安装微信");
                return;
            }

            RechargeDialogAdapter adapter = (RechargeDialogAdapter) rechargeList.getAdapter();
            RechargeResponse.RechargeConfigListBean bean = adapter.getSelectedItem();
            if (bean == null) {
                showMessage("请选择商品");
                return;
            }
            if (!DoubleClickUtils.isFastDoubleClick()) {
                // Stored in a static so the Alipay success tracking can report the amount later.
                ConfigProvider.RECHARGE_AMOUNT = Float.parseFloat(bean.getRechargePrice());
                // A voucher id is sent only when the current config fits the selected voucher;
                // otherwise 0.
                int voucherId = (selectedVoucher != null && voucherSelected) ? selectedVoucher.getId() : 0;
                // Remembered so onMessageEvent can tell a gift-bag purchase from an ordinary one.
                this.mRechargeBean = bean;
                presenter.createRechargeOrder((FragmentActivity) this.getContext(), bean.getRechargeConfigId(), payType, voucherId, scene);
            }
        }
    }

    /**
     * Gift-bag payment buys the bag on the pager's current page and always sends voucher id 0.
     */
    private void onGiftPayClick(View view) {
        //礼包支付
        if (payType == 0) {
            ToastUtil.toastShortMessage("没有选择支付方式");
            return;
        }
        if (payType == 2 && !WxPayManager.getInstance().isWxInstalled()) {
            ToastUtils.showShort("请安装微信");
            return;
        }
        // The current pager page is the bag to buy; gear clicks and swipes both change it.
        int currentItem = vp_gift_bag.getCurrentItem();
        RechargeResponse.GiftBagListBean bean = giftBagAdapter.getList().get(currentItem);
        if (bean == null) {
            showMessage("请选择商品");
            return;
        }
        if (!DoubleClickUtils.isFastDoubleClick()) {
            ConfigProvider.RECHARGE_AMOUNT = Float.parseFloat(bean.getRechargePrice());
            this.mRechargeBean = bean;//记录充值商品
            presenter.createRechargeOrder((FragmentActivity) this.getContext(), bean.getRechargeConfigId(), payType, 0, scene);
        }
    }

    public void bindListeners() {
        tv_gear1.setOnClickListener(this::onGearOneClick);
        tv_gear2.setOnClickListener(this::onGearTwoClick);
        tv_gear3.setOnClickListener(this::onGearThreeClick);
        //支付方式选择
        typeAdapter.setOnItemClickListener(this::onTypeItemClick);
        firstTypeAdapter.setOnItemClickListener(this::onFirstTypeItemClick);
        //支付
        recharge_btn.setOnClickListener(this::onPayClick);
        //礼包支付
        tvPay.setOnClickListener(this::onGiftPayClick);
        //充值金额
        rechargeAdapter.setOnItemSelectListener((v, position, item) -> {
            // Runs when a recharge amount is picked; the voucher state is refreshed before the
            // price text because updatePriceText reads the voucherSelected value set there.
            selectedConfig = item;
            updateVoucherState(); // 更新优惠券状态
            updatePriceText(); // 更新按钮文本价格
            // A config linked to a gift bag by rewardId shows only that bag's banner; otherwise
            // the general app banners are shown, or an empty list that clears the banner.
            BannerBean banner = findBannerBean(item.getRewardId());
            if (banner != null) {
                List<BannerBean> bannerList = Collections.singletonList(banner);
                bannerView.setData(bannerList);
            } else {
                if (rechargeResponse.getAppBannerList() != null && !rechargeResponse.getAppBannerList().isEmpty()) {
                    bannerView.setData(rechargeResponse.getAppBannerList());
                } else {
                    bannerView.setData(new ArrayList<>());
                }
            }
        });
        //其他充值档位
        go_more_recharge_btn.setOnClickListener(this::onMoreRechargeClick);
        close3_iv.setOnClickListener(this::onCloseClick);
        emptyView.setOnClickListener(this::onEmptyClick);
        // 优惠券
        voucherLayout.setOnClickListener(this::onVoucherClick);
        // Registered here and removed in onDetachedFromWindow.
        vp_gift_bag.registerOnPageChangeCallback(pageChangeListener);
    }

    /**
     * Keeps prices and the tab highlight in step with the pager whether the page changed by swipe
     * or by setCurrentItem, and reports each switch with the bag id.
     */
    public ViewPager2.OnPageChangeCallback pageChangeListener = new ViewPager2.OnPageChangeCallback() {
        @Override
        public void onPageSelected(int position) {
            //切换了礼包页面 需要同步改变金额
            RechargeResponse.GiftBagListBean giftBagListBean = giftBagAdapter.getList().get(position);
            tvRealityPrice.setText(giftBagListBean.getRechargePrice() + "元抢购");
            tvOriginPrice.setText("原价" + giftBagListBean.getValue() + "元");
            // Positions above 2 do not occur because showRechargeInfo caps the bag list at three.
            if (position == 0) {
                resetGearTabs();
                tv_gear1.setBackgroundResource(R.mipmap.zentetec_ic_first_recharge_tab);
                tv_gear1.setTextColor(Color.WHITE);
            } else if (position == 1) {
                resetGearTabs();
                tv_gear2.setBackgroundResource(R.mipmap.zentetec_ic_first_recharge_tab);
                tv_gear2.setTextColor(Color.WHITE);
            } else if (position == 2) {
                resetGearTabs();
                tv_gear3.setBackgroundResource(R.mipmap.zentetec_ic_first_recharge_tab);
                tv_gear3.setTextColor(Color.WHITE);
            }
            ArrayMap<String, Object> params = new ArrayMap<>();
            params.put("activityId",giftBagListBean.getId());
            PointReporter.INSTANCE.reportEvent("recharge_first_popup_switch", params);
        }
    };

    /**
     * 其他充值按钮点击
     *
     * @param v
     */
    private void onMoreRechargeClick(View v) {
        // 1. 隐藏礼包布局
        setGiftBagVisible(false);

    }

    /**
     * Order matters: views must exist before listeners are bound and the agreement text is set,
     * and initView attaches the presenter before the query uses it.
     */
    @Override
    public void onCreate() {
        super.onCreate();
        // Paired with the unregister in dismiss.
        EventBus.getDefault().register(this);
        initView();
        bindListeners();
        initAgreementText();
        presenter.queryRechargeInfo((FragmentActivity) this.getContext(), scene, requireDiamond);
        // Filled after the query is issued; showRechargeInfo reads this map when it reports the
        // popup show.
        reportParams.put("num", requireDiamond);
        reportParams.put("source", scene);
    }

    /**
     * Turns the agreement and customer-service strings into clickable text; LinkMovementMethod is
     * what makes a TextView pass taps on to a ClickableSpan.
     */
    public final void initAgreementText() {
        String agreementText = getResources().getString(R.string.recharge_agreement1);
        SpannableString ss = new SpannableString(agreementText);

        // The span covers the first 《 through the first 》 inclusive, hence the +1 on the end
        // index; for the text a《b》c the span runs from 1 to 4, covering 《b》.
        int start1 = agreementText.indexOf("《");
        int end1 = agreementText.indexOf("》") + 1;
        ss.setSpan(new ClickableSpan() {
            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                ds.setColor(Color.parseColor("#03A9F4"));
                ds.setUnderlineText(false);
            }

            @Override
            public void onClick(View widget) {
                // 处理点击事件，跳转到用户充值协议
                WebActivity.start(getContext(), WebUrls.appendAppParams(WebUrls.RECHARGE_PROTOCOL_URL), "用户充值协议");
            }
        }, start1, end1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        agreement_text1.setText(ss);
        agreement_text1.setMovementMethod(LinkMovementMethod.getInstance());

        // The first-recharge agreement links to the same page but keeps the default link colour.
        agreementText = getResources().getString(R.string.recharge_agreement3);

        ss = new SpannableString(agreementText);
        start1 = agreementText.indexOf("《");
        end1 = agreementText.indexOf("》") + 1;
        ss.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                WebActivity.start(getContext(), WebUrls.appendAppParams(WebUrls.RECHARGE_PROTOCOL_URL), "用户充值协议");
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                ds.setUnderlineText(false);
            }
        }, start1, end1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        first_agreement_text1.setText(ss);
        first_agreement_text1.setMovementMethod(LinkMovementMethod.getInstance());

        agreementText = getResources().getString(R.string.recharge_agreement2);
        ss = new SpannableString(agreementText);

        // The customer-service link runs from the first 在线客服 to the end of the string and is
        // underlined.
        int start2 = agreementText.indexOf("在线客服");
        int end2 = agreementText.length();

        ss.setSpan(new ClickableSpan() {
            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                ds.setColor(Color.parseColor("#03A9F4"));
                ds.setUnderlineText(true);
            }

            @Override
            public void onClick(View widget) {
                WebActivity.start(getContext(), WebUrls.getDefaultUrl(), "客服");
            }
        }, start2, end2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        agreement_text2.setText(ss);
        agreement_text2.setMovementMethod(LinkMovementMethod.getInstance());

        ClickableTextHelper.INSTANCE.setClickableText(go_more_recharge_btn, "点击查看更多充值面额", "更多充值面额", Color.parseColor("#03A9F4"));
    }

    /**
     * Main data callback: sets the voucher state, chooses the layout, fills the payment grids,
     * gift bags and recharge amounts, then the balance text and banners. The response is stored
     * first because the amount listener and onMessageEvent read it later.
     */
    @Override
    public void showRechargeInfo(RechargeResponse rechargeResponse) {
        this.rechargeResponse = rechargeResponse;
        // 检查优惠券状态
        updateVoucherFromResponse(rechargeResponse);

        // Forced hiding wins; otherwise a user who has not first-recharged sees the gift bags.
        // Each branch sends the matching show report.
        if (forceHideFirstRecharge) {
            setGiftBagVisible(false);
            PointReporter.INSTANCE.reportEventWithParams("recharge_popup_show", reportParams);
        } else {
            if (!rechargeResponse.isFirstRecharged()) {
                setGiftBagVisible(true);
                PointReporter.INSTANCE.reportEventWithParams("recharge_bag_popup_show", reportParams);
            } else {
                setGiftBagVisible(false);
                PointReporter.INSTANCE.reportEventWithParams("recharge_popup_show", reportParams);
            }
        }
        progressBar.setVisibility(View.GONE);
        tv_request.setVisibility(View.GONE);
        recharge_type_rcv.setVisibility(View.VISIBLE);
        rechargeList.setVisibility(View.VISIBLE);
        // The first type with isDefault 1 sets payType and the selected position of both grids; if
        // none is default, payType keeps its previous value, 0 on the first load.
        List<RechargeResponse.RechargeTypeListBean> list = rechargeResponse.getRechargeTypeList();
        if (list != null && !list.isEmpty()) {
            for (int i = 0; i < list.size(); i++) {
                RechargeResponse.RechargeTypeListBean bean = list.get(i);
                if (bean.getIsDefault() == 1) {
                    payType = getPayTypeFromName(bean.getName());
                    this.typeAdapter.setPosition(i);
                    this.firstTypeAdapter.setPosition(i);
                    break;
                }
            }
            this.typeAdapter.setList(list);
            this.firstTypeAdapter.setList(list);
        }

        //首充礼包
        if (rechargeResponse.getGiftBagList() != null) {
            // Copies at most the first three bags: five bags in the response give three tabs,
            // while two bags leave tv_gear3 with empty text.
            List<RechargeResponse.GiftBagListBean> giftBagListBeans = new ArrayList<>(rechargeResponse.getGiftBagList().subList(0, Math.min(3, rechargeResponse.getGiftBagList().size())));//最多三个
            tv_gear1.setText(giftBagListBeans.size() > 0 ? giftBagListBeans.get(0).getRechargePrice() + "元" : "");
            tv_gear2.setText(giftBagListBeans.size() > 1 ? giftBagListBeans.get(1).getRechargePrice() + "元" : "");
            tv_gear3.setText(giftBagListBeans.size() > 2 ? giftBagListBeans.get(2).getRechargePrice() + "元" : "");
            giftBagAdapter.setList(giftBagListBeans);

            // Both are cleared so a repeated response does not keep entries from an earlier one.
            bannerBeanMap.clear();
            boughtGiftIndexes.clear();
            for (int i = 0; i < giftBagListBeans.size(); i++) {
                RechargeResponse.GiftBagListBean giftBagListBean = giftBagListBeans.get(i);
                if (giftBagListBean.isAlreadyRecharged()) {
                    boughtGiftIndexes.add(i);//已经购买过了
                }
                // Each bag becomes a banner keyed by its id, which the amount listener looks up
                // through a config's rewardId.
                BannerBean bannerBean = new BannerBean(giftBagListBean.getBannerUrl(), giftBagListBean.getJumpUrl(), giftBagListBean.getId(), "go_back_to_first_recharge_gift");
                bannerBeanMap.put(String.valueOf(giftBagListBean.getId()), bannerBean);
            }
            //有已购买的礼包时禁止手动滑动
            vp_gift_bag.setUserInputEnabled(boughtGiftIndexes.isEmpty());
            //默认选中第一个没购买的
            for (int i = 0; i < giftBagListBeans.size(); i++) {
                // performClick runs the matching gear handler, which moves the pager and writes
                // the prices; when every bag is bought no tab is clicked.
                RechargeResponse.GiftBagListBean giftBagListBean = giftBagListBeans.get(i);
                if (!giftBagListBean.isAlreadyRecharged()) {
                    View gearTab = getGearTab(i);
                    gearTab.performClick();
                    break;
                }
            }
        }

        // Sets the view cache to the number of configs, so every item view can stay cached instead
        // of being rebound when scrolled back.
        rechargeList.setItemViewCacheSize(rechargeResponse.getRechargeConfigList().size());
        rechargeAdapter.setData(rechargeResponse.getRechargeConfigList());

        // 在设置数据后滚动到默认配置
        scrollToDefaultConfig(rechargeResponse.getRechargeConfigList());

        tv_presented.setText(String.format("赠送钻石：%s钻", rechargeResponse.getRewardDiamond()));
        tv_balance.setText(String.format("钻石余额：%s钻", rechargeResponse.getDiamond()));
        // The shortage line and title change appear only for a non-empty requiredDiamond other
        // than "0"; for "120" the text reads (还需120钻) and the presented line is hidden.
        if (rechargeResponse.getRequiredDiamond() != null && !rechargeResponse.getRequiredDiamond().isEmpty() && !Objects.equals(rechargeResponse.getRequiredDiamond(), "0")) {
            tv_lack.setText(String.format("(还需%s钻)", rechargeResponse.getRequiredDiamond()));
            tv_title.setText("当前余额不足");
            tv_presented.setVisibility(GONE);
        }

        // Banners are replaced only when the response has some; otherwise the banner keeps its
        // current data.
        if (rechargeResponse.getAppBannerList() != null && !rechargeResponse.getAppBannerList().isEmpty()) {

            bannerView.setData(rechargeResponse.getAppBannerList());
        }
    }

    /**
     * Maps a bag index to its tab; indexes above 2 fall back to the first tab.
     */
    public final View getGearTab(int i) {
        if (i == 0) {
            return tv_gear1;
        } else if (i == 1) {
            return tv_gear2;
        } else if (i == 2) {
            return tv_gear3;
        } else {
            return tv_gear1;
        }
    }

    /**
     * Has a side effect: when DateTimeUtil reports the stored time as over 24 hours old, it stores
     * the current time and returns true, so a second call within the interval returns false.
     */
    public final boolean isRetainTimeExpired() {
        long retainTime = SPUtils.getInstance().getLong("sp_recharge_retain_time", 0);
        if (DateTimeUtil.isOver24Hours(retainTime)) {
            SPUtils.getInstance().put("sp_recharge_retain_time", System.currentTimeMillis());
            return true;
        }
        return false;
    }

    @Override
    public boolean onBackPressed() {
        // Same close logic as the close icon and empty area; the super call still runs afterwards.
        if (isRetainTimeExpired()) {
            String expense = String.format("充值立即继续互动，延续缘分。或试试做任务免费领%s吧", "钻石");
            showExitDialog(expense);
        } else {
            EventBus.getDefault()
                    .post(new EventMessage(139));
            dismiss();
        }
        return super.onBackPressed();
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Removes the callback registered in bindListeners.
        vp_gift_bag.unregisterOnPageChangeCallback(pageChangeListener);
    }

    @Override
    public void dismiss() {
        super.dismiss();
        // Every close path here goes through dismiss, so each one also stops EventBus delivery to
        // this popup.
        EventBus.getDefault()
                .unregister(this);
    }

    /**
     * Handles codes 1, 124 and 179 on the main thread; other codes are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventMessage eventMessage) {
        // 获取事件状态
        int state = eventMessage.getCode();
        // Code 1: the pay flag is saved under the user id, and the order id stored by
        // onPayOrderCreated is sent for voucher reporting.
        if (state == 1) {
            // 保存用户是否支付
            SPUtils.getInstance(UserInfo.getInstance()
                    .getUserId()).put("sp_is_pay", true);
            presenter.reportRechargeVoucher((FragmentActivity) getContext(), ConfigProvider.RECHARGE_ORDER_ID);

            // When the event carries no string data, mRechargeBean decides whether the gift-bag
            // success popup also opens.
            String resultJson = eventMessage.getStringData();
            if (TextUtils.isEmpty(resultJson)) {
                //充值成功
                ToastUtils.showShort("充值成功");

                if (mRechargeBean instanceof RechargeResponse.GiftBagListBean) {
                    RechargeResponse.GiftBagListBean giftBagListBean = (RechargeResponse.GiftBagListBean) mRechargeBean;
                    showGiftSuccess(giftBagListBean);
                }
                dismiss();
                return;
            }
            // Non-empty data is parsed as a WxPayRequest.PayCallbackBean to choose the toast text.
            WxPayRequest.PayCallbackBean result = GsonUtils.fromJson(resultJson, WxPayRequest.PayCallbackBean.class);
            // A callback whose action is "giveVip" shows a gift toast instead of the recharge toast.
            if (!TextUtils.isEmpty(result.getAction()) && result.getAction().equals("giveVip")) {
                ToastUtils.showShort("赠送成功");
            } else {
                ToastUtils.showShort("充值成功");
            }
            dismiss();
        } else if (state == 124) {
            // Code 124 carries the voucher choice as a map with voucherId and voucherNum; a
            // voucherId of -1, or one not found in the knapsack list, leaves selectedVoucher null.
            LogUtils.d("fk:", "RECHARGE_VOUCHER_ID");
            //优惠券选择结果回传
            // 1. 解析回传数据
            Map<String, Integer> data = (Map<String, Integer>) eventMessage.getData();

            if (!data.containsKey("voucherId") || !data.containsKey("voucherNum")) {
                // 数据不完整，忽略处理
                LogUtils.d("fk:", "RECHARGE_VOUCHER_ID illegality");
                return;
            }
            // 2. 根据传递的优惠券ID更新选中的优惠券信息
            selectedVoucher = null;

            int voucherId = data.get("voucherId");

            LogUtils.d("fk:", "RECHARGE_VOUCHER_ID:" + voucherId);
            // The count is later shown in the 您有N张优惠券 text of updateVoucherState.
            voucherNum = data.get("voucherNum");
            // 根据采用的优惠券找到对应的数据
            if (voucherId != -1 && rechargeResponse != null && rechargeResponse.getUserKnapsackList() != null && !rechargeResponse.getUserKnapsackList().isEmpty()) {
                for (int i = 0; i < rechargeResponse.getUserKnapsackList().size(); i++) {
                    if (rechargeResponse.getUserKnapsackList().get(i).getId() == voucherId) {
                        selectedVoucher = rechargeResponse.getUserKnapsackList().get(i);
                        break;
                    }
                }
            }
            //切换选中的充值档位
            int index = findVoucherConfigIndex(rechargeResponse);
            // The selection changes by writing selectedPosition directly, which runs no select
            // listener, so the voucher state and price text are refreshed explicitly below.
            if (index >= 0 && index < rechargeResponse.getRechargeConfigList().size()) {
                rechargeAdapter.selectedPosition = index;
                rechargeAdapter.notifyDataSetChanged();
                rechargeList.scrollToPosition(index);
            }
            updateVoucherState();
            updatePriceText();
        } else if (state == 179) {
            //返回首充礼包界面
            setGiftBagVisible(true);
        }
    }

    /**
     * Returns the position of the config the chosen voucher fits and sets selectedConfig to it, or
     * -1 when there is no voucher, no fit list or no matching price. With fit prices ["30","6"]
     * and configs ["6","30","98"] it picks "30", index 1.
     */
    public final int findVoucherConfigIndex(RechargeResponse rechargeResponse) {
        if (!hasVoucher) return -1;
        if (selectedVoucher == null) {
            return -1;
        }
        if(selectedVoucher.getFitType()==null||selectedVoucher.getFitType().isEmpty()) {
            return -1;
        }
        List<String> voucherFitPrices = getVoucherFitPrices(rechargeResponse);
        if (voucherFitPrices.isEmpty()) {
            return -1;
        }

        // 遍历充值配置找到匹配的金额
        String minPrice = voucherFitPrices.get(0);
        LogUtils.d("fk:", "minAmount:" + minPrice);
        List<RechargeResponse.RechargeConfigListBean> configs = rechargeResponse.getRechargeConfigList();
        for (int i = 0; i < configs.size(); i++) {
            if (Objects.equals(configs.get(i).getRechargePrice(), minPrice)) {
                selectedConfig = configs.get(i);
                return i;
            }
        }
        return -1;
    }


    /**
     * Keeps the voucher's fit prices that also occur among the config prices, in the voucher's own
     * order; working on a copy leaves the voucher's list untouched by retainAll. Fit
     * ["30","6","68"] against configs ["6","30","98"] gives ["30","6"].
     */
    @NonNull
    public final List<String> getVoucherFitPrices(RechargeResponse rechargeResponse) {
        if (selectedVoucher.getFitType() == null && selectedVoucher.getFitType().isEmpty()) {
            return new ArrayList<>();
        }

        List<String> minAmountFitType = new ArrayList<>(selectedVoucher.getFitType());
        List<String> otherAmounts = new ArrayList<>();
        for (RechargeResponse.RechargeConfigListBean config : rechargeResponse.getRechargeConfigList()) {
            otherAmounts.add(config.getRechargePrice());
        }
        // retainAll 会修改原始集合
        minAmountFitType.retainAll(otherAmounts);

        LogUtils.d("fk:", "retainAll:" + minAmountFitType);
        return minAmountFitType;
    }

    /**
     * The amount the user has picked; set by the amount listener and by findVoucherConfigIndex,
     * and read by the price and voucher methods.
     */
    public RechargeResponse.RechargeConfigListBean selectedConfig;
    /**
     * Voucher count from the last code 124 event; 0 until one arrives.
     */
    public int voucherNum;

    /**
     * Shows the discounted price only when a voucher exists and fits the current amount; otherwise
     * the config's list price.
     */
    public final void updatePriceText() {
        // 更新按钮文本
        if (hasVoucher && voucherSelected) {
            updateDiscountPrice();
        } else {
            // 原价
            recharge_btn.setText(String.format("充值%s元", selectedConfig.getRechargePrice()));
        }
    }

    /**
     * The first knapsack entry becomes the preselected voucher; a null or empty list hides the
     * voucher row and clears hasVoucher.
     */
    public final void updateVoucherFromResponse(RechargeResponse rechargeResponse) {
        if (rechargeResponse.getUserKnapsackList() != null && !rechargeResponse.getUserKnapsackList().isEmpty()) {
            selectedVoucher = rechargeResponse.getUserKnapsackList().get(0);
            voucherLayout.setVisibility(View.VISIBLE);
            hasVoucher = true;
        } else {
            selectedVoucher = null;
            voucherLayout.setVisibility(View.GONE);
            hasVoucher = false;
        }
    }

    /**
     * Gives the voucher row one of four looks and updates voucherSelected: no voucher chosen, a
     * voucher with no fit list, a voucher fitting the current price, or a voucher fitting only
     * other prices. Does nothing when there is no voucher at all.
     */
    public final void updateVoucherState() {
        if (!hasVoucher) {
            return;
        }
        if (selectedVoucher == null) {
            voucherLayout.setBackgroundResource(R.drawable.zentetec_shape_voucher_bg);
            voucherIcon.setImageResource(R.drawable.zentetec_ic_voucher);
            FileLogger.logDebug("RechargeBottomDialog", "1：您有" + voucherNum + "张优惠券");
            voucherTimeText.setText("点击选择");
            voucherNameText.setText("您有" + voucherNum + "张优惠券");
            voucherNameText.setTextColor(Color.parseColor("#FF2143"));
            voucherSelected = false;
            return;
        }
        List<String> availableAmounts = selectedVoucher.getFitType();
        String currentPrice = selectedConfig.getRechargePrice();
        if (availableAmounts == null || availableAmounts.isEmpty()) {
            voucherLayout.setBackgroundResource(R.drawable.zentetec_shape_voucher_disable_bg);
            voucherIcon.setImageResource(R.drawable.zentetec_ic_voucher_gary);
            FileLogger.logDebug("RechargeBottomDialog", "3：" + selectedVoucher.getName());
            voucherTimeText.setText("不可用");
            voucherNameText.setText(selectedVoucher.getName());
            voucherNameText.setTextColor(Color.parseColor("#66020202"));
            voucherSelected = false;
        } else if (availableAmounts.contains(currentPrice)) {
            voucherLayout.setBackgroundResource(R.drawable.zentetec_shape_voucher_bg);
            voucherIcon.setImageResource(R.drawable.zentetec_ic_voucher);
            FileLogger.logDebug("RechargeBottomDialog", "2：" + selectedVoucher.getName());
            voucherTimeText.setText(selectedVoucher.getExpireTimeStr());
            voucherNameText.setText(selectedVoucher.getName());
            voucherNameText.setTextColor(Color.parseColor("#FF2143"));
            voucherSelected = true;
        } else {
            voucherLayout.setBackgroundResource(R.drawable.zentetec_shape_voucher_disable_bg);
            voucherIcon.setImageResource(R.drawable.zentetec_ic_voucher_gary);

            FileLogger.logDebug("RechargeBottomDialog", "3：" + selectedVoucher.getName());
            // Names the first fit price: a fit list of ["30"] while 6 is selected shows 充值30元可用.
            voucherTimeText.setText(String.format("充值%s元可用", availableAmounts.get(0)));
            voucherNameText.setText(selectedVoucher.getName());
            voucherNameText.setTextColor(Color.parseColor("#66020202"));
            voucherSelected = false;
        }
    }

    /**
     * Computes the payable and deducted amounts with BigDecimal so decimal prices stay exact, then
     * writes them to the pay button and the voucher row.
     */
    public final void updateDiscountPrice() {
        BigDecimal discountPrice = BigDecimal.ZERO;//实付金额,显示在充值按钮上
        BigDecimal deductionPrice = BigDecimal.ZERO;//减免金额,显示在优惠券上

        BigDecimal currentPrice = new BigDecimal(selectedConfig.getRechargePrice());

        // Mode 10 subtracts the voucher value from the price but never below 0.01: price 30 with
        // value 5 pays 25 and deducts 5; value 50 pays 0.01 and deducts 29.99.
        if (selectedVoucher.getUseMode() == 10) {
            deductionPrice = selectedVoucher.getValue() == null ? BigDecimal.ZERO : new BigDecimal(String.valueOf(selectedVoucher.getValue()));
            if (deductionPrice.compareTo(currentPrice) >= 0) {
                deductionPrice = currentPrice.subtract(new BigDecimal("0.01"));
                discountPrice = new BigDecimal("0.01");//实付金额，至少一分钱
            } else {
                discountPrice = currentPrice.subtract(deductionPrice);
                deductionPrice = selectedVoucher.getValue() == null ? BigDecimal.ZERO : new BigDecimal(String.valueOf(selectedVoucher.getValue()));
            }
        } else if (selectedVoucher.getUseMode() == 11) {
            //按折扣百分比计算
            int discountPercent = selectedVoucher.getValue() == null ? 0 : selectedVoucher.getValue();
            //计算折扣后的价格
            discountPrice = currentPrice.multiply(new BigDecimal(discountPercent).divide(BigDecimal.valueOf(100)));
            // Mode 11 treats the value as the percentage to pay: price 30 with value 80 pays 24.0
            // and deducts 6.0. Any other mode leaves both amounts at zero.
            deductionPrice = currentPrice.subtract(discountPrice);
        }

        recharge_btn.setText(String.format("充值%s元", discountPrice.toString()));
        voucherNameText.setText(String.format("优惠减免%s元", deductionPrice.toString()));
        voucherNameText.setTextColor(Color.parseColor("#FF2143"));
    }

    /**
     * payType here is the presenter's argument, not the field. Both branches store the order id in
     * ConfigProvider before starting payment, because success handling reads it later.
     */
    @Override
    public void onPayOrderCreated(BaseResponse response, int payType) {
        if (payType == 1) {
            AliPayResponse aliPayResponse = (AliPayResponse) response;
            AppLogger.log(aliPayResponse.getOrderInfo());
            String orderInfo = aliPayResponse.getOrderInfo();
            // The Alipay order id is cut from the order string between two fixed markers; if
            // either marker is missing the id becomes an empty string.
            ConfigProvider.RECHARGE_ORDER_ID = extractBetween(orderInfo, "out_trade_no%22%3A%22", "%22%2C%22subject");
            payAlipayAsync(aliPayResponse.getOrderInfo());
        } else if (payType == 2) {
            WxPayResponse wxPayResponse = (WxPayResponse) response;
            ConfigProvider.RECHARGE_ORDER_ID = wxPayResponse.getOrderInfoBean().getOutTradeNo();
            startWxPay(wxPayResponse.getOrderInfoBean());
        }
    }

    /**
     * Returns the text between the first start marker and the first end marker, or an empty string
     * if either is absent; for "aXXbYYc" with markers "XX" and "YY" it returns "b".
     */
    public String extractBetween(String str, String startMarker, String endMarker) {
        if (str.indexOf(startMarker) < 0) return "";
        if (str.indexOf(endMarker) < 0) return "";
        int startIndex = str.indexOf(startMarker) + startMarker.length();
        int endIndex = str.indexOf(endMarker);
        return str.substring(startIndex, endIndex);
    }

    /**
     * Hands the blocking Alipay call to AsyncHelper so it does not run on the main thread.
     */
    public final void payAlipayAsync(String orderInfo) {
        AsyncHelper.execute(() -> handleAlipayResult(orderInfo));
    }

    /**
     * Returns null when no gift bag has that id, which the amount listener answers by showing the
     * general banners.
     */
    public final BannerBean findBannerBean(String rewardId) {
        return bannerBeanMap.get(rewardId);
    }

    /**
     * Copies the prepay fields from the server's order info one by one into the request that
     * WxPayManager.pay receives.
     */
    public final void startWxPay(WxPayResponse.OrderInfoBean orderInfo) {
        WxPayRequest request = new WxPayRequest();
        request.setAppId(orderInfo.getAppid());
        request.setNonceStr(orderInfo.getNonceStr());
        request.setPrepayId(orderInfo.getPrepayId());
        request.setPartnerId(orderInfo.getPartnerid());
        request.setSign(orderInfo.getPaySign());
        request.setTimeStamp(orderInfo.getTimeStamp());
        request.setPackageValue(orderInfo.getPackageX());

        WxPayManager.getInstance()
                .pay(request);
    }

    /**
     * Any name containing 微信 maps to 2 and every other name to 1.
     */
    public final int getPayTypeFromName(String name) {
        return name.contains("微信") ? 2 : 1;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
