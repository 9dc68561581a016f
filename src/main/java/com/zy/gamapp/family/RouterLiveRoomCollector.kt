/*
 * Turns a stream of enter-party responses into UI work: each collected response, together with the
 * routing arguments fixed at construction, is wrapped in a RouterLiveRoomResult and passed to
 * runMain.
 */
package com.zy.gamapp.family

import android.app.Activity
import com.drake.net.utils.runMain
import com.zy.gamapp.network.model.GamResponse
import com.zy.gamapp.ui.lantaren.bean.LantaRenInfo
import kotlinx.coroutines.flow.FlowCollector

/**
 * Collects room-info responses and hands each one to RouterLiveRoomResult through runMain, once per
 * emitted value.
 */
internal class RouterLiveRoomCollector(
    private val top: Activity,
    private val partyId: Long,
    private val roomId: String,
    private val anchor: Boolean,
    private val from: Int,
    private val shareUser: String
) : FlowCollector<GamResponse<LantaRenInfo>> {
    /**
     * Nothing is filtered here, so error responses reach RouterLiveRoomResult as well.
     */
    override suspend fun emit(value: GamResponse<LantaRenInfo>) {
        runMain(
            RouterLiveRoomResult(
                value,
                top,
                partyId,
                roomId,
                anchor,
                from,
                shareUser
            )
        )
    }
}
