/*
 * Paints its text with a horizontal three-colour gradient whose length follows the view's width.
 */
package com.zy.gamapp.ui.noble

import android.content.Context
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Shader
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/**
 * Text drawn in the noble gold gradient, left to right across the view.
 */
class GradientTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.textViewStyle
) : AppCompatTextView(context, attrs, defStyleAttr) {

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // Rebuilt on every size change because the gradient spans 0 to w. In a view 200 pixels
        // wide the first colour sits at x 0, the middle at 100 because null positions space the
        // colours evenly, and the last at 200; CLAMP holds the end colours beyond.
        paint.shader = LinearGradient(
            0f, 0f, w.toFloat(), 0f,
            intArrayOf(Color.parseColor("#FFF6D7"), Color.parseColor("#ECDBB4"), Color.parseColor("#C9A46A")),
            null, Shader.TileMode.CLAMP
        )
    }
}
