/*
 * Runs a bottom sheet for buying VIP for oneself or gifting it to another user. On creation it
 * registers with EventBus, binds the views, then fetches the price and privilege configuration to
 * fill a three-column price grid and an auto-looping privilege banner. The chosen plan lives in
 * the selected* fields, set first from the default entry and then from taps, and is handed to a
 * CashierDialog when the button is pressed; gifting asks for confirmation first. A payment-result
 * event later closes the sheet, and dismissal unregisters the subscriber.
 */
package com.zy.gamapp.dialogs;

import app.adapter.VipPrivilegeAdapter;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import com.bcm.hiface.R;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BottomPopupView;
import com.tencent.liteav.login.UserInfo;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;
import com.zy.banner.Banner;
import com.zy.banner.indicator.CircleIndicator;
import com.zy.gamapp.helper.DialogHelper;
import com.zy.gamapp.model.responseBean.VipResponse;
import com.zy.gamapp.network.NetUtils;
import com.zy.gamapp.network.ResponseCallback;
import com.zy.gamlib.base.utils.WebUrls;
import com.zy.gamlib.web.WebActivity;

import ui.EventMessage;

import com.zy.banner.listener.OnPageChangeListener;

import com.zy.banner.transformer.AlphaPageTransformer;

import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

import wxpay.WxPayRequest;

import vip.VipPriceAdapter;

public class BuyVipDialog extends BottomPopupView {

    /**
     * Read once in initView for the button label and again at purchase time, so it must be set
     * before the popup is created.
     */
    public boolean giveVip;
    /**
     * Recipient of the plan; when it is empty at payment time it is replaced by the current user's
     * ID and keeps that value.
     */
    public String targetUserId;

    public BuyVipDialog(Context context) {
        super(context);
    }


    public Banner bannerView;
    public CircleIndicator bannerIndicator;
    public ImageView closeIcon;
    public RecyclerView priceList;
    public TextView buyButton;
    public TextView protocolText;
    public TextView privilegeNameText;
    public TextView privilegeDescriptionText;
    public VipPriceAdapter priceAdapter;

    /**
     * Describes the chosen plan; each field stays 0 or null until the config arrives with a
     * default entry or a price is tapped.
     */
    public int selectedId;
    public String selectedPrice;
    public String selectedDiamond;
    public String selectedVipExpire;
    public String selectedTitle;

    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_buy_vip;
    }

    @Override
    public void onCreate() {
        // Registration here pairs with the unregister in onDismiss, so payment events reach the
        // dialog only while it is showing. Views are bound before the request so that the callback
        // finds the adapter and banner ready.
        super.onCreate();
        // 注册EventBus订阅者
        EventBus.getDefault().register(this);
        
        // 初始化视图
        initView();
        
        // 加载会员配置
        loadVipConfig();
    }
    
    @Override
    public void onDismiss() {
        // Without this unregister the default bus would keep a reference to the dismissed dialog
        // and keep delivering events to it.
        super.onDismiss();
        // 取消注册EventBus订阅者
        EventBus.getDefault().unregister(this);
    }


    /**
     * 初始化界面元素与交互.
     */
    public void initView() {
        this.bannerView = findViewById(R.id.guide_banner);
        this.bannerIndicator = findViewById(R.id.guide_indicator);
        this.closeIcon = findViewById(R.id.close_iv);
        this.priceList = findViewById(R.id.price_rcv);
        this.buyButton = findViewById(R.id.buy_vip_btn);
        this.protocolText = findViewById(R.id.protocol_tv);
        this.privilegeNameText = findViewById(R.id.name_tv);
        this.privilegeDescriptionText = findViewById(R.id.description_tv);
        
        // 根据是否赠送VIP设置按钮文字
        buyButton.setText(giveVip ? "立即赠送" : "立即开通");

         // The span covers indexes 8 to 16: the first eight characters are the plain lead-in and
         // the next eight, through the closing bracket, are the agreement title, so 16 is also the
         // string's length.
         SpannableStringBuilder protocolBuilder = new SpannableStringBuilder("开通会员代表接受《增值服务协议》");
         protocolBuilder.setSpan(new ClickableSpan() {
            @Override
            public void updateDrawState(TextPaint ds) {
                // Overriding the draw state sets the link color and removes the default underline.
                ds.setColor(Color.parseColor("#0079AB"));
                ds.setUnderlineText(false);
            }

            @Override
            public void onClick(View widget) {
                 WebActivity.start(getContext(), WebUrls.appendAppParams(WebUrls.MEMBER_PROTOCOL_URL), "增值服务协议");
            }
        }, 8, 16,  Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        protocolText.setText(protocolBuilder);
        // LinkMovementMethod is needed for the ClickableSpan to receive taps.
        protocolText.setMovementMethod(LinkMovementMethod.getInstance());


         this.priceAdapter = new VipPriceAdapter();
        GridLayoutManager priceGridLayoutManager = new GridLayoutManager(getContext(), 3, RecyclerView.VERTICAL, false);
        this.priceList.setLayoutManager(priceGridLayoutManager);
        this.priceList.setAdapter(priceAdapter);

        // Selection arrives through the adapter's item child click listener rather than plain item
        // clicks.
        priceAdapter.setOnItemChildClickListener((adapter, view, position) -> onPriceSelected(adapter, view, position));
        // Buying goes straight to the cashier; gifting goes through a confirmation popup, which
        // either opens the cashier or closes this sheet.
        buyButton.setOnClickListener(v -> {
            if (giveVip) {
                showGiftConfirm();
            } else {
                openCashier(selectedPrice, selectedId);
            }
        });
        closeIcon.setOnClickListener(this::onCloseClick);
    }

    private void onPriceSelected(BaseQuickAdapter adapter, View view, int position) {
        // Highlights the tapped position and copies that plan's id, price, diamond reward, expiry
        // and title into the fields openCashier reads.
        priceAdapter.setPosition(position);
        selectedId = ((VipPriceAdapter) adapter).getData().get(position).getId();
        selectedPrice = ((VipPriceAdapter) adapter).getData().get(position).getSellingPrice();
        selectedDiamond = ((VipPriceAdapter) adapter).getData().get(position).getRewardDiamond();
        selectedVipExpire = ((VipPriceAdapter) adapter).getData().get(position).getVipExpire();
        selectedTitle = ((VipPriceAdapter) adapter).getData().get(position).getTitle();
    }

    /**
     * 应用会员配置信息到界面.
     */
    public void applyVipResponse(VipResponse vipResponse) {
        if (vipResponse == null) {
            return;
        }
        if (vipResponse.getVipPriceConfigList() != null) {
            priceAdapter.setList(vipResponse.getVipPriceConfigList());
            // Every entry with isDefault equal to 1 overwrites the selection, so with several
            // defaults the last one wins; with none, the fields keep their earlier values.
            for (int i = 0; i < vipResponse.getVipPriceConfigList().size(); i++) {
                if (vipResponse.getVipPriceConfigList().get(i).getIsDefault() == 1) {
                    selectedPrice = vipResponse.getVipPriceConfigList().get(i).getSellingPrice();
                    selectedId = vipResponse.getVipPriceConfigList().get(i).getId();
                    selectedDiamond = vipResponse.getVipPriceConfigList().get(i).getRewardDiamond();
                    selectedVipExpire = vipResponse.getVipPriceConfigList().get(i).getVipExpire();
                    selectedTitle = vipResponse.getVipPriceConfigList().get(i).getTitle();
                }
            }
        }
        // The banner is built only when privileges are present; otherwise the name and description
        // views keep their layout text.
        if (vipResponse.getVipEquityContentList() != null) {
            setupPrivilegeBanner(vipResponse.getVipEquityContentList());
        }
    }

    /**
     * 构建会员权益Banner.
     */
    public void setupPrivilegeBanner(final List<VipResponse.VipPrivilege> privileges) {
        VipPrivilegeAdapter privilegeAdapter = new VipPrivilegeAdapter(getContext(), privileges);
        bannerView.setAdapter(privilegeAdapter, true);
        bannerView.isAutoLoop(true);
        bannerView.setIndicator(bannerIndicator, false);
        bannerView.setPageTransformer(new AlphaPageTransformer());
        // Each page change copies the matching privilege's name and description into the texts
        // below the banner; positions past the end of the list are ignored.
        bannerView.addOnPageChangeListener(new OnPageChangeListener() {
            @Override
            public void onPageScrollStateChanged(int state) {
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                if (privileges == null || privileges.isEmpty() || privileges.size() <= position) {
                    return;
                }
                privilegeNameText.setText(privileges.get(position).getName());
                privilegeDescriptionText.setText(privileges.get(position).getDescription());
            }
        });
        // Shows the first privilege right away so the texts match page 0 before any page change;
        // an empty list leaves the texts unchanged.
        if (privileges == null || privileges.isEmpty() || privileges.size() <= 0) {
            return;
        }
        privilegeNameText.setText(privileges.get(0).getName());
        privilegeDescriptionText.setText(privileges.get(0).getDescription());
    }

    private void onCloseClick(View view) {
        dismiss();
    }

    /**
     * 显示赠送确认提示.
     */
    public void showGiftConfirm() {
        // Confirming opens the cashier with the current selection; cancelling dismisses this whole
        // sheet, not only the prompt.
        DeleteDialog d = new DeleteDialog(getContext());
        d.setContent("当前操作为赠送对方VIP,而非为自己开通VIP,确认赠送吗?");
        d.setCallBack(() -> onGiftConfirmed());
        d.setOnCancelCallBack(() -> onGiftCancelled());
        new XPopup.Builder(getContext())
                .navigationBarColor(Color.BLACK)
                .asCustom(d)
                .show();
    }

    private void onGiftConfirmed() {
        openCashier(selectedPrice, selectedId);
    }

    private void onGiftCancelled() {
        dismiss();
    }

    /**
     * 支付.
     */
    public final void openCashier(String price, int vipId) {
        // When the double-click check reports a fast repeat, nothing opens.
        if (!com.tencent.qcloud.tim.uikit.utils.DoubleClickUtils.isFastDoubleClick()) {
            if (TextUtils.isEmpty(targetUserId)){
                targetUserId = UserInfo.getInstance().getUserId();
            }
            // Price and id come from the arguments while diamond, title and expiry come from the
            // selected fields; both call sites pass selectedPrice and selectedId, so all values
            // describe the same plan.
            CashierDialog cashierDialog = new CashierDialog(getContext());
            cashierDialog.setMoney(price);
            cashierDialog.setBuyVip(true);
            cashierDialog.setGiveVip(giveVip);
            cashierDialog.setTargetUserId(targetUserId);
            cashierDialog.setDiamond(selectedDiamond);
            cashierDialog.setName(selectedTitle);
            cashierDialog.setVipExpire(selectedVipExpire);
            cashierDialog.setRechargeConfigId(vipId);
            new XPopup.Builder(getContext()).navigationBarColor(Color.BLACK).asCustom(cashierDialog).show();
        }
    }

    /**
     * 设置是否为赠送VIP.
     */
    public void setGiveVip(boolean giveVip) {
        // Changes the button label only if called before the popup is created, since initView
        // reads it once.
        this.giveVip = giveVip;
    }

    /**
     * 设置目标用户ID.
     */
    public void setTargetUserId(String userId) {
        this.targetUserId = userId;
    }
    
    /**
     * 加载会员配置
     */
    public final void loadVipConfig() {
        // The dialog's context is cast to LifecycleOwner, so the sheet must be shown from a
        // context that implements it, or the cast throws.
        NetUtils.requestDefaultClass((LifecycleOwner) getContext(), 98, VipResponse.class, new ResponseCallback<VipResponse>() {
            @Override
            public void onSuccess(VipResponse vipResponse) {
                // Only the inner response bean is applied, and a null bean is ignored there; a
                // failure only shows the server message as a toast and leaves the grid empty.
                applyVipResponse(vipResponse.getResponseBean());
            }

            @Override
            public void onFailure(int code, String content) {
                ToastUtil.toastShortMessage(content);
            }
        });
    }
    
    /**
     * EventBus消息接收方法
     * @param messageEvent 支付回调消息
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventMessage messageEvent) {
        // Only code 1 is treated as a payment result; the content is JSON whose action field
        // separates "buyVip" from "giveVip".
        if (messageEvent.getCode() == 1) {
            // An empty payload is ignored and leaves the sheet open.
            String message = messageEvent.getStringData();
            if (StringUtils.isEmpty(message)) {
                return;
            }
            // For example an action of "buyVip" shows the success dialog and stores sp_is_vip as
            // true in the preferences file named after the current user's ID, while "giveVip" only
            // shows a toast. Any parsed code-1 event then closes the sheet, even if its action
            // matches neither branch.
            WxPayRequest.PayCallbackBean payCallbackBean = GsonUtils.fromJson(message, WxPayRequest.PayCallbackBean.class);
            
            // 处理不同类型的支付回调
            if (payCallbackBean.getAction().equals("buyVip")) {
                // 显示VIP购买成功对话框
                DialogHelper.getInstance().showBuyVipSuccessDialog(getContext(), payCallbackBean);
                // 更新本地VIP状态
                SPUtils.getInstance(UserInfo.getInstance().getUserId()).put("sp_is_vip", true);
            }
            
            if (payCallbackBean.getAction().equals("giveVip")) {
                // 显示赠送成功提示
                ToastUtil.toastShortMessage("赠送成功");
            }
            
            // 关闭当前对话框
            dismiss();
        }
    }

}
