/*
 * Shows gift announcements one per page in a vertical banner that moves on by timer, and opens the
 * TV wall screen when a page is clicked. setData copies the gift list, builds a TvLoopAdapter and
 * gives it the layout manager of the banner's inner RecyclerView. While binding, the adapter reads
 * that manager: for the page just after the first visible one it restarts one shared timer keyed
 * "lockTv", and when the timer ends it calls back through OnPageSelectedListener so the view moves
 * the banner. appendGifts later grows the same list, and getTimestampStr reads the newest gift's
 * timestamp. Both do nothing until setData has run.
 */
package com.zy.gamapp.widgets;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LevelListDrawable;
import android.text.Html;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.bcm.hiface.R;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.Utils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.tencent.qcloud.tim.uikit.utils.TimerDispatchHelper;
import com.zy.banner.Banner;
import com.zy.gamapp.model.responseBean.TvLoopResponse;
import com.zy.gamapp.ui.dynamic.tvwall.TvWallActivity;
import com.zy.gamapp.utils.ImageLoader2;

import com.zy.banner.transformer.AlphaPageTransformer;

import com.zy.banner.adapter.BannerAdapter;

import com.zy.banner.util.BannerUtils;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.autosize.utils.AutoSizeUtils;

public class TVLoopView extends LinearLayout {
    public Banner banner;
    public TvLoopAdapter adapter;
    /**
     * setData and appendGifts change the contents of this list but never replace the list object,
     * so the adapter built in setData keeps working on the same instance.
     */
    public List<TvLoopResponse.GiftTvListBean> giftList = new ArrayList<>();
    /**
     * Layout manager of the RecyclerView inside the banner's ViewPager2, set by setData;
     * appendGifts and the adapter both cast it to LinearLayoutManager to read the first visible
     * position.
     */
    public RecyclerView.LayoutManager layoutManager;

    public TVLoopView(Context context) {
        this(context, null);
    }

    public TVLoopView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TVLoopView(Context context, AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    /**
     * The other constructors all end here, so each instance inflates its layout and finds the
     * banner once, before setData can run.
     */
    public TVLoopView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView();
    }

    public final void initView() {
        LayoutInflater.from(getContext()).inflate(R.layout.view_tv_loop, this);
        banner = findViewById(R.id.banner);
    }

    /**
     * Calling this again clears and refills giftList, builds a new adapter and calls
     * addLifecycleObserver again.
     */
    public void setData(FragmentActivity activity, List<TvLoopResponse.GiftTvListBean> list) {
        giftList.clear();
        giftList.addAll(list);
        banner.addLifecycleObserver(activity);
        adapter =
                new TvLoopAdapter(
                          giftList,
                          new OnPageSelectedListener() {
                              @Override
                              public void onPageSelected(int position) {
                                  // Reached from the adapter's timer when a page's time is up,
                                  // with a position already passed through getRealPosition.
                                  banner.setCurrentItem(position, true);
                              }
                          });
        // Child 0 of ViewPager2 is its internal RecyclerView. Prefetch is turned off and the view
        // cache is set to zero so a page is bound as it is laid out rather than ahead of time,
        // since onBindView starts the page timer during that bind.
        layoutManager = ((RecyclerView) banner.getViewPager2().getChildAt(0)).getLayoutManager();
        ((RecyclerView) banner.getViewPager2().getChildAt(0)).getLayoutManager().setItemPrefetchEnabled(false);
        ((RecyclerView) banner.getViewPager2().getChildAt(0)).setItemViewCacheSize(0);
        adapter.setLayoutManager(layoutManager);
        // User input is disabled, so pages change only through the timer or appended gifts.
        banner.setAdapter(adapter, false)
                .setOrientation(ViewPager2.ORIENTATION_VERTICAL)
                .setLoopTime(1000L)
                .setScrollTime(500)
                .setUserInputEnabled(false)
                .setPageTransformer(new AlphaPageTransformer(0.5f));
        // A click on any page opens TvWallActivity; the clicked data and position are ignored.
        banner.setOnBannerListener(this::openTvWall);
    }

    /**
     * New gifts are always appended to giftList and announced to the adapter. When the view is
     * showing the last item, the banner also moves onto the first new gift. Null or empty input
     * and calls made before setData are ignored.
     */
    public void appendGifts(List<TvLoopResponse.GiftTvListBean> gifts) {
        if (banner != null && adapter != null) {
            if (gifts != null && gifts.size() > 0) {
                // Read before the list grows, so it is compared against the old last index.
                int pos = ((LinearLayoutManager) layoutManager).findFirstVisibleItemPosition();
                // The banner moves only when the first visible item is the last gift; otherwise
                // the new gifts just wait at the end of the list.
                if (pos == giftList.size() - 1) {
                    giftList.addAll(gifts);
                    // With 3 gifts shown and 2 appended, a real count of 5 reports 2 items
                    // inserted from index 3. The last item is then rebound, and the banner moves
                    // from index 2 to 3, the first new gift.
                    adapter.notifyItemRangeInserted(adapter.getRealCount() - gifts.size(), gifts.size());
                    adapter.notifyItemChanged(adapter.getRealCount() - 1);
                    banner.setCurrentItem(pos + 1, true);
                } else {
                    giftList.addAll(gifts);
                    adapter.notifyItemRangeInserted(adapter.getRealCount() - gifts.size(), gifts.size());
                }
            }
        }
    }

    /**
     * Before setData, or while the list is empty, this returns an empty string.
     */
    public String getTimestampStr() {
        if (adapter != null) {
            if (giftList.size() > 0) {
                return giftList.get(giftList.size() - 1).getTimestamp();
            }
        }
        return "";
    }

    private void openTvWall(Object data, int position, View view) {
        TvWallActivity.Companion.start(getContext());
    }

    /**
     * Binds each gift as a page and drives page changes with the "lockTv" timer instead of user
     * input.
     */
    public static class TvLoopAdapter
            extends BannerAdapter<TvLoopResponse.GiftTvListBean, TvLoopAdapter.TvHolder> {

        public OnPageSelectedListener pageListener;
        public RecyclerView.LayoutManager layoutManager;

        /**
         * Rebuilt on each bind so the getter captures the holder whose text it fills.
         */
        public Html.ImageGetter imageGetter;

        public TvLoopAdapter(
                List<TvLoopResponse.GiftTvListBean> datas, OnPageSelectedListener listener) {
            super(datas);
            pageListener = listener;
        }

        @Override
        public TvHolder onCreateHolder(ViewGroup parent, int viewType) {
            // Every page created here shows the TV icon and the go-to-wall label on the event
            // background.
            View view = BannerUtils.getView(parent, R.layout.item_tv_loop);
            view.findViewById(R.id.ivTVIcon).setVisibility(View.VISIBLE);
            view.findViewById(R.id.clInnerLoop).setBackgroundResource(R.drawable.tv_wall_event_bg2);
            view.findViewById(R.id.tvGoWall).setVisibility(View.VISIBLE);
            TvHolder holder = new TvHolder(view);
            return holder;
        }

        @Override
        public void onViewAttachedToWindow(TvHolder holder) {
            super.onViewAttachedToWindow(holder);
        }

        @Override
        public void onBindView(
                TvHolder holder,
                TvLoopResponse.GiftTvListBean tvLoopBean,
                int position,
                int size) {
            // 根据第一个可见的item位置来切换
            int lastVisiblePosition =
                    ((LinearLayoutManager) layoutManager).findFirstVisibleItemPosition();
            if (tvLoopBean.isLocked()) {
                if (lastVisiblePosition + 1 == position) {
                    // Removing before adding keeps one "lockTv" timer at a time, so the previous
                    // page's countdown is dropped when the next page is bound.
                    TimerDispatchHelper.getInstance().removeTimer("lockTv");
                    TimerDispatchHelper.getInstance()
                            .addTimer(
                                    "lockTv",
                                    tvLoopBean.getLockTime(),
                                    new TimerDispatchHelper.OnTimerDispatchListener() {
                                        @Override
                                        public void onExecution(String key, int time) {
                                            // Shows the remaining count: with a lock time of 5 and
                                            // a time of 2, the icon reads 3.
                                            holder.getLockIcon()
                                                    .setText("" + (tvLoopBean.getLockTime() - time));
                                        }

                                        @Override
                                        public void onTimeEnd(String key) {
                                            if (key.equals("lockTv")) {
                                                holder.getLockIcon().setText("");
                                                // The countdown is cleared first. Then position + 1
                                                // goes through getRealPosition before the view moves
                                                // the banner there.
                                                pageListener.onPageSelected(
                                                        getRealPosition(position + 1));
                                                TimerDispatchHelper.getInstance().removeTimer("lockTv");
                                            }
                                        }
                                    });
                }
            } else {
                if (lastVisiblePosition + 1 == position) {
                    TimerDispatchHelper.getInstance().removeTimer("lockTv");
                    TimerDispatchHelper.getInstance()
                            .addTimer(
                                    "lockTv",
                                    tvLoopBean.getLockTime() + 1,
                                    new TimerDispatchHelper.OnTimerDispatchListener() {
                                        @Override
                                        public void onExecution(String key, int time) {}

                                        @Override
                                        public void onTimeEnd(String key) {
                                            if (key.equals("lockTv")) {
                                                pageListener.onPageSelected(
                                                        getRealPosition(position + 1));
                                                TimerDispatchHelper.getInstance().removeTimer("lockTv");
                                            }
                                        }
                                    });
                }
            }
            imageGetter = source -> loadImageDrawable(holder, source);
            // fromHtml calls the getter for each image tag in the description. An empty
            // description skips setText and leaves the text view as it was.
            if (!StringUtils.isEmpty(tvLoopBean.getLoopDes())) {
                holder.getLoopText()
                        .setText(
                                Html.fromHtml(tvLoopBean.getLoopDes(), imageGetter, null));
            }
        }

        /**
         * Returns an empty LevelListDrawable at once so fromHtml can finish, then fills it when
         * Glide delivers the circle-cropped bitmap. Glide is given the application context, so the
         * load is not bound to this view's lifecycle.
         */
        private Drawable loadImageDrawable(TvHolder holder, String source) {
            LevelListDrawable levelListDrawable = new LevelListDrawable();
            Glide.with(Utils.getApp())
                    .asBitmap()
                    .load(ImageLoader2.resolveUrl(source))
                    .circleCrop()
                    .into(
                            new SimpleTarget<Bitmap>() {
                                @Override
                                public void onResourceReady(
                                        Bitmap resource, Transition<? super Bitmap> transition) {
                                    if (resource != null) {
                                        BitmapDrawable drawable =
                                                new BitmapDrawable(
                                                        holder.getLoopText().getContext().getResources(), resource);
                                        // Level 1 holds the bitmap, the 16 dp square bounds size
                                        // the inline icon, and setLevel(1) switches the drawable
                                        // to show it.
                                        levelListDrawable.addLevel(1, 1, drawable);
                                        levelListDrawable.setBounds(
                                                0,
                                                0,
                                                AutoSizeUtils.dp2px(holder.getLoopText().getContext(), 16),
                                                AutoSizeUtils.dp2px(holder.getLoopText().getContext(), 16));
                                        levelListDrawable.setLevel(1);
                                        holder.getLoopText().invalidate();
                                        // Setting the same text again makes the TextView lay out
                                        // its spans with the new drawable bounds.
                                        holder.getLoopText().setText(holder.getLoopText().getText());
                                    }
                                }
                            });
            return levelListDrawable;
        }

        /**
         * Must be called before binding starts, as setData does before setAdapter, since
         * onBindView casts this manager to LinearLayoutManager.
         */
        public void setLayoutManager(RecyclerView.LayoutManager layoutManager) {
            this.layoutManager = layoutManager;
        }

        /**
         * Holds the description text and the lock countdown text of one page.
         */
        public static class TvHolder extends RecyclerView.ViewHolder {
            public TextView loopText;
            public TextView lockIcon;

            public TvHolder(View view) {
                super(view);
                loopText = view.findViewById(R.id.tvLoop);
                lockIcon = view.findViewById(R.id.tvLockIcon);
            }

            public TextView getLoopText() {
                return loopText;
            }

            public TextView getLockIcon() {
                return lockIcon;
            }
        }
    }

    /**
     * Called by the adapter when a page's timer ends; TVLoopView answers by moving the banner to
     * that position.
     */
    public interface OnPageSelectedListener {
        void onPageSelected(int position);
    }
}
