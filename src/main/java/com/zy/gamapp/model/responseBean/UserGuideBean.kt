package com.zy.gamapp.model.responseBean

/**
 * Which guide a list row stands for: a banner, a live room or a family.
 */
data class UserGuideBean(
    val scene: String?,
    val live: LiveInfo?,
    val family: FamilyInfo?
)
