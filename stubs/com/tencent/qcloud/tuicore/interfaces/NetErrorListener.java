// Stand-in for the TUICore (app fork) class of this name, which the tree lacks. Written from the app's callers.
package com.tencent.qcloud.tuicore.interfaces;

/** A retry after a failed load, with the error code. */
public interface NetErrorListener {
    void onNetError(int code);
}
