/*
 * Center popup that asks the user to type their own user ID before an account deletion goes ahead.
 * The caller sets the HTML explanation text and a confirm callback before the popup is shown.
 * onCreate renders that text and wires the confirm and close buttons through a debounced listener.
 * confirm fires the callback only when the typed ID equals the signed-in user's ID.
 */
package com.zy.gamapp.dialogs;

import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.bcm.hiface.R;
import com.blankj.utilcode.util.ScreenUtils;
import com.lxj.xpopup.core.CenterPopupView;
import com.tencent.liteav.login.UserInfo;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;
import com.zy.gamapp.base.DebouncedClickListener;

/**
 * 输入用户ID注销账号的弹窗
 */
public class DeleteAccountDialog extends CenterPopupView {
    /**
     * Runs once the typed ID passes both checks. When it is null, a successful confirm only closes
     * the popup.
     */
    public OnConfirmCallback callBack;
    public TextView tvContent;
    public String content;

    public DeleteAccountDialog(Context context) {
        super(context);
    }

    public EditText userIdEt;

    /**
     * The comparison is exact with no trimming, so "abc " does not match "abc". When either check
     * fails, a toast is shown and the popup stays open. On success the callback runs before
     * dismiss.
     */
    public void confirm() {
        String userId = userIdEt.getText().toString();
        if (TextUtils.isEmpty(userId)) {
            ToastUtil.toastShortMessage("请输入您的用户ID");
            return;
        }
        if (!userId.equals(UserInfo.getInstance().getUserId())) {
            ToastUtil.toastShortMessage("请确认您输入的ID和您的用户ID是否一致");
            return;
        }
        if (callBack != null) {
            callBack.onConfirm();
        }
        dismiss();
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_delete_account;
    }

    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.close_img) {
            dismiss();
        } else if (id == R.id.confirm_btn) {
            confirm();
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        userIdEt = findViewById(R.id.user_id_et);
        tvContent = findViewById(R.id.tvContent);
        // content is read here, so setContent must be called before the popup is created.
        tvContent.setText(Html.fromHtml(content));
        findViewById(R.id.confirm_btn).setOnClickListener(new DebouncedClickListener(this::onClick));
        findViewById(R.id.close_img).setOnClickListener(new DebouncedClickListener(this::onClick));
    }

    @Override
    public int getMaxWidth() {
        // For example, a 1080 px wide screen gives 896 px, because the int cast truncates 896.4.
        return (int) (ScreenUtils.getScreenWidth() * 0.83);
    }

    public void setCallBack(OnConfirmCallback callBack) {
        this.callBack = callBack;
    }

    public interface OnConfirmCallback {
        void onConfirm();
    }

    public void setContent(String content) {
        this.content = content;
    }
}
