package com.zy.gamapp.model.responseBean

/**
 * A mini game a family can play.
 */
data class FamilyMiniGameConf(
    val code: String?,
    val name: String? = null,
    val description: String? = null,
    val iconUrl: String? = null,
    val bgUrl: String? = null
)
