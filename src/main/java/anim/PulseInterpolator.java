package anim;

import android.view.animation.Interpolator;

/**
 * The "pulse" easing of the gift buttons: the value overshoots 1 and settles back in a few damped swings.
 */
public class PulseInterpolator implements Interpolator {
    @Override
    public float getInterpolation(float input) {
        return (float) (1 - Math.cos(input * Math.PI * 3) * Math.exp(-5 * input));
    }
}
