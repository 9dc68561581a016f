/*
 * Runs as a suspending block on a coroutine scope. It queries the repository for one family by id
 * and never reads a cache first. When the result code is 0 and the data is non-null, it launches a
 * separate IO job on the owner's lifecycle scope and hands that job the key and the response. Flow
 * failures and emitted responses both go to handlers built from the same callback.
 */
package com.zy.gamapp.family

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.zy.gamapp.base.ResponseCallback
import com.zy.gamapp.m.GlobalGamRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

/**
 * 获取家族详细资料（不读取缓存，请求成功后写入缓存）
 */
internal class FamilyViewModelFetchFamilyByIdNoCacheClosure(
    private val familyId: Int,
    private val owner: LifecycleOwner,
    private val key: String,
    private val liveRequestCallback: ResponseCallback<FamilyWrap>
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        GlobalGamRepository.getInstance().queryFamilyById(familyId)
            .map { response ->
                if (response.resultCode == 0 && response.data != null) {
                    //请求成功则缓存数据
                    owner.lifecycleScope.launch(
                        Dispatchers.IO,
                        block = FamilyViewModelFetchFamilyByIdNoCacheClosure1x1x1(key, response)
                    )
                }
                // The response passes on unchanged whether or not the job was launched, so the
                // collector also receives non-zero codes.
                response
            }
            .catch(FamilyViewModelFetchFamilyByIdNoCacheClosure1x2(liveRequestCallback))
            .collect(FamilyViewModelFetchFamilyByIdNoCacheClosure1x3(liveRequestCallback))
    }
}
