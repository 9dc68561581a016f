/*
 * Caching happens before the emit, so the repository already holds page 1 before downstream code
 * gets it. Every response is forwarded, whatever its resultCode.
 */
package com.zy.gamapp.family

import com.zy.gamapp.network.model.GamResponse
import kotlinx.coroutines.flow.FlowCollector

/** Stores a successful first page locally before passing the response downstream. */
class FamilyPlazaByTypeFirstPageCollector(private val collector: FlowCollector<GamResponse<Families>>,
                                          private val page: Int,
                                          private val viewModel: FamilyViewModel,
                                          private val pageType: Int) : FlowCollector<GamResponse<Families>> {
    override suspend fun emit(response: GamResponse<Families>) {
        // The cache key is pageType. Page 2, or a nonzero resultCode, skips storage.
        if (page == 1 && response.resultCode == 0) viewModel.familyRepository.putFamilyPlazaByTypeFirstPageLocal(pageType, response)
        collector.emit(response)
    }

}
