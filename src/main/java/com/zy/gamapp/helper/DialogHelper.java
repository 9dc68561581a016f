/*
 * Builds and shows the app's popups through XPopup: account notices, recharge and VIP purchase,
 * permission prompts, bans, certification, updates and gifts. Each method creates its dialog,
 * configures it, attaches callers' listeners and shows it with a builder whose back-press and
 * outside-touch dismissal fit the case. The helper is a lazy singleton. It holds two pieces of
 * state across calls: a weak reference to the last recharge dialog and a flag for the announcement
 * dialog, and both are used to stop duplicates from stacking. The logout method also tears down
 * session-wide state in a fixed order and then re-initialises the chat kit.
 */
package com.zy.gamapp.helper;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.ClickableSpan;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.LifecycleOwner;

import com.bcm.hiface.R;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.NotificationUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.SPUtils;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.enums.PopupAnimation;
import com.tencent.imsdk.manager.BaseManager;
import com.tencent.liteav.login.UserInfo;
import com.tencent.qcloud.tim.uikit.TUIKit;
import com.tencent.qcloud.tim.uikit.TUIKitImpl;
import com.tencent.qcloud.tim.uikit.base.IUIKitCallBack;
import com.tencent.qcloud.tim.uikit.modules.conversation.ConversationManagerKit;
import com.tencent.qcloud.tim.uikit.modules.conversation.base.ConversationInfo;
import com.tencent.qcloud.tim.uikit.utils.ColorTextUtils;
import com.tencent.qcloud.tim.uikit.utils.DoubleClickUtils;
import com.tencent.qcloud.tim.uikit.utils.TimerDispatchHelper;
import com.zy.gamapp.App;
import com.zy.gamapp.base.FamilyViewKt;
import com.zy.gamapp.dialogs.BaseXpopup;
import com.zy.gamapp.dialogs.BuyVipDialog;
import com.zy.gamapp.dialogs.BuyVipSuccessDialog;
import com.zy.gamapp.dialogs.CallMoneyDialog;
import com.zy.gamapp.dialogs.DeleteDialog;
import com.zy.gamapp.dialogs.PopupUtils;
import com.zy.gamapp.dialogs.ProtocolDialog;
import com.zy.gamapp.dialogs.RealNameUserDialog;
import com.zy.gamapp.dialogs.RechargeBottomDialog;
import com.zy.gamapp.dialogs.RewardGiftDialog;
import com.zy.gamapp.dialogs.RewardRequestGiftDialog;
import com.zy.gamapp.dialogs.SignOutSureDialog;
import com.zy.gamapp.dialogs.ToastCenterDialog;
import com.zy.gamapp.model.responseBean.BannedRecord;
import com.zy.gamapp.model.responseBean.CallBeforeResponse;
import com.zy.gamapp.model.responseBean.GiftListBean;
import com.zy.gamapp.ui.home.announcement.AnnouncementDialog;
import com.zy.gamapp.ui.home.editprofile.NewEditProfileActivity;
import com.zy.gamapp.ui.mine.certification.CertificationActivity;
import com.zy.gamapp.ui.mine.drill.DrillPrivilegeCalculateRuleDialog;
import com.zy.gamapp.ui.mine.drill.DrillPrivilegeDetailDialog;
import com.zy.gamapp.ui.mine.recharge.RechargeActivity;
import com.zy.gamapp.utils.DateUtils;
import com.zy.gamapp.utils.LoginChecker;
import com.zy.gamapp.utils.PointReporter;
import com.zy.gamapp.utils.ThreadUtils;
import com.zy.gamlib.base.PermissionHelper;
import com.zy.gamlib.base.popmanager.PopCallback;
import com.zy.gamlib.base.utils.NumberUtils;
import com.zy.gamlib.base.utils.PermissionUtils2;
import com.zy.gamlib.base.utils.WebUrls;
import com.zy.gamlib.bean.AnnouncementResponse;
import com.zy.gamlib.dialogs.BaseProfileDialog;
import com.zy.gamlib.dialogs.IllustrateDialog;
import com.zy.gamlib.dialogs.PermissionDialog;
import com.zy.gamlib.web.WebActivity;
import family.FamilyManager2;
import app.floatwindow.FloatWindowUtils;
import app.config.AppConfig;
import app.pay.RechargeConfig;
import wxpay.WxPayRequest;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.List;

import me.jessyan.autosize.utils.AutoSizeUtils;

public class DialogHelper {

    private final static String TAG = DialogHelper.class.getSimpleName();

    /**
     * Written once under the class lock and read without it; volatile makes the fully built
     * instance visible to threads that skip the synchronized block.
     */
    private static volatile DialogHelper mInstance = null;

    /**
     * Points at the most recently created recharge dialog so a second request can see that one is
     * still on screen. Being weak, it does not keep a dismissed dialog alive.
     */
    private WeakReference<RechargeBottomDialog> rechargeDialogRef;

    /**
     * Private, so the only way to get an instance is getInstance().
     */
    private DialogHelper() {

    }

    /**
     * Double-checked locking. The outer null test skips the lock once the instance exists, and the
     * inner test stops two threads that both passed the outer test from creating two instances.
     */
    public static DialogHelper getInstance() {
        if (mInstance == null) {
            synchronized (DialogHelper.class) {
                if (mInstance == null) {
                    mInstance = new DialogHelper();
                }
            }
        }
        return mInstance;
    }

    /**
     * 退出登录
     */
    public void logout(Activity activity) {
        // Session teardown runs in this order: float windows, greeting presets, in-memory flags,
        // call alert, user info, conversations, chat SDK, thread pools, family listeners, timers,
        // navigation to login, cached conversation UI, then a fresh chat-kit init and clearing of
        // notifications.
        FloatWindowUtils.hideFloatWindow(activity);
        FloatWindowUtils.attachPartyFloat(activity);
        // The three greeting preset keys are reset to -2 in the SharedPreferences file named by
        // the current user id. They run ahead of resetUserInfo() while getUserId() still refers to
        // the account being logged out.
        SPUtils.getInstance(UserInfo.getInstance().getUserId()).put("sp_is_greet_default_word", -2);
        SPUtils.getInstance(UserInfo.getInstance().getUserId()).put("sp_is_greet_default_voice", -2);
        SPUtils.getInstance(UserInfo.getInstance().getUserId()).put("sp_is_greet_default_photo", -2);
        MessageNotifyHelper.vibrateReady = false;
        ConversationInfo.SHOW_SORT = 1;
        CallHelper.getInstance().stopCallAlert();
        UserInfo.getInstance().resetUserInfo();
        ConversationHelper.getInstance().reset();
        //退出登录时反初始化 TUIKit
        TUIKitImpl.unInit();

        // The IM SDK is shut down after the UI kit is un-initialised.
        BaseManager.getInstance().unInitSDK(true);

        // Each of the four shared pools (IO, CPU, single, cached) is cancelled, so no background
        // work from the old session keeps running.
        ThreadUtils.cancel(ThreadUtils.getIoPool());
        ThreadUtils.cancel(ThreadUtils.getCpuPool());
        ThreadUtils.cancel(ThreadUtils.getSinglePool());
        ThreadUtils.cancel(ThreadUtils.getCachedPool());
        // Clearing the family wrapper and listener drops callbacks that still refer to the old
        // session.
        FamilyManager2.setFamilyWrap(null);
        FamilyManager2.setFamilyListener(null);

        TimerDispatchHelper.getInstance().clearTimer();

        // Navigation to the login screen happens before the conversation cache is cleared and the
        // chat kit is initialised again.
        FamilyViewKt.exitToLogin(activity);

        //清空对话缓存
        ConversationManagerKit.getInstance().clearUiData();

        // The chat kit is initialised again on the application context, not on the activity, so it
        // is in an initialised state when logout returns.
        TUIKit.init(App.getContext(), AppConfig.getAppId(), ChatKitConfigHelper.initTUIKit());

        //取消所有通知栏的通知
        NotificationUtils.cancelAll();
    }

    /**
     * Shows the protocol dialog modally, with back press and outside touches both disabled, so the
     * only way out is through the dialog's own buttons. clickCallBack must be non-null because the
     * dismiss runnable calls dialogDismiss() on it without a check.
     */
    public void showPrivacyDialog(Context context, String Tittle, boolean needCancelBtn , PopCallback<Object> clickCallBack){
        ProtocolDialog dialog = new ProtocolDialog(context, Tittle, needCancelBtn);
        dialog.setClickCallBack(clickCallBack);
        // The runnable destroys the dialog first and then tells the caller through
        // dialogDismiss().
        dialog.dismissWith(() -> {
            if (dialog != null){
                dialog.destroy();
            }

            clickCallBack.dialogDismiss();
        });
        // setShadowBgColor is a static XPopup setting, not an option on this builder, so the
        // translucent black shadow is not scoped to this one popup.
        XPopup.setShadowBgColor(Color.parseColor("#99000000"));
        new XPopup.Builder(context)
                .dismissOnTouchOutside(false)
                .dismissOnBackPressed(false)
                .asCustom(dialog)
                .show();
    }

    /**
     * Notice that the account has been deregistered. The popup is anchored to an activity rather
     * than to the given context, but the support link opens from context.
     */
    public void showLoginOutTip(Context context) {
        // Uses the top activity first. If there is none, it falls back to the first entry of the
        // activity list, and it returns without showing anything when both are missing.
        Activity activity = ActivityUtils.getTopActivity();
        if (activity == null) {
            if (null != ActivityUtils.getActivityList() && !ActivityUtils.getActivityList().isEmpty()) {
                activity = ActivityUtils.getActivityList().get(0);
            }
        }
        if (null == activity) {
            return;
        }
        BaseXpopup customXpopup = new BaseXpopup(activity);
        customXpopup.setContentGravity(3);
        customXpopup.setMaxWith(0.78F);
        customXpopup.setTitle("账号已注销");
        // The message is 26 characters long, so the span from 22 to 26 covers its last four
        // characters, which form the support link. Changing the text means changing these bounds
        // too.
        SpannableStringBuilder style=new SpannableStringBuilder("您的账号已注销，无法再次登录，如有其他问题可咨询客服");
        // Tapping the span opens the default support page in WebActivity. updateDrawState paints
        // the span in the link colour.
        style.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View view) {
                WebActivity.start(context, WebUrls.getDefaultUrl(), "客服");
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(Color.parseColor("#475DFF"));
            }
        },22, 26,Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        customXpopup.setCharSequence(style);
        new XPopup.Builder(activity)
                .navigationBarColor(Color.BLACK)
                .asCustom(customXpopup)
                .show();
    }

    public void showLoginOutTip(Context context, String title, String url, String content) {
        BaseXpopup customXpopup = new BaseXpopup(context);
        customXpopup.setContentGravity(1);
        customXpopup.setMaxWith(0.78F);
        customXpopup.setTitle(title);
        customXpopup.setCharSequence(ColorTextUtils.setSignalSpanClick(content, "联系客服", "#475DFF",
                new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        WebActivity.start(context, url + UserInfo.getInstance().getUserId(), "客服");
                    }
                }));
        new XPopup.Builder(context)
                .navigationBarColor(Color.BLACK)
                .asCustom(customXpopup)
                .show();
    }

    /**
     * A second call within 400 ms of the previous click is dropped, so double taps do not stack
     * two real-name dialogs. The Context overload below has no such guard.
     */
    public void showRealNameDialog(AppCompatActivity activity) {
        boolean isFastDoubleClick = DoubleClickUtils.isFastDoubleClick(400);
        if (isFastDoubleClick) {
            return;
        }
        RealNameUserDialog realNameUserDialog = new RealNameUserDialog(activity);
        new XPopup.Builder(activity)
                .navigationBarColor(R.color.black)
                .asCustom(realNameUserDialog)
                .show();
    }

    public void showRealNameDialog(Context context) {
        RealNameUserDialog realNameUserDialog = new RealNameUserDialog(context);
        new XPopup.Builder(context)
                .navigationBarColor(R.color.black)
                .asCustom(realNameUserDialog)
                .show();
    }

    /**
     * An empty or null userId opens the dialog for the current user. A non-empty id switches it to
     * giving VIP to that user.
     */
    public void showBuyVipDialog(Context context, String userId) {
        BuyVipDialog buyVipDialog = new BuyVipDialog(context);
        // The dismiss runnable destroys the dialog, so each call works on a new instance.
        buyVipDialog.dismissWith(() -> {
            if (buyVipDialog != null) {
                buyVipDialog.destroy();
            }
        });
        if (!TextUtils.isEmpty(userId)) {
            buyVipDialog.setTargetUserId(userId);
            buyVipDialog.setGiveVip(true);
        }
        new XPopup.Builder(context)
                .navigationBarColor(R.color.black)
                .asCustom(buyVipDialog)
                .show();
    }

    /**
     * data must be non-null. Its days, diamond count and name are copied onto the success dialog
     * before it is shown.
     */
    public void showBuyVipSuccessDialog (Context context, WxPayRequest.PayCallbackBean data){
        BuyVipSuccessDialog buyVipSuccessDialog = new BuyVipSuccessDialog(context);
        buyVipSuccessDialog.setDays(data.getDays());
        buyVipSuccessDialog.setDiamond(data.getDiamond());
        buyVipSuccessDialog.setName(data.getName());
        new XPopup.Builder(context)
                .navigationBarColor(Color.BLACK)
                .asCustom(buyVipSuccessDialog)
                .show();
    }

    /**
     * The confirm action opens the profile editor, built through
     * NewEditProfileActivity.buildSimpleIntent.
     */
    public void showCompleteProfileDialog(Context context) {
        BaseProfileDialog baseProfileDialog = new BaseProfileDialog(context)
                .setButtonText("去完善")
                .setContentText("资料完善度超过40%才能心动对方")
                .setContentTextSize(15)
                .setContentMargin(0, 8, 0, 16)
                .setContentTextColor(Color.parseColor("#141414"))
                .setShowClose(true)
                .setIconResource(R.mipmap.zentetec_ic_profile_notify2)
                .setOnConfirmListener(() -> context.startActivity(NewEditProfileActivity.buildSimpleIntent(context)));
        new XPopup.Builder(context)
                .navigationBarColor(Color.BLACK)
                .asCustom(baseProfileDialog)
                .show();
    }

    /**
     * The confirm callback first logs out of the chat kit. Only on success does it run the local
     * logout() teardown and close the dialog.
     */
    public void showSignOutDialog(Activity activity) {
        SignOutSureDialog signOutSureDialog = new SignOutSureDialog(activity);
        signOutSureDialog.setTitle("是否退出当前账号？");
        signOutSureDialog.setCallBack(() -> TUIKit.logout(new IUIKitCallBack() {
            @Override
            public void onSuccess(Object data) {
                logout(activity);
                signOutSureDialog.dismiss();
            }

            // On error nothing happens, so the confirmation dialog stays open and the local
            // session is left as it is.
            @Override
            public void onError(String module, int errCode, String errMsg) {

            }
        }));
        new XPopup.Builder(activity)
                .navigationBarColor(Color.BLACK)
                .asCustom(signOutSureDialog)
                .show();
    }


    /**
     * Balance prompt that can't be closed by back press or outside touch. Confirm opens
     * RechargeActivity, and cancel does nothing beyond the dialog's own handling.
     */
    public void moneyNotEnough(final Context context) {
        BaseXpopup customXpopup = new BaseXpopup(context);
        customXpopup.setContent("当前余额不足，充值才能继续打招呼哦~<br>是否去充值");
        customXpopup.setTitle("");
        customXpopup.setCancelText("取消");
        customXpopup.setConfirmText("确认");
        customXpopup.setOnBtnClickListener(new BaseXpopup.ButtonClickListener() {
            @Override
            public void onConfirm() {
                context.startActivity(RechargeActivity.createIntent(context));
            }

            @Override
            public void cancel() {
            }
        });
        new XPopup.Builder(context)
                .navigationBarColor(R.color.black)
                .dismissOnTouchOutside(false)
                .dismissOnBackPressed(false)
                .asCustom(customXpopup)
                .show();
    }

    /**
     * Opens this app's system details page, where permissions can be granted by hand, and finishes
     * the calling activity.
     */
    private static void launchSettingsAndFinish(AppCompatActivity activity) {
        PermissionUtils.launchAppDetailsSettings();
        activity.finish();
    }

    /**
     * Shows a storage-permission explanation and then requests STORAGE_PERMISSIONS. The outcome is
     * reported through four callbacks, and only success reaches clickCallBack.
     */
    public void requestUpdatePermissions(AppCompatActivity activity, String newUrl, PopCallback<String> clickCallBack) {
        PermissionHelper.getInstance().showPermissionDes(activity, "存储权限说明", "需要开启存储权限，以保证您能正常的下载保存新的apk，并成功更新应用。", PermissionUtils2.STORAGE_PERMISSIONS);
        PermissionUtils2.requestPermissions(activity, new PermissionUtils2.ForwardToSettingsCallback() {
            @Override
            public void onForwardToSettings(List<String> permissionsToSetting) {
                LogUtils.e("权限申请不再提醒");
                // Of the permissions the user blocked from further prompts, only
                // WRITE_EXTERNAL_STORAGE brings up a dialog. Any others are only logged.
                for (String s : permissionsToSetting) {
                    if (s.equals(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                        new XPopup.Builder(activity)
                                .asConfirm("权限说明", "为了保证您正常安全地使用，需获取存储空间权限。", "",
                                        "去设置",
                                        () -> {
                                            // Confirming opens the settings page and also finishes
                                            // the activity, so the user leaves the current screen.
                                            launchSettingsAndFinish(activity);
                                        }, null, true, R.layout.base_confim_popup)
                                .show();
                    }
                }
            }

            @Override
            public void onRequestSuccess() {
                LogUtils.e("权限申请成功");
                // The download URL is handed back unchanged.
                if (clickCallBack != null) {
                    clickCallBack.define(newUrl);
                }
            }

            // A plain denial and a failed request are only logged. The caller receives no callback
            // in either case.
            @Override
            public void onExplainResult(List<String> permissionsToExplain) {
                LogUtils.e("权限申请被拒绝");
            }

            @Override
            public void onRequestFail() {
                LogUtils.e("权限申请失败");
            }

        }, PermissionUtils2.STORAGE_PERMISSIONS);
    }

    /**
     * True from the moment an announcement dialog is created until its dismiss runnable runs.
     * Public and volatile so other code can read it from any thread.
     */
    public volatile boolean isAnnouncementShowing = false;

    /**
     * context must be a LifecycleOwner, such as an AppCompatActivity. Otherwise the cast below
     * throws ClassCastException.
     */
    public void showAnnouncementDialog(Context context, List<AnnouncementResponse.Announcement> list, String position) {
        // Keeps a second announcement popup from stacking on one already shown, whatever list or
        // position it carries.
        if (isAnnouncementShowing) {
            // 如果当前已经有一个公告对话框在展示，则返回
            return;
        }
        // Set before the dialog is built, so a call that arrives while this one is still being set
        // up is also turned away.
        isAnnouncementShowing = true;
        AnnouncementDialog dialog = new AnnouncementDialog(context);
        dialog.setList(list);
        dialog.setLifecycleOwner((LifecycleOwner) context);
        dialog.setPagePosition(position);
        // Clearing the flag here is the only reset. If the dialog never reaches its dismiss
        // runnable, later announcements are refused.
        dialog.dismissWith(() -> {
            isAnnouncementShowing = false;
        });
        new XPopup.Builder(context)
                .navigationBarColor(Color.BLACK)
                .isRequestFocus(false)
                .asCustom(dialog)
                .show();
    }

    /**
     * Prompt shown when the diamond balance is too low for one minute of calling. Confirm leads to
     * the recharge bottom sheet.
     */
    public void showCallNotMoneyDialog(Context context) {
        // The one-element array lets the lambdas and the anonymous listener share one reference
        // and set it to null after destroy(), which a captured local could not do.
        BaseXpopup[] customXpopups = new BaseXpopup[]{new BaseXpopup(context)};
        customXpopups[0].setConfirmText("去充值");
        customXpopups[0].setCancelText("取消");
        customXpopups[0].setTitle("");
        customXpopups[0].setContent("账户钻石不足通话一分钟，为了不影响您的约会，请尽快充值！");
        customXpopups[0].setOnBtnClickListener(new BaseXpopup.ButtonClickListener() {
            @Override
            public void onConfirm() {
                // Closes this dialog first and opens recharge only in the dismiss runnable, so the
                // two popups are never on screen together.
                customXpopups[0].dismissWith(() -> {
                    goRecharge(context, customXpopups);
                });
            }

            @Override
            public void cancel() {
            }

            // Drops a repeat within 500 ms, and skips the recharge dialog when tempContext is
            // null. Then it destroys the prompt and clears the array slot.
            private void goRecharge(final Context tempContext, final BaseXpopup[] tempCustomXpopups) {
                boolean isFastDoubleClick = DoubleClickUtils.isFastDoubleClickL(500);
                if (isFastDoubleClick) {
                    return;
                }
                if (tempContext != null) {
                    DialogHelper.this.showRechargeDialog(tempContext, "CHAT", RechargeConfig.INSTANCE.getRequiredDiamond());
                }
                tempCustomXpopups[0].destroy();
                tempCustomXpopups[0] = null;
            }
        });
        // This runnable also destroys the dialog and clears slot 0.
        customXpopups[0].dismissWith(() -> {
            customXpopups[0].destroy();
            customXpopups[0] = null;
        });
        // The check is made on the instance just created above.
        if (customXpopups[0].isShow()) {
            return;
        }
        new XPopup.Builder(context)
                .navigationBarColor(R.color.black)
                .asCustom(customXpopups[0])
                .show();
    }

    /**
     * Modal tip that slides in from the bottom. Back press and outside touch are ignored, so the
     * caller's listener decides what happens on confirm.
     */
    public void showHangupTip(final Context context, String content, BaseXpopup.ButtonClickListener listener) {
        BaseXpopup hangupTipsDialog = new BaseXpopup(context);
        hangupTipsDialog.setContent(content);
        hangupTipsDialog.setTitle("温馨提示");
        hangupTipsDialog.setConfirmText("确认");
        hangupTipsDialog.setOnBtnClickListener(listener);
        new XPopup.Builder(context)
                .navigationBarColor(R.color.black)
                .popupAnimation(PopupAnimation.TranslateFromBottom)
                .dismissOnTouchOutside(false)
                .dismissOnBackPressed(false)
                .asCustom(hangupTipsDialog).show();
    }

    /**
     * Detail popup that can be closed by outside touch or back press. The dismiss runnable
     * destroys it.
     */
    public void showDrillPrivilegeDetailDialog(Context context, String title, String content, String gender, String desc) {
        DrillPrivilegeDetailDialog dialog = new DrillPrivilegeDetailDialog(context, title, content, gender, desc);
        dialog.dismissWith(() -> {
            if (dialog != null) {
                dialog.destroy();
            }
        });

        new XPopup.Builder(context)
                .dismissOnTouchOutside(true)
                .dismissOnBackPressed(true).asCustom(dialog)
                .show();
    }


    /**
     * A null or empty gift list shows nothing.
     */
    public void showRewardGiftDialog(final Context context, List<GiftListBean> list, RewardGiftDialog.OnGiftClickListener rewardGiftClickListener) {
        if (list == null) {
            return;
        }
        if (list.size() <= 0) {
            return;
        }
        RewardGiftDialog rewardGiftDialog = new RewardGiftDialog(context);
        rewardGiftDialog.setGiftData(list);
        rewardGiftDialog.dismissWith(() -> {
            rewardGiftDialog.destroy();
        });
        rewardGiftDialog.setOnRewardGiftClickListener(rewardGiftClickListener);
        new XPopup.Builder(context).navigationBarColor(R.color.black).asCustom(rewardGiftDialog).show();
    }

    /**
     * giamondCount, giftUrl and giftName are passed to setRequestInfo in that order, which differs
     * from this method's parameter order.
     */
    public void showSendRewardGiftDialog(final Context context, String giftUrl, String  giftName, String giamondCount, RewardRequestGiftDialog.OnConfirmListener callback){
        RewardRequestGiftDialog rewardRequestGiftDialog = new RewardRequestGiftDialog(context);
        rewardRequestGiftDialog.setRequestInfo(giamondCount, giftUrl, giftName);
        rewardRequestGiftDialog.dismissWith(() -> {
            rewardRequestGiftDialog.destroy();
        });
        rewardRequestGiftDialog.setOnRewardRequestGiftClickListener(callback);
        new XPopup.Builder(context)
                .navigationBarColor(R.color.black)
                .asCustom(rewardRequestGiftDialog)
                .show();
    }

    /**
     * Closes on outside touch or back press, and the dismiss runnable destroys the dialog.
     */
    public void showDrillCalculateRuleDialog(Context context) {
        DrillPrivilegeCalculateRuleDialog dialog = new DrillPrivilegeCalculateRuleDialog(context);
        dialog.dismissWith(() -> {
            if (dialog != null) {
                dialog.destroy();
            }
        });
        new XPopup.Builder(context)
                .dismissOnTouchOutside(true)
                .dismissOnBackPressed(true).asCustom(dialog)
                .show();
    }

    /**
     * Shortcut that uses the chat scene and the diamond amount stored in RechargeConfig.
     */
    public void showRechargeDialog(Context context) {
        getInstance().showRechargeDialog(context, "CHAT", RechargeConfig.INSTANCE.getRequiredDiamond());
    }

    /**
     * 展示钻石充值弹窗
     */
    public void showRechargeDialog(Context context, String scene, int requireDiamond) {
        // Same as the four-argument form with isNoFirstDiamond false, so the first-recharge offer
        // is not forced hidden.
        showRechargeDialog(context, scene, requireDiamond, false);
    }

    /**
     * 展示钻石充值弹窗
     */
    public void showRechargeDialog(Context context, String scene, int requireDiamond, boolean isNoFirstDiamond) {
        // If the last recharge dialog still exists and is showing, the call returns and nothing
        // new is created. A collected or dismissed dialog lets a new one through.
        if (rechargeDialogRef != null) {
            RechargeBottomDialog rechargeDialog = rechargeDialogRef.get();
            if (rechargeDialog != null && rechargeDialog.isShow()) {
                return;
            }
        }
        // Any negative requireDiamond leaves the dialog's own default, while 0 or more is passed
        // on. For example, -1 sets nothing and 60 sets 60.
        RechargeBottomDialog rechargeDialog = new RechargeBottomDialog(context);
        rechargeDialog.setScene(scene);
        rechargeDialog.setForceHideFirstRecharge(isNoFirstDiamond);
        if (requireDiamond >= 0)
            rechargeDialog.setRequireDiamond(requireDiamond);
        // The reference is replaced before show(), so the duplicate check sees this dialog
        // straight away.
        rechargeDialogRef = new WeakReference<>(rechargeDialog);
        new XPopup.Builder(context)
                .moveUpToKeyboard(false)
                .navigationBarColor(R.color.black)
                .dismissOnBackPressed(true)
                .dismissOnTouchOutside(true)
                .enableDrag(false)
                .asCustom(rechargeDialog)
                .show();
    }

    /**
     * Shows the call-price dialog for targetUserId and then reports a show event whose only
     * parameter is toUserId.
     */
    public void showCallDetails(Context context, String targetUserId, CallBeforeResponse response, PopCallback<String> callback) {
        CallMoneyDialog callMoneyDialog = new CallMoneyDialog(context);
        callMoneyDialog.setCallData(response);
        callMoneyDialog.setClickCallBack(callback);
        callMoneyDialog.setTargetUserId(targetUserId);
        new XPopup.Builder(context)
                .moveUpToKeyboard(false)
                .asCustom(callMoneyDialog)
                .show();
        PointReporter.INSTANCE.reportEventWithParams("chat_callpricewindow_show", new HashMap<String, Object>() {{
            put("toUserId", targetUserId);
        }});
    }

    /**
     * A toast-like permission notice with no shadow, which closes on its own after 3000 ms.
     */
    public void showPermissionDialog(Context context, String message) {
        PermissionDialog permissionDialog = new PermissionDialog(context);
        permissionDialog.setPermissionText(message);
        permissionDialog.delayDismiss(3000L);
        new XPopup.Builder(context)
                .navigationBarColor(R.color.black)
                .hasShadowBg(false)
                .asCustom(permissionDialog)
                .show();
    }

    /**
     * @param clickCallBack 弹窗关闭后执行
     */
    public void showPermissionDialog(Context context, String message, Runnable clickCallBack) {
        PermissionDialog permissionDialog = new PermissionDialog(context);
        permissionDialog.setPermissionText(message);
        permissionDialog.delayDismiss(3000L);
        // Per the doc comment, the runnable is meant to run once the popup has closed, including
        // after the 3000 ms timeout.
        permissionDialog.dismissWith(clickCallBack);
        new XPopup.Builder(context)
                .navigationBarColor(R.color.black)
                .hasShadowBg(false)
                .asCustom(permissionDialog)
                .show();
    }

    /**
     * A null or empty message shows nothing.
     */
    public void showToastShortDialog(Context context, String message) {
        if (TextUtils.isEmpty(message)) {
            return;
        }
        ToastCenterDialog dialog = new ToastCenterDialog(context);
        dialog.setMessage(message);
        dialog.delayDismiss(3000L);
        new XPopup.Builder(context)
                .navigationBarColor(Color.BLACK)
                .hasShadowBg(false)
                .isClickThrough(true)
                .asCustom(dialog)
                .show();
    }

    /**
     * A one-button notice reusing DeleteDialog. Empty content shows nothing.
     */
    public void showTipMessageDialog(Context context, String content) {
        if (TextUtils.isEmpty(content)) {
            return;
        }
        DeleteDialog deleteDialog = new DeleteDialog(context);
        deleteDialog.setTitle("温馨提示");
        deleteDialog.setContent(content);
        deleteDialog.setSureTxt("知道了");
        new XPopup.Builder(context)
                .navigationBarColor(Color.BLACK)
                .asCustom(deleteDialog)
                .show();
    }

    /**
     * A null context returns at once. The buttons depend on the real-name state read at call time.
     */
    public void showCommonCenterDialog(Context context, String content) {
        if (context == null) {
            return;
        }
        BaseXpopup customXpopup = new BaseXpopup(context);
        customXpopup.setTitle("温馨提示");
        customXpopup.setEnable(true);
        customXpopup.setContentSize(15);
        customXpopup.setContentColor(Color.parseColor("#CC141414"));
        customXpopup.setContent(content);
        // A verified user gets a single acknowledge button. Anyone else gets an acknowledge button
        // plus a confirm that opens the certification page.
        boolean verified = LoginChecker.isRealCertified();
        if (verified) {
            customXpopup.setConfirmText("我知道了");
        } else {
            customXpopup.setCancelText("我知道了");
            customXpopup.setConfirmText("前往认证");
            customXpopup.setOnBtnClickListener(() -> openCertificationPage(context));
        }
        new XPopup.Builder(context)
                .navigationBarColor(R.color.black)
                .dismissOnTouchOutside(false)
                .dismissOnBackPressed(false)
                .asCustom(customXpopup)
                .show();
    }

    /**
     * punishType must be non-null, since equals() is called on it. The values "1" to "7" map to a
     * ban length, "4" meaning permanent, and any other value leaves content empty.
     */
    public void showBannedDialog(Context context, String userId, String Reason, String punishType, boolean isOpenService, BaseXpopup.ButtonClickListener clickCallBack) {
        String content = "";
        if (punishType.equals("1")) {
            content = "您ID为【" + userId + "】的账号因" + Reason + ",已被禁止登录1小时，时间到后自动解封。";
        } else if (punishType.equals("2")) {
            content = "您ID为【" + userId + "】的账号因" + Reason + ",已被禁止登录6小时，时间到后自动解封。";
        } else if (punishType.equals("3")) {
            content = "您ID为【" + userId + "】的账号因" + Reason + ",已被禁止登录24小时，时间到后自动解封。";
        } else if (punishType.equals("4")) {
            content = "您ID为【" + userId + "】的账号因" + Reason + ",已被永久封号。";
        } else if (punishType.equals("5")) {
            content = "您ID为【" + userId + "】的账号因" + Reason + ",已被禁止登录3天，时间到后自动解封。";
        } else if (punishType.equals("6")) {
            content = "您ID为【" + userId + "】的账号因" + Reason + ",已被禁止登录7天，时间到后自动解封。";
        } else if (punishType.equals("7")) {
            content = "您ID为【" + userId + "】的账号因" + Reason + ",已被禁止登录3小时，时间到后自动解封。";
        }
        // sp is built only when isOpenService is true, and it is read only in the branch that
        // checks the same flag.
        SpannableStringBuilder sp = null;
        if (isOpenService) {
            content += "如您有疑问请联系客服";
            sp = new SpannableStringBuilder(content);
            // The appended support phrase is four characters long, so length()-4 to length()
            // covers just that phrase. For example, a 50-character content gives the span 46 to
            // 50.
            sp.setSpan(new ClickableSpan() {
                @Override
                public void updateDrawState(@NonNull TextPaint ds) {
                    super.updateDrawState(ds);
                    ds.setColor(Color.parseColor("#EE2257"));
                    ds.setUnderlineText(true);
                }

                @Override
                public void onClick(@NonNull View view) {
                    WebActivity.start(context, WebUrls.getDefaultUrl(), "客服");
                }
            }, content.length() - 4, content.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        // The cancel text is set to empty, so only the confirm button carries the caller's
        // listener.
        BaseXpopup customXpopup = new BaseXpopup(context);
        if (isOpenService) {
            customXpopup.setCharSequence(sp);
        } else {
            customXpopup.setContent(content);
        }
        customXpopup.setTitle("温馨提示");
        customXpopup.setCancelText("");
        customXpopup.setConfirmText("确认");
        customXpopup.setOnBtnClickListener(clickCallBack);
        new XPopup.Builder(context)
                .navigationBarColor(R.color.black)
                .dismissOnTouchOutside(false)
                .dismissOnBackPressed(false)
                .asCustom(customXpopup)
                .show();
    }

    /**
     * Notice shown when the free daily greetings have run out. Confirm opens the privilege page
     * with app parameters appended to its URL.
     */
    public void showChargeAccostDialog(Context context){
        BaseXpopup baseXpopup = new BaseXpopup(context);
        baseXpopup.setContent("您今日免费搭讪次数已经使用完，可以在活跃特权中查看如何获得更多曝光");
        baseXpopup.setTitle("温馨提示");
        baseXpopup.setCancelText("返回");
        baseXpopup.setConfirmText("活跃特权");
        baseXpopup.setOnBtnClickListener(new BaseXpopup.ButtonClickListener() {
            @Override
            public void onConfirm() {
                WebActivity.start(context, WebUrls.appendAppParams(WebUrls.GODDESS_PRIVILEGE_URL), "活跃特权");
            }

            @Override
            public void cancel() {
                // Cancel hands this listener to PopupUtils.applyPopupConfig.
                PopupUtils.applyPopupConfig(this);
            }
        });
        new XPopup.Builder(context).dismissOnTouchOutside(true).dismissOnBackPressed(true).navigationBarColor(R.color.black).asCustom(baseXpopup).show();
    }

    /**
     * Warns that the account is being deregistered. The button labelled as a return resets user
     * info, and the one labelled as confirming login passes token to callback.
     */
    public void showLoggingOutDialog(Activity activity, String token, PopCallback callback) {
        IllustrateDialog illustrateDialog = new IllustrateDialog(activity);
        TextView title = new TextView(activity);
        title.setText("账号目前正在注销过程中，重新登录账号将视为取消注销申请，请谨慎操作！");
        title.setTextColor(Color.parseColor("#CC181818"));
        title.setLineSpacing(10F, 1);
        title.setTextSize(15F);
        LinearLayout.LayoutParams titleParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        titleParams.topMargin = AutoSizeUtils.dp2px(App.getContext(), 16);
        title.setLayoutParams(titleParams);

        TextView content = new TextView(activity);
        // token is rendered as HTML in the red middle line.
        content.setText(Html.fromHtml(token));
        content.setTextColor(Color.parseColor("#F33161"));
        content.setTextSize(14F);
        content.setGravity(Gravity.CENTER);
        LinearLayout.LayoutParams contentParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        contentParams.topMargin = AutoSizeUtils.dp2px(App.getContext(), 16);
        contentParams.bottomMargin = AutoSizeUtils.dp2px(App.getContext(), 17);
        content.setLayoutParams(contentParams);

        TextView confim = new TextView(activity);
        confim.setText("返回");
        confim.setTextColor(Color.parseColor("#B3000000"));
        confim.setTextSize(15);
        confim.setGravity(Gravity.CENTER);
        confim.setBackgroundResource(R.drawable.zentetec_bg_i_know_btn);
        LinearLayout.LayoutParams confimParams = new LinearLayout.LayoutParams(AutoSizeUtils.dp2px(App.getContext(), 110), AutoSizeUtils.dp2px(App.getContext(), 40));
        confim.setLayoutParams(confimParams);

        TextView cancle = new TextView(activity);
        cancle.setText("确认登录");
        cancle.setTextColor(Color.parseColor("#FFFFFF"));
        cancle.setTextSize(15);
        cancle.setGravity(Gravity.CENTER);
        cancle.setBackgroundResource(R.drawable.zentetec_bg_sure_btn);
        LinearLayout.LayoutParams cancleParams = new LinearLayout.LayoutParams(AutoSizeUtils.dp2px(App.getContext(), 110), AutoSizeUtils.dp2px(App.getContext(), 40));
        cancleParams.leftMargin = AutoSizeUtils.dp2px(App.getContext(), 17);
        cancle.setLayoutParams(cancleParams);

        // The "confim" view carries the return label. It resets the cached user info and closes
        // without calling callback.
        confim.setOnClickListener(v -> {
            UserInfo.getInstance().resetUserInfo();
            illustrateDialog.dismiss();
        });

        // The "cancle" view carries the confirm-login label. It hands token to a non-null callback
        // and then closes.
        cancle.setOnClickListener(v -> {
            if (null != callback) {
                callback.define(token);
            }
            illustrateDialog.dismiss();
        });

        // When the host activity's simple class name contains WXEntryActivity, closing the dialog
        // also finishes that activity.
        illustrateDialog.dismissWith(() -> {
            LogUtils.d(TAG, "fk: top activity:" + activity.getClass().getSimpleName());
            if (activity.getClass().getSimpleName().contains("WXEntryActivity")) {
                LogUtils.d(TAG, "fk: finish");
                activity.finish();
            }
        });

        // Order matters: the two content views stack top to bottom, and the buttons are added in
        // left-to-right order.
        illustrateDialog.setCornerRadius(24).setTitleBold(true).setTitleText("温馨提示").addContentView(title).addContentView(content).addButtonView(confim).addButtonView(cancle);
        new XPopup.Builder(activity).dismissOnBackPressed(false).dismissOnTouchOutside(false).navigationBarColor(Color.BLACK)
                .asCustom(illustrateDialog)
                .show();
    }

    /**
     * Opens the certification screen from any context.
     */
    public static void openCertificationPage(Context context) {
        context.startActivity(CertificationActivity.newIntent(context));
    }

    /**
     * Opens the certification screen from an activity.
     */
    public static void openCertificationFromActivity(Activity activity) {
        activity.startActivity(CertificationActivity.newIntent(activity));
    }

    /**
     * bannedType 1 uses punishType for a timed or permanent ban text. Types 2 and 3 only insert
     * the reason, and any other type leaves content empty. getPunishType() must be non-null when
     * the type is 1.
     */
    public void showBannedDialog(Context context, BannedRecord bannedRecord, PopCallback<Object> clickCallBack) {
        String content = "";
        if (bannedRecord.getBannedType() == 1) {
            if (bannedRecord.getPunishType().equals("1")) {
                content = "您ID为【" + bannedRecord.getUserId() + "】的账号因" + bannedRecord.getReasonDesc() + ",已被禁止登录1小时，时间到后自动解封。";
            } else if (bannedRecord.getPunishType().equals("2")) {
                content = "您ID为【" + bannedRecord.getUserId() + "】的账号因" + bannedRecord.getReasonDesc() + ",已被禁止登录6小时，时间到后自动解封。";
            } else if (bannedRecord.getPunishType().equals("3")) {
                content = "您ID为【" + bannedRecord.getUserId() + "】的账号因" + bannedRecord.getReasonDesc() + ",已被禁止登录24小时，时间到后自动解封。";
            } else if (bannedRecord.getPunishType().equals("4")) {
                content = "您ID为【" + bannedRecord.getUserId() + "】的账号因" + bannedRecord.getReasonDesc() + ",已被永久封号。";
            } else if (bannedRecord.getPunishType().equals("5")) {
                content = "您ID为【" + bannedRecord.getUserId() + "】的账号因" + bannedRecord.getReasonDesc() + ",已被禁止登录3天，时间到后自动解封。";
            } else if (bannedRecord.getPunishType().equals("6")) {
                content = "您ID为【" + bannedRecord.getUserId() + "】的账号因" + bannedRecord.getReasonDesc() + ",已被禁止登录7天，时间到后自动解封。";
            } else if (bannedRecord.getPunishType().equals("7")) {
                content = "您ID为【" + bannedRecord.getUserId() + "】的账号因" + bannedRecord.getReasonDesc() + ",已被禁止登录3小时，时间到后自动解封。";
            }
        } else if (bannedRecord.getBannedType() == 2) {
            content = "因【" + bannedRecord.getReasonDesc() + "】,该账号已被封禁";
        } else if (bannedRecord.getBannedType() == 3) {
            content = "该账号被封禁，原因:【" + bannedRecord.getReasonDesc() + "】";
        }

        // The support session id is stored under the banned user's SharedPreferences file for
        // later use.
        SPUtils.getInstance(bannedRecord.getUserId()).put("sp_custom_server_sid", bannedRecord.getCustomSid());

        // When the customer URL contains the standard service address and a feedback URL exists,
        // the feedback URL replaces it and the button reads as a feedback channel. Otherwise the
        // label offers support consultation and the URL is kept.
        String url = bannedRecord.getCustomerUrl();
        String btnServiceStr = "";
        if (!TextUtils.isEmpty(url) && url.contains(WebUrls.CUSTOMER_SERVICE_URL) && !TextUtils.isEmpty(bannedRecord.getCustomerFeedbackUrl())) {
            url = bannedRecord.getCustomerFeedbackUrl();
            btnServiceStr = "反馈通道";
        } else {
            btnServiceStr = "咨询客服";
        }
        String btnStr = "我知道了";

        // An unban time line is built only for type 1 bans whose punishType is not "4". The end
        // date string is parsed as a long and formatted by DateUtils.
        String timeStr = "";
        if (bannedRecord.getBannedType() == 1 && !bannedRecord.getPunishType().equals("4")) {
            String time = DateUtils.formatTime(NumberUtils.toLong(bannedRecord.getBannedEndDate()));
            timeStr = "(解封时间：" + time + ")";
        }

        // The layout is built in code: the message, an optional red unban time, an acknowledge
        // button and an optional support button.
        IllustrateDialog illustrateDialog = new IllustrateDialog(context);
        TextView title = new TextView(context);
        title.setText(content);
        title.setTextColor(Color.parseColor("#CC181818"));
        title.setLineSpacing(10F, 1);
        title.setTextSize(15F);
        LinearLayout.LayoutParams titleParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        titleParams.topMargin = AutoSizeUtils.dp2px(App.getContext(), 16);
        title.setLayoutParams(titleParams);

        TextView unbanTimeText = new TextView(context);
        unbanTimeText.setText(timeStr);
        unbanTimeText.setTextColor(Color.parseColor("#F33161"));
        unbanTimeText.setTextSize(14F);
        unbanTimeText.setGravity(Gravity.CENTER);
        LinearLayout.LayoutParams contentParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        contentParams.topMargin = AutoSizeUtils.dp2px(App.getContext(), 16);
        contentParams.bottomMargin = AutoSizeUtils.dp2px(App.getContext(), 17);
        unbanTimeText.setLayoutParams(contentParams);

        TextView btnCancel = new TextView(context);
        btnCancel.setText(btnStr);
        btnCancel.setTextColor(Color.parseColor("#B3000000"));
        btnCancel.setTextSize(15);
        btnCancel.setGravity(Gravity.CENTER);
        btnCancel.setBackgroundResource(R.drawable.zentetec_bg_i_know_btn);
        LinearLayout.LayoutParams confimParams = new LinearLayout.LayoutParams(AutoSizeUtils.dp2px(App.getContext(), 110), AutoSizeUtils.dp2px(App.getContext(), 40));
        btnCancel.setLayoutParams(confimParams);

        TextView btnService = new TextView(context);
        btnService.setText(btnServiceStr);
        btnService.setTextColor(Color.parseColor("#FFFFFF"));
        btnService.setTextSize(15);
        btnService.setGravity(Gravity.CENTER);
        btnService.setBackgroundResource(R.drawable.zentetec_bg_sure_btn);
        LinearLayout.LayoutParams cancleParams = new LinearLayout.LayoutParams(AutoSizeUtils.dp2px(App.getContext(), 110), AutoSizeUtils.dp2px(App.getContext(), 40));

        // Acknowledging notifies clickCallBack.cancel(), if a callback was given, and closes the
        // dialog.
        btnCancel.setOnClickListener(v -> {
            if (clickCallBack != null) {
                clickCallBack.cancel();
            }
            illustrateDialog.dismiss();
        });

        // A copy of url that doesn't change, so the lambda can capture it.
        String finalUrl = url;
        btnService.setOnClickListener(v -> {
            // Links to the standard service address get the user id plus "&sid=" and the support
            // session id appended. Any other URL, including the feedback URL, opens unchanged.
            if (!TextUtils.isEmpty(finalUrl) && finalUrl.contains(WebUrls.CUSTOMER_SERVICE_URL)) {
                WebActivity.start(context, (finalUrl + bannedRecord.getUserId() + "&sid=" + bannedRecord.getCustomSid()), "在线客服", true);
            } else {
                WebActivity.start(context, finalUrl, "在线客服", true);
            }
            illustrateDialog.dismiss();
        });
        illustrateDialog.setCornerRadius(24).setTitleBold(true).setTitleText("温馨提示").addContentView(title);
        // The unban time view is added only when the end date parses to more than 0. This check
        // does not depend on how timeStr was built.
        if (!TextUtils.isEmpty(bannedRecord.getBannedEndDate()) && NumberUtils.toLong(bannedRecord.getBannedEndDate()) > 0) {
            illustrateDialog.addContentView(unbanTimeText);
        }
        illustrateDialog.addButtonView(btnCancel);
        // The support button and its 17 dp left margin are attached only when the record asks for
        // a support entry. Otherwise the layout params are created but never used.
        if (bannedRecord.isShowCustomer()) {
            cancleParams.leftMargin = AutoSizeUtils.dp2px(App.getContext(), 17);
            btnService.setLayoutParams(cancleParams);
            illustrateDialog.addButtonView(btnService);
        }

        new XPopup.Builder(context).dismissOnTouchOutside(false).dismissOnBackPressed(false).navigationBarColor(Color.BLACK)
                .asCustom(illustrateDialog)
                .show();
    }

    /**
     * Prompt to finish real-person certification. It can be closed by back press but not by an
     * outside touch, and confirm opens certification from the activity.
     */
    public void showAuthDialog(Activity activity) {
        BaseXpopup customXpopup = new BaseXpopup(activity);
        customXpopup.setContent("当前未完成真人认证,认证后广场交友消息无限制");
        customXpopup.setTitle("温馨提示");
        customXpopup.setCancelText("关闭");
        customXpopup.setConfirmText("去认证");
        customXpopup.disableTitleBold();
        customXpopup.setDialogBackground(activity.getResources().getDrawable(R.drawable.zentetec_bg_dialog_white));
        customXpopup.setCancelButtonBackground(R.drawable.zentetec_bg_cancel_btn4);
        customXpopup.setCancelTextColor(Color.BLACK);
        customXpopup.setOnBtnClickListener(() -> openCertificationFromActivity(activity));
        new XPopup.Builder(activity)
                .dismissOnTouchOutside(false)
                .dismissOnBackPressed(true)
                .navigationBarColor(R.color.black)
                .asCustom(customXpopup)
                .show();
    }

    /**
     * Returns null without showing anything when newUrl is empty or the activity is finishing.
     * Otherwise it returns the dialog so the caller can keep a handle on it.
     */
    public BaseXpopup showUpdateDialog(AppCompatActivity activity, String newUrl, String text, int updateType, PopCallback<String> clickCallBack) {
        if (TextUtils.isEmpty(newUrl) || activity.isFinishing()) {
            return null;
        }
        BaseXpopup saveTipDialog = new BaseXpopup(activity);
        saveTipDialog.setContent(text);
        saveTipDialog.setTitle("版本更新");
        // Only updateType 1 gets a cancel button. Any other value leaves just the update button,
        // and since back press and outside touch are disabled the update can't be skipped.
        if (updateType == 1) {
            saveTipDialog.setCancelText("取消");
        }
        saveTipDialog.setConfirmText("更新");
        saveTipDialog.disableTitleBold();
        // The dialog stays open after the update button is pressed, so the confirm path runs while
        // it is still visible.
        saveTipDialog.setConfirmDismiss(false);
        saveTipDialog.setOnBtnClickListener(new DialogHelperCallback(this, activity, newUrl, clickCallBack));
        // Whatever the path, clickCallBack.dialogDismiss() is reached through this runnable when a
        // callback was given.
        saveTipDialog.dismissWith(() -> {
            if (null != clickCallBack) {
                clickCallBack.dialogDismiss();
            }
        });
        new XPopup.Builder(activity)
                .dismissOnTouchOutside(false)
                .dismissOnBackPressed(false)
                .navigationBarColor(R.color.black)
                .asCustom(saveTipDialog)
                .show();
        return saveTipDialog;
    }

    /**
     * Static entry that forwards to requestUpdatePermissions on the given instance.
     */
    public static void startUpdatePermissionRequest(DialogHelper dialogHelper, AppCompatActivity activity, String newUrl, PopCallback clickCallBack) {
        dialogHelper.requestUpdatePermissions(activity, newUrl, clickCallBack);
    }

    /**
     * The icon depends on the current user's gender flag. The body text depends on
     * NumberUtils.isSimpleMode().
     */
    public void showGeneralCertificationDialog(Context context) {
        BaseProfileDialog baseProfileDialog = new BaseProfileDialog(context)
                .setButtonText("我要认证")
                .setContentMargin(0, 8, 0, 14)
                .setIconResource(UserInfo.getInstance().isMan() ? R.mipmap.zentetec_ic_general_certification_man : R.mipmap.zentetec_ic_general_certification);
        SpannableStringBuilder content = new SpannableStringBuilder("您目前还未完成认证\n请先去认证吧");
        // Simple mode uses a single plain sentence. Otherwise the text has two lines, styled
        // through ColorTextUtils, and the body is set to size 15 in the dark colour.
        if (NumberUtils.isSimpleMode()) {
            content = new SpannableStringBuilder("认证后可获得更多曝光、搭讪、视频权限，得奖励，遇见有缘人");
        } else {
            baseProfileDialog.setContentTextSize(15);
            baseProfileDialog.setContentTextColor(Color.parseColor("#141414"));
            content = ColorTextUtils.setSignalSpanClick(
                    "完成认证解锁更多功能\n真实交友，成功率提升100%",
                    "#CC141414",
                    12,
                    null,
                    "真实交友，成功率提升100%"
            );
        }
        baseProfileDialog.setContentText(content);
        baseProfileDialog.setContentLineSpacing(0, 1.5F);
        baseProfileDialog.setOnConfirmListener(() -> context.startActivity(CertificationActivity.newIntent(context)));
        new XPopup.Builder(context)
                .navigationBarColor(Color.BLACK)
                .asCustom(baseProfileDialog)
                .show();
    }

    /**
     * Activity variant with a 400 ms double-click guard. It always uses the styled two-line text,
     * whatever the simple-mode setting.
     */
    public void showGeneralCertificationDialog(AppCompatActivity activity) {
        boolean isFastDoubleClick = DoubleClickUtils.isFastDoubleClick(400);
        if (isFastDoubleClick) {
            return;
        }
        BaseProfileDialog baseProfileDialog = new BaseProfileDialog(activity)
                .setButtonText("我要认证")
                .setContentMargin(0, 8, 0, 14)
                .setContentTextSize(15)
                .setContentTextColor(Color.parseColor("#141414"));
        SpannableStringBuilder content =
                ColorTextUtils.setSignalSpanClick(
                        "完成认证解锁更多功能\n真实交友，成功率提升100%",
                        "#CC141414", 12, null, "真实交友，成功率提升100%"
                );
        baseProfileDialog.setIconResource(UserInfo.getInstance().isMan() ? R.mipmap.zentetec_ic_general_certification_man : R.mipmap.zentetec_ic_general_certification)
                .setContentText(content)
                .setContentLineSpacing(0, 1.5F)
                .setOnConfirmListener(() -> activity.startActivity(CertificationActivity.newIntent(activity)));
        new XPopup.Builder(activity)
                .navigationBarColor(Color.BLACK)
                .asCustom(baseProfileDialog)
                .show();
    }
}
