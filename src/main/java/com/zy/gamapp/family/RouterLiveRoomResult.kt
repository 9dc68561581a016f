/*
 * Acts on one enter-party response for the given Activity. Result code -2 opens
 * VoicePartyOverActivity with any returned data, code 0 with data enters the live room, and any
 * other code only shows the server message.
 */
package com.zy.gamapp.family

import android.app.Activity
import com.tencent.qcloud.tim.uikit.utils.ToastUtil
import com.zentetec.trtc.talk.room.zego.roomengine.ZegoSoLoader
import com.zy.gamapp.network.model.GamResponse
import com.zy.gamapp.ui.lantaren.VoicePartyOverActivity
import com.zy.gamapp.ui.lantaren.bean.LantaRenInfo

internal class RouterLiveRoomResult(
    private val response: GamResponse<LantaRenInfo>,
    private val top: Activity,
    private val partyId: Long,
    private val roomId: String,
    private val anchor: Boolean,
    private val from: Int,
    private val shareUser: String
) : () -> Unit {
    override fun invoke() {
        // Code -2 wins over the rest: the toast still shows when no data came back.
        if (response.resultCode == -2) {
            response.data?.let {
                VoicePartyOverActivity.start(top, it)
            }

            if (!response.resultInfo.isNullOrBlank()) {
                ToastUtil.toastShortMessage(response.resultInfo)
            }
        } else if (response.resultCode == 0 && response.data != null) {
            response.data?.let {
                // Channel 1 rooms need the Zego native libraries loaded before entering
                if(it.partyChannel == 1 && !ZegoSoLoader.soLoaded){
                    // The room data and routing arguments are handed to Router.loadingSo inside
                    // the closure rather than used here.
                    Router.loadingSo(top, RouterRouterToFragmentLiveRoomInternalClosure1x2x1x2x1(it,
                        partyId, roomId, anchor, from, shareUser))
                }else{
                    Router.enterTalKLiveRoomFromFragment(partyId, roomId, anchor, from, shareUser, it)
                }
            }
        } else {
            // Reached for codes other than -2 and 0, and for code 0 with null data; a blank
            // message shows nothing.
            if (!response.resultInfo.isNullOrBlank()) {
                ToastUtil.toastShortMessage(response.resultInfo)
            }
        }
    }
}
