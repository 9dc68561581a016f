/*
 * Shows a bottom sheet where the signed-in user picks a guard tier for one target user and then
 * either pays for it or invites the other side to pay. On creation it finds the views, labels the
 * main button from isLover and the user's gender, wires the clicks, and asks the server for the
 * pair's lover info. bindLoverInfo then fills the tier grid, avatars and love details from the
 * reply. Tapping a tier updates dayType, diamondCost and guardDays, which submitApply sends. Men
 * confirm the cost in a popup before submitting. Results go to ApplyCallback, and the sheet closes
 * only on a successful request.
 */
package com.zy.gamapp.ui.home.guard;

import android.content.Context;
import android.graphics.Color;
import android.util.ArrayMap;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bcm.hiface.R;
import com.blankj.utilcode.util.JsonUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BottomPopupView;
import com.tencent.liteav.login.UserInfo;
import com.tencent.qcloud.tim.uikit.utils.ColorTextUtils;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;
import com.zy.gamapp.dialogs.BaseXpopup;
import com.zy.gamapp.dialogs.PrivilegeGuideDialog;
import com.zy.gamapp.helper.DialogHelper;
import com.zy.gamapp.model.responseBean.LoverResponse;
import com.zy.gamapp.network.NetUtils;
import com.zy.gamapp.network.ResponseCallback;
import com.zy.gamapp.network.model.responseBean.BaseResponse;
import com.zy.gamapp.utils.GlideKtxUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import app.pay.RechargeConfig;

import lover.ApplyMoneyAdapter;

/**
 * 申请守护弹窗
 */
public class GuardApplyDialog extends BottomPopupView {
    public RecyclerView moneyRcv;
    /**
     * Avatar and frame pair inside headCl, shown while the guard is active.
     */
    public ImageView leftHead, leftHeadFrame;
    public ImageView rightHead, rightHeadFrame;
    public ConstraintLayout headCl;

    /**
     * Second avatar pair inside expiredCl, shown instead of headCl's pair when bindLoverInfo sees
     * the guard has expired.
     */
    public ImageView expiredLeftHead, expiredLeftHeadFrame;
    public ImageView expiredRightHead, expiredRightHeadFrame;
    //守护过期
    public ConstraintLayout expiredCl;

    public TextView loveDetailsTv;
    public TextView loveNotesTv;
    public TextView onlineNotifyTv;
    public TextView exclusiveGuardTv;
    /**
     * 开通守护
     */
    public TextView guardBtn;
    public LinearLayout privilegeLl;

    public ApplyMoneyAdapter moneyAdapter;

    //要开通守护的用户id
    public String targetUserId;
    //默认选中第一档守护
    public int dayType = 1;
    //默认自己没有守护
    public boolean isLover;
    //守护的天数
    public int guardDays;
    //要花费钻石数
    public int diamondCost;

    /**
     * Receives the outcome of submitApply; if it is null, a successful request still dismisses the
     * sheet.
     */
    public ApplyCallback callback;

    public GuardApplyDialog(Context context) {
        super(context);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // bindViews must run first, because initView and setListeners use the views it finds.
        // isLover, targetUserId and dayType are read during this sequence, so their setters must
        // be called before the dialog is shown.
        bindViews();
        initView();
        setListeners();
        requestLoverInfo();
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_guard_apply;
    }

    @Override
    public int getMaxWidth() {
        // Returning the screen width lets the bottom sheet span the full width.
        return ScreenUtils.getScreenWidth();
    }

    public final void bindViews() {
        rightHead = findViewById(R.id.right_head);
        rightHeadFrame = findViewById(R.id.right_head_frame);
        leftHead = findViewById(R.id.left_head);
        leftHeadFrame = findViewById(R.id.left_head_frame);

        exclusiveGuardTv = findViewById(R.id.exclusive_guard_tv);
        onlineNotifyTv = findViewById(R.id.online_notify_tv);
        loveNotesTv = findViewById(R.id.love_notes_tv);
        privilegeLl = findViewById(R.id.privilege_ll);

        headCl = findViewById(R.id.head_cl);
        guardBtn = findViewById(R.id.guard_btn);
        loveDetailsTv = findViewById(R.id.love_details_tv);

        expiredRightHead = findViewById(R.id.expired_right_head);
        expiredRightHeadFrame = findViewById(R.id.expired_right_head_frame);
        expiredLeftHead = findViewById(R.id.expired_left_head);
        expiredLeftHeadFrame = findViewById(R.id.expired_left_head_frame);
        expiredCl = findViewById(R.id.expired_cl);
        moneyRcv = findViewById(R.id.money_rcv);
    }

    /**
     * The three privilege labels open the privilege guide at positions 0, 1 and 2 respectively.
     */
    private void onExclusiveGuardClick(View view) {
        showPrivilegeGuide(0);
    }

    private void onOnlineNotifyClick(View view) {
        showPrivilegeGuide(1);
    }

    private void onLoveNotesClick(View view) {
        showPrivilegeGuide(2);
    }

    private void onGuardBtnClick(View view) {
        // Men see the cost built from the currently selected tier and submit only on confirm.
        // Everyone else submits at once, which sends an invitation instead of a payment.
        if (UserInfo.getInstance().isMan()) {
            showConfirmDialog("是否花费" + diamondCost + "钻石，成为守护" + guardDays + "天");
        } else {
            submitApply();
        }
    }

    private void onMoneyItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Copies the tapped tier's type, price and length into the fields that the confirm text
        // and submitApply read, then highlights it in the grid.
        dayType = moneyAdapter.getData().get(position).getType();
        diamondCost = moneyAdapter.getData().get(position).getDiamond();
        guardDays = moneyAdapter.getData().get(position).getDays();
        moneyAdapter.setPosition(position);
    }

    public void initView() {
        moneyAdapter = new ApplyMoneyAdapter();
        // 创建GridLayoutManager，设置每行显示的列数为3，方向为垂直，不反转布局
        GridLayoutManager layManger = new GridLayoutManager(getContext(), 3, LinearLayoutManager.VERTICAL, false);
        moneyRcv.setLayoutManager(layManger);
        moneyRcv.setAdapter(moneyAdapter);
        // Picks one of four labels: renew or invite-to-renew when already a lover, guard-her or
        // invite-him otherwise, split by gender.
        if (isLover) {
            if (UserInfo.getInstance().isMan()) {
                guardBtn.setText("立即续费");
            } else {
                guardBtn.setText("邀请续费");
            }
        } else {
            if (UserInfo.getInstance().isMan()) {
                guardBtn.setText("守护她");
            } else {
                guardBtn.setText("邀请他守护");
            }
        }
        moneyAdapter.setOnItemClickListener(this::onMoneyItemClick);
    }

    public void setListeners() {
        exclusiveGuardTv.setOnClickListener(this::onExclusiveGuardClick);
        onlineNotifyTv.setOnClickListener(this::onOnlineNotifyClick);
        loveNotesTv.setOnClickListener(this::onLoveNotesClick);
        guardBtn.setOnClickListener(this::onGuardBtnClick);
    }

    public void requestLoverInfo() {
        // The male side's id always goes under userId and the female side's under toUserId,
        // whichever of them is signed in.
        Map<String, String> map = new ArrayMap<>();
        if (UserInfo.getInstance().isMan()) {
            //如果当前登录用户是 男 用户
            map.put("userId", UserInfo.getInstance().getUserId());
            map.put("toUserId", targetUserId);
        } else {
            //如果当前登录用户是 女 用户
            map.put("toUserId", UserInfo.getInstance().getUserId());
            map.put("userId", targetUserId);
        }
        // The cast requires the dialog to be built with a context that is a LifecycleOwner, or it
        // throws here.
        NetUtils.requestImData((LifecycleOwner) getContext(), 80, "guardLovers", map, LoverResponse.class, new ResponseCallback<LoverResponse>() {
            @Override
            public void onSuccess(LoverResponse response) {
                bindLoverInfo(response.getResponseBean());
            }

            @Override
            public void onFailure(int erroerCode, String message) {
                // On failure only a toast appears; the tier grid stays empty and diamondCost and
                // guardDays stay 0.
                ToastUtil.toastShortMessage(message);
            }
        });
    }

    public final void bindLoverInfo(LoverResponse bean) {
        // With a null config the tier grid is skipped, but the avatars and love details below are
        // still filled.
        if (bean.getLoversConfig() != null) {
            List<LoverResponse.ApplyMoney> loversConfig = new ArrayList<>();
            // Each map key is parsed as the tier's type number, and tiers are listed in the map's
            // iteration order. The selection below picks tiers by list position dayType - 1.
            for (Map.Entry<String, LoverResponse.ApplyMoney> entry : bean.getLoversConfig().entrySet()) {
                String key = entry.getKey();
                LoverResponse.ApplyMoney applyMoney = entry.getValue();
                applyMoney.setType(Integer.parseInt(key));
                loversConfig.add(applyMoney);
            }
            moneyAdapter.setList(loversConfig);
            // If the server returns 2 tiers while dayType is 3, the selection falls back to the
            // first tier. With an empty config dayType becomes 1 and no price is read, so
            // diamondCost and guardDays keep their earlier values.
            if (loversConfig.size() < dayType) {
                dayType = 1;
            }
            // This check keeps the get() calls in range. With 3 tiers and dayType 3, index 2 is
            // read. With dayType 4, the first tier is used instead.
            if (loversConfig.size() > dayType - 1) {
                moneyAdapter.setPosition(dayType - 1);
                diamondCost = loversConfig.get(dayType - 1).getDiamond();
                guardDays = loversConfig.get(dayType - 1).getDays();
            }
            moneyAdapter.setPosition(dayType - 1);
        }
        // Both avatar pairs are always loaded so that either container can be shown without
        // another request.
        GlideKtxUtils.loadCircleUrlInView(leftHead, bean.getUserHeadImg(), leftHead);
        GlideKtxUtils.loadCircleUrlInView(rightHead, bean.getToUserHeadImg(), rightHead);
        GlideKtxUtils.loadCircleUrlInView(expiredLeftHead, bean.getUserHeadImg(), expiredLeftHead);
        GlideKtxUtils.loadCircleUrlInView(expiredRightHead, bean.getToUserHeadImg(), expiredRightHead);
        if (bean.isLoversExpire()) {
            expiredCl.setVisibility(View.VISIBLE);
            headCl.setVisibility(View.GONE);
        } else {
            expiredCl.setVisibility(View.GONE);
            headCl.setVisibility(View.VISIBLE);
        }
        // With loversDay 5 and closeNum 30, the text is "相恋5天\n30亲密度". The second line is passed
        // separately to ColorTextUtils with a colour and size 12.
        String daysText = "相恋" + bean.getLoversDay() + "天";
        String closenessText = bean.getCloseNum() + "亲密度";
        loveDetailsTv.setText(ColorTextUtils.setSignalSpanClick(daysText + "\n" + closenessText, closenessText, "#E4296B", 12, null));
    }

    public void showConfirmDialog(String text) {
        BaseXpopup baseXpopup = new BaseXpopup(getContext());
        baseXpopup.setCancelText("取消");
        baseXpopup.setConfirmText("确认");
        baseXpopup.setContent(text);
        baseXpopup.setPaddingTop(15);
        baseXpopup.setPaddingBottom(10.0f);
        baseXpopup.setOnBtnClickListener(new BaseXpopup.ButtonClickListener() {
            @Override
            public void onConfirm() {
                // Only confirm submits; cancel just closes the popup.
                submitApply();
            }

            @Override
            public void cancel() {

            }
        });
        new XPopup.Builder(getContext())
                .navigationBarColor(Color.BLACK)
                .asCustom(baseXpopup).show();
    }

    public void showPrivilegeGuide(int currentPosition) {
        PrivilegeGuideDialog privilegeGuideDialog = new PrivilegeGuideDialog(getContext());
        privilegeGuideDialog.setCurrentPosition(currentPosition);
        new XPopup.Builder(getContext())
                .asCustom(privilegeGuideDialog).show();
    }

    /**
     * 提交申请守护
     */
    public void submitApply() {
        Map<String, String> applyparams = new ArrayMap<>();
        // The tier's type number is sent as a string, e.g. dayType 2 becomes "2".
        applyparams.put("type", dayType + "");
        // The id order matches requestLoverInfo: the man is userId. Men send state "1" to the
        // request with code 75, while women use the request with code 84 and send no state.
        if (UserInfo.getInstance().isMan()) {
            applyparams.put("userId", UserInfo.getInstance().getUserId());
            applyparams.put("toUserId", targetUserId);
            applyparams.put("state", "1");
            NetUtils.requestImResponse((LifecycleOwner) getContext(), 75, "guardLovers", applyparams, new ResponseCallback<BaseResponse>() {
                @Override
                public void onSuccess(BaseResponse response) {
                    // The new guard record's id is read from the response data and handed to the
                    // callback with operType 1.
                    String guardLoversId = JsonUtils.getString(response.getData(), "guardLoversId");
                    if (callback != null) {
                        callback.onResult(1, "守护开通成功", guardLoversId);
                    }
                    dismiss();
                }

                @Override
                public void onFailure(int erroerCode, String message) {
                    // Error code 9 opens the recharge dialog with the configured required diamonds
                    // and also shows the message. A code from 120210 to 120217, e.g. 120215, shows
                    // the message in a tip dialog instead of a toast.
                    if (erroerCode == 9) {
                        //余额不足提示充值
                        DialogHelper.getInstance().showRechargeDialog(getContext(), "CHAT", RechargeConfig.INSTANCE.getRequiredDiamond());
                        ToastUtil.toastShortMessage(message);
                    } else if (erroerCode >= 120210 && erroerCode <= 120217) {
                        DialogHelper.getInstance().showTipMessageDialog(getContext(), message);
                    } else {
                        ToastUtil.toastShortMessage(message);
                    }
                }
            });
        } else {
            applyparams.put("toUserId", UserInfo.getInstance().getUserId());
            applyparams.put("userId", targetUserId);
            NetUtils.requestImResponse((LifecycleOwner) getContext(), 84, "guardLovers", applyparams, new ResponseCallback<BaseResponse>() {
                @Override
                public void onSuccess(BaseResponse response) {
                    if (callback != null) {
                        // An invitation reports operType 2 and an empty guardLoversId.
                        callback.onResult(2, "邀请成功", "");
                    }
                    dismiss();
                }

                @Override
                public void onFailure(int erroerCode, String message) {
                    ToastUtil.toastShortMessage(message);
                }
            });
        }
    }

    public void setCallback(ApplyCallback callback) {
        this.callback = callback;
    }

    /**
     * Read only in initView, so a later call does not relabel the button.
     */
    public void setLover(boolean lover) {
        isLover = lover;
    }

    public void setTargetUserId(String targetUserId) {
        this.targetUserId = targetUserId;
    }

    /**
     * This is a 1-based tier type. bindLoverInfo resets values above the returned tier count to 1.
     */
    public void setDayType(int dayType) {
        this.dayType = dayType;
    }


    public interface ApplyCallback {
        /*操作结果，message,guardLoversId*/
        void onResult(int operType, String message, String guardLoversId);
    }

}
