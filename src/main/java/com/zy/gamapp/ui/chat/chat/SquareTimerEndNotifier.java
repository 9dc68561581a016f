/*
 * Timer listener for ChatSquareFragment that forwards a finished countdown's key to
 * onGiftAnimEvent. Per-tick onExecution calls keep the interface's default implementation.
 */
package com.zy.gamapp.ui.chat.chat;

import com.tencent.qcloud.tim.uikit.utils.TimerDispatchHelper;

public final class SquareTimerEndNotifier implements TimerDispatchHelper.OnTimerDispatchListener {
    public final ChatSquareFragment fragment;

    public SquareTimerEndNotifier(ChatSquareFragment chatSquareFragment) {
        this.fragment = chatSquareFragment;
    }

    @Override
    public void onExecution(String key, int count) {
        TimerDispatchHelper.OnTimerDispatchListener.DefaultImpls.onExecution(this, key, count);
    }

    @Override
    public final void onTimeEnd(String key) {
        this.fragment.onGiftAnimEvent(key);
    }
}
