package com.zy.gamapp.ui.lantaren.bean

/**
 * The muted users of a voice party.
 */
data class UsersBanTalk(
    val partyUserForbids: List<OptUser>?
)
