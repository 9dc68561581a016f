package app.ui;

import android.text.Editable;
import android.text.TextWatcher;

/** A TextWatcher that only hands the text, after each change, to a {@link TextChangeListener}. */
public class TextWatcherAdapter implements TextWatcher {
    private final TextChangeListener listener;

    public TextWatcherAdapter(TextChangeListener listener) {
        this.listener = listener;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        if (listener != null) {
            listener.afterTextChanged(s);
        }
    }
}
