/*
 * Builder-style wrapper around an Android CountDownTimer that passes ticks and the finish event to
 * optional listeners and cancels itself when a bound lifecycle owner is destroyed. Setters store
 * the total duration, the tick interval and the listeners. start builds the timer only when none
 * exists, so settings changed after that apply only after createTimer is called again or onDestroy
 * has cleared the timer.
 */
package com.zy.gamapp.helper;

import android.os.CountDownTimer;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.OnLifecycleEvent;

import com.zy.gamapp.utils.AppLogger;

public class CountDownTimerHelper implements LifecycleObserver {

    public TickCountDownTimer timer;

    public FinishListener finishListener;

    public TickListener tickListener;

    //取消定时
    public void cancel(){
        if(timer!=null){
            AppLogger.log("取消定时==");
            // The timer object is kept, so a later start restarts the same timer from its full
            // duration with its original listeners.
            timer.cancel();
        }
    }

    //确保定时器不为空创建，
    public void createTimer(){
        if(timer !=null){ //先取消
            timer.cancel();
            timer = null;
        }
        //确保默认不为0值为一秒再加定时时间
        long tickInterval = interval;
        // A zero or negative interval becomes longer than the whole countdown; for example
        // millisInFuture 5000 gives an interval of 6000, so no full interval passes before the
        // finish.
        if(tickInterval<=0){
            tickInterval = millisInFuture + 1000;
        }
        timer = new TickCountDownTimer(millisInFuture,tickInterval);
        // Listeners are copied into the timer when it is built; setting them on the helper
        // afterwards does not change an existing timer.
        timer.setTickListener(this.tickListener);
        timer.setFinishListener(this.finishListener);
    }

    public long interval;

    public long millisInFuture = 0;

    //重新开始
    public void start(){
        if(timer ==null){ //没有就创建
            createTimer();
        }
      timer.start();
    }

    /**
     * Clearing the field here means a later start builds a fresh timer from the current settings.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onDestroy(){
        if(timer!=null){
            timer.cancel();
            timer = null;
        }
    }

    public static CountDownTimerHelper newInstance(){
        return new CountDownTimerHelper();
    }

    /**
     * Registers this helper so the owner's ON_DESTROY reaches onDestroy.
     */
    public CountDownTimerHelper bindLifecycle(LifecycleOwner owner){
         owner.getLifecycle().addObserver(this);
         return this;
    }

    public CountDownTimerHelper setInterval(long interval){
        this.interval = interval;
        return this;
    }
    
    public CountDownTimerHelper setFinishListener(FinishListener finishListener){
        this.finishListener = finishListener;;
        return this;
    }

    public CountDownTimerHelper setMillisInFuture(long millisInFuture){
        this.millisInFuture = millisInFuture;
        return this;
    }

    public CountDownTimerHelper setTickListener(TickListener tickListener){
        this.tickListener = tickListener;
        return this;
    }

    //执行完毕回调
   public interface FinishListener{
       void onFinish();
   }

   public interface TickListener{
       void onTick(long millisUntilFinished);
   }

  /**
   * Each callback checks its listener for null, so a timer built without listeners still runs
   * silently.
   */
  public static class TickCountDownTimer extends CountDownTimer{

        public FinishListener finishListener;

        public TickListener tickListener;

      /**
       *
       * @param millisInFuture millisInFuture 表示以毫秒为单位 倒计时的总数
       *                       例如 millisInFuture=1000 表示1秒
       * @param interval       表示 间隔 毫秒 回调
       */
      public TickCountDownTimer(long millisInFuture, long interval) {
            super(millisInFuture, interval);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            if(tickListener!=null){
                tickListener.onTick(millisUntilFinished);
            }
        }

        @Override
        public void onFinish() {
            if(finishListener!=null){
                finishListener.onFinish();
            }
        }

        public void setFinishListener(FinishListener finishListener) {
            this.finishListener = finishListener;
        }

        public void setTickListener(TickListener tickListener) {
            this.tickListener = tickListener;
        }
    }
}
