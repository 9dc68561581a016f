package com.zy.gamapp.family

import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.zy.gamapp.network.HttpManager
import com.zy.gamapp.network.model.Empty
import com.zy.gamapp.network.model.GamResponse
import java.util.concurrent.CancellationException
import kotlinx.coroutines.flow.FlowCollector
import org.json.JSONObject
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

/**
 * Invites the user given by userId; the id is a String here and is sent as a JSON string under
 * "toUserId".
 */
internal class FamilyRepositoryInviteJoinClosure(
    val userId: String,
    val repository: FamilyRepository
) : suspend (FlowCollector<GamResponse<Empty>>) -> Unit {

    @OptIn(ExperimentalStdlibApi::class)
    override suspend fun invoke(collector: FlowCollector<GamResponse<Empty>>) {
        val requestParam = JSONObject()
            .apply {
                // The key is "toUserId" although the property is named userId.
                put("toUserId", userId)
            }
        val pair = repository.wrapRequestParam(
            "requestParam",
            requestParam
        )
        val response = run {
            val requestConfig = com.drake.net.a_2.d(HttpManager.getUrl(237))
            val json = HttpManager.buildRequestBody(pair)
            requestConfig.y(json)
            com.drake.net.b_2.a.i()?.a(requestConfig)
            x5.d_2.d(requestConfig.g(), typeOf<GamResponse<Empty>>())
            val request = requestConfig.b()
            // The request runs synchronously on the current thread.
            val callRet = requestConfig.f().newCall(request).execute()
            try {
                val value = x5.e_2.a(callRet.request())
                    .a(typeOf<GamResponse<Empty>>().javaType, callRet)

                value as GamResponse<Empty>
            } catch (throwable: Throwable) {
                // Cancellation is rethrown as is instead of being wrapped as a converter error.
                if (throwable is CancellationException) {
                    throw throwable
                }

                // Typed network errors are kept; everything else becomes ConvertException carrying
                // the response.
                if (throwable is NetException) {
                    throw throwable
                }
                throw ConvertException(
                    callRet,
                    "An unexpected error occurred in the converter",
                    throwable
                )
            }
        }
        // Single emission after a successful parse; failures reach the collector as exceptions.
        collector.emit(response)
    }
}
