/*
 * A Flow that wraps upstream in ApplyJoinDelayCollector, so each JoinWays response reaches the
 * caller's collector 1.1 s late.
 */
package com.zy.gamapp.family

import com.zy.gamapp.network.model.GamResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class FamilyViewModelApplyJoinInvokeSuspendInlinedMapClosure1x1(private val upstream: Flow<GamResponse<JoinWays>>) :
    Flow<GamResponse<JoinWays>> {
    override suspend fun collect(collector: FlowCollector<GamResponse<JoinWays>>) {
        // Each call to collect collects upstream again through a new delaying wrapper.
        upstream.collect(ApplyJoinDelayCollector(collector))
    }
}
