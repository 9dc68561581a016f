/*
 * Shows a list of pictures in a swipeable pager inside an XPopup popup. The chained setters store
 * the urls, start position, loader, flags and listeners; onCreate reads them once to build the
 * pager, so they must be set before the popup is created. Each page change maps the pager page
 * back to a url index, stores it in `position`, redraws the indicator and calls the listeners. In
 * infinite mode the adapter reports a huge page count and every page is mapped to an index by
 * modulo. The save button finds the picture to save through the index tag that the adapter sets on
 * each PhotoView.
 */
package com.zy.gamapp.widgets;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bcm.hiface.R;
import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.photoview.PhotoView;
import com.lxj.xpopup.widget.HackyViewPager;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import app.ui.PopupImageLoader;

/**
 * Full-screen picture viewer (the app's copy of XPopup's image viewer): pages through the urls from
 * the tapped picture's position, with a "n/total" indicator and a save button. A subclass may lay its
 * own controls (getImplLayoutId) over the pictures.
 */
public class MyImageViewerPopupView extends BasePopupView {
    /** Told the page now showing, e.g. to move the source view along. */
    public interface OnSrcViewUpdateListener {
        void onSrcViewUpdate(BasePopupView popupView, int position);
    }

    /**
     * Told when the user drags on past the last picture (once, until setCanJumpPage(true)) and when a
     * picture before the last one shows again.
     */
    public interface PagerScrollCallback {
        void onScrollPastEnd();

        void onScrollReset();
    }

    /** Told the page now showing and its url. */
    public interface OnPageScrollListener {
        void onPageScrolled(BasePopupView popupView, int position, String url);
    }

    /**
     * Starts empty; setImageUrls stores the caller's own list, so later changes to that list show
     * up in the pager.
     */
    public List<Object> urls = new ArrayList<>();
    public HackyViewPager pager;
    /**
     * Index of the picture showing, always in 0..urls.size()-1 once the pager runs. It is set by
     * setSrcView and by onPageSelected, and read by the indicator, the listeners and save.
     */
    public int position;
    public ImageView srcView;
    public PopupImageLoader imageLoader;
    public TextView indicatorView;
    public boolean showSaveButton = true;
    public boolean showIndicator = true;
    public boolean showPlaceholder = true;
    /**
     * Only takes effect with two or more urls, because getCount falls back to urls.size()
     * otherwise.
     */
    public boolean infinite;
    public OnSrcViewUpdateListener srcViewUpdateListener;
    public PagerScrollCallback pagerScrollCallback;
    public OnPageScrollListener pageScrollListener;
    /**
     * Arms onScrollPastEnd. It is cleared the first time the callback fires and is turned back on
     * only by setCanJumpPage(true).
     */
    public boolean canJumpPage = true;
    /**
     * True only while the user's finger is dragging, so settling or programmatic scrolls never
     * count as dragging past the end.
     */
    private boolean dragging;
    /** For a subclass that shows several moments: each moment's picture positions, and each url's moment. */
    public LinkedHashMap<Integer, List<Integer>> momentImagePosMap;
    public LinkedHashMap<String, Integer> momentUrlPosMap;

    public MyImageViewerPopupView(Context context) {
        super(context);
    }

    @Override
    public int getInnerLayoutId() {
        return R.layout.xpopup_image_view;
    }

    @Override
    public void initPopupContent() {
        super.initPopupContent();
        // A layout id of 0 means no extra layout. Otherwise the inflated view is added as the last
        // child of the popup's content view.
        if (getImplLayoutId() != 0) {
            ViewGroup container = (ViewGroup) getPopupContentView();
            container.addView(LayoutInflater.from(getContext()).inflate(getImplLayoutId(), container, false));
        }
    }

    @SuppressWarnings("unchecked")
    public MyImageViewerPopupView setImageUrls(List<?> urls) {
        // Unchecked cast: the list is kept as passed, whatever its element type, and urls.get(i)
        // is later handed to the loader as an Object.
        this.urls = (List<Object>) urls;
        return this;
    }

    /** The tapped picture and its position in the urls. */
    public MyImageViewerPopupView setSrcView(ImageView srcView, int position) {
        this.srcView = srcView;
        this.position = position;
        return this;
    }

    /**
     * Replaces urls with a fresh one-element list and starts at index 0.
     */
    public MyImageViewerPopupView setSingleSrcView(ImageView srcView, Object url) {
        urls = new ArrayList<>();
        urls.add(url);
        return setSrcView(srcView, 0);
    }

    public MyImageViewerPopupView setImageLoader(PopupImageLoader imageLoader) {
        this.imageLoader = imageLoader;
        return this;
    }

    public MyImageViewerPopupView isShowSaveButton(boolean show) {
        showSaveButton = show;
        return this;
    }

    public MyImageViewerPopupView isShowIndicator(boolean show) {
        showIndicator = show;
        return this;
    }

    public MyImageViewerPopupView isShowPlaceholder(boolean show) {
        showPlaceholder = show;
        return this;
    }

    /** Whether paging past the last picture comes round to the first. */
    public MyImageViewerPopupView isInfinite(boolean infinite) {
        this.infinite = infinite;
        return this;
    }

    public MyImageViewerPopupView setSrcViewUpdateListener(OnSrcViewUpdateListener listener) {
        srcViewUpdateListener = listener;
        return this;
    }

    /** The picture to close onto, as the page changes. */
    public void updateSrcView(ImageView srcView) {
        this.srcView = srcView;
    }

    public void setPagerScrollCallback(PagerScrollCallback callback) {
        pagerScrollCallback = callback;
    }

    /**
     * This overload takes the other listener type and sets pageScrollListener, so both kinds of
     * listener can be registered at the same time.
     */
    public void setPagerScrollCallback(OnPageScrollListener listener) {
        pageScrollListener = listener;
    }

    public void setCanJumpPage(boolean canJumpPage) {
        this.canJumpPage = canJumpPage;
    }

    public void setMomentImagePosMap(LinkedHashMap<Integer, List<Integer>> map) {
        momentImagePosMap = map;
    }

    public void setMomentUrlPosMap(LinkedHashMap<String, Integer> map) {
        momentUrlPosMap = map;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        pager = findViewById(R.id.pager);
        indicatorView = findViewById(R.id.tv_pager_indicator);
        View saveView = findViewById(R.id.tv_save);
        findViewById(R.id.placeholderView).setVisibility(showPlaceholder ? View.VISIBLE : View.INVISIBLE);
        saveView.setVisibility(showSaveButton ? View.VISIBLE : View.GONE);
        saveView.setOnClickListener(v -> save());
        pager.setAdapter(new PhotoAdapter());
        // In infinite mode the viewer starts far into the page range so there is room to swipe
        // left. For example, with 5 urls and position 2 the start page is 5002, and 5002 % 5 = 2.
        pager.setCurrentItem(infinite ? urls.size() * 1000 + position : position);
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int page) {
                // Turns the raw pager page, which can be huge in infinite mode, into the url
                // index.
                position = realPosition(page);
                refreshIndicator();
                if (srcViewUpdateListener != null) {
                    srcViewUpdateListener.onSrcViewUpdate(MyImageViewerPopupView.this, position);
                }
                if (pageScrollListener != null) {
                    // String.valueOf passes a text form of whatever object the list holds.
                    pageScrollListener.onPageScrolled(MyImageViewerPopupView.this, position, String.valueOf(urls.get(position)));
                }
                // Fires on every selection of a page before the last one, not only after
                // onScrollPastEnd. It does not re-arm canJumpPage.
                if (pagerScrollCallback != null && position < urls.size() - 1) {
                    pagerScrollCallback.onScrollReset();
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                dragging = state == ViewPager.SCROLL_STATE_DRAGGING;
            }

            @Override
            public void onPageScrolled(int page, float offset, int offsetPixels) {
                // dragging on at the last picture: the pager can't move, so the offset stays 0
                if (dragging && !infinite && canJumpPage && pagerScrollCallback != null
                        && page == urls.size() - 1 && offsetPixels == 0) {
                    // The flag is cleared before the callback, so later zero-offset callbacks in
                    // the same drag do not fire it again.
                    canJumpPage = false;
                    pagerScrollCallback.onScrollPastEnd();
                }
            }
        });
        // The listener is added after setCurrentItem, so the starting page is never reported to
        // it; the indicator is drawn here for that first page.
        refreshIndicator();
    }

    public void refreshIndicator() {
        // Hidden when showIndicator is off or there is at most one url, though the text is still
        // set. For example, index 2 of 5 urls reads "3/5".
        indicatorView.setVisibility(showIndicator && urls.size() > 1 ? View.VISIBLE : View.GONE);
        indicatorView.setText((position + 1) + "/" + urls.size());
    }

    private int realPosition(int page) {
        // The empty check avoids a modulo by zero. For example, page 5002 with 5 urls gives index
        // 2.
        return urls.isEmpty() ? 0 : page % urls.size();
    }

    /** Saves the picture showing to the album. */
    private void save() {
        // The tag set in instantiateItem is the boxed url index, so this finds the page that shows
        // the current picture.
        View page = pager.findViewWithTag(position);
        // Anything that is not a loaded BitmapDrawable, such as no view, no drawable yet or
        // another drawable type, shows a toast and saves nothing.
        Drawable drawable = page instanceof ImageView ? ((ImageView) page).getDrawable() : null;
        if (!(drawable instanceof BitmapDrawable)) {
            ToastUtils.showShort("图片还未加载完成");
            return;
        }
        Bitmap bitmap = ((BitmapDrawable) drawable).getBitmap();
        // ImageUtils.save2Album returns null on failure, and that result chooses which toast is
        // shown.
        ToastUtils.showShort(ImageUtils.save2Album(bitmap, Bitmap.CompressFormat.JPEG) != null ? "已保存到相册" : "保存失败");
    }

    private class PhotoAdapter extends PagerAdapter {
        @Override
        public int getCount() {
            // In infinite mode Integer.MAX_VALUE / 2 pages is effectively endless. A single url
            // keeps a count of 1, so there is nothing to swipe.
            return infinite && urls.size() > 1 ? Integer.MAX_VALUE / 2 : urls.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public int getItemPosition(Object object) {
            // POSITION_NONE makes notifyDataSetChanged rebuild every page instead of keeping stale
            // ones.
            return POSITION_NONE;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int page) {
            int index = realPosition(page);
            PhotoView photoView = new PhotoView(container.getContext());
            // The tag holds the real index, not the raw page, so save can look the page up by
            // `position`.
            photoView.setTag(index);
            // Without a loader the bare PhotoView is shown and nothing is loaded into it. With a
            // loader, createView may wrap the PhotoView, but load still targets the PhotoView
            // itself.
            View item = imageLoader == null ? photoView
                    : imageLoader.createView(0, urls.get(index), MyImageViewerPopupView.this, photoView, null);
            if (imageLoader != null) {
                imageLoader.load(urls.get(index), photoView, srcView);
            }
            // A tap on any page closes the popup.
            item.setOnClickListener(v -> dismiss());
            container.addView(item);
            // The returned view is also the page key: isViewFromObject compares by identity and
            // destroyItem removes this same view.
            return item;
        }

        @Override
        public void destroyItem(ViewGroup container, int page, Object object) {
            container.removeView((View) object);
        }
    }
}
