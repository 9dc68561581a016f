package com.zy.gamapp.ui.lantaren.bean

/**
 * Metadata of a room, as JSON text.
 */
data class MetaData(
    val data: String?
)
