/*
 * Stores wrap.myFamily and then wrap.toFamilyWrap() in FamilyManager2. A throwable from either
 * step is printed, and a failure in the first step skips the second.
 */
package com.zy.gamapp.family

import family.FamilyManager2

internal class FamilyViewModelFetchMyFamilyClosure1x1x1(private val wrap: MyFamilyWrap) : () -> Unit {

    override fun invoke() = saveMyFamily()

    private fun saveMyFamily() {
        try {
            FamilyManager2.setMyFamily(wrap.myFamily)
            FamilyManager2.setFamilyWrap(wrap.toFamilyWrap())
        } catch (ig: Throwable) {
            ig.printStackTrace()
        }
    }
}
