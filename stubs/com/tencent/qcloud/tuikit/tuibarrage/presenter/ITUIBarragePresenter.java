// Stand-in for the TUI barrage module (app fork) interface of this name, which the tree lacks. Written from
// the app's callers.
package com.tencent.qcloud.tuikit.tuibarrage.presenter;

import com.tencent.qcloud.tuikit.tuibarrage.view.ITUIBarrageDisplayView;

public interface ITUIBarragePresenter {
    /** Shows a local notice line (not sent to anyone) in the display view given. */
    void sendLiveTipMessage(ITUIBarrageDisplayView displayView, String userId, String message);
}
