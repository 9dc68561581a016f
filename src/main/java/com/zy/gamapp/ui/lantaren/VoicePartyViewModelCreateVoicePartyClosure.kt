/*
 * Fetches a voice party in a coroutine and sends both its result and any failure to one shared
 * callback.
 */
package com.zy.gamapp.ui.lantaren

import com.zy.gamapp.base.ResponseCallback
import com.zy.gamapp.ui.lantaren.bean.LantaRenInfo
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.catch

internal class VoicePartyViewModelCreateVoicePartyClosure(
    private val viewModel: VoicePartyViewModel,
    private val type: Int,
    private val partyNo: Long,
    private val liveRequestCallback: ResponseCallback<LantaRenInfo>
) : suspend (CoroutineScope) -> Unit {
    /**
     * catch is placed before collect so fetch failures post to the callback, while exceptions
     * raised inside the collector are not caught.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        // The second repository argument keeps its default value
        viewModel.repository.fetchVoiceParty(type, partyNo = partyNo)
            .catch(CreateVoicePartyErrorHandler(liveRequestCallback))
            .collect(CreateVoicePartyCollector(liveRequestCallback))
    }
}
