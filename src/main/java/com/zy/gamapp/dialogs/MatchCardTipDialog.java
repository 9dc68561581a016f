/*
 * Warns that a free match chance is about to expire, with a countdown refreshed every second and
 * two buttons. setData stores the response and turns its expiry time into milliseconds. showDialog
 * skips showing when the expiry is unknown or at most 3 seconds away; otherwise it enables the
 * match state and shows the popup through XPopup. refreshCountDown reposts itself on a main-thread
 * handler until time runs out, and then dismisses the popup. dismiss and onDetachedFromWindow
 * remove the pending tick, and detaching also disables the match state.
 */
package com.zy.gamapp.dialogs;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.bcm.hiface.R;
import com.lxj.xpopup.XPopup;
import com.tencent.qcloud.tim.uikit.utils.ColorTextUtils;
import com.zy.gamapp.helper.FateMatchHelper;
import com.zy.gamapp.helper.MatchStateHelper;
import com.zy.gamapp.model.responseBean.FateMatchResponse;
import com.zy.gamlib.base.popmanager.BaseCenterPopDialog;

import java.util.Locale;

import anim.TargetAnimator;
import me.jessyan.autosize.utils.AutoSizeUtils;

public class MatchCardTipDialog extends BaseCenterPopDialog<FateMatchResponse> {


    public FateMatchResponse dataResponse;
    public TextView titleTv;
    public TextView countDownTv;
    public long expireTimeMs;
    /**
     * Bound to the main looper, so every tick updates views on the UI thread.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());
    public final Runnable runnable = () -> refreshCountDown();
    public View dismissTargetView;
    public LaterCallback callback;

    public MatchCardTipDialog(@NonNull Context context) {
        super(context);
    }

    /**
     * Returns early until onCreate has bound the views. An expiry of zero or less, or a time
     * already passed, hides the text and dismisses without reposting. More than 6 hours
     * (21,600,000 ms) left hides the text and also stops the ticks.
     */
    public final void refreshCountDown() {

        if(countDownTv==null) return;
        long diff = expireTimeMs-System.currentTimeMillis();
        if(expireTimeMs<=0||diff<=0){
            Log.d(popName(), "dismiss by expire, expireTimeMs=" + expireTimeMs + ",remainMs=" + diff);
            countDownTv.setVisibility(View.GONE);
            dismiss();
            return;
        }
        if(diff>21600_000){
            countDownTv.setVisibility(View.GONE);
            return;
        }
        countDownTv.setVisibility(View.VISIBLE);
        // Example: 3,725,400 ms left gives 3725 s, so h=1, m=2 (125/60), s=5, and the text reads
        // 01：02：05 before the expiry suffix.
        long second = diff/1000L;
        long h = second/3600L;
        long m = (second%3600L) / 60;
        long s = second % 60;
        String time = String.format(Locale.CHINA,"%02d：%02d：%02d后过期",h,m,s);
        countDownTv.setText(time);
        // Each call posts at most one next tick, so the chain runs once per second.
        handler.postDelayed(runnable,1000L);
    }
    /**
     * 取消时清除相关信息。
     */
    @Override
    public void dismiss() {
        // Removing the pending tick first stops a later tick from touching a dismissed popup.
        handler.removeCallbacks(runnable);
        super.dismiss();
    }

    @Override
    public com.lxj.xpopup.animator.PopupAnimator getPopupAnimator() {
        // Falls back from the root view to the content view, then to the implementation view;
        // dismissTargetView stays null unless set.
        View targetView = findViewById(R.id.match_card_tip_root);
        View popupView = getPopupContentView();
        if(popupView==null) popupView = getPopupImplView();
        if(targetView==null) targetView = popupView;

        return new TargetAnimator(popupView,getAnimationDuration(),targetView,dismissTargetView);
    }

    @Override
    public void onCreate() {
        super.onCreate();

        countDownTv = findViewById(R.id.tv_count_down);
        titleTv = findViewById(R.id.tv_title);

        // The popup is closed before the optional callback is told about the click.
        findViewById(R.id.tv_later).setOnClickListener( v-> {
            long diff = expireTimeMs-System.currentTimeMillis();
            Log.d(popName(), "dismiss by later click, expireTimeMs=" + expireTimeMs + ",remainMs=" + diff);
            dismiss();
            if(callback!=null) callback.onLaterClick();

        });

        findViewById(R.id.tv_match_now).setOnClickListener( v-> {
            long diff = expireTimeMs-System.currentTimeMillis();
            Log.d(popName(), "dismiss by match now click, expireTimeMs=" + expireTimeMs + ",remainMs=" + diff);
            dismiss();
            FateMatchHelper.getInstance().startMatch(getContext());
        });
        String tip = "你的免费匹配机会即将过期";
        String group1 = "即将过期";

        // Colors the expiry phrase within the title in #FF5281, with no click action.
        titleTv.setText(ColorTextUtils.setSignalSpanClick(tip,group1,"#FF5281",null));
        // The first call starts the once-per-second tick chain.
        refreshCountDown();
    }

    // 秒级时间戳转换为毫秒
    public final long normalizeExpireTime(long expireTime) {
        long timestamp = expireTime;
        // Positive values below 100,000,000,000 are treated as seconds, e.g. 5,000 becomes
        // 5,000,000 ms. Larger values pass as milliseconds, and zero or negative values are
        // returned unchanged.
        if (timestamp > 0L && timestamp < 100_000_000_000L) {
            timestamp = timestamp * 1000L;
        }
        return timestamp;
    }
    @Override
    public void onDetachedFromWindow() {
        handler.removeCallbacks(runnable);
        // Disables the match state however the popup left the window.
        MatchStateHelper.setEnabled(false);
        super.onDetachedFromWindow();
    }

    @Override
    public int getImplLayoutId() {

        return R.layout.dialog_match_card_tip;
    }

    @Override
    public int getMaxWidth() {
        return AutoSizeUtils.dp2px(getContext(),291);
    }

    @Override
    public String popName() {return "MatchCardTipDialog";
    }

    public void setData(FateMatchResponse data){
        dataResponse = data;
        // Null data gives an expiry of 0, which showDialog treats as not showable.
        this.expireTimeMs =normalizeExpireTime(data == null ? 0L : data.getExpireTime());
    }

    @Override
    public void showDialog() {

        long diff = expireTimeMs - System.currentTimeMillis();
        // Example: 2,500 ms left is at most 3,000, so the popup is reported dismissed through
        // notifyPopDismissed without being shown.
        if(expireTimeMs<=0 || diff<=3000){
            Log.d(popName(), "skip show because expire soon, expireTimeMs=" + expireTimeMs + ",remainMs=" + diff);
            MatchStateHelper.setEnabled(false);
            notifyPopDismissed();
            return;
        }
        MatchStateHelper.setEnabled(true);
        Log.d(popName(), "showDialog, expireTimeMs=" + expireTimeMs + ",remainMs=" + diff);
        // Outside touches and back presses never close the popup; only the buttons or the expiry
        // do. The show animation lasts 1200 ms.
        new XPopup.Builder(getContext())
                .dismissOnTouchOutside(false)
                .dismissOnBackPressed(false)
                .animationDuration(1200)
                .navigationBarColor(0xFF000000)
                .asCustom(this)
                .show();
    }

    public void setCallback(LaterCallback callback) {
        this.callback = callback;
    }

    public void setDismissTargetView(View targetView) {
        this.dismissTargetView = targetView;
    }

    public interface LaterCallback{
        void onLaterClick();
    }

}
