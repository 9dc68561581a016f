package com.zy.gamapp.model.responseBean

/**
 * The "my medals" page state.
 */
data class MyMedalsUiState(
    val listItems: List<MyMedalsListItem> = emptyList(),
    val totalBadgeCount: Int = 0,
    val totalBadgeText: String = "",
    val nextCursorYear: Int = 0,
    val currentYear: Int = 0,
    val isLoading: Boolean = false,
    val hasMore: Boolean = false,
    val isRefresh: Boolean = false,
    val isEmpty: Boolean = false,
    val loadComplete: Boolean = false
)
