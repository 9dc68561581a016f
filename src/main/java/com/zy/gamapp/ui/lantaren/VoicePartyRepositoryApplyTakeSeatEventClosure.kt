/*
 * Sends a take-seat application for one party and emits the parsed reply to a flow collector.
 * invoke puts partyId into a JSON object, has the repository wrap it under "voiceReqDto", posts it
 * to the voiceApiUrl(50) address and converts the body into GamResponse<Empty>. The call runs
 * synchronously inside invoke, so the collecting coroutine's dispatcher decides which thread
 * blocks.
 */
package com.zy.gamapp.ui.lantaren

import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.zy.gamapp.network.HttpManager
import com.zy.gamapp.network.model.Empty
import com.zy.gamapp.network.model.GamResponse
import java.util.concurrent.CancellationException
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import kotlinx.coroutines.flow.FlowCollector
import org.json.JSONObject

import com.drake.net.request.setKType
import com.drake.net.request.converter
/**
 * Applies for the take seat event.
 *
 * @param partyId 房间id
 * @param repository 语音派对仓库，用于包装请求参数
 */
internal class VoicePartyRepositoryApplyTakeSeatEventClosure(
    private val partyId: Long,
    private val repository: VoicePartyRepository
) : suspend (FlowCollector<GamResponse<Empty>>) -> Unit {

    @OptIn(ExperimentalStdlibApi::class)
    override suspend fun invoke(collector: FlowCollector<GamResponse<Empty>>) {
        val param = JSONObject().apply {
            put("partyId", partyId)  // 房间id
        }.let {
            repository.wrapRequestParam("voiceReqDto", it)
        }
        val ktxRequest = com.drake.net.Net.post(HttpManager.voiceApiUrl(50))
        // 上传json参数
        ktxRequest.body = HttpManager.jsonBody(param)
        // The global interceptor runs by hand before buildRequest so its changes are part of the
        // built OkHttp request; when none is configured this step is skipped.
        com.drake.net.NetConfig.requestInterceptor?.interceptor(ktxRequest)
        ktxRequest.okHttpRequest.setKType(typeOf<GamResponse<Empty>>())
        val okHttpRequest = ktxRequest.buildRequest()
        val response = ktxRequest.okHttpClient.newCall(okHttpRequest).execute()
        // Cancellation and NetException pass through unchanged; any other converter failure,
        // including a failed cast, is rethrown as a ConvertException that keeps the response.
        val result = try {
            response.request.converter()
                .onConvert(typeOf<GamResponse<Empty>>().javaType, response) as GamResponse<Empty>
        } catch (e: CancellationException) {
            throw e
        } catch (e: NetException) {
            throw e
        } catch (e: Throwable) {
            throw ConvertException(response, "An unexpected error occurred in the converter", e)
        }
        collector.emit(result)
    }
}
