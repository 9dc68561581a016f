/*
 * Single callback run with the edited text after it changes.
 */
package app.ui;

import android.text.Editable;

public interface TextChangeListener {
	void afterTextChanged(Editable s);
}
