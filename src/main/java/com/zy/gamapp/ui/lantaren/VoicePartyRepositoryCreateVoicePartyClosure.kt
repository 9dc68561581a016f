/*
 * Creates a voice party on the server and emits the created room's info to a flow collector.
 * invoke fills the visibility, biz string and play type from the constructor values, asks the
 * repository for the biz string of roomCategoryType and to wrap the object under "voicePartyInfo",
 * then posts it to voiceApiUrl(110). The reply is converted into GamResponse<LantaRenInfo> and
 * emitted once per invocation, with no retry.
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
 * @param roomCategoryType 房间的类型
 * @param partyNo 大于0时在创建时指定该房间号
 */
internal class VoicePartyRepositoryCreateVoicePartyClosure(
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
            // Only a positive partyNo is sent: 1001 adds "partyNo":1001, while 0 or a negative
            // value leaves the key out of the request.
            if (partyNo > 0) {
                put("partyNo", partyNo) // 如果传入的房间id，就在创建的时候就指定该房间号
            }
        }.let {
            repository.wrapRequestParam("voicePartyInfo", it)
        }
        val ktxRequest = com.drake.net.Net.post(HttpManager.voiceApiUrl(110))
        // 上传json参数
        ktxRequest.body = HttpManager.jsonBody(param)
        // Applied before buildRequest so the interceptor's changes reach the OkHttp request that
        // is actually executed.
        com.drake.net.NetConfig.requestInterceptor?.interceptor(ktxRequest)
        ktxRequest.okHttpRequest.setKType(typeOf<GamResponse<LantaRenInfo>>())
        val okHttpRequest = ktxRequest.buildRequest()
        // execute() is OkHttp's blocking call, so this line holds the current thread until the
        // server answers or the call fails.
        val response = ktxRequest.okHttpClient.newCall(okHttpRequest).execute()
        // Coroutine cancellation and the library's own NetException are rethrown as they are;
        // every other failure is wrapped in a ConvertException with the response attached.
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
