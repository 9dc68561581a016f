/*
 * When run as a suspending block, serializes the given server response to JSON and stores it in
 * the cache store under key.
 */
package com.zy.gamapp.family

import com.zy.gamapp.base.toJsonString
import com.zy.gamapp.network.model.GamResponse
import kotlinx.coroutines.CoroutineScope
import storage.CacheStore

class FamilyViewModelFetchMyFamilyFromServerClosure1x1x1(
    private val key: String,
    private val response: GamResponse<MyFamilyWrap>,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        CacheStore.getInstance().putString(key, response.toJsonString())
    }
}
