package com.zy.gamapp.ui.lantaren.bean

import com.zy.gamlib.bean.DressUp

/**
 * A user present in a voice party.
 */
data class AudienceInfo(
    val userId: Long,
    val nickName: String?,
    val headImg: String?,
    val age: Int,
    val gender: Int,
    var role: Int,
    val micIndex: Int,
    val richLevel: Int,
    val nobleCardLevel: Int,
    val hideMyself: Boolean,
    val decorateResources: List<DressUp>?
)
