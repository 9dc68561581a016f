/*
 * Shows the VIP purchase page: it loads the user's VIP state, price plans and privileges through
 * VipPresenter and renders them via two grid adapters. The selected plan lives in five mutable
 * fields (id, price, diamonds, expiry, title), which are filled from the response's default plan
 * and overwritten by taps on a price. The buy button goes through the value-added service
 * agreement, whose acceptance is stored per user, before the cashier dialog opens. A type-1
 * EventBus message reporting payment triggers a reload, and the back key or arrow offers a
 * retention dialog to users who are not VIP.
 */
package com.zy.gamapp.ui.mine.vip;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.CompoundButton;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.bcm.hiface.R;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gyf.immersionbar.ImmersionBar;
import com.lxj.xpopup.XPopup;
import com.tencent.liteav.login.UserInfo;
import com.tencent.qcloud.tim.uikit.utils.DoubleClickUtils;
import com.zy.gamapp.databinding.BuyVipDataBinding;
import com.zy.gamapp.dialogs.BuyVipExitDialog;
import com.zy.gamapp.dialogs.BuyVipSuccessDialog;
import com.zy.gamapp.dialogs.CashierDialog;
import com.zy.gamapp.dialogs.RechargeProtocolDialog;
import com.zy.gamapp.dialogs.VipPrivilegeDialog;
import com.zy.gamapp.model.responseBean.VipResponse;
import com.zy.gamapp.utils.PointReporter;
import com.zy.gamapp.utils.ThreadUtils;
import com.zy.gamapp.utils.ImageLoader2;
import com.zy.gamlib.base.BaseActivity;
import com.zy.gamlib.base.popmanager.PopCallback;
import com.zy.gamlib.base.utils.WebUrls;
import com.zy.gamlib.web.WebActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import wxpay.WxPayRequest;

import me.jessyan.autosize.AutoSizeCompat;
import me.jessyan.autosize.internal.CustomAdapt;

import org.greenrobot.eventbus.ThreadMode;

import ui.EventMessage;

import vip.VipPriceAdapter;
import vip.VipPresenter;
import vip.VipPrivilegeAdapter;
import vip.VipView;

/**
 * 购买会员界面
 */
public class BuyVipActivity extends BaseActivity<BuyVipDataBinding, VipPresenter>
        implements VipView, CustomAdapt {

    public VipPrivilegeAdapter privilegeAdapter;
    public VipPriceAdapter priceAdapter;
    /**
     * Mirrors the last response's isVipChecked; while false, back navigation shows the exit dialog
     * instead of finishing.
     */
    public boolean vipChecked;

    public static Intent getStartIntent(Context context) {
        Intent intent = new Intent(context, BuyVipActivity.class);
        return intent;
    }

    @Override
    public void onVipInfoLoaded(VipResponse vipResponse) {
        // Cached here so onBackClick and onKeyUp can decide without another request.
        vipChecked = vipResponse.isVipChecked();

        ImageLoader2.loadImage(this, binding.headIv, vipResponse.getUserBase().getHeadImgUrl());
        binding.nicknameTv.setText(vipResponse.getUserBase().getNickName());

        // Shows an expiry date only when the user is VIP and the server sent a non-empty expiry;
        // otherwise the not-opened text is shown.
        if (vipResponse.isVipChecked() && !TextUtils.isEmpty(vipResponse.getVipExpireTime())) {
            binding.vipStateTv.setText("会员到期时间：" + vipResponse.getVipExpireTime());
            binding.vipStateTv.setTextColor(Color.parseColor("#F7DAC2"));
            binding.buyVipBtn.setText("立即续费");
        } else {
            binding.vipStateTv.setText("VIP会员未开通");
            binding.buyVipBtn.setText("立即开通");
            binding.vipStateTv.setTextColor(Color.parseColor("#99FFFFFF"));
        }

        if (vipResponse.getVipPriceConfigList() != null) {
            priceAdapter.setList(vipResponse.getVipPriceConfigList());
        }

        if (vipResponse.getVipEquityContentList() != null) {
            privilegeAdapter.setList(vipResponse.getVipEquityContentList());
            // Shows the number of privileges, for example "会员特权4项" when the list has four entries.
            binding.privilegeNumTv.setText(String.format("会员特权%s项", vipResponse.getVipEquityContentList().size()));
        }

        // Each selection field is filled only while it is still empty, or 0 for the id. The first
        // plan with isDefault == 1 wins, and a reload after payment keeps a plan the user already
        // tapped.
        if (vipResponse.getVipPriceConfigList() != null) {
            for (int i = 0; i < vipResponse.getVipPriceConfigList().size(); i++) {
                if (vipResponse.getVipPriceConfigList().get(i).getIsDefault() == 1) {
                    if (TextUtils.isEmpty(sellingPrice))
                        sellingPrice = vipResponse.getVipPriceConfigList().get(i).getSellingPrice();
                    if (selectedVipId == 0) {
                        selectedVipId = vipResponse.getVipPriceConfigList().get(i).getId();
                    }
                    if (TextUtils.isEmpty(rewardDiamond)) {
                        rewardDiamond = vipResponse.getVipPriceConfigList().get(i).getRewardDiamond();
                    }
                    if (TextUtils.isEmpty(vipExpire)) {
                        vipExpire = vipResponse.getVipPriceConfigList().get(i).getVipExpire();
                    }
                    if (TextUtils.isEmpty(vipTitle)) {
                        vipTitle = vipResponse.getVipPriceConfigList().get(i).getTitle();
                    }
                }
            }
        }
    }

    /**
     * Current plan selection, set either by the default scan in onVipInfoLoaded or by selectPrice.
     * A selectedVipId of 0 means nothing has been chosen yet.
     */
    public String sellingPrice;
    public int selectedVipId;
    public String rewardDiamond;
    public String vipExpire;
    public String vipTitle;

    /**
     * Held so showPrivacyDialog can skip opening a second agreement dialog while one is already
     * showing.
     */
    public RechargeProtocolDialog privacyDialog;

    @Override
    public void initPresenter() {
        if (presenter == null) {
            presenter = new VipPresenter();
        }
        presenter.onAttach(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_buy_vip;
    }

    @Override
    public Resources getResources() {
        // Density is converted only on the main thread, first globally and then to the width from
        // getScreenWidthDp. Calls from other threads get the resources unchanged.
        if (ThreadUtils.isMainThread()) {
            AutoSizeCompat.autoConvertDensityOfGlobal(super.getResources());
            AutoSizeCompat.autoConvertDensity(super.getResources(), getScreenWidthDp(), true);
        }
        return super.getResources();
    }

    public void initView() {

        String protocol = "开通会员代表接受《增值服务协议》";
        SpannableStringBuilder spannableString = new SpannableStringBuilder(protocol);
        //设置文字点击事件
        spannableString.setSpan(new ClickableSpan() {
            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                ds.setColor(Color.parseColor("#0079AB"));
                ds.setUnderlineText(false);
            }

            @Override
            public void onClick(@NonNull View widget) {
                WebActivity.start(BuyVipActivity.this, WebUrls.appendAppParams(WebUrls.MEMBER_PROTOCOL_URL), "增值服务协议");

            }
        }, 8, 16, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        binding.protocolTv.setText(spannableString);
        // Without LinkMovementMethod the ClickableSpan would not receive taps.
        binding.protocolTv.setMovementMethod(LinkMovementMethod.getInstance());


        privilegeAdapter = new VipPrivilegeAdapter();
        GridLayoutManager manager1 = new GridLayoutManager(this, 4);
        binding.privilegeRcv.setLayoutManager(manager1);
        binding.privilegeRcv.setAdapter(privilegeAdapter);
        // Four privilege icons per row; tapping one opens the privilege detail dialog at that
        // index.
        privilegeAdapter.setOnItemClickListener((adapter, view, position) -> onPrivilegeItemClick(adapter, view, position));

        priceAdapter = new VipPriceAdapter();
        GridLayoutManager manager = new GridLayoutManager(this, 3, GridLayoutManager.VERTICAL, false);
        binding.priceRcv.setLayoutManager(manager);
        binding.priceRcv.setAdapter(priceAdapter);
        // Price cards are handled as child clicks, three per row, and each tap updates the
        // highlighted position and the selection fields.
        priceAdapter.setOnItemChildClickListener((adapter, view, position) -> selectPrice(adapter, view, position));

        binding.backIv.setOnClickListener(v -> onBackClick(v));
        binding.buyVipBtn.setOnClickListener(v -> onBuyClick(v));
    }

    /**
     * Copies every field of the tapped plan, so the cashier dialog always receives a consistent
     * price, id, diamond count, expiry and title.
     */
    private void selectPrice(BaseQuickAdapter adapter, View view, int position) {
        priceAdapter.setPosition(position);
        selectedVipId = priceAdapter.getData().get(position).getId();
        sellingPrice = priceAdapter.getData().get(position).getSellingPrice();
        rewardDiamond = priceAdapter.getData().get(position).getRewardDiamond();
        vipExpire = priceAdapter.getData().get(position).getVipExpire();
        vipTitle = priceAdapter.getData().get(position).getTitle();
    }

    private void onPrivilegeItemClick(BaseQuickAdapter adapter, View view, int position) {
        showPrivilegeDialog(position);
    }

    private void onBackClick(View v) {
        if (!vipChecked)
            showExitDialog();
        else
            finish();
    }

    /**
     * With the agreement box unchecked, the agreement dialog is shown and its confirm then opens
     * the cashier. With the box checked, the cashier opens directly.
     */
    private void onBuyClick(View v) {
        if (!binding.neverRemindCb.isChecked()) {
            showPrivacyDialog();
        } else {
            showCashierDialog(sellingPrice, selectedVipId);
        }
    }

    /**
     * The hint text depends on the user's gender flag. Confirm does nothing and keeps the page
     * open, while cancel closes the activity.
     */
    public final void showExitDialog() {
        String hint;
        if (UserInfo.getInstance().isMan()) {
            hint = "开通会员送钻石，考虑一下？";
        } else {
            hint = "开通享受多项特权，考虑一下？";
        }
        BuyVipExitDialog dialog = new BuyVipExitDialog(this);
        dialog.setTitleText("提示")
                .setContentText(hint)
                .setExitCallback(new BuyVipExitDialog.ExitCallback() {
                    @Override
                    public void onConfirm() {

                    }

                    @Override
                    public void cancel() {
                        BuyVipActivity.this.finish();
                    }
                });
        new XPopup.Builder(this)
                .navigationBarColor(R.color.black)
                .asCustom(dialog)
                .show();
    }

    @Override
    public float getSizeInDp() {
        return getScreenWidthDp();
    }

    @Override
    public boolean isBaseOnWidth() {
        return true;
    }

    /**
     * Uses the screen width in dp when it is over 600, otherwise a 375 dp design width. For
     * example, 1080 px at density 3 gives 360 dp, so 375 is used; 1600 px at density 2 gives 800
     * dp, so 800 is used.
     */
    public int getScreenWidthDp() {
        // Reads from super.getResources() so this does not go back through the overridden
        // getResources and its density conversion.
        int[] size = {
                super.getResources().getDisplayMetrics().widthPixels,
                super.getResources().getDisplayMetrics().heightPixels
        };
        if (SizeUtils.px2dp(size[0]) > 600) {
            return SizeUtils.px2dp(size[0]);
        } else {
            return 375;
        }
    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Rebuilding the activity makes getResources and getScreenWidthDp recompute density for
        // the new width.
        recreate();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registers for payment-result messages, and onDestroy unregisters.
        EventBus.getDefault().register(this);

        ImmersionBar.with(this)
                .keyboardEnable(true)
                .statusBarDarkFont(false)
                .fitsSystemWindows(false)
                .transparentStatusBar()
                .init();
        // The status bar is transparent and content is not fitted to system windows, so
        // statusBarView fills that space.
        ImmersionBar.setStatusBarView(this, binding.statusBarView);

        Resources res = getResources();
        // A user font scale other than 1 is forced back to 1, so text is not enlarged beyond the
        // fixed layout.
        if (res != null && res.getConfiguration().fontScale != 1f) {//非默认值
            Configuration newConfig = res.getConfiguration();
            newConfig.fontScale = 1f;  //设置默认
            res.updateConfiguration(newConfig, res.getDisplayMetrics());
        }
        // initView has to run before loadVipPrices, because onVipInfoLoaded writes into the
        // adapters that initView creates.
        initView();

        presenter.loadVipPrices(this);

        float density = getResources().getDisplayMetrics().density;
        float densityDpi = getResources().getDisplayMetrics().densityDpi;
        float scaledDensity = getResources().getDisplayMetrics().scaledDensity;
        Log.v("AutoSize", String.format("BuyVipActivity density=%f,densityDpi=%f,scaledDensity=%f", density, densityDpi, scaledDensity));

        PointReporter.INSTANCE.reportSimpleEventWithParams("vippage");

        // The agreement flag is stored under the current user's id, so each account has to accept
        // separately.
        boolean isAgree = SPUtils.getInstance(UserInfo.getInstance().getUserId()).getBoolean("sp_vip_agree");
        // The saved state is restored before the listener is attached, so restoring it does not
        // write back.
        binding.neverRemindCb.setChecked(isAgree);
        binding.neverRemindCb.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Any change to the box, including the one made by the agreement dialog's confirm
                // or cancel, is persisted right away.
                SPUtils.getInstance(UserInfo.getInstance().getUserId()).put("sp_vip_agree", isChecked);
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {

        // Returning true consumes the back key so the activity stays open behind the exit dialog;
        // VIP users fall through to the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK && !vipChecked) {
            showExitDialog();
            return true;
        }

        return super.onKeyUp(keyCode, event);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventMessage event) {
        // Only code 1 is handled here, and an empty payload is ignored before any parsing.
        if (event.getCode() == 1) {
            String payResult = event.getStringData();
            if (TextUtils.isEmpty(payResult))
                return;
            WxPayRequest.PayCallbackBean payCallbackBean = GsonUtils.fromJson(payResult, WxPayRequest.PayCallbackBean.class);
            // Only a callback whose action is "buyVip" shows the success dialog. The refresh and the local
            // VIP flag below still run for any type-1 message that has a non-empty payload.
            if (payCallbackBean.getAction().equals("buyVip")) {
                showBuySuccessDialog(payCallbackBean);
            }
            // Reloading refreshes the header and plans, and the fill-if-empty rule in
            // onVipInfoLoaded keeps the current selection.
            presenter.loadVipPrices(this);
            // Marks the user as VIP locally under their own preference file.
            SPUtils.getInstance(UserInfo.getInstance().getUserId()).put("sp_is_vip", true);
        }
    }

    /**
     * Shows the days, diamonds and plan name that came back in the payment callback.
     */
    public void showBuySuccessDialog(WxPayRequest.PayCallbackBean bean) {
        BuyVipSuccessDialog dialog = new BuyVipSuccessDialog(this);
        dialog.setDays(bean.getDays());
        dialog.setDiamond(bean.getDiamond());
        dialog.setName(bean.getName());

        XPopup.Builder builder = new XPopup.Builder(this);
        builder.navigationBarColor(Color.BLACK).asCustom(dialog)
                .show();
    }

    public final void showCashierDialog(String money, int id) {
        // A fast repeated tap returns without opening a second cashier.
        if (DoubleClickUtils.isFastDoubleClick()) return;
        CashierDialog dialog = new CashierDialog(this);
        dialog.setMoney(money);
        // Sets the buy-VIP flag together with the plan id and the reward, title and expiry from
        // the selection fields.
        dialog.setBuyVip(true);
        dialog.setRechargeConfigId(id);
        dialog.setDiamond(rewardDiamond);
        dialog.setName(vipTitle);
        dialog.setVipExpire(vipExpire);
        XPopup.Builder builder = new XPopup.Builder(this);
        builder.navigationBarColor(Color.BLACK).asCustom(dialog)
                .show();
    }

    /**
     * 弹出增值服务协议
     */
    public final void showPrivacyDialog() {
        // A second tap while the agreement dialog is open returns without creating another one.
        if (privacyDialog != null && privacyDialog.isShow()) {
            return;
        }
        privacyDialog = new RechargeProtocolDialog(this, "《增值服务协议》", true);
        privacyDialog.setPrivacyTitle("《增值服务协议》");
        privacyDialog.setPrivacyUrl(WebUrls.appendAppParams(WebUrls.MEMBER_PROTOCOL_URL));
        privacyDialog.setDialogClickCallBack(new PopCallback<Object>() {
            @Override
            public void define(Object obj) {
                // Checking the box saves the agreement through its listener before the cashier
                // opens with the current selection.
                binding.neverRemindCb.setChecked(true);
                showCashierDialog(sellingPrice, selectedVipId);
            }

            @Override
            public void cancel() {
                PopCallback.super.cancel();
                // Declining unchecks the box, so the next buy tap shows the agreement again.
                binding.neverRemindCb.setChecked(false);
            }

            @Override
            public void dialogDismiss() {
                PopCallback.super.dialogDismiss();
            }
        });

        XPopup.Builder builder = new XPopup.Builder(this);
        builder.navigationBarColor(Color.BLACK).asCustom(privacyDialog)
                .show();
    }

    /**
     * Passes the whole privilege list and the tapped index so the dialog opens on that privilege;
     * fast repeated taps are ignored.
     */
    public void showPrivilegeDialog(int position) {
        if (DoubleClickUtils.isFastDoubleClick()) return;
        VipPrivilegeDialog dialog = new VipPrivilegeDialog(this);
        dialog.setData(privilegeAdapter.getData());
        dialog.setPosition(position);

        XPopup.Builder builder = new XPopup.Builder(this);
        builder.navigationBarColor(Color.BLACK).asCustom(dialog)
                .show();

    }
}
