/*
 * Centered popup that shows a privilege's image and title image, both loaded by Glide from the
 * given URLs, plus its detail and requirement texts; all of these are set in onCreate from the
 * constructor arguments. Its width is capped at the full screen width. Tapping the outer
 * background dismisses the popup, while taps on the inner detail card are absorbed.
 */
package com.zy.gamapp.ui.mine.drill

import android.content.Context
import com.bcm.hiface.R
import com.blankj.utilcode.util.ScreenUtils
import com.bumptech.glide.Glide
import com.zy.gamapp.PrivilegeDrillDialogBinding
import com.zy.gamapp.base.setThrottledClickListener
import com.zy.gamlib.dialogs.BaseCenterPopWindow

class DrillPrivilegeDetailDialog(
    context: Context,
    val urlImage: String,
    val urlTitle: String,
    val privilegeString: String,
    val privilegeRequire: String
) :
    BaseCenterPopWindow<PrivilegeDrillDialogBinding, String>(context) {

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_drill_privilege
    }

    override fun getMaxWidth(): Int {
        return ScreenUtils.getScreenWidth()
    }

    override fun onCreate() {
        super.onCreate()
        dataBinding.clDrillLightBg.setThrottledClickListener { dismiss() }
        // Swallows clicks so that tapping the detail card does not dismiss the dialog
        dataBinding.clDetailBg.setThrottledClickListener {  }
        Glide.with(context).load(urlImage).into(dataBinding.ivDrillImage)
        Glide.with(context).load(urlTitle).into(dataBinding.ivPrivilegeName)
        dataBinding.tvPrivilegeDetail.text = privilegeString
        dataBinding.tvRequire.text = privilegeRequire
    }
}
