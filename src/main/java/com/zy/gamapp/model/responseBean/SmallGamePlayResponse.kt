package com.zy.gamapp.model.responseBean

import com.zy.gamapp.network.model.responseBean.BaseResponse

/**
 * The link to play a mini game and the player's state.
 */
data class SmallGamePlayResponse(
    val player: SmallGamePlayResponse.Player? = null
) : BaseResponse<SmallGamePlayResponse>() {
    data class Player(
        val endTime: Long
    )
}
