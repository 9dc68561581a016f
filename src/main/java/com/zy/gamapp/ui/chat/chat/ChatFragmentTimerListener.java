package com.zy.gamapp.ui.chat.chat;

import com.tencent.qcloud.tim.uikit.utils.TimerDispatchHelper;
import com.tencent.qcloud.tim.uikit.utils.a_2;

public final class ChatFragmentTimerListener implements TimerDispatchHelper.OnTimerDispatchListener {
    public final ChatFragment fragment;

    public ChatFragmentTimerListener(ChatFragment chatFragment) {
        this.fragment = chatFragment;
    }

    @Override
    public void onExecution(String str, int i) {
        a_2.a(this, str, i);
    }

    @Override
    public final void onTimeEnd(String str) {
        ChatFragment.onTimerDispatchEnd(this.fragment, str);
    }
}
