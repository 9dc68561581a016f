/*
 * Holds a nullable list of CpEventBean entries, each with two users' names and images, text
 * strings and an Int bgType. bgType is a var, so it can change after construction.
 */
package com.zy.gamapp.model.responseBean

import com.zy.gamapp.network.model.responseBean.BaseResponse

/**
 * The couples wall events.
 */
data class CpWallListBean(
    val onTvCpRecords: List<CpWallListBean.CpEventBean>? = null
) : BaseResponse<CpWallListBean>() {
    data class CpEventBean(
        val fromNickName: String?,
        val fromHeadImg: String?,
        val toNickName: String?,
        val toHeadImg: String?,
        val loopDes: String?,
        val dateFormat: String?,
        var bgType: Int
    )
}
