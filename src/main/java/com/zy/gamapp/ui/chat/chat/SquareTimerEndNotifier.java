package com.zy.gamapp.ui.chat.chat;

import com.tencent.qcloud.tim.uikit.utils.TimerDispatchHelper;
import com.tencent.qcloud.tim.uikit.utils.a_2;

public final class SquareTimerEndNotifier implements TimerDispatchHelper.OnTimerDispatchListener {
    public final ChatSquareFragment fragment;

    public SquareTimerEndNotifier(ChatSquareFragment chatSquareFragment) {
        this.fragment = chatSquareFragment;
    }

    @Override
    public void onExecution(String str, int i) {
        a_2.a(this, str, i);
    }

    @Override
    public final void onTimeEnd(String str) {
        ChatSquareFragment.onTimerEnd(this.fragment, str);
    }
}
