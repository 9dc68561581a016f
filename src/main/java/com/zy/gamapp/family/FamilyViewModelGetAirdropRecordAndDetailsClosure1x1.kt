/*
 * Combines an AirdropDetails response and an AirdropList response into one response whose data is
 * the pair of both.
 */
package com.zy.gamapp.family

import com.tencent.qcloud.tim.uikit.modules.message.AirdropDetails
import com.tencent.qcloud.tim.uikit.modules.message.AirdropList
import com.zy.gamapp.network.model.GamResponse

class FamilyViewModelGetAirdropRecordAndDetailsClosure1x1 :
    suspend (GamResponse<AirdropDetails>, GamResponse<AirdropList>) -> GamResponse<Pair<AirdropDetails, AirdropList>> {

    override suspend fun invoke(
        detailsResponse: GamResponse<AirdropDetails>,
        listResponse: GamResponse<AirdropList>
    ): GamResponse<Pair<AirdropDetails, AirdropList>> {
        val mRes: GamResponse<Pair<AirdropDetails, AirdropList>> = GamResponse()
        // Success needs both codes to be 0. For example, codes 0 and 5 go to the else branch,
        // which gives -1 and a fixed message with no data.
        if (detailsResponse.resultCode == 0 && listResponse.resultCode == 0) {
            mRes.resultCode = 0
            // A response with code 0 but null data throws NullPointerException here, for either
            // input.
            val details: AirdropDetails = detailsResponse.data!!
            val list: AirdropList = listResponse.data!!
            mRes.data = Pair(details, list)
        } else {
            mRes.resultCode = -1
            mRes.resultInfo = "获取数据失败"
        }
        return mRes
    }
}
