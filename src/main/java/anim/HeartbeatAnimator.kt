/*
 * Runs one endless scale pulse per view and keeps it in a weak map, so starting again first
 * cancels the old set and a discarded view is not held by the map.
 */
package anim

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.view.View
import java.util.WeakHashMap

/** Pulses a view like a heartbeat (scale up and back, repeated) until stopped. */
object HeartbeatAnimator {

    @JvmStatic
    fun start(view: View) = startHeartbeatAnimation(view)

    @JvmStatic
    fun stop(view: View) = stopHeartbeatAnimation(view)

    @JvmStatic
    fun startHeartbeatAnimation(view: View, targetScale: Float = 1.1f) {
        // Cancelling first keeps two sets from driving the same scale properties at once.
        stopHeartbeatAnimation(view)
        // The keyframes go 1 → 1.1 → 1 over each 800 ms cycle, so the peak comes at about 400 ms.
        val x = ObjectAnimator.ofFloat(view, View.SCALE_X, 1f, targetScale, 1f)
        val y = ObjectAnimator.ofFloat(view, View.SCALE_Y, 1f, targetScale, 1f)
        for (a in listOf(x, y)) {
            a.repeatCount = ValueAnimator.INFINITE
            a.duration = 800
        }
        val set = AnimatorSet()
        set.playTogether(x, y)
        set.start()
        running[view] = set
    }

    @JvmStatic
    fun stopHeartbeatAnimation(view: View) {
        running.remove(view)?.cancel()
        // Cancel leaves the view at whatever scale the pulse had reached, so the scale is put back
        // to 1 here.
        view.scaleX = 1f
        view.scaleY = 1f
    }

    private val running = WeakHashMap<View, AnimatorSet>()
}
