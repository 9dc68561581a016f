package com.zy.gamapp.widgets;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.StaticLayout;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * Text that shows its first lines (maxLines) and opens to maxOpenLines on a tap, with an "open" suffix
 * while closed; the OpenCloseListener hears each change.
 */
public class ExpandableTextView extends AppCompatTextView {

    public interface OpenCloseListener {
        void onOpen();

        void onClose();
    }

    private CharSequence originalText = "";
    // no initializer: a value set through setMaxLines during the parent constructor must survive
    private int closedLines;
    private int maxOpenLines = Integer.MAX_VALUE;
    private boolean open;
    private boolean clickExpandable;
    private String openSuffix = "";
    private String closeSuffix = "";
    private int openSuffixColor;
    private OpenCloseListener callback;
    private int width;

    public ExpandableTextView(Context context) {
        this(context, null);
    }

    public ExpandableTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (closedLines == 0) closedLines = 3;
        setOnClickListener(v -> {
            if (clickExpandable) toggle();
        });
    }

    /** The width the text is laid out in, to cut it to its closed lines before layout. */
    public void initWidth(int width) {
        this.width = width;
    }

    /** Opening is immediate here. */
    public void setHasAnimation(boolean hasAnimation) {
    }

    @Override
    public void setMaxLines(int maxLines) {
        if (!open) closedLines = maxLines;
        super.setMaxLines(maxLines);
    }

    public void setMaxOpenLines(int lines) {
        maxOpenLines = lines;
    }

    public void setClickExpandable(boolean clickExpandable) {
        this.clickExpandable = clickExpandable;
    }

    public void setOpenSuffix(String suffix) {
        openSuffix = suffix;
    }

    public void setCloseSuffix(String suffix) {
        closeSuffix = suffix;
    }

    public void setOpenSuffixColor(int color) {
        openSuffixColor = color;
    }

    public void setOpenAndCloseCallback(OpenCloseListener callback) {
        this.callback = callback;
    }

    public void setOriginalText(CharSequence text) {
        originalText = text == null ? "" : text;
        open = false;
        show();
    }

    private void toggle() {
        open = !open;
        show();
        if (callback != null) {
            if (open) {
                callback.onOpen();
            } else {
                callback.onClose();
            }
        }
    }

    private void show() {
        super.setMaxLines(open ? maxOpenLines : closedLines);
        if (open) {
            setText(new SpannableStringBuilder(originalText).append(closeSuffix));
            return;
        }
        StaticLayout layout = width <= 0 ? null : StaticLayout.Builder
                .obtain(originalText, 0, originalText.length(), getPaint(), width).build();
        if (layout == null || layout.getLineCount() <= closedLines) {
            setText(originalText);
            return;
        }
        // cut the closed text so "… <open suffix>" ends its last line
        int end = Math.max(0, layout.getLineEnd(closedLines - 1) - openSuffix.length() - 2);
        SpannableStringBuilder text = new SpannableStringBuilder(originalText.subSequence(0, end)).append("…");
        int from = text.length();
        text.append(openSuffix);
        if (openSuffixColor != 0) {
            text.setSpan(new ForegroundColorSpan(openSuffixColor), from, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        setText(text);
    }
}
