/*
 * Works like the object-based delete collector but takes the emoticon ids as plain Ints. It posts
 * the response to the toast callback, then runs the removal helper inside the given scope.
 */
package com.zy.gamapp.pvp

import com.tencent.qcloud.tim.uikit.component.face.EmoticonCollectionManager
import com.zy.gamapp.base.ToastResponseCallback
import com.zy.gamapp.network.model.Empty
import com.zy.gamapp.network.model.GamResponse
import com.zy.gamlib.base.ktx.runInScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

class DeleteEmoticonIndexCollector(
    private val callback: ToastResponseCallback<Empty>,
    private val scope: CoroutineScope,
    private val selectList: List<Int>,
) : FlowCollector<GamResponse<Empty>> {
    override suspend fun emit(value: GamResponse<Empty>) {
        callback.postValue(value)
        scope.runInScope {
            removeEmoticonsById(value, selectList)
        }
    }

    companion object {
        /**
         * Removes every id in the list and then calls update once, but only when resultCode is 0.
         * For example, code 0 with ids [3, 7] removes both and refreshes. Code 0 with an empty
         * list runs only update. Any other code does nothing.
         */
        private fun removeEmoticonsById(value: GamResponse<Empty>, selectList: List<Int>) {
            if (value.resultCode == 0) {
                selectList.forEach {
                    EmoticonCollectionManager.removeEmoticon(it)
                }
                EmoticonCollectionManager.update()
            }
        }
    }
}
