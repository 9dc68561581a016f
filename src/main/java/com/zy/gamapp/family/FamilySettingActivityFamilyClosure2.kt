/*
 * Returns the current family on each call; the !! throws NullPointerException whenever
 * FamilyManager2.hasFamily() is false.
 */
package com.zy.gamapp.family

import family.FamilyManager2

internal object FamilySettingActivityFamilyClosure2 : () -> Family {
    override operator fun invoke(): Family {
        val family = if (FamilyManager2.hasFamily()) FamilyManager2.getFamilyWrap() else null
        return family!!.family
    }
}
