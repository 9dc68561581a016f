/*
 * Shows a permission title and its reason as a white rounded card pinned near the top of the
 * screen instead of centred. The setters replace null with an empty string, and onCreate reads
 * both values once, so they take effect only when set before the popup is created. getMaxWidth
 * returns the full screen width so that the card can span the screen, less 12 dp on each side.
 */
package com.zy.gamlib.dialogs;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.CenterPopupView;

/**
 * Banner at the top of the screen that explains why a permission is being asked for while the
 * system request is showing (title: the permission, content: what it is used for).
 */
public class PermissionDesDialog extends CenterPopupView {

    private CharSequence title = "";
    private CharSequence content = "";

    public PermissionDesDialog(@NonNull Context context) {
        super(context);
    }

    public void setTitle(CharSequence title) {
        this.title = title == null ? "" : title;
    }

    public void setContent(CharSequence content) {
        this.content = content == null ? "" : content;
    }

    @Override
    public int getMaxWidth() {
        return getResources().getDisplayMetrics().widthPixels;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        Context context = getContext();
        LinearLayout card = new LinearLayout(context);
        card.setOrientation(LinearLayout.VERTICAL);
        int pad = DialogViews.dp(context, 14);
        card.setPadding(pad, pad, pad, pad);
        card.setBackground(DialogViews.rounded(context, Color.WHITE, 10));
        TextView titleView = DialogViews.text(context, 15, Color.parseColor("#141414"), true);
        titleView.setGravity(Gravity.START);
        titleView.setText(title);
        TextView contentView = DialogViews.text(context, 13, Color.parseColor("#99141414"), false);
        contentView.setGravity(Gravity.START);
        contentView.setText(content);
        card.addView(titleView);
        card.addView(contentView);
        // The width is the screen width minus 12 dp per side: 1080 px at density 3 gives 1080 - 72
        // = 1008 px.
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(getMaxWidth() - 2 * DialogViews.dp(context, 12), FrameLayout.LayoutParams.WRAP_CONTENT);
        centerPopupContainer.addView(card, lp);
        // The container's own params are changed so that the whole popup moves to the top centre,
        // 40 dp below the top edge; when the container has no params yet, it stays centred.
        FrameLayout.LayoutParams containerLp = (FrameLayout.LayoutParams) centerPopupContainer.getLayoutParams();
        if (containerLp != null) {
            containerLp.gravity = Gravity.TOP | Gravity.CENTER_HORIZONTAL;
            containerLp.topMargin = DialogViews.dp(context, 40);
            centerPopupContainer.setLayoutParams(containerLp);
        }
    }
}
