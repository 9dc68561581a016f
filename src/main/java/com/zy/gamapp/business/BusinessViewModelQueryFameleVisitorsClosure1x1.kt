/*
 * Picks the visitors source for one page. A successful response with a non-empty viewList is
 * passed on as a one-item flow. Otherwise the repository's recommendation query for the same page
 * takes its place.
 */
package com.zy.gamapp.business

import com.zy.gamapp.model.responseBean.Visitors
import com.zy.gamapp.network.model.GamResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf

internal class BusinessViewModelQueryFameleVisitorsClosure1x1(
    private val viewModel: BusinessViewModel,
    private val page: Int
) : suspend (GamResponse<Visitors>) -> Flow<GamResponse<Visitors>> {
    override suspend fun invoke(visitors: GamResponse<Visitors>): Flow<GamResponse<Visitors>> {
        // The flag is read before the branch, so a failed or empty response still passes it on;
        // null data counts as false.
        val showDataDegree = visitors.data?.showDataDegree ?: false
        return if (visitors.isSuccessful && visitors.data != null && !visitors.data?.viewList.isNullOrEmpty()) {
            flowOf(visitors)
        } else {
            // No visitors: fall back to recommendations, keeping the visitors' showDataDegree flag
            val flow = viewModel.businessRepository.queryRecommend(page)
            // Each recommendation response has its flag set in place and is emitted again; a
            // response with null data passes through unchanged.
            flow.flatMapLatest {
                it.data?.apply { this.showDataDegree = showDataDegree }
                flowOf(it)
            }
        }
    }
}
