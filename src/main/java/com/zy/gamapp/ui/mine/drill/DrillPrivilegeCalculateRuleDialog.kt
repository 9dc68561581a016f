/*
 * Centered popup with the diamond level rules from a fixed layout. It takes no data of its own,
 * and its close icon dismisses it, with repeated taps throttled.
 */
package com.zy.gamapp.ui.mine.drill

import android.content.Context
import com.bcm.hiface.R
import com.zy.gamapp.DrillCalculateRuleDialogBinding
import com.zy.gamapp.base.setThrottledClickListener
import com.zy.gamlib.dialogs.BaseCenterPopWindow

/**
 *  @desc 晶钻等级说明
 */
class DrillPrivilegeCalculateRuleDialog(context: Context) :
	BaseCenterPopWindow<DrillCalculateRuleDialogBinding, String>(context) {

	override fun getImplLayoutId(): Int {
		return R.layout.dialog_drill_privilege_calculate_rule
	}

	override fun onCreate() {
		super.onCreate()
		dataBinding.ivClose.setThrottledClickListener {
			dismiss()
		}
	}
}
