/*
 * Performs a seat operation on a party. invoke sends opType and the numeric partyId as a wrapped
 * JSON DTO to the URL from voiceApiUrl(37). It converts the reply to GamResponse<Empty> and emits
 * it once.
 */
package com.zy.gamapp.ui.lantaren

import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.zy.gamapp.network.HttpManager
import com.zy.gamapp.network.model.Empty
import com.zy.gamapp.network.model.GamResponse
import kotlinx.coroutines.flow.FlowCollector
import org.json.JSONObject
import java.util.concurrent.CancellationException
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

import com.drake.net.request.setKType
import com.drake.net.request.converter
internal class VoicePartyRepositorySeatOptClosure(
    val opType: String,
    val partyId: Long,
    val repository: VoicePartyRepository,
) : suspend (FlowCollector<GamResponse<Empty>>) -> Unit {

    @OptIn(ExperimentalStdlibApi::class)
    override suspend fun invoke(collector: FlowCollector<GamResponse<Empty>>) {
        val voiceReqDto = JSONObject().apply {
            put("opType", opType)
            // partyId is a Long here, so the JSON carries it as a number, unlike the string
            // partyId in the message request.
            put("partyId", partyId)
        }
        val request =
            com.drake.net.Net.post(
                HttpManager.voiceApiUrl(37)
            ).apply {
                this.body = HttpManager.jsonBody(repository.wrapRequestParam("voiceReqDto", voiceReqDto))
                com.drake.net.NetConfig.requestInterceptor?.interceptor(this)
                // Record the expected response type on the OkHttp request builder
                this.okHttpRequest.setKType(typeOf<GamResponse<Empty>>())
            }
        // A synchronous call, so the collecting coroutine's thread is held until the reply
        // arrives.
        val response = request.okHttpClient.newCall(request.buildRequest()).execute()
        val requestResp = try {
            // Convert the body with the converter bound to the request
            response.request.converter()
                .onConvert(typeOf<GamResponse<Empty>>().javaType, response) as GamResponse<Empty>
        } catch (e: CancellationException) {
            throw e
        } catch (e: NetException) {
            throw e
        } catch (e: Throwable) {
            // Only failures that are neither cancellation nor NetException reach here, and they
            // are wrapped with the response so the raw reply stays available.
            throw ConvertException(response, "An unexpected error occurred in the converter", e)
        }
        collector.emit(requestResp)
    }
}
