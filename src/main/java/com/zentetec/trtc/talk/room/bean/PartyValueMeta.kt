package com.zentetec.trtc.talk.room.bean

/**
 * The seat scores of a room.
 */
data class PartyValueMeta(val onMicScoreMap: List<PartyMeta>?)
