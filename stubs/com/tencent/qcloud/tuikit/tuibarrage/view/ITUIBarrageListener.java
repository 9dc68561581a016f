// Stand-in for the TUI barrage module (app fork) listener of this name, which the tree lacks: result of a
// barrage the send view sent. Written from the app's callers.
package com.tencent.qcloud.tuikit.tuibarrage.view;

import com.tencent.qcloud.tuikit.tuibarrage.model.TUIBarrageModel;

public interface ITUIBarrageListener {
    void onSuccess(int code, String msg, TUIBarrageModel model);

    void onFailed(int code, String msg, TUIBarrageModel model);
}
