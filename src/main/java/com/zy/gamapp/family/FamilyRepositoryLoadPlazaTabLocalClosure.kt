/*
 * Reads the cached plaza tab response from CacheStore and emits it once, parsed with Gson. When
 * nothing is cached, it emits an empty GamResponse with resultCode -1 instead of throwing.
 */
package com.zy.gamapp.family

import com.blankj.utilcode.util.GsonUtils
import com.zy.gamapp.network.model.GamResponse
import kotlinx.coroutines.flow.FlowCollector
import storage.CacheStore

/**
 * 从本地存储中获取PlazaTab数据
 */
internal class FamilyRepositoryLoadPlazaTabLocalClosure :
  suspend (FlowCollector<GamResponse<PlazaTab>>) -> Unit {

  override suspend fun invoke(collector: FlowCollector<GamResponse<PlazaTab>>) {
    val json = CacheStore.getInstance().getString("plazaTabLocal", "")
    if (json.isNullOrEmpty()) {
      val errorResponse = GamResponse<PlazaTab>()
      errorResponse.resultCode = -1
      collector.emit(errorResponse)
      return
    }

    // This type object carries the PlazaTab type argument, which Gson would otherwise lose to
    // erasure.
    val type = FamilyRepositoryLoadPlazaTabLocalTypeClosure1x1().type
    val response = GsonUtils.fromJson<GamResponse<PlazaTab>>(
      json,
      type
    )
    collector.emit(response)
  }
}
