// Stand-in for the TRTC demo source (showlive module, app-modified) class of this name, which the tree lacks. Written from the app's callers; views are built in code.
package com.tencent.liteav.showlive.ui.swipeplayer;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

/** A full-page pager over a RecyclerView: one room a page, told when a page is selected or released. */
public class ShowLiveLayoutManager extends LinearLayoutManager {
    public interface OnViewPagerListener {
        void onPageRelease(boolean isNext, int position);

        void onPageSelected(int position, boolean isBottom);
    }

    private final PagerSnapHelper snapHelper = new PagerSnapHelper();
    private OnViewPagerListener listener;
    private boolean canScroll = true;
    private int selected = -1;
    private RecyclerView recyclerView;

    public ShowLiveLayoutManager(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
    }

    public void setOnViewPagerListener(OnViewPagerListener listener) {
        this.listener = listener;
    }

    public void setCanScroll(boolean canScroll) {
        this.canScroll = canScroll;
    }

    @Override
    public boolean canScrollVertically() {
        return canScroll && super.canScrollVertically();
    }

    @Override
    public void onAttachedToWindow(RecyclerView view) {
        super.onAttachedToWindow(view);
        snapHelper.attachToRecyclerView(view);
        recyclerView = view;
    }

    /** The first page laid out is selected (after the layout pass), as a swipe onto it would. */
    @Override
    public void onLayoutCompleted(RecyclerView.State state) {
        super.onLayoutCompleted(state);
        if (selected >= 0 || getChildCount() == 0 || listener == null || recyclerView == null) return;
        recyclerView.post(() -> {
            if (selected >= 0 || getChildCount() == 0) return;
            selected = getPosition(getChildAt(0));
            listener.onPageSelected(selected, selected == getItemCount() - 1);
        });
    }

    @Override
    public void onScrollStateChanged(int state) {
        super.onScrollStateChanged(state);
        if (state != RecyclerView.SCROLL_STATE_IDLE || listener == null) return;
        View snap = snapHelper.findSnapView(this);
        if (snap == null) return;
        int position = getPosition(snap);
        if (position == selected) return;
        if (selected >= 0) listener.onPageRelease(position > selected, selected);
        selected = position;
        listener.onPageSelected(position, position == getItemCount() - 1);
    }
}
