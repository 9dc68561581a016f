package com.zy.gamapp.family

/**
 * The tasks that guide a family manager.
 */
data class FamilyManagerGuideTasks(
    val tasks: List<Task>?
)
