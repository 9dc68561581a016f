/*
 * Fetches the user's family info from GlobalGamRepository as a flow and reacts to each response
 * before passing it on. A success with a non-null myFamily starts an IO job built from key and the
 * response, then a main-thread action. Result code 2017 instead runs a main-thread action bound to
 * viewModel. Every response that reaches collect is posted to liveRequestCallback whichever branch
 * ran, and a thrown error becomes code -1000 with a converted message.
 */
package com.zy.gamapp.family

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.zy.gamapp.base.ResponseCallback
import com.zy.gamapp.m.GlobalGamRepository
import com.zy.gamapp.network.HttpManager
import com.zy.gamlib.base.ktx.runOnMainAction
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

internal class FamilyViewModelFetchMyFamilyFromServerClosure(
    private val owner: LifecycleOwner,
    private val key: String,
    private val viewModel: FamilyViewModel,
    private val liveRequestCallback: ResponseCallback<MyFamilyWrap>,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        GlobalGamRepository.getInstance().getMyFamilyInfo()
            .onEach { response ->
                val data = response.data
                // All three checks must hold, so a code-0 response with null data or null myFamily
                // falls through to the 2017 test and triggers no side effect.
                if (response.resultCode == 0 && data != null && data.myFamily != null) {
                    // The job is launched in the owner's lifecycleScope rather than the scope
                    // passed to invoke, so it is cancelled when the owner's lifecycle is
                    // destroyed.
                    owner.lifecycleScope.launch(
                        Dispatchers.IO,
                        block = FamilyViewModelFetchMyFamilyFromServerClosure1x1x1(key, response),
                    )
                    runOnMainAction(owner, FamilyViewModelFetchMyFamilyFromServerClosure1x1x2(response))
                    // This only leaves the onEach lambda, so the response still flows on to
                    // collect and is posted.
                    return@onEach
                }
                if (response.resultCode == 2017) {
                    runOnMainAction(owner, FamilyViewModelFetchMyFamilyFromServerClosure1x1x3(viewModel))
                    return@onEach
                }
            }
            .catch { cause ->
                // Failures are reported to the callback with code -1000
                liveRequestCallback.postValue(
                    -1000,
                    HttpManager.ErrorConverter.getErrorMessage(cause),
                )
            }
            .collect { response ->
                liveRequestCallback.postValue(response)
            }
    }
}
