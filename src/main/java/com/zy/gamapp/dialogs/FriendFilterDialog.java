/*
 * Shows an attached popup with three sort options and highlights the one that matches sortType
 * when it is created. Tapping an option passes its code (1, 2 or 3) and its label text to the
 * listener, then dismisses; the dismiss override also notifies the listener, so it gets onFilter
 * followed by dismiss.
 */
package com.zy.gamapp.dialogs;

import android.content.Context;
import android.graphics.Color;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.bcm.hiface.R;
import com.lxj.xpopup.core.AttachPopupView;

public class FriendFilterDialog extends AttachPopupView {

    public TextView timeSortTv, intimacySortTv, stealthSortTv;
    public FilterListener listener;
    /**
     * 1, 2 and 3 match the time, intimacy and stealth options; it must be set before onCreate, and
     * any other value leaves all three text colors as the layout sets them.
     */
    public int sortType = 1;
    public RelativeLayout stealthLayout;

    public FriendFilterDialog(@NonNull Context context) {
        super(context);

    }

    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_friend_filter;
    }

    @Override
    public int getMaxWidth() {
        return super.getMaxWidth();
    }

    @Override
    public void dismiss() {
        // The listener's dismiss runs on each call to dismiss, including the calls made after an
        // option is tapped.
        super.dismiss();
        if (listener != null) {
            listener.dismiss();
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        timeSortTv = findViewById(R.id.time_sort);
        intimacySortTv = findViewById(R.id.intimacy_sort);
        stealthSortTv = findViewById(R.id.stealth_sort);
        stealthLayout = findViewById(R.id.stealth_rl);

        if (sortType == 1) {
            timeSortTv.setTextColor(getContext().getResources().getColor(R.color.voice_pass_name));
            intimacySortTv.setTextColor(Color.parseColor("#000000"));
            stealthSortTv.setTextColor(Color.parseColor("#000000"));
        } else if (sortType == 2) {
            timeSortTv.setTextColor(Color.parseColor("#000000"));
            intimacySortTv.setTextColor(getContext().getResources().getColor(R.color.voice_pass_name));
            stealthSortTv.setTextColor(Color.parseColor("#000000"));
        } else if (sortType == 3) {
            timeSortTv.setTextColor(Color.parseColor("#000000"));
            intimacySortTv.setTextColor(Color.parseColor("#000000"));
            stealthSortTv.setTextColor(getContext().getResources().getColor(R.color.voice_pass_name));
        }


        timeSortTv.setOnClickListener(v -> {
            if (listener != null) {
                listener.onFilter(1, timeSortTv.getText().toString());
            }
            dismiss();
        });
        intimacySortTv.setOnClickListener(v -> {
            if (listener != null) {
                listener.onFilter(2, intimacySortTv.getText().toString());
            }
            dismiss();
        });
        // The stealth option listens on its whole row layout rather than on the text view, but it
        // still reports the text view's label.
        stealthLayout.setOnClickListener(v -> {
            if (listener != null) {
                listener.onFilter(3, stealthSortTv.getText().toString());
            }
            dismiss();
        });
    }

    public FriendFilterDialog setSortType(int sortType) {
        this.sortType = sortType;
        return this;
    }

    public FriendFilterDialog setOnFilterListener(FilterListener listener) {
        this.listener = listener;
        return this;
    }

    /**
     * Receives the chosen sort code and label, and a notice each time the popup is dismissed.
     */
    public interface FilterListener {
        void onFilter(int type, String name);
        void dismiss();
    }
}
