/*
 * Loads a room's recent messages. invoke builds a JSON payload from the room id and the current
 * user's uid, posts it, and converts the reply to GamResponse<RoomRecentMgs>. It emits that single
 * result to the collector. Nothing is cached, so every invocation sends a new request.
 */
package com.zy.gamapp.ui.lantaren

import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.zy.gamapp.network.HttpManager
import com.zy.gamapp.network.model.GamResponse
import com.zy.gamapp.ui.lantaren.bean.RoomRecentMgs
import com.zy.gamlib.base.BaseApplication
import kotlinx.coroutines.flow.FlowCollector
import org.json.JSONObject
import java.util.concurrent.CancellationException
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

import com.drake.net.request.setKType
import com.drake.net.request.converter
internal class VoicePartyRepositoryLoadRoomHistoryClosure(
    val roomId: String,
    val repository: VoicePartyRepository,
) : suspend (FlowCollector<GamResponse<RoomRecentMgs>>) -> Unit {

    @OptIn(ExperimentalStdlibApi::class)
    override suspend fun invoke(collector: FlowCollector<GamResponse<RoomRecentMgs>>) {
        val voiceReqDto = JSONObject().apply {
            put("roomId", roomId)
            put("userId", BaseApplication.instance.getUid())
        }
        val request =
            com.drake.net.Net.post(
                HttpManager.voiceApiUrl(153)
            ).apply {
                // wrapRequestParam receives the DTO under the name voiceReqDto, and its result,
                // not the raw DTO, becomes the JSON body.
                this.body = HttpManager.jsonBody(repository.wrapRequestParam("voiceReqDto", voiceReqDto))
                // The shared interceptor, when one is configured, runs after the body is set, so
                // it sees the final payload.
                com.drake.net.NetConfig.requestInterceptor?.interceptor(this)
                // Record the expected response type on the OkHttp request builder
                this.okHttpRequest.setKType(typeOf<GamResponse<RoomRecentMgs>>())
            }
        // execute() blocks the current thread until the server answers, and transport errors leave
        // invoke without being wrapped.
        val response = request.okHttpClient.newCall(request.buildRequest()).execute()
        val requestResp = try {
            // Convert the body with the converter bound to the request
            response.request.converter()
                .onConvert(typeOf<GamResponse<RoomRecentMgs>>().javaType, response) as GamResponse<RoomRecentMgs>
        } catch (e: CancellationException) {
            // Cancellation and NetException pass through unchanged, so only unexpected converter
            // failures are wrapped below with the response attached.
            throw e
        } catch (e: NetException) {
            throw e
        } catch (e: Throwable) {
            throw ConvertException(response, "An unexpected error occurred in the converter", e)
        }
        collector.emit(requestResp)
    }
}
