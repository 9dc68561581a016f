package com.zy.gamapp.model.responseBean

import com.zy.gamapp.network.model.responseBean.BaseResponse

/**
 * The popularity ranking and the user's own place.
 */
data class RankMemberResponse(
    val rankMembers: List<RankMember>?,
    val pointedMember: RankMember?
) : BaseResponse<RankMemberResponse>()
