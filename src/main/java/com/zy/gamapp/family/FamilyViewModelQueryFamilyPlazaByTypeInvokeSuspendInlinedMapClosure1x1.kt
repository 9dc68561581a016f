/*
 * Builds a flow that, when collected, collects upstream through a
 * FamilyPlazaByTypeFirstPageCollector wrapping the caller's collector. Each upstream response is
 * therefore offered for first-page caching before it reaches the caller.
 */
package com.zy.gamapp.family

import com.zy.gamapp.network.model.GamResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class FamilyViewModelQueryFamilyPlazaByTypeInvokeSuspendInlinedMapClosure1x1(private val upstream: Flow<GamResponse<Families>>,
                            private val page: Int,
                            private val viewModel: FamilyViewModel,
                            private val pageType: Int) : Flow<GamResponse<Families>> {
    override suspend fun collect(collector: FlowCollector<GamResponse<Families>>) {
        upstream.collect(FamilyPlazaByTypeFirstPageCollector(collector, page, viewModel, pageType))
    }
}
