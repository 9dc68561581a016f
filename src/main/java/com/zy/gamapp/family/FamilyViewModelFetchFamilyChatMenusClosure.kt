/*
 * Loads the family chat menus by reading the cache first and then the network. Stored JSON under
 * the key is parsed and posted to the callback. Then the repository flow is collected, and each
 * response is posted again, so the callback may get a cached value followed by a fresh one.
 * Successful responses are written back under the same key in an IO job on the owner's lifecycle
 * scope. A failure in the flow posts code -1000 with a converted message.
 */
package com.zy.gamapp.family

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.GsonUtils
import com.google.gson.reflect.TypeToken
import com.zy.gamapp.base.ResponseCallback
import com.zy.gamapp.base.toJsonString
import com.zy.gamapp.network.HttpManager
import com.zy.gamapp.network.model.GamResponse
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import storage.CacheStore

/**
 * 加载聊天页面的家族菜单
 */
internal class FamilyViewModelFetchFamilyChatMenusClosure(
    private val key: String,
    private val liveRequestCallback: ResponseCallback<FamilyChatMenusWrap>,
    private val viewModel: FamilyViewModel,
    private val owner: LifecycleOwner
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        //自动读取缓存数据
        val cache = CacheStore.getInstance().getString(key, "")
        if (cache.isNullOrBlank().not()) {
            try {
                val type = object : TypeToken<GamResponse<FamilyChatMenusWrap>>() {}.type
                val response: GamResponse<FamilyChatMenusWrap> =
                    GsonUtils.fromJson(cache, type)
                // The cached value is posted before the request starts, so the page can show it
                // without waiting for the network.
                liveRequestCallback.postValue(response)
            } catch (ig: Throwable) {
                // A malformed cache entry is only logged, and the network request below still
                // runs.
                ig.printStackTrace()
            }
        }

        //开始网络请求(后台数据更新)
        viewModel.familyRepository.queryFamilyChatMenus()
            .map { response ->
                if (response.resultCode == 0 && response.data != null) {
                    //请求成功则缓存数据
                    owner.lifecycleScope.launch(Dispatchers.IO) {
                        CacheStore.getInstance().putString(key, response.toJsonString())
                    }
                }
                // Launch returns at once, so the cache write runs in its own job and does not hold
                // up the collector.
                response
            }
            .catch { e ->
                liveRequestCallback.postValue(
                    -1000,
                    HttpManager.ErrorConverter.getErrorMessage(e)
                )
            }
            .collect { response ->
                if (response.data != null) {
                    liveRequestCallback.postValue(response)
                } else {
                    // When data is null, the response's code and info are posted as an error
                    // instead, with an empty string if info is null.
                    liveRequestCallback.postValue(
                        response.resultCode, response.resultInfo ?: ""
                    )
                }
            }
    }
}
