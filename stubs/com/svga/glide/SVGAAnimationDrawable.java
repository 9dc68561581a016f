// Stand-in for the svga-glide plugin's SVGAAnimationDrawable: the Glide resource of an SVGA file. It is
// as large as the movie's view box, draws nothing, and as an Animatable plays the movie's frames.
package com.svga.glide;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.PixelFormat;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;

import com.opensource.svgaplayer.SVGACallback;
import com.opensource.svgaplayer.SVGADynamicEntity;
import com.opensource.svgaplayer.SVGAPlayback;
import com.opensource.svgaplayer.SVGAVideoEntity;

public class SVGAAnimationDrawable extends Drawable implements Animatable {
    final SVGAVideoEntity videoItem;
    private final SVGAPlayback playback = new SVGAPlayback();
    int loops;
    /**
     * Stored but never applied, since draw paints nothing; in SVGAPlayer these texts are drawn
     * over their named layers.
     */
    SVGADynamicEntity dynamicItem;
    SVGACallback callback;
    Runnable onEnd;

    SVGAAnimationDrawable(SVGAVideoEntity videoItem) {
        this.videoItem = videoItem;
    }

    @Override
    public void start() {
        playback.start(videoItem, loops, callback, onEnd);
    }

    @Override
    public void stop() {
        playback.stop();
    }

    @Override
    public boolean isRunning() {
        return playback.isRunning();
    }

    @Override
    public int getIntrinsicWidth() {
        return (int) videoItem.width;
    }

    @Override
    public int getIntrinsicHeight() {
        return (int) videoItem.height;
    }

    @Override
    public void draw(@NonNull Canvas canvas) {
    }

    @Override
    public void setAlpha(int alpha) {
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSPARENT;
    }
}
