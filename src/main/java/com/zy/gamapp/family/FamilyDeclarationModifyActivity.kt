/*
 * Reuses the family-name editing screen to edit the family declaration, with its own length limit
 * of 40, a type value of DECLARATION, a title and a hint.
 */
package com.zy.gamapp.family

import android.text.InputFilter

class FamilyDeclarationModifyActivity : FamilyNameModifyActivity() {
    override val maxLimit = 40
    override val type = "DECLARATION"
    override fun initView() {
        super.initView()
        binding.toolBar.toolbarTitle.text = "更改家族宣言"
        binding.content.hint = "请输入家族宣言"
    }

    /**
     * Returns only the given length filter, so this screen applies no other input filters.
     */
    override fun inputFilters(lengthFilter: InputFilter): Array<InputFilter> {
        return arrayOf(lengthFilter)
    }

    override fun initData() {
        super.initData()
    }
}
