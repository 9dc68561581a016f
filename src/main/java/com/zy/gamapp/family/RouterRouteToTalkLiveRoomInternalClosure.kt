/*
 * Suspend lambda that enters a voice party. It first asks the IM SDK to join the voiceParty group
 * unless Router already records the join. It then requests enterParty for the party id and hands
 * every response to a ResponseCollector built from the same arguments.
 */
package com.zy.gamapp.family

import android.app.Activity
import com.drake.net.utils.runMain
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.qcloud.tim.uikit.utils.ToastUtil
import com.zy.gamapp.ui.lantaren.VoicePartyRepository
import com.zy.gamapp.network.HttpManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.catch

class RouterRouteToTalkLiveRoomInternalClosure(
    private val partyId: Long,
    private val needExit: Boolean,
    private val top: Activity,
    private val roomId: String,
    private val anchor: Boolean,
    private val from: Int,
    private val shareUser: String
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The join is not awaited, so enterParty starts at once and JoinGroupCallback sets the
        // flag whenever the join reports back.
        if (!Router.isJoinGlobalParty) {
            V2TIMManager.getInstance().joinGroup("voiceParty", "", JoinGroupCallback())
        }
        // A flow error becomes a main-thread toast and ends collection, so ResponseCollector
        // receives nothing in that case.
        VoicePartyRepository()
            .enterParty(partyId)
            .catch { e ->
                runMain {
                    ToastUtil.toastShortMessage(HttpManager.ErrorConverter.getErrorMessage(e))
                }
            }.collect(
                ResponseCollector(
                    needExit,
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
