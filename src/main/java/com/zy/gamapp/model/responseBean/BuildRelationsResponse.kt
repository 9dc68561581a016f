package com.zy.gamapp.model.responseBean

import com.zy.gamapp.network.model.responseBean.BaseResponse

/**
 * The result of building an affinity relation.
 */
data class BuildRelationsResponse(
    val userBase: UserBasesBean? = null
) : BaseResponse<BuildRelationsResponse>()
