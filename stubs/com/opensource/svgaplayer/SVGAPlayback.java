// Part of the SVGAPlayer stand-in: times the frames of an SVGAVideoEntity (nothing is drawn) and
// reports start, steps, repeats and the end to an SVGACallback.
package com.opensource.svgaplayer;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.view.animation.LinearInterpolator;

public final class SVGAPlayback {
    private ValueAnimator animator;
    private boolean stopped;

    public boolean isRunning() {
        return animator != null && animator.isRunning();
    }

    /** Plays {@code loops} times (0 or less: until stopped); {@code onEnd} runs when the plays finish. */
    public void start(SVGAVideoEntity video, int loops, SVGACallback callback, Runnable onEnd) {
        stop();
        stopped = false;
        ValueAnimator playing = ValueAnimator.ofInt(0, video.frames - 1);
        animator = playing;
        playing.setInterpolator(new LinearInterpolator());
        playing.setDuration(video.getDurationMillis());
        playing.setRepeatCount(loops <= 0 ? ValueAnimator.INFINITE : loops - 1);
        playing.addUpdateListener(a -> {
            int frame = (int) a.getAnimatedValue();
            if (callback != null) callback.onStep(frame, (frame + 1) / (double) video.frames);
        });
        playing.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationRepeat(Animator animation) {
                if (callback != null) callback.onRepeat();
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                if (stopped) return;
                if (onEnd != null) onEnd.run();
                if (callback != null) callback.onFinished();
            }
        });
        if (callback instanceof SVGACallback2) ((SVGACallback2) callback).onStart();
        playing.start();
    }

    public void stop() {
        stopped = true;
        if (animator != null) {
            animator.cancel();
            animator = null;
        }
    }
}
