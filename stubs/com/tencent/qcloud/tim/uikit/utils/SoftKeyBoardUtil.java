// Stand-in for the TUIKit (IM UI kit, app-modified copy) class of this name, which the tree lacks. Written from the app's callers.
package com.tencent.qcloud.tim.uikit.utils;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

/** Watches the window of an activity and reports the soft keyboard opening and closing. */
public class SoftKeyBoardUtil {
    public interface SoftKeyboardStateListener {
        void onSoftKeyboardOpened(int keyboardHeightInPx);

        void onSoftKeyboardClosed();
    }

    private static final SoftKeyBoardUtil INSTANCE = new SoftKeyBoardUtil();
    private View rootView;
    private ViewTreeObserver.OnGlobalLayoutListener layoutListener;
    private SoftKeyboardStateListener listener;
    private int keyboardHeight;
    private boolean open;

    public static SoftKeyBoardUtil getInstance() {
        return INSTANCE;
    }

    public void calculateHeight(Activity activity) {
        cleanRootView();
        rootView = activity.getWindow().getDecorView();
        layoutListener = () -> {
            Rect r = new Rect();
            rootView.getWindowVisibleDisplayFrame(r);
            int diff = rootView.getRootView().getHeight() - r.bottom;
            boolean nowOpen = diff > rootView.getRootView().getHeight() / 4;
            if (nowOpen) keyboardHeight = diff;
            if (nowOpen != open) {
                open = nowOpen;
                if (listener != null) {
                    if (open) listener.onSoftKeyboardOpened(keyboardHeight);
                    else listener.onSoftKeyboardClosed();
                }
            }
        };
        rootView.getViewTreeObserver().addOnGlobalLayoutListener(layoutListener);
    }

    public void cleanRootView() {
        if (rootView != null && layoutListener != null) rootView.getViewTreeObserver().removeOnGlobalLayoutListener(layoutListener);
        rootView = null;
        layoutListener = null;
        open = false;
    }

    public void setSoftKeyboardStateListener(SoftKeyboardStateListener listener) {
        this.listener = listener;
    }

    public int getSoftKeyBoardHeight() {
        return keyboardHeight;
    }
}
