package com.zy.gamapp.business

/**
 * A daily task: its progress, reward, state and where it leads.
 */
data class TaskItem(
    val taskId: String,
    val taskName: String,
    val taskDsp: String?,
    val rewardName: String?,
    val status: Int,
    val statusName: String?,
    val completeNum: Int,
    val taskNum: Int,
    val reality: Int,
    val jumpType: Int,
    val jumpUrl: String,
    val extra: String?,
    val anchorUserId: Long,
    val familyId: Long,
    val jumpUserId: Long,
    val nextUserId: Long
)
