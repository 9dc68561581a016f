/*
 * Runs the account-deletion flow. The delete button is restyled to follow the acknowledgement
 * checkbox. A click without the box ticked opens a reminder dialog whose confirm ticks it. A click
 * with the box ticked calls the presenter's fetchInfo, and the rest is driven by the view
 * callbacks: showInfo opens a confirmation dialog, and confirming it calls verifyAction. showError
 * with status 2 opens a customer-service dialog. onSuccess logs out of the IM kit, clears local
 * session state and restarts at the splash screen.
 */
package com.zy.gamapp.ui.mine.setting;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.bcm.hiface.R;
import com.blankj.utilcode.util.SPUtils;
import com.lxj.xpopup.XPopup;
import com.tencent.imsdk.manager.BaseManager;
import com.tencent.liteav.login.UserInfo;
import com.tencent.qcloud.tim.uikit.TUIKit;
import com.tencent.qcloud.tim.uikit.TUIKitImpl;
import com.tencent.qcloud.tim.uikit.base.IUIKitCallBack;
import com.tencent.qcloud.tim.uikit.utils.TimerDispatchHelper;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;
import com.zy.gamapp.databinding.DeleteAccountViewDataBinding;
import com.zy.gamapp.dialogs.BaseXpopup;
import com.zy.gamapp.dialogs.DeleteAccountDialog;
import com.zy.gamapp.dialogs.ProtocolDialog;
import com.zy.gamapp.helper.CallHelper;
import com.zy.gamapp.helper.ConversationHelper;
import com.zy.gamapp.helper.MessageNotifyHelper;
import com.zy.gamapp.ui.login.splash.SplashActivity;
import com.zy.gamapp.utils.KeyboardHelper;
import com.zy.gamapp.utils.ThreadUtils;
import com.zy.gamlib.base.BaseActivity;
import com.zy.gamlib.base.popmanager.PopCallback;
import com.zy.gamlib.base.utils.WebUrls;
import com.zy.gamlib.web.WebActivity;

import app.floatwindow.FloatWindowUtils;
import app.setting.UserActionPresenter;
import app.setting.UserActionView;

public class DeleteAccountActivity extends BaseActivity<DeleteAccountViewDataBinding, UserActionPresenter> implements UserActionView {

    /**
     * Mirrors the checkbox and gates onClick. It is written only by the checkbox listener, so a
     * programmatic setChecked from the reminder dialog updates it too.
     */
    public boolean agreed;
    /**
     * Kept so that a tap while the reminder is still showing does not open a second copy.
     */
    public ProtocolDialog protocolDialog;

    @Override
    public int getLayoutId() {
        return R.layout.activity_delete_account;
    }

    @Override
    public void initPresenter() {
        if (presenter == null) {
            presenter = new UserActionPresenter();
        }
        presenter.onAttach(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding.toolBar.toolbarTitle.setText("注销账号");
        // The listener only swaps the button's text colour and background. The button stays
        // clickable either way, and onClick decides what a click does.
        binding.agreeCb.setOnCheckedChangeListener((buttonView, isChecked) -> {
            agreed = isChecked;
            if (isChecked) {
                binding.deleteAccountBtn.setTextColor(Color.parseColor("#FFFFFF"));
                binding.deleteAccountBtn.setBackground(getResources().getDrawable(R.drawable.zentetec_bg_add_recorder_btn));
            } else {
                binding.deleteAccountBtn.setTextColor(Color.parseColor("#B3000000"));
                binding.deleteAccountBtn.setBackground(getResources().getDrawable(R.drawable.zentetec_bg_gray_delete_account_btn));
            }
        });

        // Uses INVISIBLE rather than GONE so the hidden text keeps its space and the layout does
        // not jump while the keyboard is up.
        KeyboardHelper.getInstance(this).setListener(new KeyboardHelper.KeyboardListener() {
            @Override
            public void onKeyboardShown() {
                binding.contentDes5.setVisibility(View.INVISIBLE);

            }

            @Override
            public void onKeyboardHidden() {
                binding.contentDes5.setVisibility(View.VISIBLE);
            }
        });


        setClickListeners(new int[]{R.id.toolbar_back_all, R.id.delete_account_btn});
    }


    @Override
    public void showError(int errorStatus, String msg) {
        // Status 2 goes to the customer-service dialog with the message as its body. Any other
        // status shows a toast only when the message is non-empty, so a null or empty message
        // shows nothing.
        if (errorStatus == 2) {
            // 显示客服弹窗
            showCustomerServiceDialog(msg);
        } else if (!TextUtils.isEmpty(msg)) {
            ToastUtil.toastShortMessage(msg);
        }
    }

    @Override
    public void showInfo(String msg) {
        showDeleteConfirm(msg);
    }

    public void showDeleteConfirm(String msg) {
        DeleteAccountDialog confirmDialog = new DeleteAccountDialog(this);
        confirmDialog.setContent(msg);
        confirmDialog.setCallBack(this::onDeleteConfirmed);
        // Outside touches and the back key cannot close this dialog, so the user has to use its
        // own buttons. The soft keyboard opens when it appears.
        new XPopup.Builder(this)
                .navigationBarColor(Color.BLACK)
                .autoOpenSoftInput(Boolean.TRUE)
                .dismissOnTouchOutside(Boolean.FALSE)
                .dismissOnBackPressed(Boolean.FALSE)
                .asCustom(confirmDialog)
                .show();
    }

    /**
     * Called from the confirmation dialog's callback. The result of verifyAction comes back
     * through onSuccess or showError.
     */
    private void onDeleteConfirmed() {
        presenter.verifyAction(this);
    }

    @Override
    public void onSuccess() {
        ToastUtil.toastShortMessage("申请注销账户成功");
        // Local teardown runs once the IM logout returns, whether it succeeds or fails, so the
        // deleted account's session is always cleared.
        TUIKit.logout(new IUIKitCallBack() {
            @Override
            public void onSuccess(Object data) {
                FloatWindowUtils.hideFloatWindow(DeleteAccountActivity.this);
                // These writes must run before resetUserInfo below, because each one opens the
                // preference file keyed by the current user id.
                SPUtils.getInstance(UserInfo.getInstance().getUserId()).put("sp_is_greet_default_word", -2);
                SPUtils.getInstance(UserInfo.getInstance().getUserId()).put("sp_is_greet_default_voice", -2);
                SPUtils.getInstance(UserInfo.getInstance().getUserId()).put("sp_is_greet_default_photo", -2);

                MessageNotifyHelper.vibrateReady = false;
                CallHelper.getInstance().stopCallAlert();
                UserInfo.getInstance().resetUserInfo();
                ConversationHelper.getInstance().reset();
                // The IM UI kit and SDK are shut down, then the shared thread pools and the timers
                // are cleared, and only then does the app restart at the splash screen.
                TUIKitImpl.unInit();
                BaseManager.getInstance().unInitSDK(true);
                ThreadUtils.cancel(ThreadUtils.getIoPool());
                ThreadUtils.cancel(ThreadUtils.getCpuPool());
                ThreadUtils.cancel(ThreadUtils.getCachedPool());
                ThreadUtils.cancel(ThreadUtils.getSinglePool());
                TimerDispatchHelper.getInstance().clearTimer();
                SplashActivity.start(DeleteAccountActivity.this, false);
            }

            @Override
            public void onError(String module, int errCode, String errMsg) {
                // Sends the error case through the same teardown with null data. The success
                // branch never reads its data argument.
                onSuccess(null);
            }
        });
    }

    /**
     * Confirm opens the default web page titled for customer service. No cancel action is set, so
     * cancel only closes the dialog.
     */
    public void showCustomerServiceDialog(String msg) {
        BaseXpopup     confirmDialog = new BaseXpopup(this);
        confirmDialog.setTitle("温馨提示");
        confirmDialog.setContent(msg);
        confirmDialog.setConfirmText("客服咨询");
        confirmDialog.setCancelText("取消");
        confirmDialog.setOnBtnClickListener(new BaseXpopup.ButtonClickListener() {
            @Override
            public void onConfirm() {
                WebActivity.start(DeleteAccountActivity.this, WebUrls.getDefaultUrl(), "客服");
            }
        });
        new XPopup.Builder(this)
                .navigationBarColor(Color.BLACK)
                .asCustom(confirmDialog)
                .show();
    }


    public final void showProtocolDialog() {
        // A new dialog is built only when none exists or the last one is no longer showing.
        if (protocolDialog == null || !protocolDialog.isShow()) {
            protocolDialog = new ProtocolDialog(DeleteAccountActivity.this, "请勾选\"我已知晓注销不可恢复，且自愿放弃所有虚拟资产\"", true);
            protocolDialog.setTitle("温馨提示");
            protocolDialog.setDialogClickCallBack(new PopCallback<Object>() {
                @Override
                public void define(Object o) {
                    // setChecked fires the checkbox listener, which sets agreed and restyles the
                    // button. The user still has to tap delete again.
                    binding.agreeCb.setChecked(true);
                }
            });
            new XPopup.Builder(this)
                    .navigationBarColor(Color.BLACK)
                    .asCustom(protocolDialog)
                    .show();
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.delete_account_btn) {
            // Without agreement the reminder is shown. With agreement the request goes to the
            // presenter, whose reply arrives through showInfo or showError.
            if (agreed == false) {
                showProtocolDialog();

            } else {
                presenter.fetchInfo(this);
            }

        } else if (id == R.id.toolbar_back_all) {
            finish();
        }
    }


}
