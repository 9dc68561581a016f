package com.zy.gamapp.model.responseBean

/**
 * Replies the AI suggests for a conversation.
 */
data class AiInspirationReplyResponse(
    val replies: List<String>? = null
)
