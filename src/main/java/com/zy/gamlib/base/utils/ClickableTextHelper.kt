/*
 * Sets the whole text on the view and colours only the first occurrence of the clickable part.
 * When that part is absent, the text is shown uncoloured.
 */
package com.zy.gamlib.base.utils

import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import android.widget.TextView

/** Colours the part of a text that can be tapped. */
object ClickableTextHelper {
    fun setClickableText(view: TextView, text: String, clickable: String, color: Int) {
        val span = SpannableString(text)
        val start = text.indexOf(clickable)
        if (start >= 0) {
            span.setSpan(ForegroundColorSpan(color), start, start + clickable.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        view.text = span
        // Lets any clickable spans in the text receive taps.
        view.movementMethod = LinkMovementMethod.getInstance()
    }
}
