/*
 * Sends a chat message to a party. invoke builds a JSON DTO with the party id, the message text
 * and optional mention fields, then posts it, wrapped by the repository, to the URL from
 * voiceApiUrl(123). It converts the reply to GamResponse<LiveSendMsgResponse> and emits it once.
 * Mention data can come from the atUserValue argument or from the message's extInfo map.
 */
package com.zy.gamapp.ui.lantaren

import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.tencent.qcloud.tuikit.tuibarrage.model.TUIBarrageModel
import com.zy.gamapp.network.HttpManager
import com.zy.gamapp.network.model.GamResponse
import com.zy.gamapp.ui.live.bean.LiveSendMsgResponse
import kotlinx.coroutines.flow.FlowCollector
import org.json.JSONObject
import java.util.concurrent.CancellationException
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

import com.drake.net.request.setKType
import com.drake.net.request.converter
internal class VoicePartyRepositorySendPartyMessageClosure(
    val partyId: String,
    val msg: TUIBarrageModel,
    val atUserValue: String?,
    val repository: VoicePartyRepository,
) : suspend (FlowCollector<GamResponse<LiveSendMsgResponse>>) -> Unit {

    @OptIn(ExperimentalStdlibApi::class)
    override suspend fun invoke(collector: FlowCollector<GamResponse<LiveSendMsgResponse>>) {
        val voiceReqDto = JSONObject().apply {
            put("partyId", partyId)
            put("content", msg.message)
            // Null and empty strings are both skipped, so the key is absent rather than blank.
            if(!atUserValue.isNullOrEmpty()){
                put("atUserValue", atUserValue)
            }
            // This check runs after the argument check, and JSONObject.put replaces existing keys,
            // so a non-empty extInfo value overrides the argument; for example, argument "a" with
            // extInfo "b" sends "b".
            if(!msg.extInfo.get("atUserValue").isNullOrEmpty()){
                put("atUserValue", msg.extInfo.get("atUserValue"))
            }
            // atUserId has only this source and is added only when extInfo holds a non-empty
            // value.
            if(!msg.extInfo.get("atUserId").isNullOrEmpty()){
                put("atUserId", msg.extInfo.get("atUserId"))
            }
        }
        val request =
            com.drake.net.Net.post(
                HttpManager.voiceApiUrl(123)
            ).apply {
                this.body = HttpManager.jsonBody(repository.wrapRequestParam("voiceReqDto", voiceReqDto))
                com.drake.net.NetConfig.requestInterceptor?.interceptor(this)
                // Record the expected response type on the OkHttp request builder
                this.okHttpRequest.setKType(typeOf<GamResponse<LiveSendMsgResponse>>())
            }
        val response = request.okHttpClient.newCall(request.buildRequest()).execute()
        val requestResp = try {
            // Convert the body with the converter bound to the request
            response.request.converter()
                .onConvert(typeOf<GamResponse<LiveSendMsgResponse>>().javaType, response) as GamResponse<LiveSendMsgResponse>
        } catch (e: CancellationException) {
            throw e
        } catch (e: NetException) {
            throw e
        } catch (e: Throwable) {
            throw ConvertException(response, "An unexpected error occurred in the converter", e)
        }
        // The single emitted value is the converted response, and any thrown error reaches the
        // collector's caller instead.
        collector.emit(requestResp)
    }
}
