package com.zy.gamapp.ui.lantaren.dialog

import android.content.Context
import android.widget.TextView
import com.lxj.xpopup.core.AttachPopupView

/**
 * The room announcement shown as a bubble against its entry.
 */
class AnnouncementBubbleAttachPopup(context: Context) : AttachPopupView(context) {

    private val contentView = TextView(context)

    fun setContent(content: String?) {
        contentView.text = content
    }

    override fun onCreate() {
        super.onCreate()
        attachPopupContainer.addView(contentView)
    }
}
