/*
 * Sends a request aimed at another user and picks the URL by type. It converts the reply to
 * GamResponse<Empty> and emits it once. The payload holds a fixed likeType of 4, the target user
 * id and the current user's id, and the repository wraps it under the name userLike.
 */
package com.zy.gamapp.ui.lantaren

import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.tencent.liteav.login.UserInfo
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
internal class VoicePartyRepositoryOptBlackListClosure(
    val userId: String,
    val type: Int,
    val repository: VoicePartyRepository,
) : suspend (FlowCollector<GamResponse<Empty>>) -> Unit {

    @OptIn(ExperimentalStdlibApi::class)
    override suspend fun invoke(collector: FlowCollector<GamResponse<Empty>>) {
        val voiceReqDto = JSONObject().apply {
            put("likeType", 4)
            put("targetUserId", userId)
        }
        // Only type 1 selects voiceApiUrl(18); any other value, including 0 or 2, selects
        // voiceApiUrl(19).
        val apiType = if (type == 1) 18 else 19
        // The sender's id comes from the UserInfo singleton here, not from BaseApplication as in
        // the room history request.
        voiceReqDto.put("userId", UserInfo.getInstance().userId)
        val request =
            com.drake.net.Net.post(HttpManager.voiceApiUrl(apiType)).apply {
                this.body = HttpManager.jsonBody(repository.wrapRequestParam("userLike", voiceReqDto))
                // Runs the shared interceptor, if any, after the body is set.
                com.drake.net.NetConfig.requestInterceptor?.interceptor(this)
                // Record the expected response type on the OkHttp request builder
                this.okHttpRequest.setKType(typeOf<GamResponse<Empty>>())
            }
        val response = request.okHttpClient.newCall(request.buildRequest()).execute()
        val requestResp = try {
            // Convert the body with the converter bound to the request
            response.request.converter()
                .onConvert(typeOf<GamResponse<Empty>>().javaType, response) as GamResponse<Empty>
        } catch (e: CancellationException) {
            // Cancellation and NetException are rethrown as they are; every other failure becomes
            // a ConvertException that carries the response.
            throw e
        } catch (e: NetException) {
            throw e
        } catch (e: Throwable) {
            throw ConvertException(response, "An unexpected error occurred in the converter", e)
        }
        // Emits exactly one value, and the collector receives nothing if any earlier step threw.
        collector.emit(requestResp)
    }
}
