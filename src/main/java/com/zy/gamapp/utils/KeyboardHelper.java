package com.zy.gamapp.utils;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

/**
 * Tells a screen when the soft keyboard opens and closes, from the size of the window's visible
 * area. The last keyboard height is kept in {@link #keyboardHeight}; {@link #keyboardRefreshCount}
 * counts how often it was measured. The listener is dropped when the activity is destroyed.
 */
public final class KeyboardHelper {

    public interface KeyboardListener {
        void onKeyboardShown();

        void onKeyboardHidden();
    }

    /** The last measured keyboard height, in pixels. */
    public static int keyboardHeight;
    /** How many times a keyboard height was measured in this process. */
    public static int keyboardRefreshCount;

    private final View root;
    private KeyboardListener listener;
    private boolean shown;
    private final ViewTreeObserver.OnGlobalLayoutListener layoutListener = this::onLayout;

    private KeyboardHelper(Activity activity) {
        root = activity == null ? null : activity.getWindow().getDecorView();
        if (root != null) {
            root.getViewTreeObserver().addOnGlobalLayoutListener(layoutListener);
        }
        if (activity instanceof LifecycleOwner) {
            ((LifecycleOwner) activity).getLifecycle().addObserver(new DefaultLifecycleObserver() {
                @Override
                public void onDestroy(LifecycleOwner owner) {
                    release();
                }
            });
        }
    }

    /** A helper watching this activity's window. */
    public static KeyboardHelper getInstance(Activity activity) {
        return new KeyboardHelper(activity);
    }

    public KeyboardHelper setListener(KeyboardListener listener) {
        this.listener = listener;
        return this;
    }

    private void onLayout() {
        if (root == null) {
            return;
        }
        Rect visible = new Rect();
        root.getWindowVisibleDisplayFrame(visible);
        int screenHeight = root.getRootView().getHeight();
        int covered = screenHeight - visible.bottom;
        boolean open = covered > screenHeight * 0.15f;
        if (open) {
            if (covered != keyboardHeight) {
                keyboardHeight = covered;
                keyboardRefreshCount++;
            }
            if (!shown) {
                shown = true;
                if (listener != null) listener.onKeyboardShown();
            }
        } else if (shown) {
            shown = false;
            if (listener != null) listener.onKeyboardHidden();
        }
    }

    private void release() {
        listener = null;
        if (root != null) {
            root.getViewTreeObserver().removeOnGlobalLayoutListener(layoutListener);
        }
    }
}
