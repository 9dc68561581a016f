/*
 * View helpers for sizing, animated resizing, visibility, click throttling, dp conversion, id
 * assignment and ViewPager2 setup. The size setters write into the view's layout params, creating
 * fallback params when there are none. The animate functions call those setters on every frame of
 * a ValueAnimator. Each returns its animator at once but configures and starts it later inside
 * post, through a private start helper. clearImage builds on resetImageView: it stops an SVGA
 * drawable, clears the image and then hides the view.
 */
package com.zy.gamlib.base.ktx

import android.animation.Animator
import android.animation.IntEvaluator
import android.animation.ValueAnimator
import android.content.res.Resources
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.svga.glide.SVGAAnimationDrawable
import click.ThrottleClickListener

fun View.setWidth(width: Int): View {
    // A view with no params gets MATCH_PARENT by WRAP_CONTENT ones; reassigning layoutParams
    // requests a layout so the new width takes effect.
    layoutParams = (layoutParams ?: ViewGroup.LayoutParams(
        ViewGroup.LayoutParams.MATCH_PARENT,
        ViewGroup.LayoutParams.WRAP_CONTENT
    )).apply {
        this.width = width
    }
    return this
}

fun View.setHeight(height: Int): View {
    layoutParams = (layoutParams ?: ViewGroup.LayoutParams(
        ViewGroup.LayoutParams.MATCH_PARENT,
        ViewGroup.LayoutParams.WRAP_CONTENT
    )).apply {
        this.height = height
    }
    return this
}

@Suppress("unused")
fun View.setSize(width: Int, height: Int): View {
    layoutParams = (layoutParams ?: ViewGroup.LayoutParams(
        ViewGroup.LayoutParams.MATCH_PARENT,
        ViewGroup.LayoutParams.WRAP_CONTENT
    )).apply {
        this.width = width
        this.height = height
    }
    return this
}

@Suppress("unused")
fun View.animateHeight(
    height: Int,
    duration: Long = 400L,
    listener: Animator.AnimatorListener? = null,
    onUpdate: ((fraction: Float) -> Unit)? = null,
): ValueAnimator? {
    // The animator is returned at once and set up and started inside post, which runs after the
    // view's next layout pass, so the start value is the laid-out size.
    val valueAnimator = ValueAnimator()
    post {
        startHeightAnimation(valueAnimator, height, listener, duration, onUpdate)
    }
    return valueAnimator
}

private fun View.startHeightAnimation(
    valueAnimator: ValueAnimator,
    height: Int,
    listener: Animator.AnimatorListener?,
    duration: Long,
    onUpdate: ((fraction: Float) -> Unit)?
): ValueAnimator {
    // The start is the height read when the posted block runs, e.g. 120 animating to 300;
    // setIntValues replaces any earlier values on this animator.
    valueAnimator.setIntValues(this.height, height)
    // Each frame resizes the view and reports the fraction, 0 at the start and 1 at the end.
    valueAnimator.addUpdateListener { animator ->
        setHeight(animator.animatedValue as Int)
        onUpdate?.invoke(animator.animatedFraction)
    }
    if (listener != null) {
        valueAnimator.addListener(listener)
    }
    valueAnimator.duration = duration
    valueAnimator.start()
    return valueAnimator
}

@Suppress("unused")
fun View.animateWidth(
    width: Int,
    duration: Long = 400L,
    listener: Animator.AnimatorListener? = null,
    onUpdate: ((fraction: Float) -> Unit)? = null,
): ValueAnimator? {
    // Until the posted block runs, the returned animator has no values or listeners.
    val valueAnimator = ValueAnimator()
    post {
        startWidthAnimation(valueAnimator, width, listener, duration, onUpdate)
    }
    return valueAnimator
}

private fun View.startWidthAnimation(
    valueAnimator: ValueAnimator,
    width: Int,
    listener: Animator.AnimatorListener?,
    duration: Long,
    onUpdate: ((fraction: Float) -> Unit)?
): ValueAnimator {
    valueAnimator.setIntValues(this.width, width)
    valueAnimator.addUpdateListener { animator ->
        setWidth(animator.animatedValue as Int)
        onUpdate?.invoke(animator.animatedFraction)
    }
    if (listener != null) {
        valueAnimator.addListener(listener)
    }
    valueAnimator.duration = duration
    valueAnimator.start()
    return valueAnimator
}

@Suppress("unused")
fun View.animateWidthAndHeight(
    width: Int,
    height: Int,
    duration: Long = 400L,
    listener: Animator.AnimatorListener? = null,
    onUpdate: ((fraction: Float) -> Unit)? = null,
): ValueAnimator? {
    val valueAnimator = ValueAnimator()
    post {
        startSizeAnimation(valueAnimator, width, listener, duration, height, onUpdate)
    }
    return valueAnimator
}

private fun View.startSizeAnimation(
    valueAnimator: ValueAnimator,
    width: Int,
    listener: Animator.AnimatorListener?,
    duration: Long,
    height: Int,
    onUpdate: ((fraction: Float) -> Unit)?
): ValueAnimator {
    // Captured before starting, because the update listener changes this.height on every frame.
    val startHeight = this.height
    // Only width is animated directly; height follows the same fraction, e.g. fraction 0.5 from
    // height 100 to 300 gives 200.
    val evaluator = IntEvaluator()
    valueAnimator.setIntValues(this.width, width)
    valueAnimator.addUpdateListener { animator ->
        setSize(
            animator.animatedValue as Int,
            evaluator.evaluate(animator.animatedFraction, startHeight, height)
        )
        onUpdate?.invoke(animator.animatedFraction)
    }
    if (listener != null) {
        valueAnimator.addListener(listener)
    }
    valueAnimator.duration = duration
    valueAnimator.start()
    return valueAnimator
}

@Suppress("unused")
fun View.setThrottledClickListener(interval: Int = 500, listener: (View) -> Unit) {
    // Replaces any existing click listener with one wrapping the lambda and interval.
    setOnClickListener(ThrottleClickListener(interval, listener))
}

@Suppress("unused")
fun View.setVisibleOrInvisible(visible: Boolean) {
    // INVISIBLE keeps the view's space in layout; GONE, used by setVisibleOrGone, removes it.
    if (visible) setVisible()
    else setInvisible()
}

@Suppress("unused")
fun View.setVisibleOrGone(visible: Boolean) {
    if (visible) setVisible()
    else setGone()
}

fun View.setVisible() {
    visibility = View.VISIBLE
}

/** VISIBLE when [visible], else GONE. */
fun View.setVisible(visible: Boolean) {
    visibility = if (visible) View.VISIBLE else View.GONE
}

@Suppress("unused")
fun View.setInvisible() {
    visibility = View.INVISIBLE
}

fun View.setGone() {
    visibility = View.GONE
}

fun Int.dpToPx(): Int {
    // Uses system display density and truncates, e.g. density 2.75 turns 10 into 27.5, which
    // becomes 27.
    val density = Resources.getSystem().displayMetrics.density
    return (this * density).toInt()
}

fun View.ensureViewId(): Int {
    val id = this.getId()
    if (id == View.NO_ID) {
        // The generated id is set on the view, so later calls and lookups find the same id.
        return View.generateViewId().also { setId(it) }
    }
    return id
}

fun ViewPager2.setFragments(
    fm: FragmentManager,
    lifecycle: Lifecycle,
    fragments: List<Fragment>
): ViewPager2 {
    // Every page stays alive offscreen; the list must be non-empty, since ViewPager2 accepts only
    // a limit of at least 1 or its default.
    offscreenPageLimit = fragments.size
    adapter = object : FragmentStateAdapter(fm, lifecycle) {
        override fun getItemCount(): Int {
            return fragments.size
        }

        // Hands back the caller's own Fragment instances, not new ones, for each position.
        override fun createFragment(position: Int): Fragment {
            return fragments[position]
        }
    }
    return this
}

fun ViewPager2.disableNestedScroll() {
    (this.getChildAt(0) as? RecyclerView)?.let {
        it.setNestedScrollingEnabled(false)
        it.overScrollMode = RecyclerView.OVER_SCROLL_NEVER
    }
}

fun clearImage(view: ImageView?) {
    if (view == null) return
    // The drawable is cleared first; the view is then hidden but still takes its space.
    resetImageView(view)
    view.setInvisible()
}

@Suppress("unused")
fun resetImageView(view: ImageView?) {
    if (view == null) return
    val drawable = view.drawable
    // An SVGA animation is stopped before the drawable is detached; other drawable types are only
    // cleared.
    if (drawable is SVGAAnimationDrawable) {
        drawable.stop()
    }
    view.setImageDrawable(null)
}
