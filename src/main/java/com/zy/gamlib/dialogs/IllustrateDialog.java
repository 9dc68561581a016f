/*
 * Builds a centre dialog from parts the caller supplies through chained setters, which only store
 * fields until onCreate assembles them into a white rounded column, 300 dp wide, in the popup
 * container. The column holds the title, then the header, then the content views, then the button
 * row, and each view is moved in with its own layout params converted for LinearLayout. onShow
 * starts the first-button countdown, and onDismiss cancels it and restores the button. Setters
 * therefore affect the layout only when called before the popup is created.
 */
package com.zy.gamlib.dialogs;

import android.content.Context;
import android.graphics.Color;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.CenterPopupView;

import java.util.ArrayList;
import java.util.List;

/**
 * Centre dialog whose body the caller assembles: an optional title, an optional header view,
 * content views stacked vertically and buttons in a row below them (or a column). Views keep the
 * layout params the caller gave them. With {@link #setShowCountDown(boolean)} the first button
 * stays disabled for three seconds, counting down in its text.
 */
public class IllustrateDialog extends CenterPopupView {

    private static final long COUNT_DOWN_MS = 3000L;

    private float cornerRadiusDp = 16;
    private CharSequence titleText;
    private boolean showTitle;
    private boolean titleBold;
    private int contentPaddingDp = 20;
    private int paddingTopDp = 20;
    private boolean horizontalButtons = true;
    private boolean showCountDown;
    private View headerView;
    private final List<View> contentViews = new ArrayList<>();
    private final List<View> buttonViews = new ArrayList<>();
    /**
     * Set when onShow starts a countdown and cleared only in onDismiss; while it is set, onShow
     * starts no second timer, even if the first has already finished.
     */
    private CountDownTimer countDownTimer;

    public IllustrateDialog(@NonNull Context context) {
        super(context);
    }

    public IllustrateDialog setCornerRadius(float radiusDp) {
        this.cornerRadiusDp = radiusDp;
        return this;
    }

    /** Sets the title and shows it. */
    public IllustrateDialog setTitleText(CharSequence title) {
        this.titleText = title;
        this.showTitle = true;
        return this;
    }

    public IllustrateDialog setShowTitle(boolean showTitle) {
        this.showTitle = showTitle;
        return this;
    }

    public IllustrateDialog setTitleBold(boolean bold) {
        this.titleBold = bold;
        return this;
    }

    /** Left and right padding of the body, in dp. */
    public IllustrateDialog setContentPadding(int paddingDp) {
        this.contentPaddingDp = paddingDp;
        return this;
    }

    /** Padding above the title, in dp. */
    public IllustrateDialog setPaddingTop(int paddingDp) {
        this.paddingTopDp = paddingDp;
        return this;
    }

    public IllustrateDialog setHorizontalButtons(boolean horizontal) {
        this.horizontalButtons = horizontal;
        return this;
    }

    public IllustrateDialog setShowCountDown(boolean showCountDown) {
        this.showCountDown = showCountDown;
        return this;
    }

    public IllustrateDialog setHeaderView(View view) {
        this.headerView = view;
        return this;
    }

    public IllustrateDialog addContentView(View view) {
        contentViews.add(view);
        return this;
    }

    public IllustrateDialog addButtonView(View view) {
        buttonViews.add(view);
        return this;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        Context context = getContext();
        LinearLayout column = new LinearLayout(context);
        column.setOrientation(LinearLayout.VERTICAL);
        column.setGravity(Gravity.CENTER_HORIZONTAL);
        column.setBackground(DialogViews.rounded(context, Color.WHITE, cornerRadiusDp));
        int side = DialogViews.dp(context, contentPaddingDp);
        // Only the top and side padding are configurable; the bottom padding is always 20 dp.
        column.setPadding(side, DialogViews.dp(context, paddingTopDp), side, DialogViews.dp(context, 20));

        // A title is added only when it is shown and non-empty, so setShowTitle(true) without any
        // text adds nothing.
        if (showTitle && !TextUtils.isEmpty(titleText)) {
            TextView title = DialogViews.text(context, 17, Color.parseColor("#181818"), titleBold);
            title.setText(titleText);
            column.addView(title, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        if (headerView != null) {
            addKeepingParams(column, headerView);
        }
        for (View view : contentViews) {
            addKeepingParams(column, view);
        }
        if (!buttonViews.isEmpty()) {
            LinearLayout buttons = new LinearLayout(context);
            // The same button views become a row or a column; their own layout params decide how
            // they share the space.
            buttons.setOrientation(horizontalButtons ? LinearLayout.HORIZONTAL : LinearLayout.VERTICAL);
            buttons.setGravity(Gravity.CENTER);
            for (View view : buttonViews) {
                addKeepingParams(buttons, view);
            }
            column.addView(buttons, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        // The card is always 300 dp wide whatever the content, and its height wraps the column.
        centerPopupContainer.addView(column, new FrameLayout.LayoutParams(DialogViews.dp(context, 300), FrameLayout.LayoutParams.WRAP_CONTENT));
    }

    @Override
    public void onShow() {
        super.onShow();
        // The countdown applies only when the first button is a TextView, because the seconds are
        // written into its text; any other view type leaves the buttons untouched.
        if (showCountDown && !buttonViews.isEmpty() && buttonViews.get(0) instanceof TextView && countDownTimer == null) {
            TextView first = (TextView) buttonViews.get(0);
            // The original label is captured once so that each tick can append the seconds to it
            // and onFinish can put it back.
            CharSequence label = first.getText();
            first.setEnabled(false);
            countDownTimer = new CountDownTimer(COUNT_DOWN_MS, 1000L) {
                @Override
                public void onTick(long millisUntilFinished) {
                    // Rounds the remaining time up to whole seconds: 2400 ms left gives (2400 +
                    // 999) / 1000 = 3, so the label reads "OK(3s)" rather than dropping to 2
                    // early.
                    first.setText(label + "(" + ((millisUntilFinished + 999) / 1000) + "s)");
                }

                @Override
                public void onFinish() {
                    first.setText(label);
                    first.setEnabled(true);
                }
            }.start();
        }
    }

    @Override
    public void onDismiss() {
        super.onDismiss();
        if (countDownTimer != null) {
            countDownTimer.cancel();
            // cancel() does not run onFinish, so it is called by hand to re-enable the button and
            // restore its label.
            countDownTimer.onFinish();
            // Clearing the timer lets the next onShow start a fresh countdown.
            countDownTimer = null;
        }
    }

    /**
     * Moves a view into parent after detaching it from any earlier parent, since adding a view
     * that already has a parent throws. Its params become LinearLayout.LayoutParams: margin params
     * keep their margins, plain params keep only width and height, and a view without params gets
     * wrap_content in both directions.
     */
    private static void addKeepingParams(ViewGroup parent, View view) {
        if (view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        ViewGroup.LayoutParams lp = view.getLayoutParams();
        if (lp instanceof LinearLayout.LayoutParams) {
            parent.addView(view, lp);
        } else if (lp instanceof ViewGroup.MarginLayoutParams) {
            parent.addView(view, new LinearLayout.LayoutParams((ViewGroup.MarginLayoutParams) lp));
        } else if (lp != null) {
            parent.addView(view, new LinearLayout.LayoutParams(lp));
        } else {
            parent.addView(view, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
    }
}
