/*
 * Shows a vertical ticker of gift messages in a Banner that users cannot swipe. Each page is
 * advanced by a countdown that belongs to the item. init fills giftList, builds TvLoopAdapter over
 * that list and hands the adapter the inner layout manager of the ViewPager2; appendGifts later
 * grows the list. When the page right after the first visible one is bound, the adapter restarts
 * the single timer keyed "lockTvInner", and when that timer ends it calls back to
 * banner.setCurrentItem. init must run before appendGifts does anything, and release stops the
 * timer.
 */
package com.zy.gamapp.widgets;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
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
import com.zy.gamapp.utils.ImageLoader2;

import com.zy.banner.transformer.AlphaPageTransformer;
import com.zy.banner.util.BannerUtils;
import com.zy.banner.adapter.BannerAdapter;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.autosize.utils.AutoSizeUtils;

public class TVLoopViewInner extends LinearLayout {

    public Banner banner;


    /**
     * The list handed to TvLoopAdapter in init; appendGifts adds to it and then notifies the
     * adapter of the inserted range.
     */
    public List<TvLoopResponse.GiftTvListBean> giftList = new ArrayList<>();


    public TVLoopViewInner(Context context) {
        this(context, null);
    }

    public TVLoopViewInner(Context context, AttributeSet attrs) {
        this(context, attrs,0);
    }

    public TVLoopViewInner(Context context, AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr,0);
    }

    public TVLoopViewInner(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initViews();
    }

    public void appendGifts(List<TvLoopResponse.GiftTvListBean> tvGifts) {
        // A null adapter means init has not run yet, so the layoutManager cast below would have
        // nothing to act on; an empty or null batch is ignored.
        if (banner != null && null !=adapter && null!=tvGifts && tvGifts.size()>0){

            // Position of the page the vertical banner is showing, read from the RecyclerView
            // inside ViewPager2.
            int current = ((LinearLayoutManager) layoutManager).findFirstVisibleItemPosition();
            int start = giftList.size();
            // If the banner shows the last gift, the new gifts are announced and the banner
            // advances one page, so scrolling continues into them. In every other case the list
            // grows and the new items are announced without moving the banner.
            if (current == giftList.size()-1){
                giftList.addAll(tvGifts);
                adapter.notifyItemRangeInserted(start, tvGifts.size());
                // Example: with 3 gifts showing index 2, appending 2 inserts positions 3 and 4,
                // refreshes the item at getRealCount() - 1, then scrolls to position 3.
                adapter.notifyItemChanged(adapter.getRealCount() - 1);
                banner.setCurrentItem(current+1,true);
            }else {
                giftList.addAll(tvGifts);
                adapter.notifyItemRangeInserted(start, tvGifts.size());
            }

        }
    }

    public final void initViews() {
        LayoutInflater.from(getContext()).inflate(R.layout.view_tv_loop_inner, this);
        banner = findViewById(R.id.banner);

    }

    public static void onPageClick(Object data, int pos, View view) {

    }

    public TvLoopAdapter adapter;

    public RecyclerView.LayoutManager layoutManager;

    /**
     * Removes the shared countdown so that no onTimeEnd later selects a page on a banner that is
     * gone.
     */
    public void release() {
        TimerDispatchHelper.getInstance().removeTimer("lockTvInner");
        if (null!=adapter)
            adapter.cancelLockTimer();
    }

    public void init(FragmentActivity fragmentActivity, List<TvLoopResponse.GiftTvListBean> giftTvList) {

        // Clearing first makes a repeated init replace the gifts instead of adding duplicates.
        giftList .clear();
        giftList.addAll(giftTvList);


        banner.addBannerLifecycleObserver(fragmentActivity);

        // The adapter's countdowns move the banner through this callback with an animated scroll.
        adapter = new TvLoopAdapter(giftList, selectedPos -> {
            banner.setCurrentItem(selectedPos, true);
        });

       // Child 0 of ViewPager2 is its RecyclerView. With prefetch off and a view cache of zero,
       // the next page is not bound ahead of time, and a page that returns is bound again, so
       // onBindView runs when pages actually change.
       layoutManager =  ((RecyclerView) banner.getViewPager2().getChildAt(0)).getLayoutManager();

        ((RecyclerView) banner.getViewPager2().getChildAt(0)).getLayoutManager().setItemPrefetchEnabled(false);

        ((RecyclerView) banner.getViewPager2().getChildAt(0)).setItemViewCacheSize(0);

        // Must be set before setAdapter, because onBindView casts and queries this layout manager
        // on every bind.
        adapter.setLayoutManager(layoutManager);

        // Vertical pages with a fading transformer; user input is off, so only the timers and
        // appendGifts move the banner.
        banner.setAdapter(adapter, false)
                .setOrientation(ViewPager2.ORIENTATION_VERTICAL)
                .setLoopTime(1000L)
                .setScrollTime(500)
                .setUserInputEnabled(false)
                .setPageTransformer(new AlphaPageTransformer(0.5f))
                ;


        banner.setOnBannerListener((data, pos, view) -> onPageClick(data,pos,view));//注意这里，才是item点击事件的监听方法

    }

    /**
     * Receives the adapter position that the banner should scroll to when an item's countdown
     * ends.
     */
    public interface OnPositionSelectListener {
        void onPositionSelected(int pos);
    }

    /**
     * Binds each gift as HTML text with inline round images and drives paging through the shared
     * "lockTvInner" timer.
     */
    public static class TvLoopAdapter extends BannerAdapter<TvLoopResponse.GiftTvListBean, TvLoopAdapter.ItemHolder> {


        public OnPositionSelectListener listener;
        /**
         * Reassigned on every bind so that images load into the holder that is currently being
         * bound.
         */
        public android.text.Html.ImageGetter imageGetter;
        public RecyclerView.LayoutManager layoutManager;


        public static class ItemHolder extends RecyclerView.ViewHolder {

            public TextView loopText;
            public TextView lockIcon;

            public ItemHolder(@NonNull View itemView) {
                super(itemView);

                loopText = itemView.findViewById(R.id.tvLoop);
                lockIcon = itemView.findViewById(R.id.tvLockIcon);
            }
        }

        public TvLoopAdapter(List<TvLoopResponse.GiftTvListBean> data, OnPositionSelectListener listener) {
            super(data);

            this.listener = listener;


        }


        /**
         * Only the page right after the first visible one starts a timer. Because all timers share
         * the one key, each such bind replaces the countdown before it.
         */
        @Override
        public void onBindView(ItemHolder holder, TvLoopResponse.GiftTvListBean tvLoopResponse, int position, int pageSize) {

            int current = ((LinearLayoutManager) layoutManager).findFirstVisibleItemPosition();

            if (!tvLoopResponse.isLocked()) {
                // For an unlocked item the timer runs one second longer than its lock time, and
                // nothing is shown on the lock icon.
                if (current + 1 == position) {
                    TimerDispatchHelper.getInstance().removeTimer("lockTvInner");

                    TimerDispatchHelper.getInstance().addTimer("lockTvInner", tvLoopResponse.getLockTime() + 1, new TimerDispatchHelper.OnTimerDispatchListener() {
                        @Override
                        public void onExecution(String associatedId, int second) {

                        }

                        @Override
                        public void onTimeEnd(String associatedId) {
                            if (associatedId.equals("lockTvInner")) {
                                // getRealPosition maps position+1 to the position that the
                                // listener passes to banner.setCurrentItem.
                                listener.onPositionSelected(getRealPosition(position+1));
                                TimerDispatchHelper.getInstance().removeTimer("lockTvInner");
                            }
                        }

                    });
                }


            } else {

                // A locked item counts down visibly. With a lock time of 5, the lock icon shows 5
                // minus the elapsed seconds on each tick, is cleared at the end, and then the
                // banner advances to the next page.
                if (current + 1 == position) {

                    TimerDispatchHelper.getInstance().removeTimer("lockTvInner");
                    TimerDispatchHelper.getInstance().addTimer("lockTvInner", tvLoopResponse.getLockTime(), new TimerDispatchHelper.OnTimerDispatchListener() {
                        @Override
                        public void onExecution(String associatedId, int second) {
                            holder.lockIcon.setText(tvLoopResponse.getLockTime() - second + "");
                        }

                        @Override
                        public void onTimeEnd(String associatedId) {
                            if (associatedId.equals("lockTvInner")) {
                                holder.lockIcon.setText("");
                                listener.onPositionSelected(getRealPosition(position+1));
                                TimerDispatchHelper.getInstance().removeTimer("lockTvInner");
                            }
                        }
                    });
                }
            }



            imageGetter = s -> loadDrawable(holder,s);


            // An empty description leaves the text view unchanged; img tags in the HTML are
            // resolved through imageGetter.
            if (!StringUtils.isEmpty(tvLoopResponse.getLoopDes())) {
                holder.loopText.setText(Html.fromHtml(tvLoopResponse.getLoopDes(), imageGetter, null));
            }
        }

        /**
         * Html.fromHtml needs a Drawable at once, so an empty LevelListDrawable is returned right
         * away and filled later when Glide has loaded the bitmap.
         */
        private Drawable loadDrawable(ItemHolder holder, String url) {
            LevelListDrawable levelDrawable = new LevelListDrawable();
            Glide.with(Utils.getApp())
                    .asBitmap()
                    .load(ImageLoader2.resolveUrl(url))
                    .circleCrop()
                    .into(new SimpleTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                            if (resource != null) {
                                // The circle-cropped bitmap becomes level 1 with a 16dp square
                                // size. Setting the text again makes the TextView lay out the span
                                // with its new bounds.
                                Drawable drawable = new BitmapDrawable(holder.loopText.getContext().getResources(), resource);
                                levelDrawable.addLevel(1, 1, drawable);
                                levelDrawable.setBounds(0, 0, AutoSizeUtils.dp2px(holder.loopText.getContext(), 16), AutoSizeUtils.dp2px(holder.loopText.getContext(), 16));
                                levelDrawable.setLevel(1);
                                holder.loopText.invalidate();
                                holder.loopText.setText(holder.loopText.getText());
                            }
                        }
                    });
            return levelDrawable;
        }

        /**
         * Adapts the shared inner-loop item layout: the TV icon and the go-to-wall view are
         * hidden, and a wall background and white text are applied.
         */
        @Override
        public ItemHolder onCreateHolder(ViewGroup parent, int viewType) {

            View view = BannerUtils.getView(parent, R.layout.item_tv_loop_inner);

            view.findViewById(R.id.ivTVIcon).setVisibility(View.GONE);
            view.findViewById(R.id.clInnerLoop).setBackgroundResource(R.drawable.bg_tv_wall_show);
            view.findViewById(R.id.tvGoWall).setVisibility(View.GONE);
            TextView textView = (TextView) view.findViewById(R.id.tvLoop);
            textView.setTextColor(Color.WHITE);

            return new ItemHolder(view);
        }

        @Override
        public void onViewAttachedToWindow(@NonNull ItemHolder holder) {
            super.onViewAttachedToWindow(holder);
        }

        /**
         * Uses the same key as onBindView, so it removes whichever countdown is running.
         */
        public void cancelLockTimer() {
            TimerDispatchHelper.getInstance().removeTimer("lockTvInner");
        }

        public void setLayoutManager(RecyclerView.LayoutManager layoutManager) {

            this.layoutManager = layoutManager;

        }
    }

    /**
     * Timestamp of the last gift in the list; an empty string if init has not run or the list is
     * empty.
     */
    public String getTimestampStr() {
        if (null!= adapter && giftList.size()>0){
            return giftList.get(giftList.size()-1).getTimestamp();
        }
        return "";
    }
}
