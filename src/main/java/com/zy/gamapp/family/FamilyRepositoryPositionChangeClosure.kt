/*
 * Promotes or demotes a family member. Collecting it posts userId and positionLevel as a JSON body
 * and emits the converted GamResponse<Empty> once. The emit happens only after the blocking
 * network call and the conversion, so a failure in either reaches the collector as an exception
 * and no value is emitted.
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
 * 成员升降职
 * @param userId 职位变更用户id
 * @param positionLevel 变更职位
 */
@OptIn(ExperimentalStdlibApi::class)
internal class FamilyRepositoryPositionChangeClosure(
  val userId: String,
  val positionLevel: Int,
  val repository: FamilyRepository
) : suspend (FlowCollector<GamResponse<Empty>>) -> Unit {

  override suspend fun invoke(collector: FlowCollector<GamResponse<Empty>>) {
    val requestParam = JSONObject()
    requestParam.put("userId", userId)
    // For userId "42" and positionLevel 2, the object is {"userId":"42","positionLevel":2}.
    requestParam.put("positionLevel", positionLevel)

    val paramBody = repository.wrapRequestParam("requestParam", requestParam)

    val apiUrl = HttpManager.getUrl(207)
    val request = com.drake.net.Net.post(apiUrl)
    request.body = HttpManager.jsonBody(paramBody)
    com.drake.net.NetConfig.requestInterceptor?.interceptor(request)
    val builder = request.okHttpRequest
    builder.setKType(typeOf<GamResponse<Empty>>())

    val okRequest = request.buildRequest()
    // execute() blocks until the server replies. An I/O failure here is thrown before the try
    // below and is not wrapped.
    val okResponse = request.okHttpClient.newCall(okRequest).execute()
    val response = try {
      okResponse.request.converter()
        .onConvert(typeOf<GamResponse<Empty>>().javaType, okResponse) as GamResponse<Empty>
    } catch (e: CancellationException) {
      // Rethrowing CancellationException keeps coroutine cancellation intact instead of turning it
      // into a conversion error.
      throw e
    } catch (e: NetException) {
      throw e
    } catch (e: Throwable) {
      throw ConvertException(okResponse, "An unexpected error occurred in the converter", e)
    }
    collector.emit(response)
  }
}
