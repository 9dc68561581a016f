package com.zy.gamapp.ui.lantaren.bean

/**
 * A page of voice parties.
 */
data class VoicePartyResponse(
    val voicePartyInfos: List<VoicePartyList>?
)
