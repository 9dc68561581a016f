package com.zy.gamapp.family

import manager.FamilyManager

internal class FamilyViewModelFetchMyFamilyClosure1x1x1(private val wrap: MyFamilyWrap) : () -> Unit {

    override fun invoke() = saveMyFamily()

    /**
     * Failures from either update are logged and swallowed, so the first update may stay applied
     * when the second throws.
     */
    private fun saveMyFamily() {
        try {
            val manager = FamilyManager
            manager.updateMyFamily(wrap.myFamily)
            manager.updateFamilyWrap(wrap.toFamilyWrap())
        } catch (ig: Throwable) {
            ig.printStackTrace()
        }
    }
}
