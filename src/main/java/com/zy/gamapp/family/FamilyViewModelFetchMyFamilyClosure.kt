/*
 * Feeds the caller's response callback with a family in two stages: first a local copy from
 * FamilyManager2 or the disk cache, then each response from the repository's flow. Successful
 * server responses that contain a family are saved under key on the IO dispatcher and applied to
 * FamilyManager2 on the main thread. Empty successes and result code 2017 clear the view model's
 * cache instead. callbackCache records that a disk copy was posted, so later errors are not posted
 * over it.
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
import com.zy.gamlib.base.ktx.runOnMainAction
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import family.FamilyManager2
import storage.CacheStore

class FamilyViewModelFetchMyFamilyClosure(
    private val liveRequestCallback: ResponseCallback<MyFamilyWrap>,
    private val key: String,
    private val callbackCache: AtomicReference<Boolean?>,
    private val owner: LifecycleOwner,
    private val model: FamilyViewModel,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Post the cached family first, then keep following the repository's responses.
        if (FamilyManager2.hasFamily()) {
            // The response is built with result code 0 so it looks like a server success; any
            // failure is swallowed and the flow below still runs.
            try {
                val gmaResponse = GamResponse<MyFamilyWrap>()
                gmaResponse.resultCode = 0
                val wrap = FamilyManager2.getFamilyWrap()!!
                gmaResponse.data = wrap.toMyFamilyWrap()
                liveRequestCallback.postValue(gmaResponse)
            } catch (e: Throwable) {
            }
        } else {
            // Missing or blank JSON skips the disk path and leaves callbackCache untouched.
            CacheStore.getInstance().getString(key, "")?.takeIf {
                it.isNotBlank()
            }?.run {
                val responseType = FamilyViewModelFetchMyFamilyTypeClosure1x1().type
                try {
                    var gson: GamResponse<MyFamilyWrap> =
                        GsonUtils.fromJson<GamResponse<MyFamilyWrap>>(this, responseType)
                    liveRequestCallback.postValue(gson)
                    // This is set only after a disk copy is posted, not in the FamilyManager2
                    // branch above.
                    callbackCache.set(true)
                    gson?.data?.let {
                        runOnMainAction(owner, FamilyViewModelFetchMyFamilyClosure1x1x1(it))
                    }
                } catch (e: Throwable) {
                    e.printStackTrace()
                }
            }
        }
        // map applies side effects, then passes each response on unchanged to collect.
        GlobalGamRepository.getInstance().getMyFamilyInfo().map {
            if (it.resultCode == 0) {
                if (it.data?.myFamily != null) {
                    // The write runs in the owner's lifecycle scope, so it is tied to the owner
                    // rather than to this collector.
                    owner.lifecycleScope.launch(Dispatchers.IO) {
                        CacheStore.getInstance().putString(key, it.toJsonString())
                    }
                    runOnMainAction(owner) {
                        FamilyManager2.setMyFamily(it.data?.myFamily)
                        it.data?.run {
                            kotlin.runCatching {
                                FamilyManager2.setFamilyWrap(toFamilyWrap())
                            }.onFailure { error ->
                                error.printStackTrace()
                            }
                        }
                    }
                } else {
                    // A success with no family clears the cached family.
                    runOnMainAction(owner) { model.clearMyFamilyCache() }
                }
            } else if (2017 == it.resultCode) {
                // Result code 2017 also clears it; other failing codes leave the cache alone.
                runOnMainAction(owner) { model.clearMyFamilyCache() }
            }
            it
        }.catch {
            // Flow errors are posted as -1000 with a converted message, unless a disk copy was
            // already shown.
            if (callbackCache.get() != true) {
                liveRequestCallback.postValue(
                    -1000,
                    HttpManager.ErrorConverter.getErrorMessage(it)
                )
            }
        }.collect {
            // Any response with data is posted, even with a failing code; responses without data
            // are posted as code and message only if no disk copy was shown.
            if (it.data != null) {
                liveRequestCallback.postValue(it)
            } else if (callbackCache.get() != true) {
                liveRequestCallback.postValue(
                    it.resultCode,
                    it.resultInfo ?: ""
                )
            }
        }
    }
}
