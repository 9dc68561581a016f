/*
 * Describes the field named by fieldKey changing from previousValue to currentValue.
 */
package com.zy.gamapp.business

data class DowngradeChange(
    val currentValue: Int,
    val fieldKey: String,
    val previousValue: Int
)
