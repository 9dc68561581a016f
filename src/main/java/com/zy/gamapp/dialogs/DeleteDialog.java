/*
 * Configurable two-button center popup. Callers set the title, content, button texts, colors,
 * sizes, gravity and margins through setters before the popup is created. onCreate reads all of
 * that state once and applies it to the layout's views, so values set afterwards are not shown.
 * The sure and cancel buttons each run their optional callback and then dismiss. Leaving the
 * cancel text empty turns it into a single-button popup by hiding both the cancel button and its
 * divider.
 */
package com.zy.gamapp.dialogs;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bcm.hiface.R;
import com.blankj.utilcode.util.ConvertUtils;
import com.lxj.xpopup.core.CenterPopupView;

public class DeleteDialog extends CenterPopupView {
    /**
     * Passed to TextView.setTextSize, so the value is in sp. The content size below works the same
     * way.
     */
    public int titleSize = 16;
    public View divider;
    public int contentSize = 15;
    public String cancelText;

    /**
     * Arguments are in dp and are stored as pixels. In onCreate a stored value of 0 or less counts
     * as unset and is replaced by the layout's own margin for that side, so these setters cannot
     * force a zero margin.
     */
    public void setContentMargins(int left, int top, int right, int bottom) {
        this.contentMarginLeft = ConvertUtils.dp2px(left);
        this.contentMarginTop = ConvertUtils.dp2px(top);
        this.contentMarginRight = ConvertUtils.dp2px(right);
        this.contentMarginBottom = ConvertUtils.dp2px(bottom);
    }

    /**
     * Pixel margins for the content text. Any side that is 0 or less falls back to the layout's
     * margin when the popup is created.
     */
    public int contentMarginLeft;
    public int contentMarginTop;
    public int contentMarginRight;
    public int contentMarginBottom;
    public int titleMarginLeft;
    public int titleMarginTop;
    public int titleMarginRight;
    public int titleMarginBottom;
    /**
     * Applied only to the content text, not to the title.
     */
    public int gravity = Gravity.CENTER;

    public void setTitleMargins(int left, int top, int right, int bottom) {
        this.titleMarginLeft = ConvertUtils.dp2px(left);
        this.titleMarginTop = ConvertUtils.dp2px(top);
        this.titleMarginRight = ConvertUtils.dp2px(right);
        this.titleMarginBottom = ConvertUtils.dp2px(bottom);
    }

    public int titleColor = Color.parseColor("#141414");
    public int contentColor = Color.parseColor("#141414");

    public TextView cancelBtn;

    public TextView sureBtn;
    public TextView contentTv;
    public TextView titleTv;
    public String title;
    public String content;
    public String sureText;

    public OnSureCallback callBack;

    public OnCancelCallback cancelCallback;

    public DeleteDialog(Context context) {
        super(context);
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.base_lib_dialog_delete_recorder;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        cancelBtn = findViewById(R.id.cancel_btn);
        sureBtn = findViewById(R.id.sure_btn);
        contentTv = findViewById(R.id.content_tv);
        titleTv = findViewById(R.id.title_tv);
        divider = findViewById(R.id.line);
        // An empty or null sureText keeps the label defined in the layout.
        if (!TextUtils.isEmpty(sureText)) {
            sureBtn.setText(sureText);
        }

        // With no cancel text, both the cancel button and the divider line are hidden, leaving
        // only the sure button.
        if (!TextUtils.isEmpty(cancelText)) {
            cancelBtn.setText(cancelText);
            cancelBtn.setVisibility(VISIBLE);
        } else {
            cancelBtn.setVisibility(GONE);
            divider.setVisibility(GONE);
        }

        // Empty content keeps the layout's text, but gravity, size and color are applied either
        // way.
        if (!TextUtils.isEmpty(content)) {
            contentTv.setText(content);
        }
        contentTv.setGravity(gravity);
        contentTv.setTextSize(contentSize);
        contentTv.setTextColor(contentColor);
        // Each side is merged separately. For example, setContentMargins(20, 0, 20, 0) keeps the
        // layout's top and bottom margins and uses 20 dp, converted to pixels, for left and right.
        LinearLayout.LayoutParams contentLayoutParams = (LinearLayout.LayoutParams) contentTv.getLayoutParams();
        if (contentLayoutParams != null && contentMarginLeft <= 0) {
            contentMarginLeft = contentLayoutParams.leftMargin;
        }
        if (contentLayoutParams != null && contentMarginTop <= 0) {
            contentMarginTop = contentLayoutParams.topMargin;
        }
        if (contentLayoutParams != null && contentMarginRight <= 0) {
            contentMarginRight = contentLayoutParams.rightMargin;
        }
        if (contentLayoutParams != null && contentMarginBottom <= 0) {
            contentMarginBottom = contentLayoutParams.bottomMargin;
        }
        contentLayoutParams.setMargins(contentMarginLeft, contentMarginTop, contentMarginRight, contentMarginBottom);


        // An empty title hides the title view, but its size, color and margins are still set
        // below.
        if (!TextUtils.isEmpty(title)) {
            titleTv.setText(title);
        } else {
            titleTv.setVisibility(View.GONE);
        }
        titleTv.setTextSize(titleSize);
        titleTv.setTextColor(titleColor);
        // Uses the same per-side fallback as the content margins above, driven by setTitleMargins.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) titleTv.getLayoutParams();
        if (layoutParams != null && titleMarginLeft <= 0) {
            titleMarginLeft = layoutParams.leftMargin;
        }
        if (layoutParams != null && titleMarginTop <= 0) {
            titleMarginTop = layoutParams.topMargin;
        }
        if (layoutParams != null && titleMarginRight <= 0) {
            titleMarginRight = layoutParams.rightMargin;
        }
        if (layoutParams != null && titleMarginBottom <= 0) {
            titleMarginBottom = layoutParams.bottomMargin;
        }
        layoutParams.setMargins(titleMarginLeft, titleMarginTop, titleMarginRight, titleMarginBottom);


        // Each button runs its callback first and then dismisses. When the callback is null, the
        // button just closes the popup.
        cancelBtn.setOnClickListener(view -> {
            if (cancelCallback != null) {
                cancelCallback.onCancel();
            }
            dismiss();
        });

        sureBtn.setOnClickListener(view -> {
            if (callBack != null) {
                callBack.onSure();
            }
            dismiss();
        });

    }

    public OnSureCallback getCallBack() {
        return callBack;
    }

    public void setCallBack(OnSureCallback callBack) {
        this.callBack = callBack;
    }

    /**
     * Only a non-empty value here makes the cancel button and divider visible in onCreate.
     */
    public void setCancelTxt(String cancelText) {
        this.cancelText = cancelText;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setTitleColor(int titleColor) {
        this.titleColor = titleColor;
    }

    public void setContentColor(int contentColor) {
        this.contentColor = contentColor;
    }

    /**
     * Gravity constant for the content text only. For example, Gravity.START left-aligns it, and
     * the default centers it.
     */
    public void setGravity(int gravity) {
        this.gravity = gravity;
    }

    public void setContentSize(int contentSize) {
        this.contentSize = contentSize;
    }

    public void setOnCancelCallBack(OnCancelCallback cancelCallback) {
        this.cancelCallback = cancelCallback;
    }

    public void setSureTxt(String sureText) {
        this.sureText = sureText;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTitleSize(int titleSize) {
        this.titleSize = titleSize;
    }

    public interface OnSureCallback {
        void onSure();
    }

    public interface OnCancelCallback {
        void onCancel();
    }
}
