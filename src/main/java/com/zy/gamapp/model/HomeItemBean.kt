package com.zy.gamapp.model

/**
 * How a home top entry is drawn: sizes, colours and the events it reports.
 */
data class HomeItemBean(
    val width: Int,
    val height: Int,
    val iconWidth: Int,
    val iconHeight: Int,
    val mainTextSize: Float?,
    val mainColor: String?,
    val subTextSize: Float?,
    val subColor: String?,
    val showEventName: String?,
    val clickEventName: String?
)
