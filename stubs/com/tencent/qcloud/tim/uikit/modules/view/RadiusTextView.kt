// Stand-in for the TUIKit (IM UI kit, app-modified copy) code of this name, which the tree lacks. Written from the app's callers.
package com.tencent.qcloud.tim.uikit.modules.view

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/** A text view on a rounded background filled with a horizontal gradient (start, optional centre, end colour). */
class RadiusTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : AppCompatTextView(context, attrs) {
    var startColor: Int = 0
        set(value) {
            field = value
            update()
        }
    var centerColor: Int? = null
        set(value) {
            field = value
            update()
        }
    var endColor: Int = 0
        set(value) {
            field = value
            update()
        }
    private var centerPosition = 0.5f

    fun setCenterPosition(position: Float) {
        centerPosition = position
        update()
    }

    override fun setBackgroundColor(color: Int) {
        startColor = color
        endColor = color
    }

    private fun update() {
        val colors = centerColor?.let { intArrayOf(startColor, it, endColor) } ?: intArrayOf(startColor, endColor)
        background = GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, colors).apply { cornerRadius = 999f }
    }
}
