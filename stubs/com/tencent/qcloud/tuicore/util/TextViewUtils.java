// Stand-in for the TUICore (app fork) class of this name, which the tree lacks. Written from the app's callers.
package com.tencent.qcloud.tuicore.util;

import android.widget.TextView;

/** Level badges drawn as text. */
public class TextViewUtils {
    public static TextView getRichLevel(TextView view, int richLevel) {
        view.setText("Lv." + richLevel);
        return view;
    }

    /** Same, at the text size given (pixels). */
    public static TextView getRichLevel(TextView view, int richLevel, int textSizePx) {
        view.setTextSize(android.util.TypedValue.COMPLEX_UNIT_PX, textSizePx);
        return getRichLevel(view, richLevel);
    }

    public static void getAnchorLevelUpTxt(TextView view, int level) {
        view.setText("主播等级 Lv." + level);
    }
}
