/*
 * Shows a centred sign-out confirmation dialog with an optional title and cancel and confirm
 * buttons. The title and callback are set through chainable setters before the dialog is created.
 * onCreate binds the layout, applies a non-empty title and routes each button to onCancel or
 * onSure.
 */
package com.zy.gamapp.dialogs;

import android.content.Context;
import android.text.TextUtils;

import com.bcm.hiface.R;
import com.lxj.xpopup.core.CenterPopupView;
import com.zy.gamapp.databinding.DialogSignOutSureBinding;

/**
 * 退出弹窗
 */
public class SignOutSureDialog extends CenterPopupView {
    public String title;

    public DialogSignOutSureBinding binding;
    public SignOutSureCallback callBack;

    public SignOutSureDialog(Context context) {
        super(context);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // The binding attaches to the already inflated container view; it does not inflate a new
        // layout.
        binding = DialogSignOutSureBinding.bind(findViewById(R.id.container));

        if (!TextUtils.isEmpty(title)) {
            binding.titleTv.setText(title);
        }
        binding.cancelBtn.setOnClickListener(v -> {
            onCancel();
        });
        binding.sureBtn.setOnClickListener(v -> {
            onSure();
        });
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_sign_out_sure;
    }

    /**
     * 点击取消
     */
    public void onCancel() {
        dismiss();
    }

    /**
     * 点击确认
     */
    public void onSure() {
        // Only forwards to the callback; the dialog is not dismissed here.
        if (callBack != null) {
            callBack.onSure();
        }
    }

    public String getTitle() {
        return title;
    }

    public SignOutSureDialog setTitle(String title) {
        this.title = title;
        return this;
    }

    public SignOutSureCallback getCallBack() {
        return callBack;
    }

    public SignOutSureDialog setCallBack(SignOutSureCallback callBack) {
        this.callBack = callBack;
        return this;
    }

    public interface SignOutSureCallback {
        void onSure();
    }
}
