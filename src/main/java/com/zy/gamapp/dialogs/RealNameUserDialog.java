/*
 * Shows a center popup that asks the user to complete real-name certification. It reports a show
 * event when created and a click event when the button is tapped. The go button starts
 * CertificationActivity and dismisses, and the close icon only dismisses. The icon picks a male or
 * default image from the current UserInfo.
 */
package com.zy.gamapp.dialogs;

import android.content.Context;
import android.content.Intent;
import android.util.ArrayMap;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bcm.hiface.R;
import com.lxj.xpopup.core.CenterPopupView;
import com.tencent.liteav.login.UserInfo;
import com.zy.gamapp.ui.mine.certification.CertificationActivity;
import com.zy.gamapp.utils.PointReporter;

import com.lxj.xpopup.animator.PopupAnimator;

public class RealNameUserDialog extends CenterPopupView {

    public RealNameUserDialog(@NonNull Context context) {
        super(context);
    }

    /**
     * Shared by both reported events. "source" is set in onCreate before any click is possible, so
     * the click event carries the user id too.
     */
    public ArrayMap<String, String> extraParams = new ArrayMap<>();

    @Override
    public int getImplLayoutId() {
        return R.layout.real_user_popup;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Reports the click, starts certification from the popup's context, then dismisses.
        findViewById(R.id.get_btn).setOnClickListener(view -> {
            PointReporter.INSTANCE.reportEvent("auth_popup_go_click", extraParams);
            Intent intent = CertificationActivity.newIntent(getContext());
            getContext().startActivity(intent);
            dismiss();
        });

        ImageView iconIv = findViewById(R.id.icon_iv);
        iconIv.setImageResource(UserInfo.getInstance().isMan() ? R.mipmap.zentetec_ic_general_certification_man : R.mipmap.zentetec_ic_general_certification);
        findViewById(R.id.close_iv).setOnClickListener(view -> dismiss());

        // Overwrites "source" with the current user id each time onCreate runs, then reports the
        // show event with that map.
        extraParams.put("source", PointReporter.INSTANCE.getUserId());
        PointReporter.INSTANCE.reportEventWithParams("auth_popup_show", extraParams);
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }

    @Override
    public int getMaxHeight() {
        return super.getMaxHeight();
    }

    @Override
    public int getMaxWidth() {
        return super.getMaxWidth();
    }

    @Override
    public PopupAnimator getPopupAnimator() {
        return super.getPopupAnimator();
    }

    @Override
    public int getPopupHeight() {
        return 0;
    }

    @Override
    public int getPopupWidth() {
        return 0;
    }

    @Override
    public void initPopupContent() {
        super.initPopupContent();
    }
}
