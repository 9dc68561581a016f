package com.zy.gamapp.pvp

/** 最近消息：发言方、内容和消息时间 */
data class AiInspirationRecentMessage(
    val speaker: String,
    val content: String,
    val msgTime: Long
)
