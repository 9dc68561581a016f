package com.zy.gamapp.business

/**
 * The task ball of the home page and the task it leads to.
 */
data class TaskBollData(
    val taskBall: TaskBollData.TaskBall?
) {
    data class TaskBall(
        val taskId: String,
        val jumpType: Int,
        val jumpUrl: String,
        val extra: String?,
        val iconUrl: String,
        val rewardName: String?,
        val dspList: List<String>
    )
}
