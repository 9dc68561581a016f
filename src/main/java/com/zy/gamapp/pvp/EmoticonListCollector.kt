/*
 * Relays each GifEmojiResponse result a flow emits to the ResponseCallback as is, leaving success
 * and error handling to the callback.
 */
package com.zy.gamapp.pvp

import com.zy.gamapp.base.ResponseCallback
import com.zy.gamapp.model.responseBean.GifEmojiResponse
import com.zy.gamapp.network.model.GamResponse
import kotlinx.coroutines.flow.FlowCollector

class EmoticonListCollector(
	private val callback: ResponseCallback<GifEmojiResponse>
) : FlowCollector<GamResponse<GifEmojiResponse>> {

	override suspend fun emit(value: GamResponse<GifEmojiResponse>) {
		callback.postValue(value)
	}
}
