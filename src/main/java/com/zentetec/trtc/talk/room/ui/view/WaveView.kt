package com.zentetec.trtc.talk.room.ui.view

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/**
 * The speaking wave around an avatar: it runs while its user speaks.
 */
class WaveView @JvmOverloads constructor(context: Context, attr: AttributeSet? = null) : FrameLayout(context, attr) {

    /** Whether the wave is running. */
    var isWaveStarted = false
        private set

    fun setWaveStart(start: Boolean) {
        isWaveStarted = start
    }
}
