/*
 * Merges a daily-task response with a sign-in response: the view model's buildData turns the first
 * into a DailyTaskEntity response, and the second's data is attached to it.
 */
package com.zy.gamapp.business

import com.zy.gamapp.model.responseBean.SignInResponse
import com.zy.gamapp.network.model.GamResponse

internal class BusinessViewModelQueryDailyTasksClosure1x1(
    private val viewModel: BusinessViewModel
) : suspend (GamResponse<DailyWholeData>, GamResponse<SignInResponse>) -> GamResponse<DailyTaskEntity> {
    override suspend fun invoke(
        dailyTasks: GamResponse<DailyWholeData>,
        signIn: GamResponse<SignInResponse>
    ): GamResponse<DailyTaskEntity> {
        val item = viewModel.buildData(dailyTasks)
        // If buildData yields no data, the sign-in result is dropped; if the sign-in data is null,
        // the field is set to null.
        item.data?.signInResponse = signIn.data
        return item
    }
}
