package com.zy.gamapp.ui.lantaren.bean

/**
 * A duration a relation can last.
 */
data class PaiPaiApplyDuration(
    val seconds: Long
)
