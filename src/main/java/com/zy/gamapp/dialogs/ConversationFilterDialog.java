/*
 * Attached popup listing four conversation sort options; it highlights the option matching
 * sortType and reports a tap through SortListener. onCreate colours the current option's text and
 * tints all four icons with the normal colour. It then re-tints the selected icon with the
 * highlight colour. Each option reports its code, 1 to 4, and closes the popup.
 */
package com.zy.gamapp.dialogs;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

import com.bcm.hiface.R;
import com.lxj.xpopup.core.AttachPopupView;

import androidx.core.graphics.drawable.DrawableCompat;

public class ConversationFilterDialog extends AttachPopupView {
    public int selectedColor;
    public int normalColor;
    public TextView timeView;
    public TextView closeNumView;
    public TextView unReplySelfView;
    public TextView unReplyView;
    public Drawable selectedIcon = null;
    public TextView selectedView = null;
    /**
     * Codes 1 to 4 map to the time, close-num, unReply-self and unReply views in that order. The
     * value must be set before the popup is created, because onCreate reads it once.
     */
    public int sortType = 1;

    public interface SortListener {
        void onSortSelected(int sortType);
    }

    public SortListener callback;

    public ConversationFilterDialog(Context context) {
        super(context);
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_conversation_filter;
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    @Override
    public void onCreate() {
        super.onCreate();

        timeView = findViewById(R.id.tv_time);
        closeNumView = findViewById(R.id.tv_close_num);
        unReplySelfView = findViewById(R.id.tv_unReply_self);
        unReplyView = findViewById(R.id.tv_unReply);

        selectedColor = getResources().getColor(R.color.red_74);
        normalColor = getResources().getColor(R.color.black);

        Drawable timeIcon = getResources().getDrawable(R.drawable.zentetec_ic_sort_time);
        Drawable closeIcon = getResources().getDrawable(R.drawable.zentetec_ic_sort_close);
        Drawable unReplySelfIcon = getResources().getDrawable(R.drawable.zentetec_ic_sort_friends);
        Drawable unReplyIcon = getResources().getDrawable(R.drawable.zentetec_ic_sort_self);

        // Only values 1 to 4 choose a selection. Any other value leaves selectedIcon and
        // selectedView null, so no option is highlighted.
        if (sortType == 1) {
            selectedIcon = timeIcon;
            timeView.setTextColor(selectedColor);
            selectedView = timeView;
        } else if (sortType == 2) {
            selectedIcon = closeIcon;
            closeNumView.setTextColor(selectedColor);
            selectedView = closeNumView;
        } else if (sortType == 3) {
            selectedIcon = unReplySelfIcon;
            unReplySelfView.setTextColor(selectedColor);
            selectedView = unReplySelfView;
        } else if (sortType == 4) {
            selectedIcon = unReplyIcon;
            unReplyView.setTextColor(selectedColor);
            selectedView = unReplyView;
        }

        // Order matters here. All four icons first get the normal tint, and the selected icon,
        // which is the same Drawable object as one of them, is re-tinted last so it ends in the
        // highlight colour.
        applyDrawable(timeIcon, timeView, normalColor);
        applyDrawable(closeIcon, closeNumView, normalColor);
        applyDrawable(unReplySelfIcon, unReplySelfView, normalColor);
        applyDrawable(unReplyIcon, unReplyView, normalColor);
        // When nothing is selected, the null drawable is skipped by applyDrawable's null check.
        applyDrawable(selectedIcon, selectedView, selectedColor);

        timeView.setOnClickListener(v -> {
            if (callback != null) callback.onSortSelected(1);
            dismiss();
        });

        closeNumView.setOnClickListener(v -> {
            if (callback != null) callback.onSortSelected(2);
            dismiss();
        });

        unReplySelfView.setOnClickListener(v -> {
            if (callback != null) callback.onSortSelected(3);
            dismiss();
        });

        unReplyView.setOnClickListener(v -> {
            if (callback != null) callback.onSortSelected(4);
            dismiss();
        });

    }


    /**
     * Sets the bounds to the drawable's minimum size, because setCompoundDrawables uses the bounds
     * as given. It then tints the drawable and places it at the left of the text, clearing the
     * other three sides. A null drawable leaves the view untouched, so tv is never touched in that
     * case.
     */
    public final void applyDrawable(Drawable drawable, TextView tv, int color) {
        if (drawable != null) {
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            DrawableCompat.setTint(drawable, color);
            tv.setCompoundDrawables(drawable, null, null, null);
        }
    }
}
