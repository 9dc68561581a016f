// Stand-in for the TRTC demo source (showlive module, app-modified) class of this name, which the tree lacks. Written from the app's callers; views are built in code.
package com.tencent.liteav.showlive.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

/** A live room layer whose registered views can be cleared off the screen (and brought back). */
public class ClearScreenLayout extends FrameLayout {
    private final List<View> clearViews = new ArrayList<>();
    private SlideDirection slideDirection = SlideDirection.RIGHT;
    private boolean cleared;

    public ClearScreenLayout(Context context) {
        this(context, null);
    }

    public ClearScreenLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setSlideDirection(SlideDirection direction) {
        slideDirection = direction;
    }

    public void addClearViews(View... views) {
        for (View v : views) {
            if (v != null) clearViews.add(v);
        }
    }

    public boolean getIsCleared() {
        return cleared;
    }

    public void clearWithoutAnim() {
        float dx = slideDirection == SlideDirection.RIGHT ? getWidth() : -getWidth();
        for (View v : clearViews) v.setTranslationX(dx);
        cleared = true;
    }

    public void restoreWithoutAnim() {
        for (View v : clearViews) v.setTranslationX(0);
        cleared = false;
    }
}
