/*
 * Bottom popup showing the wish rules layout, closed by tapping its ivCloseFaq image.
 */
package com.zy.gamapp.ui.live.dialog

import android.content.Context
import android.widget.ImageView
import com.bcm.hiface.R
import com.lxj.xpopup.core.BottomPopupView

class LiveWishRulerDialog(context: Context) : BottomPopupView(context) {
    override fun onCreate() {
        super.onCreate()
        findViewById<ImageView>(R.id.ivCloseFaq).setOnClickListener { dismiss() }
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_live_wish_ruler
    }
}
