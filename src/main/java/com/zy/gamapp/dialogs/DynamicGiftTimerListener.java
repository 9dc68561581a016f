/*
 * Bridges timer callbacks to a DynamicSendGiftDialog: the listener keeps the dialog it was built
 * with and, when a named timer ends, hands that dialog and the timer name to the dialog's static
 * dispatchTimerEvent.
 */
package com.zy.gamapp.dialogs;

import com.tencent.qcloud.tim.uikit.utils.TimerDispatchHelper;

/**
 * 将计时结束事件转发给 {@link DynamicSendGiftDialog}。
 */
public final class DynamicGiftTimerListener implements TimerDispatchHelper.OnTimerDispatchListener {
    public final DynamicSendGiftDialog dialog;

    public DynamicGiftTimerListener(DynamicSendGiftDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onExecution(String timerName, int calcTime) {
        // Each tick is handed on to the default onExecution, unchanged.
        TimerDispatchHelper.OnTimerDispatchListener.DefaultImpls.onExecution(this, timerName, calcTime);
    }

    @Override
    public final void onTimeEnd(String timerName) {
        DynamicSendGiftDialog.dispatchTimerEvent(dialog, timerName);
    }
}
