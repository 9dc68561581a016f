/*
 * On each EmoticonWrapper response, adds the returned emoticon to EmoticonCollectionManager and
 * then posts the response to the callback, both inside the given scope through runInScope.
 */
package com.zy.gamapp.pvp

import com.tencent.qcloud.tim.uikit.component.face.EmoticonCollectionManager
import com.tencent.qcloud.tim.uikit.component.face.EmoticonWrapper
import com.zy.gamapp.base.ToastResponseCallback
import com.zy.gamapp.network.model.GamResponse
import com.zy.gamlib.base.ktx.runInScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

class LikeEmoticonCollector(
	private val scope: CoroutineScope,
	private val liveRequestCallbackV2: ToastResponseCallback<EmoticonWrapper>
) : FlowCollector<GamResponse<EmoticonWrapper>> {

	override suspend fun emit(value: GamResponse<EmoticonWrapper>) {
		scope.runInScope {
			// Only a null data skips the add; resultCode is not checked, and the response is
			// posted either way.
			value.data?.run {
				EmoticonCollectionManager.addEmoticon(emoticon)
			}
			liveRequestCallbackV2.postValue(value)
		}
	}
}
