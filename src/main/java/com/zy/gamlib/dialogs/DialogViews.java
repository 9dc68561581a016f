/*
 * Builds the shared pieces of the code-made dialogs: a dp-to-pixel converter, a solid rounded
 * background, a centred text view, and the pink action button made from the last two. Callers pass
 * sizes in dp, and these helpers convert them with the screen density, so callers never handle
 * pixels.
 */
package com.zy.gamlib.dialogs;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.widget.TextView;

/** Small view helpers shared by the code-built dialogs of this package. */
final class DialogViews {
    private DialogViews() {
    }

    static int dp(Context context, float dp) {
        // Adding 0.5 before the cast rounds to the nearest pixel instead of truncating: 14 dp at
        // density 2.75 is 38.5 px, which becomes 39 rather than 38.
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    static GradientDrawable rounded(Context context, int color, float radiusDp) {
        GradientDrawable d = new GradientDrawable();
        d.setColor(color);
        d.setCornerRadius(dp(context, radiusDp));
        return d;
    }

    static TextView text(Context context, float sizeSp, int color, boolean bold) {
        TextView tv = new TextView(context);
        tv.setTextSize(sizeSp);
        tv.setTextColor(color);
        tv.setGravity(Gravity.CENTER);
        if (bold) {
            tv.getPaint().setFakeBoldText(true);
        }
        return tv;
    }

    /** The pink rounded action button used by the confirm dialogs. */
    static TextView sureButton(Context context, CharSequence text) {
        TextView tv = text(context, 15, Color.WHITE, false);
        tv.setText(text);
        tv.setBackground(rounded(context, Color.parseColor("#FF5C8D"), 20));
        return tv;
    }
}
