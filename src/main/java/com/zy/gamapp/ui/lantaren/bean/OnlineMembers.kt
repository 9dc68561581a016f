package com.zy.gamapp.ui.lantaren.bean

/**
 * The members present in a voice party.
 */
data class OnlineMembers(
    val voiceMemberList: List<AudienceInfo>
)
