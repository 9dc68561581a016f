/*
 * Reuses the name editor for the family notice, sending type NOTICE with a 60-character limit and
 * allowing spaces and line breaks. On success it returns RESULT_OK, so the caller can tell that
 * the notice changed.
 */
package com.zy.gamapp.family

import android.app.Activity
import android.text.InputFilter

class FamilyNoticeModifyActivity : FamilyNameModifyActivity() {

    override val type: String
        get() = "NOTICE"
    override val maxLimit: Int
        get() = 60

    override fun initView() {
        super.initView()
        binding.toolBar.toolbarTitle.text = "更改家族公告"
        binding.content.hint = "请输入家族公告"
    }

    override fun initData() {
        super.initData()
    }

    override fun saveSuccess(activity: FamilyNameModifyActivity) {
        activity.setResult(Activity.RESULT_OK)
        activity.finish()
    }

    override fun inputFilters(lengthFilter: InputFilter): Array<InputFilter> {
        return arrayOf(lengthFilter)
    }


}
