package com.zy.gamapp.ui.live.bean

import com.zy.gamapp.network.model.responseBean.BaseResponse

/**
 * The users of a live link-up: applying, linked and invitable, and the anchor's link settings.
 */
data class LinkUserResponse(
    val applyUserList: List<LinkUser>? = null,
    val micUserList: List<LinkUser>? = null,
    val inviteUserList: List<LinkUser>? = null,
    val userAnchorInfo: LinkUserResponse.UserAnchorInfo? = null
) : BaseResponse<LinkUserResponse>() {
    data class UserAnchorInfo(
        val micOnlyFans: Int,
        val micOnlyInvite: Int,
        val micViewDisable: Int
    )
}
