package com.zy.gamapp.dialogs

/**
 * An action of the conversation manage dialog.
 */
data class ConversationAction(
    val icon: String,
    val actionName: String,
    val actionDes: String
)
