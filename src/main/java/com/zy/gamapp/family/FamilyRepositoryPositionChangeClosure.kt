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
import x5.a
import x5.d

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

  /**
   * Blocking call: execute() runs on the calling thread, so this flow must be collected off the
   * main thread.
   */
  override suspend fun invoke(collector: FlowCollector<GamResponse<Empty>>) {
    val requestParam = JSONObject()
    requestParam.put("userId", userId)
    // positionLevel is sent as given; no validation of allowed levels happens here.
    requestParam.put("positionLevel", positionLevel)

    val paramBody = repository.wrapRequestParam("requestParam", requestParam)

    val apiUrl = HttpManager.getUrl(207)
    val request = com.drake.net.a_2.d(apiUrl)
    request.y(HttpManager.convertToJson(paramBody))
    val it = com.drake.net.b_2.i()
    it?.a(request)
    val builder = request.g()
    builder.d(typeOf<GamResponse<Empty>>())

    val okRequest = request.b()
    val okResponse = request.f().newCall(okRequest).execute()
    // Cancellation and NetException propagate unchanged; any other converter error is wrapped in
    // ConvertException together with okResponse.
    val response = try {
      okResponse.request.a()
        .a(typeOf<GamResponse<Empty>>().javaType, okResponse) as GamResponse<Empty>
    } catch (e: CancellationException) {
      throw e
    } catch (e: NetException) {
      throw e
    } catch (e: Throwable) {
      throw ConvertException(okResponse, "An unexpected error occurred in the converter", e)
    }
    // One emission per collection; Empty payload, so success is read from the response status
    // alone.
    collector.emit(response)
  }
}
