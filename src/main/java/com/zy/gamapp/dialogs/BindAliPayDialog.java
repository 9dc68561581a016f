/*
 * Shows a dialog for entering and binding a payment account. onCreate wires the submit button: an
 * empty entry is rejected with a toast, and any other text is passed to requestBindAliPay. A
 * successful response hands the account to the click callback and closes the dialog; on failure
 * the dialog stays open with the entered text.
 */
package com.zy.gamapp.dialogs;

import android.content.Context;
import android.util.ArrayMap;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;

import com.bcm.hiface.R;
import com.blankj.utilcode.util.StringUtils;
import com.tencent.liteav.login.UserInfo;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;
import com.zy.gamapp.DialogBindAliPayViewBinding;
import com.zy.gamapp.network.NetUtils;
import com.zy.gamapp.network.ResponseCallback;
import com.zy.gamapp.network.model.responseBean.BaseResponse;
import com.zy.gamlib.dialogs.BaseCenterPopWindow;

public class BindAliPayDialog  extends BaseCenterPopWindow<DialogBindAliPayViewBinding, String>{
    /**
     * Optional existing account. It must be set before the dialog is created to prefill the input.
     */
    public String aliPayNum;
    public BindAliPayDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_bind_alipay;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        if (dataBinding != null) {
            dataBinding.submitBtn.setOnClickListener(v -> {
                String phone = dataBinding.accountEdit.getText().toString();
                if (StringUtils.isEmpty(phone)) {
                    ToastUtil.toastShortMessage("请绑定手机号");
                } else {
                    // This cast assumes the popup's context implements LifecycleOwner; any other context
                    // throws ClassCastException.
                    requestBindAliPay((LifecycleOwner) getContext(), phone);
                }
            });
            if (!StringUtils.isEmpty(aliPayNum)) {
                dataBinding.accountEdit.setText(aliPayNum);
                // Puts the cursor after the prefilled text, for example at index 11 for an
                // 11-character account.
                dataBinding.accountEdit.setSelection(aliPayNum.length());
            }
        }

    }

    public final void requestBindAliPay(LifecycleOwner owner, String payAccount) {
        // The request carries the current user's id from UserInfo and the account exactly as
        // typed.
        ArrayMap params = new ArrayMap();
        params.put("userId", UserInfo.getInstance().getUserId());
        params.put("payAccount", payAccount);
        NetUtils.requestDefaultPayload(owner, 30, "userAuthInfo", params, new ResponseCallback<BaseResponse>() {
            @Override
            public void onSuccess(BaseResponse response) {
                ToastUtil.toastShortMessage("绑定成功！");
                // The callback receives the submitted account, not anything taken from the
                // response.
                if (BindAliPayDialog.this.getClickCallBack() != null) {
                    BindAliPayDialog.this.getClickCallBack().define(payAccount);
                }
                BindAliPayDialog.this.dismiss();
            }
            @Override
            public void onFailure(int code, String msg) {
            }
        });
    }

    public void setAliPayNum(String aliPayNum) {
        this.aliPayNum = aliPayNum;
    }
}
