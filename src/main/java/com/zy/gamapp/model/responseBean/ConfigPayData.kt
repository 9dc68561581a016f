/*
 * Holds one recharge configuration in which every top-level field is nullable. styleExtra colours
 * apply to the whole offer, while each BagMemberVo in bagMembers carries its own StyleExtra.
 */
package com.zy.gamapp.model.responseBean

/**
 * A configured recharge offer: its gift bag, images, colours and end time.
 */
data class ConfigPayData(
    val rechargeConfigId: String?,
    val bgImg: String?,
    val buttonImg: String?,
    val endTime: Long?,
    val styleExtra: ConfigPayData.StyleExtra?,
    val bagMembers: List<ConfigPayData.BagMemberVo>?
) {
    data class StyleExtra(
        val endTimeColor: String?,
        val floatColor: String?,
        val nameColor: String?,
        val numUnitColor: String?
    )

    /**
     * Here styleExtra is declared non-nullable, unlike the outer class's, so building a member in
     * Kotlin requires one.
     */
    data class BagMemberVo(
        val name: String?,
        val label: String?,
        val bg: String?,
        val imgUrl: String?,
        val numUnit: String?,
        val styleExtra: ConfigPayData.StyleExtra
    )
}
