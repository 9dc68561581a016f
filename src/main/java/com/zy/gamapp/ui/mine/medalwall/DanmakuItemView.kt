package com.zy.gamapp.ui.mine.medalwall

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/** One floating like message over a medal wall hall. */
class DanmakuItemView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatTextView(context, attrs)
