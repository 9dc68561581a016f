// Stand-in for the TUICore (app fork) class of this name, which the tree lacks. Written from the app's callers.
package com.tencent.qcloud.tuicore.util;

/** Preferences files: each name (a user id, or the default) is its own file. */
public class SPUtils {
    public static com.blankj.utilcode.util.SPUtils getInstance() {
        return com.blankj.utilcode.util.SPUtils.getInstance();
    }

    public static com.blankj.utilcode.util.SPUtils getInstance(String name) {
        return name == null || name.trim().isEmpty() ? getInstance() : com.blankj.utilcode.util.SPUtils.getInstance(name);
    }
}
