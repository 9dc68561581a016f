/*
 * Attach popup that only inflates the family CP layout, with no data or click handling.
 */
package com.zy.gamapp.dialogs

import android.content.Context
import com.bcm.hiface.R
import com.lxj.xpopup.core.AttachPopupView

class FamilyCpDialog(context: Context) : AttachPopupView(context) {

    override fun getImplLayoutId(): Int = R.layout.dialog_family_cp

}
