// Stand-in for the TUI barrage module (app fork) interface of this name, which the tree lacks: a view that
// shows barrage lines (TUIBarrageDisplayView). Written from the app's callers.
package com.tencent.qcloud.tuikit.tuibarrage.view;

import com.tencent.qcloud.tuikit.tuibarrage.model.LiveMessageDataModel;
import com.tencent.qcloud.tuikit.tuibarrage.model.TUIBarrageModel;

public interface ITUIBarrageDisplayView {
    /** A barrage of a user (sent or received). */
    void receiveBarrage(TUIBarrageModel model);

    /** A ready-made line (tips, system notices). */
    void addMessage(LiveMessageDataModel line);
}
