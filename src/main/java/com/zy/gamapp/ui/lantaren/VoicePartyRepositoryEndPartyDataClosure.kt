/*
 * Sends the end-party data request for one party and emits the converted GamResponse<LantaRenInfo>
 * to a flow collector. invoke derives the room id from partyId, has the repository wrap it under
 * "voiceReqDto" and posts it to the voiceApiUrl(133) address. Execution is synchronous inside
 * invoke and exactly one result is emitted when conversion succeeds.
 */
package com.zy.gamapp.ui.lantaren

import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.zy.gamapp.network.HttpManager
import com.zy.gamapp.network.model.GamResponse
import com.zy.gamapp.ui.lantaren.bean.LantaRenInfo
import java.util.concurrent.CancellationException
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import kotlinx.coroutines.flow.FlowCollector
import org.json.JSONObject

import com.drake.net.request.setKType
import com.drake.net.request.converter
/**
 * 结束派对
 *
 * @param partyId 房间id
 * @param repository 语音派对仓库，用于包装请求参数
 */
internal class VoicePartyRepositoryEndPartyDataClosure(
    private val partyId: Long,
    private val repository: VoicePartyRepository
) : suspend (FlowCollector<GamResponse<LantaRenInfo>>) -> Unit {

    @OptIn(ExperimentalStdlibApi::class)
    override suspend fun invoke(collector: FlowCollector<GamResponse<LantaRenInfo>>) {
        val param = JSONObject().apply {
            // The room id is the prefix "VOICE_" followed by the party id: partyId 42 is sent as
            // "VOICE_42", and no other field is added.
            put("roomId", "VOICE_${partyId}")
        }.let {
            repository.wrapRequestParam("voiceReqDto", it)
        }
        val ktxRequest = com.drake.net.Net.post(HttpManager.voiceApiUrl(133))
        // 上传json参数
        ktxRequest.body = HttpManager.jsonBody(param)
        // Runs before buildRequest so the interceptor's edits are part of the executed request.
        com.drake.net.NetConfig.requestInterceptor?.interceptor(ktxRequest)
        ktxRequest.okHttpRequest.setKType(typeOf<GamResponse<LantaRenInfo>>())
        val okHttpRequest = ktxRequest.buildRequest()
        val response = ktxRequest.okHttpClient.newCall(okHttpRequest).execute()
        // Cancellation and NetException are passed through; other converter errors become a
        // ConvertException.
        val result = try {
            response.request.converter()
                .onConvert(typeOf<GamResponse<LantaRenInfo>>().javaType, response) as GamResponse<LantaRenInfo>
        } catch (e: CancellationException) {
            throw e
        } catch (e: NetException) {
            throw e
        } catch (e: Throwable) {
            throw ConvertException(response, "An unexpected error occurred in the converter", e)
        }
        // Reached only when conversion succeeded, so the collector never sees a partial result.
        collector.emit(result)
    }
}
