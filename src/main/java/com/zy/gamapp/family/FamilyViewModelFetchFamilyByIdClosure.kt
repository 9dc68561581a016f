/*
 * Loads one family by id as a suspend block: a response cached under key is parsed and posted
 * first, then the repository flow is mapped, caught and collected into liveRequestCallback. The
 * callbackCache flag records a cached post, so later errors and empty responses aren't posted over
 * it.
 */
package com.zy.gamapp.family

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.GsonUtils
import com.zy.gamapp.base.ResponseCallback
import com.zy.gamapp.base.toJsonString
import com.zy.gamapp.m.GlobalGamRepository
import com.zy.gamapp.network.HttpManager
import com.zy.gamapp.network.model.GamResponse
import org.greenrobot.eventbus.EventBus
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.map
import storage.CacheStore
import ui.EventMessage

internal class FamilyViewModelFetchFamilyByIdClosure(
    private val key: String,
    private val callbackCache: AtomicReference<Boolean?>,
    private val liveRequestCallback: ResponseCallback<FamilyWrap>,
    private val familyId: Int,
    private val owner: LifecycleOwner
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Post the cached response first, then load the family from the repository
        val cache = CacheStore.getInstance().getString(key, "")
        if (!cache.isNullOrBlank()) {
            // Gson needs the full generic type of GamResponse<FamilyWrap> to parse the cache, so
            // it is passed in as a Type.
            val cacheType = FamilyViewModelFetchFamilyByIdTypeClosure1x1().type
            try {
                val gamResponse =
                    GsonUtils.fromJson<GamResponse<FamilyWrap>>(cache, cacheType)
                // A broken cache string throws in fromJson before this line, which leaves the flag
                // unset so network errors still get posted.
                callbackCache.set(true)
                liveRequestCallback.postValue(gamResponse)
            } catch (t: Throwable) {
                t.printStackTrace()
            }
        }
        GlobalGamRepository.getInstance().queryFamilyById(familyId)
            .map { response ->
                if (response.resultCode == 0 && response.data != null) {
                    owner.lifecycleScope.launch(Dispatchers.IO){
                        CacheStore.getInstance()
                            .putString(key, response.toJsonString())
                    }
                } else if (response.resultCode == 2017) {
                    // Result code 2017 also posts an EventMessage with 112 and the family id, and
                    // the response still goes on to collect.
                    EventBus.getDefault().post(EventMessage(112, familyId))
                }
                response
            }
            .catch { cause: Throwable ->
                cause.printStackTrace()
                if (callbackCache.get() != true) {
                    liveRequestCallback.postValue(-1000, HttpManager.ErrorConverter.getErrorMessage(cause))
                }
            }
            .collect { value ->
                if (value.data != null) {
                    // A response with data is always posted, replacing any cached one; without
                    // data, its code and message are posted only if no cache was posted.
                    liveRequestCallback.postValue(value)
                } else if (callbackCache.get() != true) {
                    liveRequestCallback.postValue(value.resultCode, value.resultInfo ?: "")
                }
            }
    }
}
