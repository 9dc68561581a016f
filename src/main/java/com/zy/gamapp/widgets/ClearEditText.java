/*
 * A text field that shows a clear icon as its right compound drawable while it has focus and holds
 * text, and empties itself when the icon is tapped. init registers the field as its own focus and
 * text-change listener to toggle the icon. hasFocus keeps the last focus state so that text
 * changes show the icon only while focused. On finger up, the touch handler hit-tests the area of
 * the right drawable.
 */
package com.zy.gamapp.widgets;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;

import com.bcm.hiface.R;

public class ClearEditText extends AppCompatEditText implements
        View.OnFocusChangeListener, TextWatcher {
    public Drawable clearIcon;
    public boolean hasFocus;

    public ClearEditText(final Context context) {
        this(context, null);
    }

    public ClearEditText(final Context context, final AttributeSet attrs) {
        this(context, attrs, android.R.attr.editTextStyle);
    }

    public ClearEditText(final Context context,
                         final AttributeSet attrs, final int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    /**
     * Uses a right drawable set in XML if there is one, otherwise a bundled icon. The bounds must
     * be set because setCompoundDrawables draws with the drawable's existing bounds. Calling
     * setOnFocusChangeListener from outside would replace this listener and stop the icon from
     * updating on focus changes.
     */
    public final void init() {
        clearIcon = getCompoundDrawables()[2];
        if (clearIcon == null) {
            clearIcon = getResources().getDrawable(R.mipmap.zentetec_ic_del);
        }
        clearIcon.setBounds(0, 0, clearIcon.getIntrinsicWidth(), clearIcon.getIntrinsicHeight());
        setClearIconVisible(false);
        setOnFocusChangeListener(this);
        addTextChangedListener(this);
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        this.hasFocus = hasFocus;
        if (hasFocus) {
            // When focus returns, the icon shows only if text is already present.
            setClearIconVisible(getText().length() > 0);
        } else {
            setClearIconVisible(false);
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Skipped while unfocused, so a setText call made then does not show the icon.
        if (hasFocus) {
            setClearIconVisible(s.length() > 0);
        }
    }

    @Override
    public void afterTextChanged(Editable s) {

    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP) {
            // The current right drawable is null while the icon is hidden, so taps there do
            // nothing.
            Drawable drawable = getCompoundDrawables()[2];
            if (drawable != null) {
                int x = (int) event.getX();
                int y = (int) event.getY();
                int top = (getHeight() - drawable.getBounds().height()) / 2;
                // The hit area runs horizontally from where the right drawable region begins to
                // the plain right padding. Vertically it assumes the icon is centred.
                boolean x1 = x > getWidth() - getTotalPaddingRight()
                        && x < getWidth() - getPaddingRight();
                boolean y1 = y > top && y < top + drawable.getBounds().height();
                if (x1 && y1) {
                    // Clearing fires onTextChanged with length 0, which hides the icon again.
                    setText("");
                }
            }
        }
        // The event is still passed on, so normal cursor and focus handling happen.
        return super.onTouchEvent(event);
    }

    public void setClearIconVisible(boolean visible) {
        // Keeps the other three compound drawables and swaps only the right one.
        Drawable right = visible ? clearIcon : null;
        setCompoundDrawables(getCompoundDrawables()[0],
                getCompoundDrawables()[1],
                right,
                getCompoundDrawables()[3]);
    }
}
