/*
 * Fetches a family's member list as a one-shot flow body. Each time it is collected, it posts
 * familyId as a JSON body with a blocking OkHttp call and emits the converted
 * GamResponse<FamilyMembers> once. Any failure is thrown to the collector instead.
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
 * 家族成员列表
 * @param familyId 家族id
 */
@OptIn(ExperimentalStdlibApi::class)
internal class FamilyRepositoryLoadAllFamilyMembersClosure(
  val familyId: Int,
  val repository: FamilyRepository
) : suspend (FlowCollector<GamResponse<FamilyMembers>>) -> Unit {

  override suspend fun invoke(collector: FlowCollector<GamResponse<FamilyMembers>>) {
    val requestParam = JSONObject()
    // With familyId 5, this yields {"familyId":5} before it is wrapped through the repository.
    requestParam.put("familyId", familyId)

    val paramBody = repository.wrapRequestParam("requestParam", requestParam)

    val apiUrl = HttpManager.getUrl(232)
    val request = com.drake.net.Net.post(apiUrl)
    request.body = HttpManager.jsonBody(paramBody)
    // Runs the global interceptor, if one is set, after the body is attached so that it sees the
    // finished request.
    com.drake.net.NetConfig.requestInterceptor?.interceptor(request)
    val builder = request.okHttpRequest
    builder.setKType(typeOf<GamResponse<FamilyMembers>>())

    val okRequest = request.buildRequest()
    val okResponse = request.okHttpClient.newCall(okRequest).execute()
    val response = try {
      okResponse.request.converter()
        .onConvert(typeOf<GamResponse<FamilyMembers>>().javaType, okResponse) as GamResponse<FamilyMembers>
    } catch (e: CancellationException) {
      throw e
    } catch (e: NetException) {
      throw e
    } catch (e: Throwable) {
      throw ConvertException(okResponse, "An unexpected error occurred in the converter", e)
    } finally {
      // The response is closed whether conversion succeeds or throws, and before anything is
      // emitted.
      okResponse.close()
    }
    collector.emit(response)
  }
}
