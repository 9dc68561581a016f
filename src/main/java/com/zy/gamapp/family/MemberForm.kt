package com.zy.gamapp.family

/**
 * 年龄分段占比 birthYear, birthYearNum, birthYearRatio
 * 性别占比 gender, genderNum, genderRatio
 * 活跃度占比 activeNum, activeRatio
 * 地区占比 province, provinceNum, provinceRatio
 */
data class MemberForm(
    val activeNum: Int,
    val genderNum: Int,
    val activeRatio: Double,
    val birthYear: String,
    val birthYearNum: Int,
    val birthYearRatio: Double,
    val gender: Int,
    val genderRatio: Double,
    val province: String,
    val provinceNum: Int,
    val provinceRatio: Double
)
