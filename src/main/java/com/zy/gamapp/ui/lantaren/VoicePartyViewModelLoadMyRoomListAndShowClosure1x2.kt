/*
 * Handles the reply that lists the user's own party rooms. It first starts a separate IO coroutine
 * in the view model's scope with the same response, then either asks the callback to create a new
 * room when no rooms came back or shows the room-picker dialog.
 */
package com.zy.gamapp.ui.lantaren

import android.content.Context
import androidx.lifecycle.viewModelScope
import com.zy.gamapp.network.model.GamResponse
import com.zy.gamapp.ui.lantaren.bean.MyRoomItem
import com.zy.gamapp.ui.lantaren.bean.MyRoomListResponse
import com.zy.gamapp.ui.lantaren.dialog.VoiceInPartyDialog.VoiceInPartyCallback
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

internal class VoicePartyViewModelLoadMyRoomListAndShowClosure1x2(
    private val viewModel: VoicePartyViewModel,
    private val callback: VoiceInPartyCallback,
    private val context: Context
) : FlowCollector<GamResponse<MyRoomListResponse>> {
    override suspend fun emit(value: GamResponse<MyRoomListResponse>) {
        viewModel.viewModelScope.launch(
            Dispatchers.IO,
            block = VoicePartyViewModelLoadMyRoomListAndShowClosure1x2x1(value)
        )
        // A null data or null list is treated the same as an empty list; null items are dropped.
        val list: List<MyRoomItem> = value.data?.partyNoList?.filterNotNull() ?: emptyList()
        if (list.isEmpty()) {
            callback.onCreateNew()
        } else {
            // The third argument is true only while fewer than five rooms exist, so four rooms
            // gives true and five gives false.
            viewModel.showPartyDialog(context, list, list.size < 5, callback)
        }
    }
}
