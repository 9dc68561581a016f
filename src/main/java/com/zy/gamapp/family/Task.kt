package com.zy.gamapp.family

/**
 * A family task: its progress, rewards and reward state.
 */
data class Task(
    val id: Int,
    val name: String,
    val scheduleTimes: Int,
    val completedTimes: Int,
    val activeNum: Int,
    var rewardStatus: Int,
    val rewards: List<Reward>
) {
    data class Reward(val num: Int, val name: String)
}
