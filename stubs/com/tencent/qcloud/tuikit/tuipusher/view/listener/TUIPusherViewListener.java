// Stand-in for the TUI pusher module (app fork) listener of this name, which the tree lacks. Written from the
// app's callers: its answer callback, and the PK invitation another anchor sends.
package com.tencent.qcloud.tuikit.tuipusher.view.listener;

import com.tencent.qcloud.tuicore.model.ExtInfo;
import com.tencent.qcloud.tuikit.tuipusher.view.TUIPusherView;

public interface TUIPusherViewListener {
    /** Another anchor (userId) invites this one to a PK; the app answers through the callback. */
    void onReceivePKRequest(TUIPusherView pusherView, String userId, ExtInfo extInfo, ResponseCallback callback);

    /** The app's answer to a request (e.g. a PK invitation: true = accepted). */
    interface ResponseCallback {
        void response(boolean accepted);
    }
}
