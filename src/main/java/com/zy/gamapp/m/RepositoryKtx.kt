/*
 * Loads the current user's family info on an IO coroutine and reports either the response or an
 * error code through the callback.
 */
package com.zy.gamapp.m

import androidx.lifecycle.ProcessLifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.zy.gamapp.base.ResponseCallback
import com.zy.gamapp.family.MyFamilyWrap
import com.zy.gamapp.network.HttpManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

object RepositoryKtx {

    // 获取我的家族信息
    fun fetchMyFamilyInfo(liveRequestCallback: ResponseCallback<MyFamilyWrap>) {
        // Without an owner, the request lives as long as the process, not a screen.
        val owner = liveRequestCallback.owner ?: ProcessLifecycleOwner.get()
        owner.lifecycleScope.launch(Dispatchers.IO) {
            // Stream errors post code -1000; a response with null data posts -1 with an empty
            // message.
            GlobalGamRepository.getInstance().getMyFamilyInfo().catch { exception ->
                liveRequestCallback.postValue(-1000, HttpManager.ErrorConverter.getErrorMessage(exception))
            }.collect {
                if (it.data != null) {
                    liveRequestCallback.postValue(it)
                } else {
                    liveRequestCallback.postValue(-1, "")
                }
            }
        }
    }
}
