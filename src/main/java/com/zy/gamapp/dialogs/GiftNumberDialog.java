/*
 * Shows a popup attached to an anchor view that lists gift quantity options as rows and reports
 * the tapped option through OnNumberSelectedListener. The constructor reverses the given list in
 * place. onCreate then calls initView, which runs populateNumbers to inflate one row per entry and
 * choose the row for the tag image. setNumberBeanList reverses a new list and rebuilds the rows.
 * selectedGiftNumber and showRggTag only take effect if they are set before the rows are built.
 */
package com.zy.gamapp.dialogs;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.bcm.hiface.R;
import com.lxj.xpopup.core.AttachPopupView;
import com.zy.gamapp.model.responseBean.GiftListNumberBean;
import com.zy.gamlib.base.utils.NumberUtils;

import java.util.Collections;
import java.util.List;

import me.jessyan.autosize.utils.AutoSizeUtils;

public class GiftNumberDialog extends AttachPopupView {

    public List<GiftListNumberBean> numberBeans;
    public LinearLayout numberContainer;
    /**
     * Defaults to 1 and is read only while rows are built, when it decides which row gets the tag.
     */
    public int selectedGiftNumber = 1;
    public ImageView rggTagImage;
    public boolean showRggTag;

    public OnNumberSelectedListener numberListener;

    public interface OnNumberSelectedListener {
        void onNumberSelected(GiftListNumberBean bean);
    }

    public void setGiftNumber(int number) {
        selectedGiftNumber = number;
    }

    public GiftNumberDialog(Context context) {
        super(context);
    }

    public GiftNumberDialog(Context context, List<GiftListNumberBean> list, OnNumberSelectedListener listener) {
        super(context);
        this.numberBeans = list;
        // The caller's own list is reordered, because the reversal happens in place and no copy is
        // made.
        Collections.reverse(numberBeans);
        this.numberListener = listener;
    }

    private void onNumberClick(GiftListNumberBean bean, View view) {
        if (numberListener != null) {
            numberListener.onNumberSelected(bean);
        }
    }

    /**
     * Appends rows without removing old ones, so callers other than onCreate must clear
     * numberContainer first, as setNumberBeanList does.
     */
    public final void populateNumbers(List<GiftListNumberBean> list) {
        this.numberBeans = list;
        int selectedTopMargin = 0;

        int i = 0;
        while (i < numberBeans.size()) {
            View view = LayoutInflater.from(getContext()).inflate(R.layout.item_gift_number, null, false);
            TextView tvNumber = view.findViewById(R.id.tvNumber);
            TextView tvName = view.findViewById(R.id.tvNumberName);
            LinearLayout llContainer = view.findViewById(R.id.llGiftNumber);
            GiftListNumberBean bean = numberBeans.get(i);
            tvNumber.setText(bean.getNumber());
            tvName.setText(bean.getName());

            // Picks the last row whose number is 0 to 10 above the selected number; if none
            // matches, the tag stays on row 0. An unparsable number goes through
            // NumberUtils.toInt.
            int diff = NumberUtils.toInt(bean.getNumber()) - selectedGiftNumber;
            // For example, with selectedGiftNumber 5 and rows 1, 10 and 66, the differences are
            // -4, 5 and 61, so only row 1 qualifies and the tag goes there.
            if (diff >= 0 && diff <= 10) {
                selectedTopMargin = i;
            }

            // Each row's listener captures its own bean. Tapping a row only notifies the listener
            // and does not close the popup.
            llContainer.setOnClickListener(v -> onNumberClick(bean, v));
            numberContainer.addView(view);
            i++;
        }

        updateTagPosition(selectedTopMargin);
    }

    public final void initView() {
        numberContainer = findViewById(R.id.llGiftGroup);
        rggTagImage = findViewById(R.id.ivTag);
        populateNumbers(numberBeans);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        initView();
    }

    public void setNumberBeanList(List<GiftListNumberBean> list) {
        // Does nothing before onCreate has set numberContainer. Otherwise it reverses the caller's
        // list in place, then rebuilds the rows from it.
        if (list != null && numberContainer != null) {
            Collections.reverse(list);
            numberContainer.removeAllViews();
            populateNumbers(list);
        }
    }

    /**
     * Visibility follows showRggTag at the moment of the call. The margin is 30dp per row plus
     * 10dp, so position 2 gives 70dp.
     */
    public final void updateTagPosition(int position) {
        rggTagImage.setVisibility(showRggTag ? View.VISIBLE : View.GONE);
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) rggTagImage.getLayoutParams();
        layoutParams.topMargin = AutoSizeUtils.dp2px(getContext(), 30.0f) * position + AutoSizeUtils.dp2px(getContext(), 10.0f);
    }

    public void setShowRggTag(boolean show) {
        showRggTag = show;
    }

    @Override
    public int getImplLayoutId() { return R.layout.dialog_gift_number; }

    /**
     * A duration of zero makes the popup appear and disappear without animation.
     */
    @Override
    public int getAnimationDuration() { return 0; }
}
