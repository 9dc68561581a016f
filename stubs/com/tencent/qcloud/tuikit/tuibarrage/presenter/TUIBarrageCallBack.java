// Stand-in for the TUI barrage module (app fork) callbacks of this name, which the tree lacks. Written from
// the app's callers.
package com.tencent.qcloud.tuikit.tuibarrage.presenter;

import com.tencent.qcloud.tuikit.tuibarrage.model.TUIBarrageModel;

public interface TUIBarrageCallBack {
    /** The app's answer to a send request: code 0 = the server accepted the barrage (model now filled in). */
    interface ActionCallback {
        void onCallback(int code, TUIBarrageModel model);
    }

    /** Result of a barrage send, as the presenter reports it. */
    interface BarrageSendCallBack {
        void onSuccess(int code, String msg, TUIBarrageModel model);

        void onFailed(int code, String msg, TUIBarrageModel model);
    }
}
