/*
 * Binds gift tiles and runs the refill countdown for gifts with limited free uses, where each
 * missing use takes 120 seconds to come back, timed from the item's countdownEnd value. convert
 * works out from the elapsed time whether a countdown is still running, and startCountdown
 * schedules one refill step at a time, rescheduling itself until the count is full. Each returned
 * use updates the item, posts an EventMessage with code 101 and calls the listener.
 */
package app.adapter;

import android.view.View;
import android.widget.ImageView;

import com.bcm.hiface.R;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.tencent.qcloud.tim.uikit.utils.TimerDispatchHelper;
import com.zy.gamapp.model.responseBean.GiftListBean;
import com.zy.gamapp.utils.ImageLoader2;

import org.greenrobot.eventbus.EventBus;

import java.util.List;

import ui.EventMessage;

public class GiftListAdapter extends BaseQuickAdapter<GiftListBean, BaseViewHolder> {

    /**
     * Called after every refilled free use, whether or not the row is still on screen.
     */
    public GiftUpdateListener listener;
    /**
     * Lets the timer's end callback write to the row even when getContext() returns null; the
     * per-second tick instead stops drawing while this is set.
     */
    public boolean forceUpdate;

    public GiftListAdapter() {
        super(R.layout.item_gift_new);
    }

    @Override
    public void convert(BaseViewHolder helper, GiftListBean item) {
        // Tags the row with its item so timer callbacks can tell whether a recycled row still
        // shows this gift before they write to it.
        helper.itemView.setTag(R.id.countdownTv, item);
        helper.setText(R.id.tvGiftName, item.getTitle())
                .setText(R.id.tvGiftValue, item.getDiamond() + "钻石");
        if (item.getDiamond() == 0) {
            helper.setText(R.id.tvGiftValue, "免费");
        }
        // The free-count badge shows only from a default of 3 upward, as in the payload bind
        // below; the gift panels count and block free gifts from that default too.
        if (item.getDefaultFreeNum() >= 3) {
            helper.setGone(R.id.freeNumTv, false);
            helper.setText(R.id.freeNumTv, item.getFreeNum() + "");
        } else {
            helper.setGone(R.id.freeNumTv, true);
        }
        if (item.getTagType() == 1) {
            helper.setVisible(R.id.tvGiftTag, true).setVisible(R.id.tvInteractTag2, true);
        } else {
            helper.setGone(R.id.tvGiftTag, true).setGone(R.id.tvInteractTag2, true);
        }
        // Number of free uses still missing; a default of 3 and a count of 1 gives 2, so a full
        // refill needs 240 seconds.
        int diffNum = item.getDefaultFreeNum() - item.getFreeNum();
        if (diffNum > 0) {
            // Seconds since countdownEnd, which holds the time the current refill cycle began
            // rather than an end time.
            int countDownSeconds = (int) ((System.currentTimeMillis() - (item.getCountdownEnd())) / 1000);
            // While a cycle is set and less than the full refill time has passed, the countdown
            // goes on; otherwise every missing use counts as returned and the item goes back to
            // its default count.
            if (item.getCountdownEnd() > 0 && countDownSeconds < diffNum * 120) {
                helper.setGone(R.id.countdownTv, false);
                startCountdown(helper, item);
            } else {
                helper.setGone(R.id.countdownTv, true);
                item.setCountdownEnd(0);
                item.setFreeNum(item.getDefaultFreeNum());
            }
        } else {
            helper.setGone(R.id.countdownTv, true);
            if (item.getCountdownEnd() > 0) {
                item.setCountdownEnd(0);
            }
        }
        ImageLoader2.loadImage(helper.itemView, (ImageView) helper.getView(R.id.tvGift),
                item.getStaticImgUrl());
        if (StringUtils.isEmpty(item.getTypeIconUrl())) {
            helper.getView(R.id.ivGiftType).setVisibility(View.GONE);
        } else {
            ImageLoader2.loadImage(helper.itemView, (ImageView) helper.getView(R.id.ivGiftType),
                    item.getTypeIconUrl());
            helper.getView(R.id.ivGiftType).setVisibility(View.VISIBLE);
        }

        if (!item.isWishGift()) {
            helper.setGone(R.id.ivWishType, true);
        } else {
            helper.setGone(R.id.ivWishType, false);
        }

        //显示锁
        helper.setGone(R.id.ivLock, !item.getDisable());
    }

    /**
     * Partial refresh for count changes only: it redraws the free-count badge and shows the
     * countdown while any use is missing, without touching images, tags or the timer.
     */
    @Override
    public void convert(BaseViewHolder holder, GiftListBean item, List<?> payloads) {
        super.convert(holder, item, payloads);
        if (item.getDefaultFreeNum() >= 3) {
            holder.setGone(R.id.freeNumTv, false);
            holder.setText(R.id.freeNumTv, item.getFreeNum() + "");
        } else {
            holder.setGone(R.id.freeNumTv, true);
        }

        if (item.getFreeNum() < item.getDefaultFreeNum()) {
            holder.setGone(R.id.countdownTv, false);
        } else {
            holder.setGone(R.id.countdownTv, true);
        }
    }

    /**
     * Schedules the wait until the next free use returns. With 2 missing and 50 seconds elapsed,
     * 240 - 50 = 190 seconds are left, which is 1 whole cycle plus 70 seconds, so the timer runs
     * 70 seconds.
     */
    public final void startCountdown(BaseViewHolder holder, GiftListBean info) {
        int diffNum = info.getDefaultFreeNum() - info.getFreeNum();
        //剩余总秒数
        int giftGetCDEndSeconds = diffNum * 120 - (int) ((System.currentTimeMillis() - (info.getCountdownEnd())) / 1000);
        //每120秒恢复一次
        int minute = 120;
        //剩余完整周期数
        int countdownNum = giftGetCDEndSeconds / minute;
        //剩余秒数
        int seconds = giftGetCDEndSeconds % minute;
        // An exact multiple leaves no remainder, so the next wait is a full cycle: 240 seconds
        // left gives 2 cycles and a 120 second timer.
        if (countdownNum > 0 && seconds == 0) {
            seconds = minute;
        }
        // No time is left, so the countdown is hidden and the current count shown, with nothing
        // scheduled.
        if (seconds <= 0) {
            holder.setGone(R.id.countdownTv, true);
            holder.setText(R.id.freeNumTv, info.getFreeNum() + "");
            return;
        }
        final int delay = seconds;
        // Every row shares this one timer key, so only one countdown runs at a time; starting
        // another row's countdown replaces the earlier timer.
        TimerDispatchHelper.getInstance().removeValueKeyOrCancelTimerKey("update_flower_gift_time");
        TimerDispatchHelper.getInstance().addTimer("update_flower_gift_time", seconds,
                new TimerDispatchHelper.OnTimerDispatchListener() {
                    @Override
                    public void onTimeEnd(String key) {
                        if (!key.equals("update_flower_gift_time")) {
                            return;
                        }
                        int defaultNum = info.getDefaultFreeNum();
                        int freeNum = info.getFreeNum();
                        boolean bound = holder.itemView.getTag(R.id.countdownTv) == info;
                        if ((getContext() != null || forceUpdate) && bound) {
                            holder.setText(R.id.freeNumTv, (freeNum + 1) + "");
                        }
                        // The item gains its use even when the row is not drawn, so the data is
                        // right for the next bind.
                        info.setFreeNum(freeNum + 1);
                        if (info.getDefaultFreeNum() - info.getFreeNum() > 0) {
                            // More uses are still missing, so a fresh 120 second cycle starts from
                            // now and is scheduled.
                            info.setCountdownEnd(System.currentTimeMillis());
                            startCountdown(holder, info);
                        } else {
                            if ((getContext() != null || forceUpdate) && bound) {
                                holder.setGone(R.id.countdownTv, true);
                            }
                            info.setCountdownEnd(0);
                        }
                        EventBus.getDefault().post(new EventMessage(101,
                                info));
                        if (listener != null) {
                            listener.giftUpdate();
                        }
                    }

                    @Override
                    public void onExecution(String key, int seconds1) {
                        // Ticks draw only while the adapter has a context, forceUpdate is off and
                        // the row still shows this gift.
                        if (getContext() == null || forceUpdate
                                || holder.itemView.getTag(R.id.countdownTv) != info) {
                            return;
                        }
                        LogUtils.v(GiftListAdapter.class.getSimpleName(), "onExecution key = " + key + ",seconds = " + seconds1);
                        holder.setGone(R.id.countdownTv, false);
                        // Shows the scheduled delay minus the value the timer passes with each
                        // tick, followed by s.
                        holder.setText(R.id.countdownTv, (delay - seconds1) + "s");
                    }
                });
    }

    public GiftListAdapter(int layoutResId) {
        super(layoutResId);
    }

    public void setForceUpdate(boolean forceUpdate) {
        this.forceUpdate = forceUpdate;
    }

    public void setListener(GiftUpdateListener listener) {
        this.listener = listener;
    }

    /** Hears each free use that came back (the grid's pages redraw their counts). */
    public interface GiftUpdateListener {
        void giftUpdate();
    }

}
