/*
 * Adapts a timer dispatch listener to NotifyBarrageHelper. When a timer identified by key
 * finishes, the key goes to the helper's onLooperTick, while each intermediate execution tick goes
 * to TimerCallbacks.onExecution.
 */
package com.zy.gamapp.helper;

import com.tencent.qcloud.tim.uikit.utils.TimerCallbacks;
import com.tencent.qcloud.tim.uikit.utils.TimerDispatchHelper;

public final class BarrageTimerListener implements TimerDispatchHelper.OnTimerDispatchListener {

    public final NotifyBarrageHelper helper;

    public BarrageTimerListener(NotifyBarrageHelper helper) {
        this.helper = helper;
    }


    @Override // com.tencent.qcloud.tim.uikit.utils.TimerDispatchHelper.OnTimerDispatchListener
    public final void onTimeEnd(String key) {
        this.helper.onLooperTick(key);
    }

    @Override // com.tencent.qcloud.tim.uikit.utils.TimerDispatchHelper.OnTimerDispatchListener
    public void onExecution(String key, int count) {
        TimerCallbacks.onExecution(this, key, count);
    }
}
