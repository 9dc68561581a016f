package com.zy.gamapp.ui.mine.web

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import com.bcm.hiface.R

/** The round "back to the call" ball shown over a mini game while a voice call goes on. */
class CallFloatBallView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatImageView(context, attrs) {

    init {
        setImageResource(R.drawable.zentetec_ic_im_call)
    }

    /** Takes the ball off the screen it is on. */
    fun dismiss() {
        (parent as? android.view.ViewGroup)?.removeView(this)
    }
}
