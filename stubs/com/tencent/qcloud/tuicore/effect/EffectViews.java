// Part of the TUICore (app fork) stand-in: the shared show/hide animation of the effect tasks of this package.
package com.tencent.qcloud.tuicore.effect;

import android.view.View;

final class EffectViews {
    private EffectViews() {
    }

    /** Fades the view in, keeps it for the time given, fades it out, then runs done. */
    static void showFor(View view, long millis, Runnable done) {
        view.setAlpha(0f);
        view.setVisibility(View.VISIBLE);
        view.animate().alpha(1f).setDuration(300).withEndAction(() ->
                view.animate().alpha(0f).setStartDelay(millis).setDuration(300).withEndAction(() -> {
                    view.setVisibility(View.GONE);
                    done.run();
                }).start()).start();
    }
}
