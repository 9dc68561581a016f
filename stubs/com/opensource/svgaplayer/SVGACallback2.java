// Stand-in for the app's SVGAPlayer fork SVGACallback2: SVGACallback that also hears the start of
// playback and a failed load.
package com.opensource.svgaplayer;

public interface SVGACallback2 extends SVGACallback {
    default void onStart() {
    }

    default void onFailure() {
    }

    @Override
    default void onFinished() {
    }
}
