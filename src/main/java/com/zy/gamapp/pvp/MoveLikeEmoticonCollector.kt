package com.zy.gamapp.pvp

import com.tencent.qcloud.tim.uikit.component.face.EmoticonCollectionManager
import com.zy.gamapp.base.ToastResponseCallback
import com.zy.gamapp.network.model.Empty
import com.zy.gamapp.network.model.GamResponse
import com.zy.gamlib.base.ktx.runInScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

/**
 * Moves the emoticon whose id is index to wherever addEmoticon places it, only after the server reports
 * success.
 */
class MoveLikeEmoticonCollector(
	private val scope: CoroutineScope,
	private val index: Int,
	private val liveRequestCallbackV2: ToastResponseCallback<Empty>
) : FlowCollector<GamResponse<Empty>> {

	override suspend fun emit(value: GamResponse<Empty>) {
		scope.runInScope {
			// Only result code 0 touches the local collection, so a rejected move keeps the local
			// order.
			if (value.resultCode == 0) {
				// If removeEmoticon returns null, nothing is added back.
				EmoticonCollectionManager.removeEmoticon(index)?.run {
					EmoticonCollectionManager.addEmoticon(this)
				}
			}
			// Posted whatever the result code, so the caller always receives the response.
			liveRequestCallbackV2.postValue(value)
		}
	}
}
