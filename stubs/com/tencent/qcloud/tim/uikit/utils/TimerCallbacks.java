// Stand-in for the TUIKit (IM UI kit, app-modified copy) class of this name, which the tree lacks. Written from the app's callers.
package com.tencent.qcloud.tim.uikit.utils;

/** Java access to the default tick handler of TimerDispatchHelper.OnTimerDispatchListener. */
public final class TimerCallbacks {
    public static void onExecution(TimerDispatchHelper.OnTimerDispatchListener listener, String key, int count) {
        TimerDispatchHelper.OnTimerDispatchListener.DefaultImpls.onExecution(listener, key, count);
    }
}
