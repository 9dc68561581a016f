/*
 * Handles the reply to a gift-bag claim on one chat message. The server's resultCode decides which
 * toast to show and which value is written into the message's localCustomInt. Afterwards the row
 * at position is rebound so the adapter can show the new local state. A non-200 transport code
 * only toasts a fixed error and leaves the message untouched.
 */
package com.tencent.qcloud.tim.uikit.simple

import android.text.TextUtils
import com.blankj.utilcode.util.ToastUtils
import com.tencent.qcloud.tim.uikit.modules.message.AirdropDetails
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo
import com.tencent.qcloud.tim.uikit.utils.ToastUtil
import com.zy.gamapp.network.model.GamResponse

internal class SimpleChatFragmentClickFamilyGiftBagClosure(
    private val messageInfo: MessageInfo,
    private val fragment: SimpleChatFragment,
    private val position: Int
) : (Int, GamResponse<AirdropDetails>?) -> Unit {
    override fun invoke(code: Int, response: GamResponse<AirdropDetails>?) {
        if (code == 200) {
            if (response!!.resultCode == 0) {
                val name = response.data?.familyGiftBagReceive?.giftName
                if (!name.isNullOrBlank()) {
                    ToastUtil.toastShortMessage("领取成功:${response.data!!.familyGiftBagReceive.giftName}")
                }
                // Writing 1 here is what the rebinding row reads back as this message's local
                // state.
                messageInfo.timMessage.localCustomInt = 1
                fragment.messageAdapter.notifyItemChanged(position)
            } else if (response.resultCode == 2025) {
                SimpleChatFragment.clickFamilyGiftBagToast(response)
                messageInfo.timMessage.localCustomInt = 1
            } else if (response.resultCode == 2026) {
                SimpleChatFragment.clickFamilyGiftBagToast(response)
                messageInfo.timMessage.localCustomInt = 2
            } else if (response.resultCode == 2027) {
                messageInfo.timMessage.localCustomInt = 3
            } else if (response.resultCode == 2028) {
                // This code leaves the local state unchanged and toasts the remaining seconds; for
                // example, remainingSec 12 puts 12 into the countdown text.
                ToastUtil.toastShortMessage("福袋倒计时中，${response.data?.remainingSec}秒后即可开枪")
            } else if (!TextUtils.isEmpty(response.resultInfo)) {
                ToastUtil.toastShortMessage(response.resultInfo)
            } else {
                SimpleChatFragment.clickFamilyGiftBagToast(response)
            }
            // This runs for every resultCode, so the row is rebound even when localCustomInt was
            // not changed.
            fragment.messageAdapter.notifyItemChanged(position)
        } else {
            ToastUtils.showShort("服务异常")
        }
    }
}
