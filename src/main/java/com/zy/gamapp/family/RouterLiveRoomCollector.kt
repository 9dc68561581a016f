package com.zy.gamapp.family

import android.app.Activity
import com.drake.net.utils.g_2
import com.zy.gamapp.network.model.GamResponse
import com.zy.gamapp.ui.lantaren.bean.LantaRenInfo
import kotlinx.coroutines.flow.FlowCollector

/**
 * Collects room-info responses and hands each one to RouterLiveRoomResult through g_2.b, once per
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
     * Every emission builds a fresh result handler, so several responses would each trigger
     * navigation or a toast.
     */
    override suspend fun emit(value: GamResponse<LantaRenInfo>) {
        g_2.b(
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
