/*
 * Shows a configurable confirm/cancel popup centred on screen. Setters store values in fields, and
 * onCreate applies them all to the views of base_confim_popup. Setters that also touch a view
 * (content, colour, gravity, size, confirm text, enabled state, second content) still take effect
 * after the popup is shown; the rest only matter before creation. An optional CountDownTimer
 * rewrites the confirm text each second and can close the dialog when it ends. dismiss cancels
 * that timer and may report cancel to the listener, and any button whose text is empty is hidden.
 */
package com.zy.gamapp.dialogs;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.CountDownTimer;
import android.text.Html;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.bcm.hiface.R;
import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.StringUtils;
import com.lxj.xpopup.core.CenterPopupView;
import com.tencent.qcloud.tim.uikit.utils.DoubleClickUtils;

import com.lxj.xpopup.animator.PopupAnimator;

@SuppressLint("ViewConstructor")
public class BaseXpopup extends CenterPopupView {
    public TextView cancelView;
    public TextView confirmView;
    public TextView contentView;
    public TextView titleView;
    public TextView smallTitleView;
    public TextView secondContentView;
    public  CharSequence title;
    public  CharSequence contentText;
    public String content;
    public String cancelText;
    public String confirmText;
    public String secondContent;
    public ButtonClickListener buttonClickListener;
    public boolean confirmDismiss = true;
    public boolean titleNotBold = false;
    /**
     * null keeps the layout's own cancel text colour.
     */
    public Integer cancelTextColor = null;
    /**
     * contentColor, contentHeight and contentSize use 0 as "not set", so onCreate leaves the
     * layout values alone.
     */
    public int contentColor;
    public int contentHeight;
    public int contentSize;
    public int contentGravity = Gravity.CENTER;
    public float paddingTop;
    public float paddingBottom;
    public String openNeverTip;
    public boolean confirmEnabled = true;
    /**
     * Fraction of the screen width used by getMaxWidth.
     */
    public float maxWidthRatio = 0.8F;
    /**
     * Values of 0 or less keep the layout's cancel background.
     */
    public int cancelBackgroundRes = -1;
    /**
     * True when a countdown was started with auto-dismiss. It decides whether dismiss or the
     * cancel button reports cancel to the listener.
     */
    public boolean autoCancelOnCountdown;
    public boolean showCountDown = true;
    public CountDownTimer countDownTimer;
    /**
     * Width and height in pixels for the content view, applied only when both are non-zero.
     */
    public int contentLayoutHeight = 0;
    public int contentWidth = 0;
    public CheckBox neverTipCheckBox;
    public Drawable dialogBackground;
    public View bottomPanel;
    public int bottomPanelMargin = 0;

    public LinearLayout dialogBackgroundLayout;

    /**
     * Empty by default, which keeps the small title hidden.
     */
    public String smallTitleContent = "";

    public void setBottomPanelMargin(int margin) {
        this.bottomPanelMargin = margin;
    }

    public BaseXpopup(@NonNull Context context) {
        super(context);
    }

    public void setDialogBackground(Drawable drawable) {
        this.dialogBackground = drawable;
    }

    public String getSmallTitleContent() {
        return smallTitleContent;
    }

    public void setSmallTitleContent(String smallTitleContent) {
        this.smallTitleContent = smallTitleContent;
    }

    /**
     * 启动倒计时并更新相应的 UI。
     * @param time 倒计时的总时长（毫秒）
     * @param tips 倒计时结束后按钮显示的文字
     * @param dismiss 倒计时结束后是否自动取消对话框
     */
    public void startCountDown(int time, final String tips, final boolean dismiss) {
        // Stored so that dismiss reports cancel when the timer closes the dialog.
        autoCancelOnCountdown = dismiss;
        // Ticks once per second over time milliseconds.
        countDownTimer = new CountDownTimer(time, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // The remaining time is usually slightly below a whole second at each tick, so a
                // second is added before integer division to show the expected count. For example,
                // 4990ms becomes 5990 and shows (5S), where plain division would show 4.
                millisUntilFinished += 1000;
                if (showCountDown) {
                    setConfirmText(tips + "(" + millisUntilFinished / 1000 + "S)");
                } else {
                    setConfirmText(tips);
                }
            }

            @Override
            public void onFinish() {
                // If setEnable(false) locked the confirm button during the countdown, it is
                // unlocked here and shows the plain tips text.
                if (!confirmEnabled && confirmView != null) {
                    confirmView.setText(tips);
                    confirmView.setEnabled(true);
                }
                // This dismiss also reports cancel to the listener, because autoCancelOnCountdown
                // was set from the same flag.
                if (dismiss) {
                    dismiss();
                }
            }
        };
        countDownTimer.start();
    }

    public void setBackgroundHeightAndHeight(int width, int height) {
        this.contentWidth = width;
        this.contentLayoutHeight = height;
    }

    public void setCancelText(String cancelText) {
        this.cancelText = cancelText;
    }

    public void setConfirmText(String mConfirmText) {
        this.confirmText = mConfirmText;
        if (confirmView != null) {
            confirmView.setText(mConfirmText);
        }
    }

    public void setContent(String content) {
        this.content = content;
        if (contentView != null) {
            contentView.setText(content);
        }
    }

    public void setContentColor(int color) {
        contentColor = color;
        if (contentView != null) {
            contentView.setTextColor(color);
        }
    }

    public void setTitle(CharSequence title) {
        this.title = title;
    }

    public void setCharSequence(CharSequence content) {
        this.contentText = content;
    }

    public void setConfirmDismiss(boolean confirmDismiss) {
        this.confirmDismiss = confirmDismiss;
    }

    @Override
    public void dismiss() {
        super.dismiss();
        // Stops pending ticks so they cannot rewrite the confirm text of a closed dialog.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        // Closing counts as cancel only in auto-dismiss countdown mode. In that mode the cancel
        // button leaves the call to this method, so cancel is reported once.
        if (buttonClickListener != null && autoCancelOnCountdown) {
            buttonClickListener.cancel();
        }
    }

    public void disableTitleBold() {
        titleNotBold = true;
        if (this.titleView != null) {
            this.titleView.getPaint().setFakeBoldText(false);
        }
    }

    public void setCancelTextColor(int color) {
        this.cancelTextColor = color;
    }

    public void setContentGravity(int gravity) {
        this.contentGravity = gravity;
        if (contentView != null) {
            this.contentView.setGravity(gravity);
        }
    }

    /**
     * Sets the confirm button's minimum height, given in dp; for example 44 becomes
     * ConvertUtils.dp2px(44).
     */
    public void setContentHeight(int height) {
        this.contentHeight = height;
        if (this.confirmView != null) {
            this.confirmView.setMinHeight(ConvertUtils.dp2px(height));
        }
    }

    /**
     * On a live view the size is applied in dp units.
     */
    public void setContentSize(int size) {
        this.contentSize = size;
        if (contentView != null) {
            this.contentView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, size);
        }
    }

    public void setEnable(boolean enable) {
        this.confirmEnabled = enable;
        if (this.confirmView != null) {
            this.confirmView.setEnabled(enable);
        }
    }

    /**
     * Ratio of the screen width, for example 0.9F.
     */
    public void setMaxWith(float mMaxWith) {
        this.maxWidthRatio = mMaxWith;
    }

    public void setOnBtnClickListener(ButtonClickListener buttonClickListener) {
        this.buttonClickListener = buttonClickListener;
    }

    public void setPaddingBottom(float paddingBottom) {
        this.paddingBottom = paddingBottom;
    }

    public void setPaddingTop(int paddingTop) {
        this.paddingTop = paddingTop;
    }

    public void setSecondContent(String secondContent) {
        this.secondContent = secondContent;
        if (secondContentView != null) {
            this.secondContentView.setText(secondContent);
        }
    }

    public void setOpenNeverTip(String type) {
        this.openNeverTip = type;
    }

    public void setShowCountDown(boolean showCountDown) {
        this.showCountDown = showCountDown;
    }

    public void setCancelButtonBackground(int resId) {
        this.cancelBackgroundRes = resId;
    }

    private static void onNeverTipChecked(CompoundButton view, boolean isChecked) {
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.base_confim_popup;
    }

    @Override
    public int getMaxHeight() {
        return super.getMaxHeight();
    }

    @Override
    public int getMaxWidth() {
        // For example, a 1080px screen with the default 0.8 gives a maximum of 864px.
        return (int)(ScreenUtils.getScreenWidth() * maxWidthRatio);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // The container is made transparent so that only ll_dialog_bg's background, or
        // dialogBackground, is visible.
        centerPopupContainer.setBackgroundColor(getResources().getColor(R.color.transparent));
        cancelView = findViewById(R.id.tv_cancel);
        confirmView = findViewById(R.id.tv_confirm);
        contentView = findViewById(R.id.tv_content);
        titleView = findViewById(R.id.tv_title);
        smallTitleView = findViewById(R.id.tvSmallTitle);
        neverTipCheckBox = findViewById(R.id.never_tip);
        bottomPanel = findViewById(R.id.bottomPanel);
        secondContentView = findViewById(R.id.tvSecondContent);
        dialogBackgroundLayout = findViewById(R.id.ll_dialog_bg);
        cancelView.setOnClickListener(view -> {
            // When autoCancelOnCountdown is set, dismiss() reports cancel instead, so it is
            // skipped here to avoid a second call.
            if (buttonClickListener != null && !autoCancelOnCountdown) {
                buttonClickListener.cancel();
            }
            dismiss();
        });
        if (cancelTextColor != null) {
            cancelView.setTextColor(cancelTextColor);
        }
        confirmView.setOnClickListener(view -> {
            // A tap within 1000ms of the previous one is ignored, so a double tap runs onConfirm
            // only once.
            if (DoubleClickUtils.isFastDoubleClick(1000)) {
                return;
            }
            if (buttonClickListener != null) {
                buttonClickListener.onConfirm();
            }
            // With confirmDismiss false, the dialog stays open after onConfirm.
            if (confirmDismiss) {
                dismiss();
            }
        });
        if (contentView != null) {
            contentView.setGravity(contentGravity);
        }
        // Plain content is parsed as HTML; contentText, applied below, replaces it when both are
        // set.
        if (!TextUtils.isEmpty(content)) {
            contentView.setText(Html.fromHtml(content));
        }
        if (contentColor != 0) {
            contentView.setTextColor(contentColor);
        }
        if (contentSize != 0) {
            contentView.setTextSize(contentSize);
        }
        if (contentHeight != 0) {
            confirmView.setMinHeight(ConvertUtils.dp2px(contentHeight));
        }
        // A CharSequence keeps its spans, and the link movement method makes ClickableSpans
        // respond to taps.
        if (!TextUtils.isEmpty(contentText)) {
            contentView.setText(contentText);
            contentView.setMovementMethod(LinkMovementMethod.getInstance());
        }
        // When neither kind of text is set, the content view is removed from the layout.
        if (TextUtils.isEmpty(contentText) && TextUtils.isEmpty(content)) {
            contentView.setVisibility(View.GONE);
        }
        if (titleView != null) {
            if (StringUtils.isEmpty(title)) {
                titleView.setVisibility(View.GONE);
            } else {
                titleView.setText(title);
            }
        }
        if (cancelView != null) {
            cancelView.setText(cancelText);
        }
        if (confirmView != null) {
            confirmView.setText(confirmText);
        }
        if (!StringUtils.isEmpty(secondContent)) {
            secondContentView.setText(secondContent);
            secondContentView.setVisibility(View.VISIBLE);
        }
        // Empty button text hides that button, so a dialog given only confirmText shows a single
        // button.
        if (StringUtils.isEmpty(cancelText)) {
            cancelView.setVisibility(View.GONE);
        }
        if (StringUtils.isEmpty(confirmText)) {
            confirmView.setVisibility(View.GONE);
        }
        if (titleNotBold && titleView != null) {
            this.titleView.getPaint().setFakeBoldText(false);
        }
        // The checkbox appears only for the exact type string VIDEO_TIP.
        if (neverTipCheckBox != null && !StringUtils.isEmpty(openNeverTip)) {
            if (openNeverTip.equals("VIDEO_TIP")) {
                neverTipCheckBox.setVisibility(View.VISIBLE);
                neverTipCheckBox.setOnCheckedChangeListener(BaseXpopup::onNeverTipChecked);
            }
        }
        // paddingTop and paddingBottom are dp values; 0 keeps the layout's padding on that side.
        if (paddingTop != 0) {
            contentView.setPadding(contentView.getPaddingLeft(), ConvertUtils.dp2px(paddingTop),
                    contentView.getPaddingRight(), contentView.getPaddingBottom());
        }
        if (paddingBottom != 0) {
            contentView.setPadding(contentView.getPaddingLeft(),
                    contentView.getPaddingTop(), contentView.getPaddingRight(), ConvertUtils.dp2px(paddingBottom));
        }
        if (cancelBackgroundRes > 0) {
            this.cancelView.setBackgroundResource(cancelBackgroundRes);
        }
        if (this.dialogBackground != null) {
            dialogBackgroundLayout.setBackground(dialogBackground);
        }
        // Applied in every case, so setEnable(false) before showing disables the button from the
        // start.
        this.confirmView.setEnabled(confirmEnabled);

        // Both dimensions must be non-zero, and the values are used as pixels without conversion.
        if (contentWidth != 0 && contentLayoutHeight != 0) {
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) contentView.getLayoutParams();
            layoutParams.width = contentWidth;
            layoutParams.height = contentLayoutHeight;
            contentView.setLayoutParams(layoutParams);
        }

        // The small title is shown only when text was set; otherwise it is removed from the
        // layout.
        if (smallTitleView != null) {
            if (!TextUtils.isEmpty(smallTitleContent)) {
                smallTitleView.setVisibility(View.VISIBLE);
                smallTitleView.setText(smallTitleContent);
            } else {
                smallTitleView.setVisibility(View.GONE);
            }
        }

        // bottomPanelMargin is in pixels; 0 or less keeps the layout margin.
        if (bottomPanel != null && bottomPanelMargin>0) {
            final LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) bottomPanel.getLayoutParams();
            layoutParams.bottomMargin = bottomPanelMargin;
            bottomPanel.setLayoutParams(layoutParams);
        }
    }

    @Override
    public PopupAnimator getPopupAnimator() {
        return super.getPopupAnimator();
    }

    @Override
    public void initPopupContent() {
        super.initPopupContent();
    }

    @Override
    public int getPopupHeight() {
        return 0;
    }

    @Override
    public int getPopupWidth() {
        return 0;
    }

    /**
     * onConfirm runs on confirm taps. cancel is optional and runs when the cancel button is tapped
     * or, in auto-dismiss countdown mode, on any dismiss.
     */
    public interface ButtonClickListener {
         void onConfirm();
        default void cancel() {
        }
    }
}
