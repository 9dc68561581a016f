/*
 * Handles the delete response for a list of emoticon objects. It posts the response to the toast
 * callback first. Then, inside the given scope, it removes each selected emoticon by id from
 * EmoticonCollectionManager and calls update.
 */
package com.zy.gamapp.pvp

import com.tencent.qcloud.tim.uikit.component.face.Emoticon
import com.tencent.qcloud.tim.uikit.component.face.EmoticonCollectionManager
import com.zy.gamapp.base.ToastResponseCallback
import com.zy.gamapp.network.model.Empty
import com.zy.gamapp.network.model.GamResponse
import com.zy.gamlib.base.ktx.runInScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

class DeleteEmoticonCollector(
    private val callback: ToastResponseCallback<Empty>,
    private val scope: CoroutineScope,
    private val selectList: List<Emoticon>,
) : FlowCollector<GamResponse<Empty>> {
    override suspend fun emit(value: GamResponse<Empty>) {
        // The callback always gets the response, whatever its result code, and it gets it before
        // any change to the local collection.
        callback.postValue(value)
        scope.runInScope {
            // Only resultCode 0 changes the local collection. Any other code leaves it untouched,
            // so it stays in step with the server.
            if (value.resultCode == 0) {
                selectList.forEach {
                    EmoticonCollectionManager.removeEmoticon(it.id)
                }
                EmoticonCollectionManager.update()
            }
        }
    }
}
