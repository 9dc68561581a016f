/*
 * Ends a party and emits the server's GamResponse<LantaRenInfo> to a flow collector. invoke sends
 * partyId as "id", roomId, anchorId as "partyOwner" and a fixed partyBiz, wrapped by the
 * repository under "voiceReqDto", to the voiceApiUrl(111) address. The request is executed
 * synchronously and one converted result is emitted per invocation.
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
 * @param roomId 要结束的房间id
 * @param anchorId 主播id
 * @param repository 语音派对仓库，用于包装请求参数
 */
internal class VoicePartyRepositoryEndPartyClosure(
    private val partyId: Long,
    private val roomId: String,
    private val anchorId: String,
    private val repository: VoicePartyRepository
) : suspend (FlowCollector<GamResponse<LantaRenInfo>>) -> Unit {

    @OptIn(ExperimentalStdlibApi::class)
    override suspend fun invoke(collector: FlowCollector<GamResponse<LantaRenInfo>>) {
        val param = JSONObject().apply {
            // partyBiz is a constant here rather than coming from repository.roomBizString as in
            // the create closures, so the same value is sent for every room category.
            put("partyBiz", "yuliao")
            put("id", partyId)
            put("roomId", roomId)
            put("partyOwner", anchorId)
        }.let {
            repository.wrapRequestParam("voiceReqDto", it)
        }
        val ktxRequest = com.drake.net.Net.post(HttpManager.voiceApiUrl(111))
        // 上传json参数
        ktxRequest.body = HttpManager.jsonBody(param)
        com.drake.net.NetConfig.requestInterceptor?.interceptor(ktxRequest)
        ktxRequest.okHttpRequest.setKType(typeOf<GamResponse<LantaRenInfo>>())
        val okHttpRequest = ktxRequest.buildRequest()
        // Blocking OkHttp call; the coroutine's dispatcher decides which thread waits.
        val response = ktxRequest.okHttpClient.newCall(okHttpRequest).execute()
        // Cancellation and NetException are rethrown unchanged so callers see them directly; any
        // other conversion error is wrapped in a ConvertException that carries the response.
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
        collector.emit(result)
    }
}
