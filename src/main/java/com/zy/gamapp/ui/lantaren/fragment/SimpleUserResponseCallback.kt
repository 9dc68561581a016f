/*
 * Handles a fetched MetaData response for an incoming remote request. When its data string has
 * content, it is parsed as a SimpleUser and passed to the delegate's invite dialog. If the call
 * fails, or the data is missing, blank or unsuccessful, the remote request is answered with false,
 * which declines it.
 */
package com.zy.gamapp.ui.lantaren.fragment

import androidx.lifecycle.LifecycleOwner
import com.blankj.utilcode.util.GsonUtils
import com.zentetec.trtc.talk.room.bean.SimpleUser
import com.zentetec.trtc.talk.room.common.RoomDefine.Request
import com.zentetec.trtc.talk.room.manager.LantaRenManager
import com.zy.gamapp.base.ToastResponseCallback
import com.zy.gamapp.network.model.GamResponse
import com.zy.gamapp.ui.lantaren.bean.MetaData

internal class SimpleUserResponseCallback(
    lifecycleOwner: LifecycleOwner,
    private val delegate: SeatRequestDelegate,
    private val request: Request
) : ToastResponseCallback<MetaData>(lifecycleOwner) {

    override fun onFailure(code: Int, msg: String) {
        super.onFailure(code, msg)
        val lantaRen = delegate.lantaRenManagerProvider()
            .getRoomEngine()
        lantaRen.responseRemoteRequest(request.requestId, false, null)
    }

    override fun onSuccessful(response: GamResponse<MetaData>) {
        super.onSuccessful(response)
        val data = response.data?.data

        // Missing, blank or unsuccessful data declines the request and returns early, so the when
        // block below only runs with non-blank data and its else branch is never reached.
        if (!response.isSuccessful || response.data == null || data.isNullOrBlank()) {
            val lantaRen = delegate.lantaRenManagerProvider()
                .getRoomEngine()
            lantaRen.responseRemoteRequest(request.requestId, false, null)
            return
        }

        when {
            data.isNotBlank() -> {
                val inviteSimpleUser =
                    GsonUtils.fromJson(data, SimpleUser::class.java)
                delegate.showReceivedInviteDialog(inviteSimpleUser, request)
            }
            else -> {
                val lantaRen = delegate.lantaRenManagerProvider()
                    .getRoomEngine()
                lantaRen.responseRemoteRequest(request.requestId, false, null)
            }
        }
    }
}
