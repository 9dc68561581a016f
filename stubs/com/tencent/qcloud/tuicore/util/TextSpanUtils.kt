// Stand-in for the TUICore (app fork) class of this name, which the tree lacks. Written from the app's callers.
package com.tencent.qcloud.tuicore.util

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.text.Html
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.widget.TextView
import com.tencent.qcloud.tuicore.view.LinearGradientFontSpan

object TextSpanUtils {
    /** The whole text in a gradient (left to right, or top-down when vertical). */
    @JvmStatic
    fun setGradientSpan(text: String, startColor: Int, endColor: Int, vertical: Boolean): SpannableString =
        setGradientSpan(text, startColor, endColor, if (vertical) LinearGradientFontSpan.GradientDirection.TOP else LinearGradientFontSpan.GradientDirection.LEFT)

    @JvmStatic
    fun setGradientSpan(text: String, startColor: Int, endColor: Int, direction: LinearGradientFontSpan.GradientDirection): SpannableString =
        SpannableString(text).apply { setSpan(LinearGradientFontSpan(startColor, endColor, direction), 0, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE) }

    /** The target part of the text in a colour (hex) and size (sp). */
    @JvmStatic
    fun setSpan(text: String, target: String, color: String, sizeSp: Int): SpannableStringBuilder {
        val b = SpannableStringBuilder(text)
        val at = text.indexOf(target)
        if (at >= 0 && target.isNotEmpty()) {
            b.setSpan(ForegroundColorSpan(Color.parseColor(color)), at, at + target.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            b.setSpan(AbsoluteSizeSpan(sizeSp, true), at, at + target.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        return b
    }

    /** HTML text for the view, its images drawn at the view's text height times scale. */
    @JvmStatic
    fun buildSpanned(html: String?, view: TextView, scale: Int): CharSequence =
        Html.fromHtml(html ?: "", Html.FROM_HTML_MODE_LEGACY, createImageGetter(view, scale), null)

    /** Images of HTML text: only drawable resources named by id can be drawn here; others are left out. */
    @JvmStatic
    fun createImageGetter(view: TextView, scale: Int): Html.ImageGetter = Html.ImageGetter { source ->
        val id = source?.toIntOrNull() ?: return@ImageGetter null
        val d: Drawable = runCatching { view.context.getDrawable(id) }.getOrNull() ?: return@ImageGetter null
        val h = (view.textSize * scale).toInt()
        d.setBounds(0, 0, if (d.intrinsicHeight > 0) d.intrinsicWidth * h / d.intrinsicHeight else h, h)
        d
    }
}
