/*
 * Shows a bottom tip popup with a title, content and one button. Setter values are applied in
 * onCreate and only when non-empty, so empty or null values keep the layout's texts. The button
 * calls onConfirm and then dismisses.
 */
package com.zy.gamapp.dialogs;

import android.content.Context;
import android.text.TextUtils;

import com.bcm.hiface.R;
import com.zy.gamapp.StartLiveTipDialogDataBinding;

public class StartLiveTipDialog extends BaseBottomPopWindow<StartLiveTipDialogDataBinding, Object> {

    public String title;
    public String content;
    public String buttonText;
    public StartLiveTipCallback callback;

    public StartLiveTipDialog(Context context) {
        super(context);
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_start_live_tip;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        if (!TextUtils.isEmpty(title)) {
            dataBinding.titleTv.setText(title);
        }
        if (!TextUtils.isEmpty(content)) {
            dataBinding.contentTv.setText(content);
        }
        if (!TextUtils.isEmpty(buttonText)){
            dataBinding.nextBtn.setText(buttonText);
        }
        // The callback runs before dismiss, and the popup dismisses even without a callback.
        dataBinding.nextBtn.setOnClickListener(view -> {
            if (callback != null) {
                callback.onConfirm();
            }
            dismiss();
        });
    }

    public interface StartLiveTipCallback {
        void onConfirm();
    }

    /**
     * Must be set before the popup is created; later values are not shown.
     */
    public void setBtnStr(String str) {
        this.buttonText = str;
    }

    public void setCallback(StartLiveTipCallback callback) {
        this.callback = callback;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
