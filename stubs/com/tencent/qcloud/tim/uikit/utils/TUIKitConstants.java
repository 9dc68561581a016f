// Stand-in for the TUIKit (IM UI kit, app-modified copy) class of this name, which the tree lacks. Written from the app's callers.
package com.tencent.qcloud.tim.uikit.utils;

public class TUIKitConstants {
    /** Escapes a name for use in an HTML-formatted tip. */
    public static String covert2HTMLString(String original) {
        return android.text.TextUtils.htmlEncode(original == null ? "" : original);
    }
}
