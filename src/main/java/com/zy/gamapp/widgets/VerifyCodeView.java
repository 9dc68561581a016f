/*
 * Sets up a numeric input limited to CODE_LENGTH characters. A text watcher sends each change to
 * the listener as onInput and also calls onComplete when the length reaches CODE_LENGTH.
 */
package com.zy.gamapp.widgets;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * Entry box for a 4-digit code (SMS code, teen-mode password): digits only; every change reports
 * the code typed so far, and the fourth digit reports the whole code as complete.
 */
public class VerifyCodeView extends AppCompatEditText {

    public static final int CODE_LENGTH = 4;

    private OnInputListener listener;

    public interface OnInputListener {
        void onInput(String code);

        void onComplete(String code);
    }

    public VerifyCodeView(Context context) {
        this(context, null);
    }

    public VerifyCodeView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.editTextStyle);
    }

    public VerifyCodeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setInputType(InputType.TYPE_CLASS_NUMBER);
        // The length filter drops anything past four characters, so a longer paste is cut to its
        // first four.
        setFilters(new InputFilter[]{new InputFilter.LengthFilter(CODE_LENGTH)});
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // With no listener set, changes are ignored.
                if (listener == null) {
                    return;
                }
                // Runs on every change, including deletions and clear(), which reports "".
                listener.onInput(s.toString());
                // Also fires when a full code is set or pasted at once, and fires again each time
                // the text returns to four characters.
                if (s.length() == CODE_LENGTH) {
                    listener.onComplete(s.toString());
                }
            }
        });
    }

    public void setOnInputListener(OnInputListener listener) {
        this.listener = listener;
    }

    /** The code typed so far. */
    public String getCode() {
        Editable text = getText();
        // getText can be null, so an empty string is returned in that case.
        return text == null ? "" : text.toString();
    }

    public void clear() {
        setText("");
    }
}
