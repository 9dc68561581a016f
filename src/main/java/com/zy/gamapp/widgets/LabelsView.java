/*
 * Builds one TextView per item in setLabels, asks the LabelProvider for its text, colour,
 * background and icon, and falls back to the view's own text size, colour and background.
 * onMeasure and onLayout apply the same wrapping rule with 8 dp spacing. A label moves to a new
 * row when it would pass the inner width, unless it is the first in its row. Clicks pass the
 * label, its item and its index to the listener set at click time.
 */
package com.zy.gamapp.widgets;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

/**
 * Labels (tags, topics) laid out in rows that wrap: one TextView per item, its text, colour, background
 * and icon given by a LabelProvider; a tap on a label goes to the OnLabelClickListener with its item.
 */
public class LabelsView extends ViewGroup {

    /**
     * How an item shows. The screens name the same parts differently, so each part has its names
     * here, one falling back to the other; 0 keeps the view's own setting.
     */
    public interface LabelProvider<T> {
        /**
         * A provider may override either name. The outer one calls the inner one, so a single
         * override is enough.
         */
        default CharSequence getLabelText(TextView label, int position, T data) {
            return getText(label, position, data);
        }

        default CharSequence getText(TextView label, int position, T data) {
            // Null items show as empty text, and other items as String.valueOf.
            return data == null ? "" : String.valueOf(data);
        }

        default int getLabelTextColor(TextView label, int position, T data) {
            return getTextColor(label, position, data);
        }

        default int getTextColor(TextView label, int position, T data) {
            return 0;
        }

        default int getLabelBackground(TextView label, int position, T data) {
            return getBackgroundRes(label, position, data);
        }

        /**
         * Backgrounds have three names in a chain: getLabelBackground, then getBackgroundRes, then
         * getBackground.
         */
        default int getBackgroundRes(TextView label, int position, T data) {
            return getBackground(label, position, data);
        }

        default int getBackground(TextView label, int position, T data) {
            return 0;
        }

        default int getLabelIcon(TextView label, int position, T data) {
            return getIconRes(label, position, data);
        }

        default int getIconRes(TextView label, int position, T data) {
            return 0;
        }

        /** Where the icon sits: Gravity.START/TOP/END/BOTTOM, or 3 (left) by default. */
        default int getIconGravity(TextView label, int position, T data) {
            return getIconPosition(label, position, data);
        }

        default int getIconPosition(TextView label, int position, T data) {
            // Gravity.START puts the icon before the text.
            return Gravity.START;
        }

        default int getIconPadding(TextView label, int position, T data) {
            return 0;
        }
    }

    public interface OnLabelClickListener {
        void onLabelClick(TextView label, Object data, int position);
    }

    /**
     * The same 8 dp gap is used between labels in a row and between rows.
     */
    private final int spacing;
    /**
     * The text size, text colour and background below are read while setLabels builds the labels.
     * Setting them later does not change labels already shown.
     */
    private float textSizeSp = 12;
    /**
     * A value of 0 means no colour is set, so labels keep the TextView default colour.
     */
    private int textColor;
    private int backgroundRes;
    private OnLabelClickListener clickListener;

    public LabelsView(Context context) {
        this(context, null);
    }

    public LabelsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        spacing = (int) (8 * getResources().getDisplayMetrics().density);
    }

    public void setLabels(List<String> labels) {
        // This provider overrides nothing, so each string shows as itself, with no colour,
        // background or icon.
        setLabels(labels, new LabelProvider<String>() {
        });
    }

    public <T> void setLabels(List<T> items, LabelProvider<T> provider) {
        // Old labels are dropped first, so each call replaces the whole set.
        removeAllViews();
        if (items == null) return;
        for (int i = 0; i < items.size(); i++) {
            T item = items.get(i);
            int position = i;
            TextView label = new TextView(getContext());
            label.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSizeSp);
            label.setText(provider.getLabelText(label, i, item));
            int color = provider.getLabelTextColor(label, i, item);
            // The provider's colour wins, then the view's colour. If both are 0 the TextView keeps
            // its default.
            if (color != 0) {
                label.setTextColor(color);
            } else if (textColor != 0) {
                label.setTextColor(textColor);
            }
            int background = provider.getLabelBackground(label, i, item);
            // A background from the provider is used first, then the view's background. If both
            // are 0 no background is set.
            if (background != 0 || backgroundRes != 0) label.setBackgroundResource(background != 0 ? background : backgroundRes);
            int icon = provider.getLabelIcon(label, i, item);
            if (icon != 0) {
                Drawable d = ContextCompat.getDrawable(getContext(), icon);
                int gravity = provider.getIconGravity(label, i, item);
                // Relative slots are used, so START and LEFT both go before the text. A gravity
                // outside these six places no icon, but the padding is still set.
                label.setCompoundDrawablesRelativeWithIntrinsicBounds(
                        gravity == Gravity.START || gravity == Gravity.LEFT ? d : null,
                        gravity == Gravity.TOP ? d : null,
                        gravity == Gravity.END || gravity == Gravity.RIGHT ? d : null,
                        gravity == Gravity.BOTTOM ? d : null);
                label.setCompoundDrawablePadding(provider.getIconPadding(label, i, item));
            }
            label.setOnClickListener(v -> {
                // The listener is looked up on each click, so one set after setLabels still
                // receives clicks.
                if (clickListener != null) clickListener.onLabelClick(label, item, position);
            });
            addView(label);
        }
    }

    public <T> void setLabelData(List<T> items, LabelProvider<T> provider) {
        setLabels(items, provider);
    }

    public void setOnLabelClickListener(OnLabelClickListener listener) {
        this.clickListener = listener;
    }

    public void setLabelTextSize(float sp) {
        textSizeSp = sp;
    }

    /** Colour of the labels set after this. */
    public void setLabelTextColor(int color) {
        textColor = color;
    }

    public void setLabelBackgroundResource(int drawableRes) {
        backgroundRes = drawableRes;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // With an UNSPECIFIED width nothing wraps, and all labels share one row.
        int maxWidth = MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED
                ? Integer.MAX_VALUE : MeasureSpec.getSize(widthMeasureSpec) - getPaddingLeft() - getPaddingRight();
        int x = 0, y = 0, rowHeight = 0, width = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            measureChild(child, widthMeasureSpec, heightMeasureSpec);
            // The x > 0 test keeps a label wider than the row on a row of its own rather than
            // leaving an empty row before it.
            if (x > 0 && x + child.getMeasuredWidth() > maxWidth) {
                x = 0;
                y += rowHeight + spacing;
                rowHeight = 0;
            }
            // x includes a trailing gap that the width then leaves out. Take widths 50 and 60, a
            // 100 px limit and 16 px spacing. The first label gives x 66 and width 50. The second
            // would reach 126, so it wraps to x 0 and ends at x 76 with width 60.
            x += child.getMeasuredWidth() + spacing;
            width = Math.max(width, x - spacing);
            rowHeight = Math.max(rowHeight, child.getMeasuredHeight());
        }
        // The padding is added back, and resolveSize keeps the size within an EXACTLY or AT_MOST
        // limit.
        setMeasuredDimension(resolveSize(width + getPaddingLeft() + getPaddingRight(), widthMeasureSpec),
                resolveSize(y + rowHeight + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // Wrapping is done again with the final width. Rows match the measure pass only when this
        // width equals the measured one.
        int maxWidth = r - l - getPaddingLeft() - getPaddingRight();
        int x = 0, y = 0, rowHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (x > 0 && x + child.getMeasuredWidth() > maxWidth) {
                x = 0;
                y += rowHeight + spacing;
                rowHeight = 0;
            }
            // Labels are placed from the top-left padding corner, so a shorter label sits at the
            // top of a taller row.
            child.layout(getPaddingLeft() + x, getPaddingTop() + y,
                    getPaddingLeft() + x + child.getMeasuredWidth(), getPaddingTop() + y + child.getMeasuredHeight());
            x += child.getMeasuredWidth() + spacing;
            rowHeight = Math.max(rowHeight, child.getMeasuredHeight());
        }
    }
}
