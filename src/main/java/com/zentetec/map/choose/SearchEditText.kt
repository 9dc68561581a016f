/*
 * An edit text that shows a clear icon at its end while it has focus and holds text, and empties
 * itself when that icon is tapped. Focus and text changes both drive setClearIconVisible, and
 * onTouchEvent hit-tests the icon on ACTION_UP. The view is its own focus listener, so any
 * listener set by callers is kept in listener and called afterwards.
 */
package com.zentetec.map.choose

import android.content.Context
import android.graphics.drawable.Drawable
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View

import androidx.appcompat.widget.AppCompatEditText

import com.zentetec.map.R

open class SearchEditText @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = android.R.attr.editTextStyle
) : AppCompatEditText(context, attrs, defStyle), View.OnFocusChangeListener, TextWatcher {

    private var clearIcon: Drawable? = null
    var listener: View.OnFocusChangeListener? = null
    private var focused = false

    init {
        init()
    }

    /**
     * Swaps only the end drawable (index 2), keeping the start, top and bottom drawables.
     */
    private fun setClearIconVisible(visible: Boolean) {
        val drawable = if (visible) clearIcon else null
        setCompoundDrawables(compoundDrawables[0], compoundDrawables[1], drawable, compoundDrawables[3])
    }

    fun init() {
        clearIcon = resources.getDrawable(R.mipmap.zentetec_mapic_del_all).apply {
            setBounds(0, 0, intrinsicWidth, intrinsicHeight)
        }

        setClearIconVisible(false)
        setOnFocusChangeListener(this)
        addTextChangedListener(this)
    }

    override fun onFocusChange(v: View, hasFocus: Boolean) {
        focused = hasFocus
        if (hasFocus) {
            setClearIconVisible(text!!.isNotEmpty())
        } else {
            setClearIconVisible(false)
        }

        listener?.onFocusChange(v, hasFocus)
    }

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        // Only while focused, so text set without focus never reveals the icon.
        if (focused) {
            setClearIconVisible(s.isNotEmpty())
        }
    }

    override fun afterTextChanged(s: Editable) {
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (event.action == MotionEvent.ACTION_UP && compoundDrawables[2] != null) {
            val x = event.x.toInt()
            val y = event.y.toInt()

            val bounds = compoundDrawables[2].bounds
            val clearIconHeight = bounds.height()
            val clearIconTop = (height - clearIconHeight) / 2
            val clearIconBottom = clearIconTop + clearIconHeight

            // The tap must fall horizontally inside the drawable zone before the right padding,
            // and vertically within the icon's height centred in the view. For example, a height
            // of 100 with a 40-pixel icon accepts y from 30 to 70, both ends excluded.
            if (x > width - totalPaddingRight && x < width - paddingRight && y > clearIconTop && y < clearIconBottom) {
                setText("")
            }
        }

        return super.onTouchEvent(event)
    }

    /**
     * Only this view itself reaches the platform setter; any other listener is stored and
     * forwarded from onFocusChange, so the icon logic stays in place.
     */
    override fun setOnFocusChangeListener(l: View.OnFocusChangeListener?) {
        if (l != this) {
            listener = l
        } else {
            super.setOnFocusChangeListener(l)
        }
    }
}
