/*
 * Creates a voice party and emits the server's GamResponse<LantaRenInfo> to a flow collector.
 * invoke builds the same fields, wraps them under "voicePartyInfo" and posts to the same
 * voiceApiUrl(110) address as VoicePartyRepositoryCreateVoicePartyClosure, so both closures send
 * identical requests for identical arguments. The request is executed synchronously and the single
 * converted result is emitted.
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
 * 创建派对方法的flow
 *
 * @param type 房间的公开类型
 * @param repository 语音派对仓库，用于包装请求参数
 */
internal class VoicePartyRepositoryCreateZegoVoicePartyClosure(
    private val type: Int,
    private val repository: VoicePartyRepository,
    private val roomCategoryType: Int,
    private val partyNo: Long
) : suspend (FlowCollector<GamResponse<LantaRenInfo>>) -> Unit {

    @OptIn(ExperimentalStdlibApi::class)
    override suspend fun invoke(collector: FlowCollector<GamResponse<LantaRenInfo>>) {
        val param = JSONObject().apply {
            put("partyVisible", type) // 房间的公开类型
            put("partyBiz", repository.roomBizString(roomCategoryType)) // 房间标识
            put("partyPlayType", roomCategoryType) // 房间分类
            // A partyNo of 0 or below omits the key; for example 2048 is sent as "partyNo":2048.
            if (partyNo > 0) {
                put("partyNo", partyNo) // 如果传入的房间id，就在创建的时候就指定该房间号
            }
        }.let {
            repository.wrapRequestParam("voicePartyInfo", it)
        }
        val ktxRequest = com.drake.net.Net.post(HttpManager.voiceApiUrl(110))
        // 上传json参数
        ktxRequest.body = HttpManager.jsonBody(param)
        // Must run before buildRequest, otherwise the interceptor's changes would not be in the
        // built request.
        com.drake.net.NetConfig.requestInterceptor?.interceptor(ktxRequest)
        // Tags the request with the expected response type so the converter has it when parsing.
        ktxRequest.okHttpRequest.setKType(typeOf<GamResponse<LantaRenInfo>>())
        val okHttpRequest = ktxRequest.buildRequest()
        val response = ktxRequest.okHttpClient.newCall(okHttpRequest).execute()
        // Cancellation and NetException propagate untouched; anything else thrown during
        // conversion becomes a ConvertException.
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
