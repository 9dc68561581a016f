/*
 * Searches voice parties by a text key. invoke puts the key into a JSON DTO as searchStr and posts
 * it, wrapped by the repository, to the URL from voiceApiUrl(200). It converts the reply to
 * GamResponse<VoicePartyResponse> and emits it once.
 */
package com.zy.gamapp.ui.lantaren

import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.zy.gamapp.network.HttpManager
import com.zy.gamapp.network.model.GamResponse
import com.zy.gamapp.ui.lantaren.bean.VoicePartyResponse
import kotlinx.coroutines.flow.FlowCollector
import org.json.JSONObject
import java.util.concurrent.CancellationException
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

import com.drake.net.request.setKType
import com.drake.net.request.converter
internal class VoicePartyRepositorySearchPartyClosure(
    val key: String,
    val repository: VoicePartyRepository,
) : suspend (FlowCollector<GamResponse<VoicePartyResponse>>) -> Unit {

    @OptIn(ExperimentalStdlibApi::class)
    override suspend fun invoke(collector: FlowCollector<GamResponse<VoicePartyResponse>>) {
        val voiceReqDto = JSONObject().apply {
            // The key is sent as given, with no trimming or empty check, so an empty key still
            // triggers a request.
            put("searchStr", key)
        }
        val request =
            com.drake.net.Net.post(
                HttpManager.voiceApiUrl(200)
            ).apply {
                this.body = HttpManager.jsonBody(repository.wrapRequestParam("voiceReqDto", voiceReqDto))
                com.drake.net.NetConfig.requestInterceptor?.interceptor(this)
                // Record the expected response type on the OkHttp request builder
                this.okHttpRequest.setKType(typeOf<GamResponse<VoicePartyResponse>>())
            }
        // Blocks until the response arrives; the built request already carries the interceptor's
        // changes and the expected KType.
        val response = request.okHttpClient.newCall(request.buildRequest()).execute()
        val requestResp = try {
            // Convert the body with the converter bound to the request
            response.request.converter()
                .onConvert(typeOf<GamResponse<VoicePartyResponse>>().javaType, response) as GamResponse<VoicePartyResponse>
        } catch (e: CancellationException) {
            // Cancellation propagates unchanged so the coroutine can stop, NetException also
            // passes through, and any other throwable is wrapped with the response.
            throw e
        } catch (e: NetException) {
            throw e
        } catch (e: Throwable) {
            throw ConvertException(response, "An unexpected error occurred in the converter", e)
        }
        collector.emit(requestResp)
    }
}
