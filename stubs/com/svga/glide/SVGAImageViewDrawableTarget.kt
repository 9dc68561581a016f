// Stand-in for the svga-glide plugin's SVGAImageViewDrawableTarget: puts a loaded SVGAAnimationDrawable
// in the ImageView and plays it (loops times, 0 = endlessly) reporting to the callback; a failed load
// goes to SVGACallback2.onFailure.
package com.svga.glide

import android.graphics.drawable.Drawable
import android.widget.ImageView
import com.bumptech.glide.request.target.ImageViewTarget
import com.opensource.svgaplayer.SVGACallback
import com.opensource.svgaplayer.SVGACallback2
import com.opensource.svgaplayer.SVGADynamicEntity

class SVGAImageViewDrawableTarget(
    view: ImageView,
    private val loops: Int = 0,
    private val dynamicItem: SVGADynamicEntity? = null,
    private val callback: SVGACallback? = null,
    private val autoPlay: Boolean = true,
    private val clearsAfterStop: Boolean = false
) : ImageViewTarget<SVGAAnimationDrawable>(view) {

    constructor(view: ImageView, autoPlay: Boolean, loops: Int, dynamicItem: SVGADynamicEntity?,
                callback: SVGACallback?, clearsAfterStop: Boolean) :
            this(view, loops, dynamicItem, callback, autoPlay, clearsAfterStop)

    constructor(view: ImageView, dynamicItem: SVGADynamicEntity?, autoPlay: Boolean) :
            this(view, 0, dynamicItem, null, autoPlay, false)

    override fun setResource(resource: SVGAAnimationDrawable?) {
        view.setImageDrawable(resource)
        if (resource == null) return
        resource.loops = loops
        resource.dynamicItem = dynamicItem
        resource.callback = callback
        resource.onEnd = Runnable { if (clearsAfterStop && view.drawable === resource) view.setImageDrawable(null) }
        if (autoPlay) resource.start()
    }

    override fun onLoadFailed(errorDrawable: Drawable?) {
        super.onLoadFailed(errorDrawable)
        (callback as? SVGACallback2)?.onFailure()
    }

    override fun onStop() {
        (view.drawable as? SVGAAnimationDrawable)?.stop()
    }
}
