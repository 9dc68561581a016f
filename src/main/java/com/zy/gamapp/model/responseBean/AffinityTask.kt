package com.zy.gamapp.model.responseBean

/**
 * A task of an affinity relation: done by the users in userIdList, worth activeNum relation points.
 */
data class AffinityTask(
    val id: Int = 0,
    val name: String? = null,
    val activeNum: Int = 0,
    val userIdList: List<Long>? = null,
    val rewardStatus: Int? = null
)
