/*
 * Loads one page of a family's blacklist. Collecting it posts familyId, page and size as a JSON
 * body through the same Net/OkHttp path as the other family requests, then emits a single
 * GamResponse<BlackListMembers>. The call blocks the collecting thread until the server answers.
 */
package com.zy.gamapp.family

import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.zy.gamapp.network.HttpManager
import com.zy.gamapp.network.model.GamResponse
import java.util.concurrent.CancellationException
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import kotlinx.coroutines.flow.FlowCollector
import org.json.JSONObject
import com.drake.net.request.converter
import com.drake.net.request.setKType

/**
 * 家族黑名单成员列表
 * @param familyId 家族id
 * @param page 页码
 * @param size 每页数量
 */
@OptIn(ExperimentalStdlibApi::class)
internal class FamilyRepositoryLoadBlackListMembersClosure(
  val familyId: String,
  val page: Int,
  val size: Int,
  val repository: FamilyRepository
) : suspend (FlowCollector<GamResponse<BlackListMembers>>) -> Unit {

  override suspend fun invoke(collector: FlowCollector<GamResponse<BlackListMembers>>) {
    val requestParam = JSONObject()
    requestParam.put("familyId", familyId)
    requestParam.put("pageNum", page)
    // The server keys are pageNum and pageSize, so familyId "7" with page 2 and size 20 gives
    // {"familyId":"7","pageNum":2,"pageSize":20}.
    requestParam.put("pageSize", size)

    val paramBody = repository.wrapRequestParam("requestParam", requestParam)

    val apiUrl = HttpManager.getUrl(217)
    val request = com.drake.net.Net.post(apiUrl)
    request.body = HttpManager.jsonBody(paramBody)
    com.drake.net.NetConfig.requestInterceptor?.interceptor(request)
    val builder = request.okHttpRequest
    // Tags the request with the expected result type before it is built, so the OkHttp request
    // handed to the converter carries it.
    builder.setKType(typeOf<GamResponse<BlackListMembers>>())

    val okRequest = request.buildRequest()
    val okResponse = request.okHttpClient.newCall(okRequest).execute()
    val response = try {
      okResponse.request.converter()
        .onConvert(typeOf<GamResponse<BlackListMembers>>().javaType, okResponse) as GamResponse<BlackListMembers>
    } catch (e: CancellationException) {
      // Cancellation and the library's own network errors pass through unchanged. Only other
      // failures are wrapped in ConvertException with the response attached.
      throw e
    } catch (e: NetException) {
      throw e
    } catch (e: Throwable) {
      throw ConvertException(okResponse, "An unexpected error occurred in the converter", e)
    }
    collector.emit(response)
  }
}
