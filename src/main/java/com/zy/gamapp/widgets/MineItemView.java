/*
 * Inflates layout_mine_item into this LinearLayout and sets the title from the android:text
 * attribute. It exposes the title and right-hand text views directly, with setters for the title,
 * value, arrow, divider and switch. The class keeps the last switch listener it was given, so
 * setSwitchCheckedNoListener can detach it for one programmatic change and attach it again
 * afterwards.
 */
package com.zy.gamapp.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.suke.widget.SwitchButton;

import com.zy.gamapp.databinding.LayoutMineItemBinding;

/**
 * A settings / profile row (layout_mine_item): a title (the layout's android:text), the value on the right and an arrow.
 */
public class MineItemView extends LinearLayout {
    /**
     * Callers may reach inner views through the binding as well as through the setters here.
     */
    public final LayoutMineItemBinding binding;
    /**
     * These two fields point at the same views as binding.tvTextContent and binding.tvRightText.
     */
    public final TextView tvTextContent;
    public final TextView rightTextView;
    /**
     * This is kept only so setSwitchCheckedNoListener can attach it again. It stays null until
     * setSwitchCheckedChangeListener is called.
     */
    private SwitchButton.OnCheckedChangeListener switchListener;

    public MineItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        binding = LayoutMineItemBinding.inflate(LayoutInflater.from(context), this, true);
        tvTextContent = binding.tvTextContent;
        rightTextView = binding.tvRightText;
        // Reads android:text from the XML attributes used to inflate this row. That text becomes
        // the title.
        TypedArray a = context.obtainStyledAttributes(attrs, new int[]{android.R.attr.text});
        setTitle(a.getText(0));
        // A TypedArray must be recycled once read.
        a.recycle();
    }

    public void setTitle(CharSequence title) {
        binding.tvTextContent.setText(title);
    }

    /** Shows the switch in place of the value and the arrow. */
    public void showSwitch() {
        // Only visibility changes. The value text keeps its content and shows again if set
        // visible.
        binding.switchBtn.setVisibility(View.VISIBLE);
        binding.tvRightText.setVisibility(View.GONE);
        binding.ivRightIcon.setVisibility(View.GONE);
    }

    public void setCheck(boolean checked) {
        binding.switchBtn.setChecked(checked);
    }

    public void setSwitchCheckedChangeListener(SwitchButton.OnCheckedChangeListener listener) {
        // The listener is stored before it is attached, so a later setSwitchCheckedNoListener
        // restores this same one.
        switchListener = listener;
        binding.switchBtn.setOnCheckedChangeListener(listener);
    }

    /** Sets the switch without telling the listener. */
    public void setSwitchCheckedNoListener(boolean checked) {
        // Detaching the listener during setChecked keeps the listener from hearing this change.
        // The listener is attached again right after.
        binding.switchBtn.setOnCheckedChangeListener(null);
        binding.switchBtn.setChecked(checked);
        binding.switchBtn.setOnCheckedChangeListener(switchListener);
    }

    public void setArrowAndDivider(boolean showArrow, boolean showDivider) {
        binding.ivRightIcon.setVisibility(showArrow ? View.VISIBLE : View.GONE);
        binding.dividerBottom.setVisibility(showDivider ? View.VISIBLE : View.GONE);
    }

    public void setRightText(CharSequence text) {
        binding.tvRightText.setText(text);
    }

    public String getRightText() {
        // The text is returned as a plain String, so any spans in it are dropped.
        return binding.tvRightText.getText().toString();
    }
}
