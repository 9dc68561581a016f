/*
 * Attached popup that shows content in its tvLoverTip view; content must be set before creation,
 * and a null content leaves the layout's own text.
 */
package com.zy.gamapp.dialogs

import android.content.Context
import android.widget.TextView
import com.bcm.hiface.R
import com.lxj.xpopup.core.AttachPopupView

/**
 * 恋爱模式提示
 */
class LoverTipDialog(context: Context) :
    AttachPopupView(context) {

    var content: String? = null

    override fun onCreate() {
        super.onCreate()
        val tvLoverTip = findViewById<TextView>(R.id.tvLoverTip)
        content?.let {
            tvLoverTip.text = it
        }
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_lover_tip
    }
}
