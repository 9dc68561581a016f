/*
 * Sends a user card request when invoked inside a coroutine scope: toUserId and partyId go into a
 * parameter map, and NetUtils.requestLiveData delivers the result to liveRequestCallback, tied to
 * lifecycleOwner.
 */
package com.zy.gamapp.ui.lantaren

import android.util.ArrayMap
import androidx.lifecycle.LifecycleOwner
import com.zy.gamapp.network.NetUtils
import com.zy.gamapp.network.ResponseCallback as RequestCallback
import com.zy.gamapp.network.model.responseBean.BaseResponse
import kotlinx.coroutines.CoroutineScope

/**
 * Requests user card data for a party member.
 */
internal class VoicePartyViewModelGetUserCardDataClosure(
    val toUserId: String,
    val partyId: String,
    val lifecycleOwner: LifecycleOwner,
    val liveRequestCallback: RequestCallback<BaseResponse<*>>
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Keys must stay exactly "toUserId" and "partyId", since the map is passed as is.
        val params = ArrayMap<String, String>()
        params["toUserId"] = toUserId
        params["partyId"] = partyId
        // Parsing uses the raw BaseResponse class, so the callback receives BaseResponse<*>.
        NetUtils.requestLiveData(
            lifecycleOwner,
            4,
            "liveReq",
            params,
            BaseResponse::class.java,
            liveRequestCallback
        )
    }
}
