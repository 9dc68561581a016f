/*
 * Wraps a ViewPager2 and drives it from a main-thread Handler. start posts loopTask, turnPage
 * advances one page and posts itself again, and stop removes it; start always calls stop first, so
 * at most one turn is pending. There are two kinds of position: adapter positions, which include
 * the extra loop pages and are what ViewPager2 and getCurrentItem use, and data positions, got
 * through the adapter's getRealPosition. PageCallback maps between them and snaps the pager off
 * the extra pages once scrolling settles.
 */
package com.zy.banner;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.CompositePageTransformer;
import androidx.viewpager2.widget.MarginPageTransformer;
import androidx.viewpager2.widget.ViewPager2;

import com.youth.banner.adapter.BannerAdapter;
import com.zy.banner.indicator.Indicator;
import com.zy.banner.listener.OnBannerListener;
import com.zy.banner.listener.OnPageChangeListener;
import com.zy.banner.util.BannerLifecycleObserverAdapter;
import com.zy.banner.util.BannerUtils;

import java.util.ArrayList;
import java.util.List;

import app.lifecycle.LifecycleCallbacks;

/**
 * The app's banner (a fork of youth banner) on a ViewPager2. In loop mode the adapter gets one extra
 * page at each end and the banner jumps back onto the real pages when a scroll ends there; auto loop
 * turns the page every loopTime ms while the banner is not touched. Page listeners, the indicator
 * and the three-argument click listener get positions in the data list.
 */
public class Banner<T, BA extends com.zy.banner.adapter.BannerAdapter<T, ? extends RecyclerView.ViewHolder>>
        extends FrameLayout implements LifecycleCallbacks {

    private final ViewPager2 viewPager2;
    private final RecyclerView recyclerView;
    private final CompositePageTransformer compositePageTransformer = new CompositePageTransformer();
    private final List<OnPageChangeListener> pageChangeListeners = new ArrayList<>();
    /**
     * Bound to the main looper, so turnPage runs on the UI thread even when start is called
     * elsewhere.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable loopTask = this::turnPage;
    /** The fork's adapters and youth banner's (which the fork's extend) are both shown. */
    private BannerAdapter<T, ? extends RecyclerView.ViewHolder> adapter;
    private Indicator indicator;
    private OnBannerListener<T> onBannerListener;
    /**
     * Loop mode and auto turning are on by default; loopTime is the delay between turns in ms.
     */
    private boolean infiniteLoop = true;
    private boolean autoLoop = true;
    private long loopTime = 3000;
    private int scrollTime = 600;
    /**
     * Stored already shifted by one for the extra leading page; setStartPosition(0) keeps this
     * default of 1.
     */
    private int startPosition = 1;

    public Banner(Context context) {
        this(context, null);
    }

    public Banner(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public Banner(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        viewPager2 = new ViewPager2(context);
        viewPager2.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        // Keeps one page on each side laid out, so the neighbours that the gallery effect's
        // padding shows are drawn.
        viewPager2.setOffscreenPageLimit(1);
        viewPager2.setPageTransformer(compositePageTransformer);
        viewPager2.registerOnPageChangeCallback(new PageCallback());
        addView(viewPager2);
        // ViewPager2 keeps its pages in an internal RecyclerView as its only child; the banner
        // needs it for padding and click binding.
        recyclerView = (RecyclerView) viewPager2.getChildAt(0);
        recyclerView.addOnChildAttachStateChangeListener(new RecyclerView.OnChildAttachStateChangeListener() {
            @Override
            public void onChildViewAttachedToWindow(@NonNull View view) {
                // Runs for each page view as it attaches, including recycled ones, so pages
                // attached later pick up the listener set at that time.
                bindClick(view);
            }

            @Override
            public void onChildViewDetachedFromWindow(@NonNull View view) {
            }
        });
    }

    private void bindClick(View view) {
        if (onBannerListener == null) return;
        view.setOnClickListener(v -> {
            // Checked again at click time, because the adapter and the listener can be replaced
            // after the view was bound.
            if (adapter == null || onBannerListener == null) return;
            int position = recyclerView.getChildViewHolder(v).getBindingAdapterPosition();
            if (position == RecyclerView.NO_POSITION) return;
            // Maps the adapter position onto the data list, so a click on an extra loop page
            // reports the real item it mirrors.
            int real = adapter.getRealPosition(position);
            onBannerListener.onBannerClick(adapter.getData(real), real, v);
        });
    }

    /** Turns to the next page and plans the turn after it. */
    private void turnPage() {
        // Stops the chain when there is nothing to turn: the task is not reposted, so only start
        // can resume it.
        if (adapter == null || !autoLoop || getRealCount() <= 1) return;
        int count = adapter.getItemCount();
        // Example with 3 items in loop mode: there are 5 pages, so page 3 goes to 4 and the idle
        // callback then snaps to page 1. Without loop mode, page 2 of 3 wraps to 0.
        viewPager2.setCurrentItem((viewPager2.getCurrentItem() + 1) % count, true);
        handler.postDelayed(loopTask, loopTime);
    }

    private int getRealCount() {
        return adapter == null ? 0 : adapter.getRealCount();
    }

    private int toRealPosition(int position) {
        return adapter == null ? position : adapter.getRealPosition(position);
    }

    private void refreshIndicator() {
        if (indicator != null) indicator.setIndicatorInfo(getRealCount(), toRealPosition(viewPager2.getCurrentItem()));
    }

    public Banner<T, BA> setAdapter(BA adapter) {
        return setAdapter(adapter, true);
    }

    public Banner<T, BA> setAdapter(BA adapter, boolean isInfiniteLoop) {
        // The cast picks the overload typed with the youth base adapter, so every setAdapter
        // variant ends in one method.
        return setAdapter((BannerAdapter<T, ? extends RecyclerView.ViewHolder>) adapter, isInfiniteLoop);
    }

    public Banner<T, BA> setAdapter(BannerAdapter<T, ? extends RecyclerView.ViewHolder> adapter) {
        return setAdapter(adapter, true);
    }

    public Banner<T, BA> setAdapter(BannerAdapter<T, ? extends RecyclerView.ViewHolder> adapter, boolean isInfiniteLoop) {
        // Drops any pending turn so it cannot run against the old adapter.
        stop();
        this.adapter = adapter;
        this.infiniteLoop = isInfiniteLoop;
        if (adapter == null) {
            viewPager2.setAdapter(null);
            return this;
        }
        // Adds the two extra loop pages only in loop mode, and sets them before the pager is given
        // the adapter.
        adapter.setIncreaseCount(isInfiniteLoop ? 2 : 0);
        viewPager2.setAdapter(adapter);
        viewPager2.setCurrentItem(firstPosition(), false);
        refreshIndicator();
        start();
        return this;
    }

    private int firstPosition() {
        // Example: setStartPosition(2) stores 3. In loop mode with several items the pager opens
        // on page 3, which is item 2 after the leading extra page; otherwise it opens on page 2.
        return infiniteLoop && getRealCount() > 1 ? startPosition : Math.max(0, startPosition - 1);
    }

    @SuppressWarnings("unchecked")
    public BA getAdapter() {
        return (BA) adapter;
    }

    /** Whether the user may swipe the pages. */
    public Banner<T, BA> setUserInputEnabled(boolean enabled) {
        viewPager2.setUserInputEnabled(enabled);
        return this;
    }

    /** 0 horizontal, 1 vertical pages. */
    public Banner<T, BA> setOrientation(int orientation) {
        viewPager2.setOrientation(orientation);
        return this;
    }

    public ViewPager2 getViewPager2() {
        return viewPager2;
    }

    public Banner<T, BA> setDatas(List<T> datas) {
        // Without an adapter the data is ignored. With one, the turn is paused, the data swapped
        // and the pager sent back to the start page.
        if (adapter == null) return this;
        stop();
        adapter.setDatas(datas);
        viewPager2.setCurrentItem(firstPosition(), false);
        refreshIndicator();
        start();
        return this;
    }

    /** The page (in the data list) shown first. */
    public Banner<T, BA> setStartPosition(int startPosition) {
        // Shifted by one to skip the extra leading loop page; firstPosition undoes the shift when
        // loop mode is off.
        this.startPosition = startPosition + 1;
        return this;
    }

    /**
     * Returns the adapter position, which in loop mode is one ahead of the data index and can
     * briefly be an extra page. setCurrentItem takes this kind of position too.
     */
    public int getCurrentItem() {
        return viewPager2.getCurrentItem();
    }

    public Banner<T, BA> setCurrentItem(int position) {
        return setCurrentItem(position, true);
    }

    public Banner<T, BA> setCurrentItem(int position, boolean smoothScroll) {
        viewPager2.setCurrentItem(position, smoothScroll);
        return this;
    }

    public Banner<T, BA> setIndicator(Indicator indicator) {
        return setIndicator(indicator, true);
    }

    public Banner<T, BA> setIndicator(Indicator indicator, boolean attachToBanner) {
        // The old indicator's view is taken off first, so only one indicator is attached.
        removeIndicator();
        indicator.getIndicatorConfig().setAttachToBanner(attachToBanner);
        this.indicator = indicator;
        if (attachToBanner) addView(indicator.getIndicatorView());
        refreshIndicator();
        return this;
    }

    public Banner<T, BA> removeIndicator() {
        // Removes the view only when this banner is its parent, leaving an indicator placed
        // elsewhere in its own layout.
        if (indicator != null && indicator.getIndicatorView().getParent() == this) removeView(indicator.getIndicatorView());
        indicator = null;
        return this;
    }

    public Banner<T, BA> setIndicatorNormalColor(int color) {
        if (indicator != null) indicator.getIndicatorConfig().setNormalColor(color);
        return this;
    }

    public Banner<T, BA> setIndicatorSelectedColor(int color) {
        if (indicator != null) indicator.getIndicatorConfig().setSelectedColor(color);
        return this;
    }

    public Banner<T, BA> setIndicatorSpace(int space) {
        if (indicator != null) indicator.getIndicatorConfig().setIndicatorSpace(space);
        return this;
    }

    public Banner<T, BA> setIndicatorWidth(int normalWidth, int selectedWidth) {
        if (indicator != null) indicator.getIndicatorConfig().setNormalWidth(normalWidth).setSelectedWidth(selectedWidth);
        return this;
    }

    /** 0 start, 1 centre, 2 end. */
    public Banner<T, BA> setIndicatorGravity(int gravity) {
        if (indicator != null && indicator.getIndicatorConfig().isAttachToBanner()) {
            indicator.getIndicatorConfig().setGravity(gravity);
            indicator.getIndicatorView();
        }
        return this;
    }

    public Banner<T, BA> isAutoLoop(boolean autoLoop) {
        // Turning auto loop off also cancels the pending turn; turning it on restarts the full
        // loopTime delay.
        this.autoLoop = autoLoop;
        if (autoLoop) start();
        else stop();
        return this;
    }

    public Banner<T, BA> setAutoLoop(boolean autoLoop) {
        return isAutoLoop(autoLoop);
    }

    public Banner<T, BA> setLoopTime(long loopTime) {
        this.loopTime = loopTime;
        return this;
    }

    /** Length of a page turn in ms (kept; the pages turn at ViewPager2's own pace). */
    public Banner<T, BA> setScrollTime(int scrollTime) {
        this.scrollTime = scrollTime;
        return this;
    }

    public Banner<T, BA> setPageTransformer(ViewPager2.PageTransformer transformer) {
        // Adds to the transformers already set rather than replacing them; null is ignored.
        if (transformer != null) compositePageTransformer.addTransformer(transformer);
        return this;
    }

    /** Gap between neighbouring pages, in px. */
    public Banner<T, BA> setItemSpace(int space) {
        compositePageTransformer.addTransformer(new MarginPageTransformer(space));
        return this;
    }

    public Banner<T, BA> setBannerGalleryEffect(int itemWidth, int pageMargin) {
        return setBannerGalleryEffect(itemWidth, itemWidth, pageMargin, 0.85f);
    }

    public Banner<T, BA> setGalleryEffect(int itemWidth, int pageMargin) {
        return setBannerGalleryEffect(itemWidth, pageMargin);
    }

    /**
     * Shows the edges of the neighbouring pages (leftItemWidth / rightItemWidth dp), pageMargin dp
     * apart, scaled down to scale.
     */
    public Banner<T, BA> setBannerGalleryEffect(int leftItemWidth, int rightItemWidth, int pageMargin, float scale) {
        if (pageMargin > 0) compositePageTransformer.addTransformer(new MarginPageTransformer(BannerUtils.dp2px(pageMargin)));
        if (scale < 1 && scale > 0) {
            compositePageTransformer.addTransformer((page, position) -> {
                // Full size at the centre, shrinking linearly to scale one page away. With 0.85,
                // position 0 gives 1, 0.5 gives 0.925, and 1 or beyond gives 0.85. Only the height
                // is scaled.
                float factor = scale + (1 - scale) * (1 - Math.min(1f, Math.abs(position)));
                page.setScaleY(factor);
            });
        }
        // Padding on the inner RecyclerView, with clipToPadding off, lets the neighbouring pages
        // show inside that space.
        recyclerView.setPadding(BannerUtils.dp2px(leftItemWidth + pageMargin), 0,
                BannerUtils.dp2px(rightItemWidth + pageMargin), 0);
        recyclerView.setClipToPadding(false);
        return this;
    }

    public Banner<T, BA> setOnBannerListener(OnBannerListener<T> listener) {
        this.onBannerListener = listener;
        // The attach callback only covers pages attached later, so pages already shown are updated
        // here; a null listener clears their click handlers.
        for (int i = 0; i < recyclerView.getChildCount(); i++) {
            View child = recyclerView.getChildAt(i);
            if (listener == null) child.setOnClickListener(null);
            else bindClick(child);
        }
        return this;
    }

    public Banner<T, BA> addOnPageChangeListener(OnPageChangeListener listener) {
        pageChangeListeners.add(listener);
        return this;
    }

    public Banner<T, BA> addBannerLifecycleObserver(LifecycleOwner owner) {
        if (owner != null) owner.getLifecycle().addObserver(new BannerLifecycleObserverAdapter(owner, this));
        return this;
    }

    public Banner<T, BA> addLifecycleObserver(LifecycleOwner owner) {
        return addBannerLifecycleObserver(owner);
    }

    public Banner<T, BA> start() {
        // Clears any pending turn first, so repeated calls never queue more than one; the first
        // turn comes loopTime ms later.
        stop();
        if (autoLoop) handler.postDelayed(loopTask, loopTime);
        return this;
    }

    public Banner<T, BA> stop() {
        handler.removeCallbacks(loopTask);
        return this;
    }

    public void destroy() {
        stop();
        pageChangeListeners.clear();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        int action = ev.getActionMasked();
        // Auto turning pauses while a finger is down and resumes on release or cancel; the event
        // is then passed on unchanged.
        if (action == MotionEvent.ACTION_DOWN) {
            stop();
        } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL
                || action == MotionEvent.ACTION_OUTSIDE) {
            start();
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public void onStart(LifecycleOwner owner) {
        start();
    }

    @Override
    public void onStop(LifecycleOwner owner) {
        // Pauses auto turning while the owner is stopped; onDestroy also drops the page listeners.
        stop();
    }

    @Override
    public void onDestroy(LifecycleOwner owner) {
        destroy();
    }

    private class PageCallback extends ViewPager2.OnPageChangeCallback {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            // Positions are mapped to the data list before they reach the listeners and the
            // indicator.
            int real = toRealPosition(position);
            for (OnPageChangeListener listener : pageChangeListeners) {
                listener.onPageScrolled(real, positionOffset, positionOffsetPixels);
            }
            if (indicator != null) indicator.onPageScrolled(real, positionOffset, positionOffsetPixels);
        }

        @Override
        public void onPageSelected(int position) {
            int real = toRealPosition(position);
            for (OnPageChangeListener listener : pageChangeListeners) listener.onPageSelected(real);
            if (indicator != null) indicator.onPageSelected(real);
        }

        @Override
        public void onPageScrollStateChanged(int state) {
            // Snaps off an extra page when scrolling stops, or when a new drag starts before it
            // stopped. Example with 3 items: page 0 jumps to page 3 and page 4 to page 1, both
            // without animation.
            if (infiniteLoop && adapter != null && getRealCount() > 1
                    && (state == ViewPager2.SCROLL_STATE_IDLE || state == ViewPager2.SCROLL_STATE_DRAGGING)) {
                int current = viewPager2.getCurrentItem();
                if (current == 0) viewPager2.setCurrentItem(getRealCount(), false);
                else if (current == getRealCount() + 1) viewPager2.setCurrentItem(1, false);
            }
            for (OnPageChangeListener listener : pageChangeListeners) listener.onPageScrollStateChanged(state);
            if (indicator != null) indicator.onPageScrollStateChanged(state);
        }
    }
}
