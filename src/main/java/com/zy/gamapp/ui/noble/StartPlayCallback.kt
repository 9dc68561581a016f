package com.zy.gamapp.ui.noble

import android.view.View
import com.blankj.utilcode.util.LogUtils
import com.opensource.svgaplayer.SVGACallback2

/**
 * Playback of a tier's banner animation: the banner, hidden by stopPlay, shows again when the
 * animation starts; a failed load of [url] is only logged.
 */
class StartPlayCallback(private val url: String, private val fragment: NoblePageFragment) : SVGACallback2 {
    override fun onStart() {
        if (fragment.isViewCreated) fragment.binding.banner1.visibility = View.VISIBLE
    }

    override fun onFailure() {
        LogUtils.e("noble banner failed: $url")
    }
}
