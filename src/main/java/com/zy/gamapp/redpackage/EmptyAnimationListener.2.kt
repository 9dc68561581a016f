package com.zy.gamapp.redpackage

import android.view.animation.Animation

/**
 * A listener that does nothing, for animations that need a listener but no callbacks.
 */
class EmptyAnimationListener : Animation.AnimationListener {
    override fun onAnimationStart(animation: Animation) {}

    override fun onAnimationEnd(animation: Animation) {}

    override fun onAnimationRepeat(animation: Animation) {}
}
