package com.zy.gamapp.dialogs

/**
 * A conversation type to filter by.
 */
data class ConversationFilterType(
    val typeName: String,
    val iconRes: Int,
    var isSelected: Boolean
)
