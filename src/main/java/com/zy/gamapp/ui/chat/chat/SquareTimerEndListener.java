package com.zy.gamapp.ui.chat.chat;

import com.tencent.qcloud.tim.uikit.utils.TimerDispatchHelper;

public final class SquareTimerEndListener implements TimerDispatchHelper.OnTimerDispatchListener {
    public final ChatSquareFragment fragment;

    public SquareTimerEndListener(ChatSquareFragment chatSquareFragment) {
        this.fragment = chatSquareFragment;
    }

    @Override
    public void onExecution(String str, int i) {
        TimerDispatchHelper.OnTimerDispatchListener.DefaultImpls.onExecution(this, str, i);
    }

    @Override
    public final void onTimeEnd(String str) {
        this.fragment.onTipClosed(str);
    }
}
