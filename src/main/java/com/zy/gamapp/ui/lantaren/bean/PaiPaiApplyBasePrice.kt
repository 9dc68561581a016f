package com.zy.gamapp.ui.lantaren.bean

/**
 * A base price a guest can ask.
 */
data class PaiPaiApplyBasePrice(
    val value: Long
)
