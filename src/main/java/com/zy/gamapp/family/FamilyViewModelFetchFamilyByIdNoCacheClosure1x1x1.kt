/*
 * Writes a response, serialized to JSON, into the cache store under key when invoked as a suspend
 * block; the scope argument is unused.
 */
package com.zy.gamapp.family

import com.zy.gamapp.base.toJsonString
import com.zy.gamapp.network.model.GamResponse
import kotlinx.coroutines.CoroutineScope
import storage.CacheStore

internal class FamilyViewModelFetchFamilyByIdNoCacheClosure1x1x1(
    private val key: String,
    private val value: GamResponse<FamilyWrap>
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        CacheStore.getInstance()
            .putString(key, value.toJsonString())
    }
}
