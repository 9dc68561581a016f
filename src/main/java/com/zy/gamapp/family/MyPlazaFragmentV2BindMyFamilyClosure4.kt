/*
 * Glide target that places a loaded bitmap into the plaza header's background image view.
 */
package com.zy.gamapp.family

import android.graphics.Bitmap
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.zy.gamapp.databinding.RecyclerviewPlazaHeaderItemBinding

class MyPlazaFragmentV2BindMyFamilyClosure4(private val plaza: RecyclerviewPlazaHeaderItemBinding)
    : SimpleTarget<Bitmap>() {

    /**
     * Runs once Glide has the bitmap ready; this is the only target callback overridden here.
     */
    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
        plaza.headerBg.setImageBitmap(resource)
    }
}
