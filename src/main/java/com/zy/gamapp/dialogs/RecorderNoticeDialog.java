/*
 * Shows a center notice popup that only offers a close text, which dismisses it, and caps its
 * width at 83 percent of the screen.
 */
package com.zy.gamapp.dialogs;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.bcm.hiface.R;
import com.blankj.utilcode.util.ScreenUtils;
import com.lxj.xpopup.core.CenterPopupView;

public class RecorderNoticeDialog extends CenterPopupView {
    public RecorderNoticeDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_recorder_notice;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        ((TextView) findViewById(R.id.close_tv)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    /**
     * Truncates 83 percent of the screen width, for example 1080 px gives 896 px.
     */
    @Override
    public int getMaxWidth() {
        return (int) (ScreenUtils.getScreenWidth() * .83);
    }
}
