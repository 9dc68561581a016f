// Stand-in for SVGAPlayer SVGAImageView: an ImageView that plays an SVGAVideoEntity, over and over
// until stopped, for its frame count at its frame rate (drawing nothing of it), reporting to its SVGACallback.
package com.opensource.svgaplayer;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

public class SVGAImageView extends AppCompatImageView {
    private final SVGAPlayback playback = new SVGAPlayback();
    private SVGAVideoEntity videoItem;
    private SVGACallback callback;

    public SVGAImageView(Context context) {
        this(context, null);
    }

    public SVGAImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SVGAImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public SVGAVideoEntity getVideoItem() {
        return videoItem;
    }

    public void setVideoItem(SVGAVideoEntity videoItem) {
        this.videoItem = videoItem;
    }

    public SVGACallback getCallback() {
        return callback;
    }

    public void setCallback(SVGACallback callback) {
        this.callback = callback;
    }

    public boolean isAnimating() {
        return playback.isRunning();
    }

    public void startAnimation() {
        if (videoItem != null) playback.start(videoItem, 0, callback, null);
    }

    public void stopAnimation() {
        stopAnimation(false);
    }

    public void stopAnimation(boolean clear) {
        playback.stop();
        if (clear) setImageDrawable(null);
    }

    /** Stops and empties the view. */
    public void clear() {
        stopAnimation(true);
    }

    /** Stops and drops the animation. */
    public void releaseImage() {
        stopAnimation(true);
        videoItem = null;
    }
}
