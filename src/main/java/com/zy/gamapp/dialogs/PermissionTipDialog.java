/*
 * Center popup with cancel and confirm actions: cancel dismisses it, while confirm only forwards
 * an empty string to the click callback, if one is set, and leaves the popup open.
 */
package com.zy.gamapp.dialogs;

import android.content.Context;
import android.view.View;

import com.bcm.hiface.R;
import com.blankj.utilcode.util.ClickUtils;
import com.zy.gamapp.PermissionTipDialogBinding;
import com.zy.gamlib.dialogs.BaseCenterPopWindow;

public class PermissionTipDialog extends BaseCenterPopWindow<PermissionTipDialogBinding, String> {

    public PermissionTipDialog(Context context) {
        super(context);
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_permission_tip;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        dataBinding.tvCancel.setOnClickListener(v -> dismiss());
        // The debounced listener drops rapid repeat taps, so the callback fires once per burst of
        // taps.
        dataBinding.tvConfirm.setOnClickListener(new ClickUtils.OnDebouncingClickListener() {
            @Override
            public void onDebouncingClick(View v) {
                if (null != getClickCallBack()) {
                    getClickCallBack().define("");
                }
            }
        });
    }
}
