/*
 * Mutes a user. Collecting it posts muteTime and the target user id as a JSON body, then emits the
 * converted GamResponse<Empty> once, or throws if the request or conversion fails. The steps run
 * in a fixed order: wrap the parameters through the repository, resolve the URL, apply the global
 * interceptor, build and execute the OkHttp call synchronously, then convert.
 */
package com.zy.gamapp.family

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
import com.drake.net.request.converter
import com.drake.net.request.setKType

/**
 * 禁言
 * @param muteTime 禁言时长
 * @param userId 被禁者id
 */
@OptIn(ExperimentalStdlibApi::class)
internal class FamilyRepositoryMuteClosure(
  val muteTime: Int,
  val userId: String,
  val repository: FamilyRepository
) : suspend (FlowCollector<GamResponse<Empty>>) -> Unit {

  override suspend fun invoke(collector: FlowCollector<GamResponse<Empty>>) {
    val requestParam = JSONObject()
    requestParam.put("muteTime", muteTime)
    // The server field is toUserId, so userId "42" with muteTime 10 sends
    // {"muteTime":10,"toUserId":"42"}.
    requestParam.put("toUserId", userId)

    val paramBody = repository.wrapRequestParam("requestParam", requestParam)

    val apiUrl = HttpManager.getUrl(233)
    val request = com.drake.net.Net.post(apiUrl)
    request.body = HttpManager.jsonBody(paramBody)
    com.drake.net.NetConfig.requestInterceptor?.interceptor(request)
    val builder = request.okHttpRequest
    builder.setKType(typeOf<GamResponse<Empty>>())

    val okRequest = request.buildRequest()
    val okResponse = request.okHttpClient.newCall(okRequest).execute()
    val response = try {
      okResponse.request.converter()
        .onConvert(typeOf<GamResponse<Empty>>().javaType, okResponse) as GamResponse<Empty>
    } catch (e: CancellationException) {
      throw e
    } catch (e: NetException) {
      // A NetException is rethrown as is, so callers can tell network failures apart from the
      // ConvertException built below.
      throw e
    } catch (e: Throwable) {
      throw ConvertException(okResponse, "An unexpected error occurred in the converter", e)
    }
    collector.emit(response)
  }
}
