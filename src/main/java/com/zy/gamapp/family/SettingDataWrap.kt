/*
 * Holds the settings list together with the decoration jump URI.
 */
package com.zy.gamapp.family

data class SettingDataWrap(
    val settings: ArrayList<SettingItem>,
    // 挂件
    val decorateJumpUri: String,
)
