// Stand-in for the TUICore (app fork) class of this name, which the tree lacks. Written from the app's callers.
package com.tencent.qcloud.tuicore.view

import android.graphics.Canvas
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Shader
import android.text.style.ReplacementSpan

/** Draws its text with a linear gradient from startColor to endColor, top-down or left to right. */
class LinearGradientFontSpan(private val startColor: Int, private val endColor: Int, private val direction: GradientDirection = GradientDirection.LEFT) : ReplacementSpan() {
    enum class GradientDirection { LEFT, TOP }

    override fun getSize(paint: Paint, text: CharSequence?, start: Int, end: Int, fm: Paint.FontMetricsInt?): Int {
        fm?.let { paint.getFontMetricsInt(it) }
        return paint.measureText(text, start, end).toInt()
    }

    override fun draw(canvas: Canvas, text: CharSequence?, start: Int, end: Int, x: Float, top: Int, y: Int, bottom: Int, paint: Paint) {
        val width = paint.measureText(text, start, end)
        paint.shader = if (direction == GradientDirection.TOP) LinearGradient(0f, top.toFloat(), 0f, bottom.toFloat(), startColor, endColor, Shader.TileMode.CLAMP)
        else LinearGradient(x, 0f, x + width, 0f, startColor, endColor, Shader.TileMode.CLAMP)
        canvas.drawText(text ?: "", start, end, x, y.toFloat(), paint)
        paint.shader = null
    }
}
