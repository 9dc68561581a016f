// Stand-in for SVGAPlayer-Android (com.github.yyued 2.6.x, the app's fork) SVGACallback: play events of an SVGA animation.
package com.opensource.svgaplayer;

public interface SVGACallback {
    default void onPause() {
    }

    void onFinished();

    default void onRepeat() {
    }

    default void onStep(int frame, double percentage) {
    }
}
