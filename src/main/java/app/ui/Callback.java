/*
 * Single-method callback that delivers a result of any type.
 */
package app.ui;

public interface Callback {
	void onResult(Object t);
}
