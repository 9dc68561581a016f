package com.zy.gamapp.ui.lantaren.bean

/**
 * A pai-pai invitation message and its effect.
 */
data class PaiPaiInviteContent(
    val id: String,
    val success: Boolean,
    val effectUrl: String,
    val effectMd5: String?
)
