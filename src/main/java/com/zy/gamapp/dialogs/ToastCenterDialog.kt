/*
 * Centered popup that shows a single text message. message must be assigned before the popup is
 * created, because onCreate copies it into the text view only once.
 */
package com.zy.gamapp.dialogs

import android.content.Context
import android.widget.TextView
import com.bcm.hiface.R
import com.lxj.xpopup.core.CenterPopupView
import com.lxj.xpopup.enums.PopupStatus

class ToastCenterDialog : CenterPopupView {
    constructor(context: Context) : super(context)

    var message: String? = null

    private var messageView: TextView? = null
    override fun getImplLayoutId(): Int {

        return R.layout.dialog_center_toast
    }

    override fun dismiss() {
        super.dismiss()
        // Marks the popup as fully dismissed as soon as the parent dismiss returns.
        popupStatus = PopupStatus.Dismiss
    }

    override fun onCreate() {
        super.onCreate()
        messageView = findViewById(R.id.tvMsg)
        if (message != null && messageView != null) {
            messageView!!.text = message
        }
    }
}
