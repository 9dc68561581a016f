/*
 * Supplies the pages of a looping banner, choosing each page's layout from the bean's type: types
 * 0, 1 and 3 are images, type 2 is text, types 4 and 5 are recharge pages with a live countdown,
 * and anything else is an empty image page. Countdown holders run a one-second CountDownTimer
 * until the bean's endTime. The timer is stopped when the view detaches or is recycled and started
 * again when it reattaches. When a countdown finishes, the adapter-wide firedKeys set lets the
 * expiry listener hear about each type-and-endTime pair at most once, even when several holders or
 * rebinds reach the same end.
 */
package app.adapter;

import android.content.Context;
import android.graphics.Color;
import android.os.CountDownTimer;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bcm.hiface.R;
import com.youth.banner.adapter.BannerAdapter;
import com.youth.banner.util.BannerUtils;
import com.zy.gamapp.dialogs.pay.ConfigPayCache;
import com.zy.gamapp.model.requestBean.ChatBannerBean;
import com.zy.gamapp.model.responseBean.ConfigPayData;
import com.zy.gamapp.utils.ImageLoader2;

import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

public class ChatBannerAdapter extends BannerAdapter<ChatBannerBean, ChatBannerAdapter.BannerViewHolder>{
    /**
     * Shared by every CountdownViewHolder of this adapter. Entries are keys from buildKey, and no
     * shown code removes them, so an expiry is reported once per key for the adapter's lifetime.
     */
    public final Set<String> firedKeys = new HashSet<>();

    /**
     * This is the same list handed to the superclass, kept so that getItemViewType can read each
     * bean's type.
     */
    public List<ChatBannerBean> banners;

    public ChatBannerAdapter(List<ChatBannerBean> mDatas, Context context) {
        super(mDatas);
        this.banners = mDatas;
    }


    @Override
    public int getItemViewType(int position) {
        // getRealPosition maps the looping banner position to a data index. When the list is null
        // or empty, or the index falls outside it, the superclass view type is used instead of
        // reading a bean.
        if (banners == null || banners.isEmpty() || getRealPosition(position) >= banners.size()) {
            return super.getItemViewType(getRealPosition(position));
        } else {
            return banners.get(getRealPosition(position)).getType();
        }
    }


    @Override
    public BannerViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        // Types 0 and 1 and type 3 share the image holder; types 4 and 5 share the countdown
        // holder.
        if (viewType == 0 || viewType == 1) {
            View view = BannerUtils.getView(parent, R.layout.banner_image);
            return new ImageBannerViewHolder(view);
        } else if (viewType == 2) {
            View view = BannerUtils.getView(parent, R.layout.banner_text);
            return new TextBannerViewHolder(view);
        } else if (viewType == 3) {
            View view = BannerUtils.getView(parent, R.layout.banner_image);
            return new ImageBannerViewHolder(view);
        } else if (viewType == 4 || viewType == 5) {
            View view = BannerUtils.getView(parent, R.layout.banner_recharge);
            return new CountdownViewHolder(view);
        }
        // An unknown type gets the base holder, whose bind does nothing, so the page shows the
        // image layout with no content.
        View view = BannerUtils.getView(parent, R.layout.banner_image);
        return new BannerViewHolder(view);
    }

    @Override
    public void onViewRecycled(@NonNull BannerViewHolder holder) {
        // The holder's own cleanup runs first, so a countdown timer is cancelled before the view
        // can be reused for another bean.
        holder.recycle();
        super.onViewRecycled(holder);
    }

    @Override
    public void onBindView(BannerViewHolder holder, ChatBannerBean data, int position, int size) {
        holder.bind(data, position);
    }


    /**
     * 活动倒计时结束回调
     */
    public interface OnBannerExpiredListener {
        void onBannerExpired(int type);
    }

    public OnBannerExpiredListener listener;

    public void setListener(OnBannerExpiredListener listener) {
        this.listener = listener;
    }

    public class TextBannerViewHolder extends BannerViewHolder {
        public TextView textView;

        public TextBannerViewHolder(View view) {
            super(view);
            textView = view.findViewById(R.id.tvContent);
        }

        @Override
        public void bind(ChatBannerBean bannerData, int position) {
            super.bind(bannerData, position);
            // For text banners the image field carries a drawable resource ID rather than a URL,
            // cast to int and used as the text view's background.
            textView.setBackgroundResource((int) bannerData.getImageUrl());
            textView.setText(bannerData.content);
        }
    }

    public class ImageBannerViewHolder extends BannerViewHolder {
        public ImageView image;
        public TextView dotView;

        public ImageBannerViewHolder(View view) {
            super(view);
            image = view.findViewById(R.id.image);
            dotView = view.findViewById(R.id.tv_dot);
        }

        @Override
        public void bind(ChatBannerBean bannerData, int position) {
            super.bind(bannerData, position);
            ImageLoader2.loadImage(itemView, image, bannerData.imageUrl);
            // The state is checked for null before it is compared with 1; only the value 1 shows
            // the dot.
            if(bannerData.getGiftInteractState() != null && bannerData.getGiftInteractState() == 1){
                dotView.setVisibility(View.VISIBLE);
            }else {
                dotView.setVisibility(View.GONE);
            }
        }
    }

    /**
     * 充值活动部分
     */
    public class CountdownViewHolder extends BannerViewHolder {

        public ImageView image;

        public TextView countdownView;

        public CountDownTimer timer;

        /**
         * Holds the key of the banner whose timer is running. A rebind with the same key keeps
         * that timer instead of starting a new one.
         */
        public String lastKey;

        /**
         * The last bound bean and position are remembered so that a reattach can rebind them and
         * restart the countdown.
         */
        private ChatBannerBean boundData;

        private int boundPosition;

        public CountdownViewHolder(View view) {
            super(view);
            image = view.findViewById(R.id.image);

            countdownView = view.findViewById(R.id.tvCountdown);
            view.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
                @Override
                public void onViewAttachedToWindow(View v) {
                    // Detaching cancels and nulls the timer, so a later reattach with a remembered
                    // bean rebinds it and restarts the countdown from the current time.
                    if (timer == null && boundData != null) {
                        bind(boundData, boundPosition);
                    }
                }

                @Override
                public void onViewDetachedFromWindow(View v) {
                    // Stops ticking while the page is off screen; clearing lastKey here also makes
                    // the next bind start a fresh timer.
                    cancelTimer();
                }
            });
        }

        @Override
        public void bind(ChatBannerBean bannerData, int position) {
            super.bind(bannerData, position);
            boundData = bannerData;
            boundPosition = position;
            ImageLoader2.loadImage(itemView, image, bannerData.imageUrl);

            // The countdown colour comes from the config parsed from the bean's activity URL. When
            // that is blank or cannot be parsed, the cached config is used. With no config at all
            // the colour is black.
            ConfigPayData config = null;

            String activityUrl = bannerData.getActivityUrl();
            if (activityUrl != null && !activityUrl.trim().isEmpty()) {
                config = ConfigPayCache.INSTANCE.parseConfig(activityUrl);
            }

            if (config == null) {
                config = ConfigPayCache.INSTANCE.parseCachedConfig();
            }

            if (config != null) {
                int textColor = parseColorOrBlack(config.getStyleExtra().getFloatColor());
                countdownView.setTextColor(textColor);
            } else {
                countdownView.setTextColor(Color.BLACK);
            }
            // The remaining time is written at once, so the page shows a value before the first
            // tick. For example, an endTime 90 seconds ahead shows "00:01:30".
            countdownView.setText(formatRemaining(bannerData.endTime));

            String key = buildKey(bannerData);

            // Rebinding the same banner while its timer still runs returns early, which keeps the
            // countdown from being restarted on every bind.
            if (key.equals(lastKey) && timer != null) {
                return;
            }

            // Any old timer is stopped before switching keys. lastKey is set even when no timer
            // starts below, and cancelTimer clears it on the next bind.
            cancelTimer();
            lastKey = key;

            // An endTime of zero or less, or one already in the past, starts no timer, and the
            // text keeps the "00:00:00" written above.
            if (bannerData.endTime <= 0) {
                return;
            }

            long remaining = bannerData.endTime - System.currentTimeMillis();
            if (remaining <= 0) {
                return;
            }

            timer = new CountDownTimer(remaining, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    countdownView.setText( formatDuration(millisUntilFinished));
                }

                @Override
                public void onFinish() {
                    countdownView.setText(formatDuration(0));

                    // Set.add returns false when the key is already present, so a second finish
                    // for the same type and endTime does not call the listener again. The key is
                    // the one captured when the timer was created.
                    if (listener != null && firedKeys.add(key)) {
                        listener.onBannerExpired(bannerData.getType());
                    }
                }
            };
            timer.start();
        }

        public final void cancelTimer() {
            if (timer != null) {
                timer.cancel();
                timer = null;
            }
            // Clearing lastKey ensures that the next bind does not take the early return and
            // starts a new timer.
            lastKey = null;
        }

        @Override
        public void recycle() {
            cancelTimer();
            super.recycle();
        }
    }

    /* =========================
     * 公共方法
     * ========================= */

    public final String buildKey(ChatBannerBean bannerData) {
        // Joins type and endTime with an underscore; for example, type 4 with endTime 5000 gives
        // "4_5000".
        return bannerData.getType() + "_" + bannerData.endTime;
    }

    /**
     * Color.parseColor throws for strings it does not recognise, so an unparseable value falls
     * back to black, as null or blank input does.
     */
    public final int parseColorOrBlack(String value) {
        if (value == null || value.trim().isEmpty()) {
            return Color.BLACK;
        }
        try {
            return Color.parseColor(value.trim());
        } catch (Exception e) {
            return Color.BLACK;
        }
    }

    /**
     * A missing endTime of zero or less shows "00:00:00". Otherwise the time left until endTime is
     * formatted, and a past endTime is clamped to zero by formatDuration.
     */
    public final String formatRemaining(long endTime) {
        if (endTime <= 0) {
            return formatDuration(0);
        }
        return formatDuration(endTime - System.currentTimeMillis());
    }

    /**
     * Negative input is clamped to zero and milliseconds are truncated to whole seconds. For
     * example, 3,725,000 ms is 3725 s, which is 1 h, 2 min and 5 s, giving "01:02:05". Hours are
     * not wrapped, so 100 hours prints as "100:00:00".
     */
    public final String formatDuration(long diff) {
        diff = Math.max(0, diff);

        long totalSeconds = diff / 1000;
        long hours = totalSeconds / 3600;
        long minutes = (totalSeconds % 3600) / 60;
        long seconds = totalSeconds % 60;

        return String.format(Locale.getDefault(), "%02d:%02d:%02d",  hours,  minutes, seconds);
    }


    /**
     * Base holder whose bind and recycle do nothing; the image, text and countdown holders
     * override them, and the adapter calls them from onBindView and onViewRecycled.
     */
    public class BannerViewHolder extends RecyclerView.ViewHolder {

        public BannerViewHolder(@NonNull View itemView) {
            super(itemView);
        }

        public void bind(ChatBannerBean bannerData, int position) {

        }

        public void recycle() {

        }
    }
}
