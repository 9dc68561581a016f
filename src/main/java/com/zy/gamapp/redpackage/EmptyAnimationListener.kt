/*
 * Animation listener whose three callbacks do nothing, for callers that must pass one.
 */
package com.zy.gamapp.redpackage

import android.view.animation.Animation

class EmptyAnimationListener : Animation.AnimationListener {
    override fun onAnimationEnd(animation: Animation) {}
    override fun onAnimationStart(animation: Animation) {}
    override fun onAnimationRepeat(animation: Animation) {}
}
