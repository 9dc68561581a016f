/*
 * Builds its view in code when the popup is created: a rounded white column holding the title when
 * set, the content text and a button that only dismisses. Text set through the setters is read in
 * onCreate, so it must be set before onCreate runs; later calls do not change the views.
 */
package com.zy.gamlib.dialogs;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.CenterPopupView;

/** Centre notice with a title, a text and one button that closes it. */
public class BaseDeleteDialog extends CenterPopupView {

    private CharSequence title;
    private CharSequence content;
    /**
     * Default button label, kept unless setSureTxt replaces it.
     */
    private CharSequence sureText = "确定";

    public BaseDeleteDialog(@NonNull Context context) {
        super(context);
    }

    public void setTitle(CharSequence title) {
        this.title = title;
    }

    public void setContent(CharSequence content) {
        this.content = content;
    }

    public void setSureTxt(CharSequence sureText) {
        this.sureText = sureText;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        Context context = getContext();
        LinearLayout column = new LinearLayout(context);
        column.setOrientation(LinearLayout.VERTICAL);
        column.setGravity(Gravity.CENTER_HORIZONTAL);
        int pad = DialogViews.dp(context, 20);
        column.setPadding(pad, pad, pad, pad);
        column.setBackground(DialogViews.rounded(context, Color.WHITE, 16));
        // An empty or null title adds no view at all, so the content moves to the top of the card.
        if (!TextUtils.isEmpty(title)) {
            TextView titleView = DialogViews.text(context, 17, Color.parseColor("#141414"), true);
            titleView.setText(title);
            column.addView(titleView);
        }
        // The content view is added even when its text is empty; the colour's alpha byte 0x99 is
        // 153 of 255, about 60% opacity.
        TextView contentView = DialogViews.text(context, 14, Color.parseColor("#99141414"), false);
        contentView.setText(content);
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        lp.topMargin = DialogViews.dp(context, 12);
        lp.bottomMargin = DialogViews.dp(context, 20);
        column.addView(contentView, lp);
        TextView sure = DialogViews.sureButton(context, sureText);
        sure.setOnClickListener(v -> dismiss());
        column.addView(sure, new LinearLayout.LayoutParams(DialogViews.dp(context, 200), DialogViews.dp(context, 40)));
        // The card is fixed at 280dp wide, its height following the content.
        centerPopupContainer.addView(column, new FrameLayout.LayoutParams(DialogViews.dp(context, 280), FrameLayout.LayoutParams.WRAP_CONTENT));
    }
}
