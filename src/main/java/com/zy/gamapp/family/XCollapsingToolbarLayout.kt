package com.zy.gamapp.family

import android.content.Context
import android.util.AttributeSet
import com.google.android.material.appbar.CollapsingToolbarLayout

/**
 * A CollapsingToolbarLayout that tells its listener when the content scrim shows or hides, that is
 * when the header collapses into the toolbar or expands again.
 */
class XCollapsingToolbarLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : CollapsingToolbarLayout(context, attrs, defStyleAttr) {

    var mListener: OnScrimsListener? = null

    private var scrimsShown = false

    override fun setScrimsShown(shown: Boolean, animate: Boolean) {
        super.setScrimsShown(shown, animate)
        if (scrimsShown != shown) {
            scrimsShown = shown
            mListener?.onScrimsStateChange(shown)
        }
    }

    interface OnScrimsListener {
        fun onScrimsStateChange(shown: Boolean)
    }
}
