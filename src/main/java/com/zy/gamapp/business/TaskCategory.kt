package com.zy.gamapp.business

/**
 * A group of daily tasks under a title.
 */
data class TaskCategory(
    val text: String,
    val desc: String,
    val items: List<TaskItem>?
)
