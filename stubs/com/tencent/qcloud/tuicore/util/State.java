// Stand-in for the TUICore (app fork) class of this name, which the tree lacks. Written from the app's callers.
package com.tencent.qcloud.tuicore.util;

/** States of a list's empty view. */
public enum State {
    LOADING, EMPTY, ERROR
}
