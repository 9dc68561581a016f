/*
 * Shows a centered two-button prompt with an optional title and content, configured through
 * chained setters that return the dialog. Each button calls its matching ExitCallback method when
 * one is set and then dismisses, so the callback runs while the popup is still open.
 */
package com.zy.gamapp.dialogs;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.bcm.hiface.R;
import com.lxj.xpopup.core.CenterPopupView;

public class BuyVipExitDialog extends CenterPopupView {

    /**
     * Optional; with none set, both buttons only dismiss the popup.
     */
    public ExitCallback exitCallback;
    public TextView titleText;
    public TextView contentText;
    public TextView confirmButton;
    public TextView cancelButton;

    public String titleValue;
    public String contentValue;

    public BuyVipExitDialog(Context context) {
        super(context);
    }

    /**
     * 设置回调接口
     */
    public BuyVipExitDialog setExitCallback(ExitCallback callback) {
        this.exitCallback = callback;
        return this;
    }

    public BuyVipExitDialog setContentText(String text) {
        contentValue = text;
        return this;
    }

    public BuyVipExitDialog setTitleText(String text) {
        titleValue = text;
        return this;
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_buy_vip_exit;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // initView writes a default content line first, so a non-empty contentValue applied
        // afterwards replaces it, while an empty or null one keeps the default. The title falls
        // back to the layout text in the same way.
        initView();
        bindListeners();
        if (!TextUtils.isEmpty(titleValue)) {
            titleText.setText(titleValue);
        }
        if (!TextUtils.isEmpty(contentValue)) {
            contentText.setText(contentValue);
        }
    }

    /**
     * 初始化视图
     */
    public final void initView() {

        titleText = findViewById(R.id.title_tv);
        contentText = findViewById(R.id.content_tv);
        confirmButton = findViewById(R.id.confirm_btn);
        cancelButton = findViewById(R.id.cancel_btn);
        contentText.setText(String.format("开通会员送%s，考虑一下？", "钻石"));
    }

    /**
     * 绑定监听器
     */
    public final void bindListeners() {
        confirmButton.setOnClickListener(this::onConfirmClicked);
        cancelButton.setOnClickListener(this::onCancelClicked);
    }


    /**
     * 取消按钮点击处理
     */
    private void onCancelClicked(View v) {
        if (exitCallback != null) {
            exitCallback.cancel();
        }
        dismiss();
    }

    /**
     * 确认按钮点击处理
     */
    private void onConfirmClicked(View v) {
        if (exitCallback != null) {
            exitCallback.onConfirm();
        }
        dismiss();
    }

    /**
     * onConfirm answers the confirm button and cancel answers the cancel button; only these two
     * button handlers call them.
     */
    public interface ExitCallback {
        void onConfirm();

        void cancel();
    }
}
