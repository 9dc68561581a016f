package com.zy.gamapp.ui.lantaren.dialog

import android.content.Context
import android.graphics.Color
import android.widget.TextView
import com.lxj.xpopup.core.AttachPopupView

/**
 * The room announcement shown as a bubble against its entry.
 */
class AnnouncementBubbleAttachPopup(context: Context) : AttachPopupView(context) {

    // dark words on a white bubble, readable over the dark room
    private val contentView = TextView(context).apply {
        setBackgroundColor(Color.WHITE)
        setTextColor(0xFF333333.toInt())
        val padding = (10 * resources.displayMetrics.density).toInt()
        setPadding(padding, padding / 2, padding, padding / 2)
    }

    fun setContent(content: String?) {
        contentView.text = content
    }

    override fun onCreate() {
        super.onCreate()
        attachPopupContainer.addView(contentView)
    }
}
