/*
 * Hides the network-quality indicator on the call screen when the timer named "net_bad" ends;
 * per-tick callbacks do nothing.
 */
package com.zy.gamapp.ui.chat.videocall;

import android.view.View;

import com.tencent.qcloud.tim.uikit.utils.TimerDispatchHelper;

public class NetBadTimerTask implements TimerDispatchHelper.OnTimerDispatchListener{
    private final CallListener callListener;

    public NetBadTimerTask(CallListener callListener) {
        this.callListener = callListener;
    }

    @Override
    public void onTimeEnd(String name) {
        // Timers with any other name end without any effect here.
        if(name.equals("net_bad")){
            callListener.callActivity.binding.tvNetwork.setVisibility(View.GONE);
        }
    }

    @Override
    public void onExecution(String name, int tick) {

    }
}
