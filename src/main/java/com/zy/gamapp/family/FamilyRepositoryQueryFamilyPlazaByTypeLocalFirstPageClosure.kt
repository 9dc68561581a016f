/*
 * Reads the cached first page of family plaza results for one type and emits it once to a
 * FlowCollector. Because it is a suspend function over the collector, it can serve as a flow body.
 */
package com.zy.gamapp.family

import com.blankj.utilcode.util.GsonUtils
import com.zy.gamapp.network.model.GamResponse
import kotlinx.coroutines.flow.FlowCollector
import storage.CacheStore

internal class FamilyRepositoryQueryFamilyPlazaByTypeLocalFirstPageClosure(
    private val type: Int
) : suspend (FlowCollector<GamResponse<Families>>) -> Unit {

    // Emits the locally cached first page, or a response with resultCode -1 when nothing is cached
    override suspend fun invoke(collector: FlowCollector<GamResponse<Families>>) {
        // Each type has its own cache key; for example, type 3 reads
        // queryFamilyPlazaByTypeFirstPageLocal_3.
        val cacheJson = CacheStore.getInstance().getString("queryFamilyPlazaByTypeFirstPageLocal_$type", "")
        if (cacheJson.isNullOrEmpty()){
            collector.emit(GamResponse<Families>().apply {
                resultCode=-1
            })
        }else{
            // The type object's type gives Gson the full generic GamResponse<Families> target, so
            // the nested payload can be built.
            val responseType = FamilyRepositoryQueryFamilyPlazaByTypeLocalFirstPageTypeClosure1x1().type
            val result = GsonUtils.fromJson<GamResponse<Families>>(cacheJson, responseType)
            collector.emit(result)
        }
    }
}
