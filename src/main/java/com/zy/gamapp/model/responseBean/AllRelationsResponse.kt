package com.zy.gamapp.model.responseBean

import com.zy.gamapp.network.model.responseBean.BaseResponse

/**
 * All the affinity relations of a user.
 */
data class AllRelationsResponse(
    val userBase: UserBasesBean? = null,
    val recordList: MutableList<FamilyRelationRecord>? = null,
    val haveNewApply: Boolean = false
) : BaseResponse<AllRelationsResponse>()
