/*
 * Shows a recharge consent popup. Only the caller-given privacyTitle inside content becomes a
 * link, and it opens privacyUrl. Confirming stores "agree" = true in SPUtils, the same key as the
 * login protocol, and then calls define. Cancelling dismisses before calling cancel. The content,
 * title, privacy URL and privacy title must all be set before the popup is created.
 */
package com.zy.gamapp.dialogs;

import android.content.Context;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.Gravity;

import androidx.annotation.NonNull;

import com.bcm.hiface.R;
import com.blankj.utilcode.util.SPUtils;
import com.tencent.qcloud.tim.uikit.utils.ColorTextUtils;
import com.zy.gamapp.RechargePrivacyBinding;
import com.zy.gamlib.dialogs.BaseCenterPopWindow;
import com.zy.gamlib.web.WebActivity;

public class RechargeProtocolDialog extends BaseCenterPopWindow<RechargePrivacyBinding, Object> {


    public String title;
    public String content;
    public boolean centered;
    /**
     * Opened for any tap on the privacyTitle span; it is read at click time, so it can still
     * change after onCreate.
     */
    public String privacyUrl;
    public String privacyTitle;

    public RechargeProtocolDialog(@NonNull Context context) {
        super(context);
    }

    public RechargeProtocolDialog(@NonNull Context context, String content, boolean centered) {
        super(context);
        this.content = content;
        this.centered = centered;
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_recharge_protocol;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        if (centered)
            dataBinding.protocolTv.setGravity(Gravity.CENTER);
        if (!TextUtils.isEmpty(title))
            dataBinding.title.setText(title);
        centerPopupContainer.setBackgroundColor(getResources().getColor(R.color.transparent));
        dataBinding.protocolTv.setHighlightColor(getResources().getColor(android.R.color.transparent)); //设置点击后的颜色为透明，否则会一直出现高亮
        dataBinding.protocolTv.setMovementMethod(LinkMovementMethod.getInstance());
        // Only one marker is spanned here, the privacyTitle text. If content does not contain it,
        // no link is made.
        dataBinding.protocolTv.setText(ColorTextUtils.setSpanClick(content, R.color.login_text_protocol, this::openPrivacyLink, privacyTitle));

        dataBinding.loginPrivaceCancel.setOnClickListener(view -> {
            dismiss();
            if (getClickCallBack() != null)
                getClickCallBack().cancel();
        });
        // Stores consent first, calls define, and dismisses last; cancel does the opposite order.
        dataBinding.loginPrivacyEnsure.setOnClickListener(view -> {
            SPUtils.getInstance().put("agree", true);
            if (getClickCallBack() != null)
                getClickCallBack().define(null);
            dismiss();
        });

    }

    /**
     * Ignores the tapped text and always opens privacyUrl with privacyTitle as the page title.
     */
    private void openPrivacyLink(String url) {
        WebActivity.start(getContext(), privacyUrl, privacyTitle);
    }

    public void setPrivacyTitle(String privacyTitle) {
        this.privacyTitle = privacyTitle;
    }

    public void setPrivacyUrl(String privacyUrl) {
        this.privacyUrl = privacyUrl;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
