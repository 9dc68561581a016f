/*
 * Posts the liked-emoticon response to the toast callback. Then, inside the given scope, it
 * replaces EmoticonCollectionManager's contents with the list the response returned.
 */
package com.zy.gamapp.pvp

import com.tencent.qcloud.tim.uikit.component.face.EmoticonCollectionManager
import com.tencent.qcloud.tim.uikit.component.face.EmoticonPackget
import com.zy.gamapp.base.ToastResponseCallback
import com.zy.gamapp.network.model.GamResponse
import com.zy.gamlib.base.ktx.runInScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

class MyLikeEmoticonCollector(
    private val callback: ToastResponseCallback<EmoticonPackget>,
    private val scope: CoroutineScope,
) : FlowCollector<GamResponse<EmoticonPackget>> {
    override suspend fun emit(value: GamResponse<EmoticonPackget>) {
        callback.postValue(value)
        scope.runInScope {
            // If data or its list is null, the replacement is skipped and the stored emoticons
            // stay as they were. resultCode is not checked here, and an empty list clears the
            // collection.
            value.data?.list?.let { emoticons ->
                EmoticonCollectionManager.run {
                    // The order is flag, then clear, then add all, so the new list replaces the
                    // old one rather than being appended to it.
                    flag()
                    clearEmoticons()
                    addAllEmoticons(emoticons)
                }
            }
        }
    }
}
