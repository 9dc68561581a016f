package com.zy.gamlib.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.NumberPicker;

/**
 * Wheel picker used by the profile editors and filter dialogs. It wraps the platform
 * {@link NumberPicker} and keeps the displayed strings, so callers read the picked text with
 * {@link #getContentByCurrValue()}. Values are indexes into the displayed strings.
 */
public class NumberPickerView extends FrameLayout {

    public interface OnValueChangeListener {
        void onValueChange(NumberPickerView picker, int oldVal, int newVal);
    }

    public interface OnScrollListener {
        int SCROLL_STATE_IDLE = 0;
        int SCROLL_STATE_TOUCH_SCROLL = 1;
        int SCROLL_STATE_FLING = 2;

        void onScrollStateChange(NumberPickerView view, int scrollState);
    }

    private final NumberPicker inner;
    private String[] displayedValues;

    public NumberPickerView(Context context) {
        this(context, null);
    }

    public NumberPickerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NumberPickerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inner = new NumberPicker(context);
        inner.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
        inner.setWrapSelectorWheel(false);
        addView(inner, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    }

    /** Clears the strings and the range before a recycled page binds new values. */
    public void reset() {
        inner.setDisplayedValues(null);
        displayedValues = null;
        inner.setMinValue(0);
        inner.setMaxValue(0);
        inner.setValue(0);
    }

    /** Sets the strings and widens the range to cover all of them, starting at index 0. */
    public void setDisplayedValues(String[] values) {
        inner.setDisplayedValues(null);
        displayedValues = values;
        int max = values == null || values.length == 0 ? 0 : values.length - 1;
        inner.setMinValue(0);
        inner.setMaxValue(max);
        inner.setDisplayedValues(values == null || values.length == 0 ? null : values);
    }

    /** Swaps in new strings; the selection is kept when still in range, else it goes to 0. */
    public void refreshDisplayedValues(String[] values) {
        int old = inner.getValue();
        setDisplayedValues(values);
        inner.setValue(old <= inner.getMaxValue() ? old : 0);
    }

    public String[] getDisplayedValues() {
        return displayedValues;
    }

    /** The string at the current value, or "" when there are no strings. */
    public String getContentByCurrValue() {
        if (displayedValues == null || displayedValues.length == 0) {
            return "";
        }
        int index = inner.getValue() - inner.getMinValue();
        if (index < 0 || index >= displayedValues.length) {
            return "";
        }
        return displayedValues[index];
    }

    public int getMinValue() {
        return inner.getMinValue();
    }

    public void setMinValue(int min) {
        inner.setMinValue(Math.max(0, min));
    }

    public int getMaxValue() {
        return inner.getMaxValue();
    }

    /** The range may not pass the strings set, so the maximum is clamped to their count. */
    public void setMaxValue(int max) {
        if (displayedValues != null && displayedValues.length > 0) {
            max = Math.min(max, inner.getMinValue() + displayedValues.length - 1);
        }
        inner.setMaxValue(Math.max(inner.getMinValue(), max));
    }

    public int getValue() {
        return inner.getValue();
    }

    public void setValue(int value) {
        inner.setValue(value);
    }

    public void setOnValueChangedListener(OnValueChangeListener listener) {
        if (listener == null) {
            inner.setOnValueChangedListener(null);
        } else {
            inner.setOnValueChangedListener((p, oldVal, newVal) -> listener.onValueChange(this, oldVal, newVal));
        }
    }

    public void setOnScrollListener(OnScrollListener listener) {
        if (listener == null) {
            inner.setOnScrollListener(null);
        } else {
            inner.setOnScrollListener((p, state) -> listener.onScrollStateChange(this, state));
        }
    }
}
