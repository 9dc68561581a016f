/*
 * Bundles an affinity space's reward state, tasks, task rewards, notebooks and relation record in
 * one data class; every field is nullable and defaults to null.
 */
package com.zy.gamapp.model.responseBean

import com.zy.gamapp.network.model.responseBean.BaseResponse

/**
 * The affinity space: tasks, their rewards and the reward state.
 */
data class AffinitySpaceResponse(
    val rewardStatus: Int? = null,
    val taskList: List<AffinityTask>? = null,
    val taskRewardList: List<AffinitySpaceResponse.TaskReward>? = null,
    val notebookList: List<FamilyRelationNotebook>? = null,
    val relationRecord: FamilyRelationRecord? = null
) : BaseResponse<AffinitySpaceResponse>() {
    /**
     * TaskReward requires diamond and duration as non-null Ints, while title and imgUrl may be
     * null.
     */
    data class TaskReward(
        val title: String?,
        val imgUrl: String?,
        val diamond: Int,
        val duration: Int
    )
}
