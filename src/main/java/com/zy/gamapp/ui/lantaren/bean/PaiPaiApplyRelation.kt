package com.zy.gamapp.ui.lantaren.bean

/**
 * A relation a guest can ask for.
 */
data class PaiPaiApplyRelation(
    val name: String,
    val source: Int
)
