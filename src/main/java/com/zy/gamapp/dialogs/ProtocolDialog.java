/*
 * Shows the privacy consent popup. The given content text gets two clickable spans, one for the
 * privacy-policy marker and one for the user-agreement marker, and each opens its web page.
 * Confirming stores the boolean "agree" = true in SPUtils and then calls the click callback's
 * define. Cancelling dismisses first and then calls cancel. The title, content and centering must
 * be set before the popup is created, because onCreate reads them once.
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
import com.zy.gamapp.PrivacyBinding;
import com.zy.gamlib.base.utils.WebUrls;
import com.zy.gamlib.dialogs.BaseCenterPopWindow;
import com.zy.gamlib.web.WebActivity;

public class ProtocolDialog extends BaseCenterPopWindow<PrivacyBinding, Object> {


    /**
     * Applied only when non-empty; otherwise the layout's own title text stays.
     */
    public String title;
    public String content;
    public boolean centered;

    public ProtocolDialog(@NonNull Context context) {
        super(context);
    }

    /**
     * content should contain the bracketed markers that onCreate turns into links; centered
     * centers the protocol text.
     */
    public ProtocolDialog(@NonNull Context context, String content, boolean centered) {
        super(context);
        this.content = content;
        this.centered = centered;
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_protocol;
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
        // LinkMovementMethod is what routes taps on the text to the clickable spans; without it
        // the links would not respond.
        dataBinding.protocolTv.setMovementMethod(LinkMovementMethod.getInstance());
        // Spans each listed marker in content with the link color. A tap passes the marker text to
        // openLink, which chooses the page by matching that same text.
        dataBinding.protocolTv.setText(ColorTextUtils.setSpanClick(content, R.color.login_text_protocol, this::openLink, "《隐私政策》", "《用户协议》"));

        dataBinding.loginPrivaceCancel.setOnClickListener(view -> {
            dismiss();
            if (getClickCallBack() != null)
                getClickCallBack().cancel();
        });
        // The consent flag is written before the callback runs, so code in define can already read
        // "agree" as true.
        dataBinding.loginPrivacyEnsure.setOnClickListener(view -> {
            SPUtils.getInstance().put("agree", true);
            if (getClickCallBack() != null)
                getClickCallBack().define(null);
            dismiss();
        });

    }

    /**
     * Receives the tapped marker text, not a URL. Each marker opens its web page with app
     * parameters appended; any other text does nothing.
     */
    private void openLink(String url) {
        if (url.equals("《隐私政策》")) {
            WebActivity.start(getContext(), WebUrls.appendAppParams(WebUrls.PRIVACY_PROTOCOL_URL), "隐私政策");
        } else if (url.equals("《用户协议》")) {
            WebActivity.start(getContext(), WebUrls.appendAppParams(WebUrls.AGREEMENT_PROTOCOL_URL), "用户协议");
        }
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
