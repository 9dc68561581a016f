/*
 * Turns each enter-party response into navigation, on the main thread. A resultCode of -2 opens
 * VoicePartyOverActivity, shows the server message and may close the party float. A resultCode of
 * 0 with data enters the talk live room through Router. Any other response shows the message and
 * may close the float. RouterRouteToTalkLiveRoomInternalClosure collects
 * VoicePartyRepository.enterParty into it, passing the same arguments it uses itself.
 */
package com.zy.gamapp.family

import android.app.Activity
import app.floatwindow.FloatWindowUtils
import com.drake.net.utils.runMain
import com.tencent.qcloud.tim.uikit.utils.ToastUtil
import com.zentetec.trtc.talk.room.zego.roomengine.ZegoSoLoader
import com.zy.gamapp.network.model.GamResponse
import com.zy.gamapp.ui.lantaren.VoicePartyOverActivity
import com.zy.gamapp.ui.lantaren.bean.LantaRenInfo
import kotlinx.coroutines.flow.FlowCollector

class ResponseCollector(
    private val needExit: Boolean,
    private val top: Activity,
    private val partyId: Long,
    private val roomId: String,
    private val anchor: Boolean,
    private val from: Int,
    private val shareUser: String
) : FlowCollector<GamResponse<LantaRenInfo>> {
    override suspend fun emit(it: GamResponse<LantaRenInfo>) {
        runMain {
            // VoicePartyOverActivity opens only when data is non-null, while the toast and the
            // float dismissal still run without it.
            if (it.resultCode == -2) {
                it.data?.apply {
                    VoicePartyOverActivity.start(top, this)
                }
                if (!it.resultInfo.isNullOrBlank()) {
                    ToastUtil.toastShortMessage(it.resultInfo)
                }
                if (!needExit) {
                    FloatWindowUtils.dismissPartyFloat()
                }
            } else if (it.resultCode == 0 && it.data != null) {
                val data = it.data!!
                //频道1需要先加载so库插件
                if (data.partyChannel == 1 && !ZegoSoLoader.soLoaded) {
                    Router.loadingSo(top) {
                        Router.enterTalKLiveRoom(
                            top, partyId, roomId, anchor, from, shareUser, needExit,
                            it.data!!
                        )
                    }

                } else {
                    Router.enterTalKLiveRoom(
                        top, partyId, roomId, anchor, from, shareUser, needExit,
                        data
                    )
                }

            } else {
                // This branch also takes resultCode 0 with null data, so no room is entered then.
                if (!needExit) {
                    FloatWindowUtils.dismissPartyFloat()
                }
                if (!it.resultInfo.isNullOrBlank()) {
                    ToastUtil.toastShortMessage(it.resultInfo)
                }
            }
        }
    }
}
