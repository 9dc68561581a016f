// Stand-in for the TUI pusher module (app fork) listener of this name, which the tree lacks. Written from the
// app's callers (only its answer callback is used).
package com.tencent.qcloud.tuikit.tuipusher.view.listener;

public interface TUIPusherViewListener {
    /** The app's answer to a request (e.g. a PK invitation: true = accepted). */
    interface ResponseCallback {
        void response(boolean accepted);
    }
}
