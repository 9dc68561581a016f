/*
 * Bundles the group's DataBean state under taskDot, which holds counts, the level, romantic
 * thresholds and a task list. Alongside it are two level-by-level privilege lists, hasList and
 * notList, each made of FansLevelEquity.
 */
package com.zy.gamapp.model.responseBean

import com.zy.gamapp.network.model.responseBean.BaseResponse
import java.io.Serializable

/**
 * A fan group's state, its tasks and its privileges by level.
 */
data class FansGroupTaskResponse(
    val taskDot: FansGroupTaskResponse.DataBean,
    val hasList: List<FansGroupTaskResponse.FansLevelEquity>?,
    val notList: List<FansGroupTaskResponse.FansLevelEquity>?
) : BaseResponse<FansGroupTaskResponse>() {
    data class DataBean(
        val memberNum: Int,
        val joinDays: Int,
        val level: Int,
        val nextRomantic: Int,
        val nextLevelRomantic: Int,
        val taskList: ArrayList<FansGroupTaskResponse.TaskBean>?
    ) : Serializable

    data class TaskBean(
        val taskId: String
    ) : Serializable

    data class FansLevelEquity(
        val level: Int,
        val equityList: List<FansGroupTaskResponse.FansEquity>
    ) : Serializable

    /**
     * level and status are vars, so a FansEquity can be changed in place after it is read.
     */
    data class FansEquity(
        var level: Int,
        var status: Int
    ) : Serializable
}
