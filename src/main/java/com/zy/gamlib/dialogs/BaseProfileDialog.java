/*
 * Builds its view in code in onCreate from the values the setters stored: a white card with a
 * column of icon, title, text and action button, plus an optional close mark in the top-end
 * corner. Each element is added only when its value is set, except the button, which is always
 * added. Texts, sizes and flags are read once at creation, but the confirm listener is read when
 * the button is tapped.
 */
package com.zy.gamlib.dialogs;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.interfaces.OnConfirmListener;

/**
 * Centre prompt with an optional icon, optional title, a text and one action button (the "go
 * fill in your profile" / "go certify" prompts). Setters return the dialog so they can be
 * chained before {@code XPopup.Builder.asCustom(..)}; the confirm listener runs after the dialog
 * closes.
 */
public class BaseProfileDialog extends CenterPopupView {

    /**
     * Resource id of the icon; 0, the default, means no icon is added.
     */
    private int iconRes;
    private CharSequence title;
    /**
     * Set true by setTitle, so calling setShowTitle(false) after setTitle hides the title, while
     * the reverse order shows it again.
     */
    private boolean showTitle;
    private CharSequence contentText;
    private float contentTextSize = 14;
    private int contentTextColor = Color.parseColor("#99141414");
    /**
     * The same spacing applies to both title and text; the defaults, 0 extra and 1x, leave normal
     * spacing.
     */
    private float lineSpacingExtra = 0f;
    private float lineSpacingMultiplier = 1f;
    /**
     * Margins in dp, in the order left, top, right, bottom; each is converted when onCreate builds
     * the text's layout params.
     */
    private int[] contentMargin = {16, 8, 16, 16};
    private CharSequence buttonText = "确定";
    private boolean showClose;
    private OnConfirmListener onConfirmListener;

    public BaseProfileDialog(@NonNull Context context) {
        super(context);
    }

    public BaseProfileDialog setIconResource(int resId) {
        this.iconRes = resId;
        return this;
    }

    /** Sets the title and shows it. */
    public BaseProfileDialog setTitle(CharSequence title) {
        this.title = title;
        this.showTitle = true;
        return this;
    }

    public BaseProfileDialog setShowTitle(boolean showTitle) {
        this.showTitle = showTitle;
        return this;
    }

    public BaseProfileDialog setContentText(CharSequence text) {
        this.contentText = text;
        return this;
    }

    public BaseProfileDialog setContentTextSize(float sizeSp) {
        this.contentTextSize = sizeSp;
        return this;
    }

    public BaseProfileDialog setContentTextColor(int color) {
        this.contentTextColor = color;
        return this;
    }

    public BaseProfileDialog setContentLineSpacing(float extra, float multiplier) {
        this.lineSpacingExtra = extra;
        this.lineSpacingMultiplier = multiplier;
        return this;
    }

    /** Margins around the text, in dp. */
    public BaseProfileDialog setContentMargin(int left, int top, int right, int bottom) {
        // A fresh array each call, so the default array is never changed.
        this.contentMargin = new int[]{left, top, right, bottom};
        return this;
    }

    public BaseProfileDialog setButtonText(CharSequence text) {
        this.buttonText = text;
        return this;
    }

    public BaseProfileDialog setShowClose(boolean showClose) {
        this.showClose = showClose;
        return this;
    }

    public BaseProfileDialog setOnConfirmListener(OnConfirmListener listener) {
        this.onConfirmListener = listener;
        return this;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        Context context = getContext();
        FrameLayout card = new FrameLayout(context);
        card.setBackground(DialogViews.rounded(context, Color.WHITE, 16));
        LinearLayout column = new LinearLayout(context);
        column.setOrientation(LinearLayout.VERTICAL);
        column.setGravity(Gravity.CENTER_HORIZONTAL);
        int pad = DialogViews.dp(context, 20);
        column.setPadding(pad, pad, pad, pad);

        if (iconRes != 0) {
            ImageView icon = new ImageView(context);
            icon.setImageResource(iconRes);
            column.addView(icon, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        }
        // Both showTitle and a non-empty title are needed; setShowTitle(true) without a title adds
        // nothing.
        if (showTitle && !TextUtils.isEmpty(title)) {
            TextView titleView = DialogViews.text(context, 17, Color.parseColor("#141414"), true);
            titleView.setText(title);
            titleView.setLineSpacing(lineSpacingExtra, lineSpacingMultiplier);
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            lp.topMargin = DialogViews.dp(context, 8);
            column.addView(titleView, lp);
        }
        if (!TextUtils.isEmpty(contentText)) {
            TextView content = DialogViews.text(context, contentTextSize, contentTextColor, false);
            content.setText(contentText);
            content.setLineSpacing(lineSpacingExtra, lineSpacingMultiplier);
            // Lets ClickableSpan links inside the text respond to taps; plain text is unaffected.
            content.setMovementMethod(LinkMovementMethod.getInstance());
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            lp.setMargins(DialogViews.dp(context, contentMargin[0]), DialogViews.dp(context, contentMargin[1]),
                    DialogViews.dp(context, contentMargin[2]), DialogViews.dp(context, contentMargin[3]));
            column.addView(content, lp);
        }
        TextView button = DialogViews.sureButton(context, buttonText);
        // dismissWith runs the listener after the dialog has closed, and a null listener just
        // closes it. The field is read at tap time, so a listener set after creation still
        // applies.
        button.setOnClickListener(v -> dismissWith(() -> {
            if (onConfirmListener != null) {
                onConfirmListener.onConfirm();
            }
        }));
        column.addView(button, new LinearLayout.LayoutParams(DialogViews.dp(context, 200), DialogViews.dp(context, 40)));
        card.addView(column, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT));

        // The close mark sits over the card's top-end corner because the card is a FrameLayout; it
        // dismisses without calling the listener.
        if (showClose) {
            TextView close = DialogViews.text(context, 18, Color.parseColor("#66000000"), false);
            close.setText("✕");
            int p = DialogViews.dp(context, 10);
            close.setPadding(p, p, p, p);
            close.setOnClickListener(v -> dismiss());
            card.addView(close, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.END | Gravity.TOP));
        }
        // The card takes a fixed 280dp width and grows in height with its column.
        centerPopupContainer.addView(card, new FrameLayout.LayoutParams(DialogViews.dp(context, 280), FrameLayout.LayoutParams.WRAP_CONTENT));
    }
}
