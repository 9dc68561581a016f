package com.zy.gamapp.model

import com.flyco.tablayout.listener.CustomTabEntity

/**
 * A tab of a FlycoTabLayout with a title and no icons.
 */
data class TabEntity(
    val title: String
) : CustomTabEntity {
    override fun getTabTitle(): String = title

    override fun getTabSelectedIcon(): Int = 0

    override fun getTabUnselectedIcon(): Int = 0
}
