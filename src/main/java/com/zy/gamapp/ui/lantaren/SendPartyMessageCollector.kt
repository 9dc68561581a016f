/*
 * Turns the server's reply to a sent party message into barrage metadata. A non-zero result code
 * shows resultInfo as a short toast and ends handling. On success it copies the sender's levels,
 * role, guard, fan-club fields, decorations and HTML content into the TUIBarrageModel it was
 * given, then hands that same model to the ActionCallback with code 0. The model is changed in
 * place, so the caller holding it also sees the filled fields.
 */
package com.zy.gamapp.ui.lantaren

import com.tencent.qcloud.tuicore.util.ToastUtil
import com.tencent.qcloud.tuikit.tuibarrage.model.TUIBarrageModel
import com.tencent.qcloud.tuikit.tuibarrage.presenter.TUIBarrageCallBack
import com.zy.gamapp.network.model.GamResponse
import com.zy.gamlib.base.constant.currentUserExt
import com.zy.gamapp.ui.live.bean.LiveSendMsgResponse
import kotlinx.coroutines.flow.FlowCollector

internal class SendPartyMessageCollector(
    private val isAnchor: Boolean,
    private val model: TUIBarrageModel,
    private val callback: TUIBarrageCallBack.ActionCallback
) : FlowCollector<GamResponse<LiveSendMsgResponse>> {
    override suspend fun emit(value: GamResponse<LiveSendMsgResponse>) {
        // ActionCallback is not invoked on failure.
        if (value.resultCode != 0) {
            ToastUtil.toastShortMessage(value.resultInfo)
        } else {
            // A successful reply with null data changes nothing and gives no callback.
            value.data?.let { it ->
                if (isAnchor) {
                    // Only the anchor's messages carry the anchor level.
                    model.extInfo.put("anchorValue", it.anchorLevel)
                }
                model.extInfo.put("richValue", it.richLevel)
                model.extInfo.put("role", it.role)
                model.extInfo.put("guard", it.wishRuler)
                model.extInfo.put("fansLevel", it.fansLevel)
                model.extInfo.put("fansName", it.fansName)
                model.extInfo.put("fansStatus", it.fansStatus)
                model.extInfo.put("fansStyle", it.fansStyle)
                // These two values come from the locally held current user, not from the reply,
                // and are stored as strings.
                model.extInfo.put("cardNobleLevel", "" + currentUserExt.maxCardLevel)
                model.extInfo.put("hideMyself", "" + currentUserExt.hideMyself)
                model.htmlContent = it.htmlContent
                model.dress = it.decorateResources
                callback.onCallback(0, model)
            }
        }
    }
}
