/*
 * Creates a voice party through one of two repository flows chosen by channel, routing the result
 * or failure to one callback.
 */
package com.zy.gamapp.ui.lantaren

import com.zy.gamapp.base.ResponseCallback
import com.zy.gamapp.ui.lantaren.bean.LantaRenInfo
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.catch

internal class VoicePartyViewModelCreateZegoVoicePartyClosure(
    private val partyChannel: Int,
    private val viewModel: VoicePartyViewModel,
    private val type: Int,
    private val roomCategoryType: Int,
    private val partyNo: Long,
    private val liveRequestCallback: ResponseCallback<LantaRenInfo>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Channel 1 picks the first call; any other value, such as 0 or 2, takes the second.
        val flow = if (partyChannel == 1) {
            viewModel.repository.createVoicePartyOnChannelOne(type, roomCategoryType, partyNo)
        } else {
            viewModel.repository.createVoicePartyOnOtherChannel(type, roomCategoryType, partyNo)
        }
        // catch covers only the upstream flow, not exceptions thrown by the collector.
        flow.catch(CreateZegoVoicePartyErrorHandler(liveRequestCallback))
            .collect(CreateZegoVoicePartyCollector(liveRequestCallback))
    }
}
