/*
 * Handles the reply to a wish publish request, using the shared parameter list to tell clearing
 * all wishes from publishing. An empty list is treated as a clear: the toast depends on whether
 * the dialog already held wishes, and the flag callback gets true. Otherwise numTip in the reply
 * data may show a limit tip and post live state, then the flag callback gets false. Success always
 * dismisses the dialog; on failure it stays open and shows the error.
 */
package com.zy.gamapp.ui.live.dialog

import android.util.ArrayMap
import com.blankj.utilcode.util.JsonUtils
import com.tencent.qcloud.tim.uikit.utils.ToastUtil
import com.zy.gamapp.network.ResponseCallback
import com.zy.gamapp.network.model.responseBean.BaseResponse
import com.zy.gamapp.ui.live.AudienceLauncher
import java.util.concurrent.atomic.AtomicReference

/**
 * 发布结果回调处理
 *
 */
class WishPublishCallback(
    private val params: AtomicReference<ArrayList<ArrayMap<String, Any?>>?>,
    private val dialog: LiveWishGiftDialog
) : ResponseCallback<BaseResponse<*>>() {
    override fun onSuccess(response: BaseResponse<*>?) {
        // The reference must hold a list by the time the reply arrives; a null value throws here.
        if (params.get()!!.isEmpty()) {
            val cur = dialog.wishGiftList
            if (cur == null || cur.isEmpty()) {
                ToastUtil.toastLongMessage("未发布心愿")
            } else {
                ToastUtil.toastLongMessage("已关闭所有心愿")
            }
            dialog.callBack?.onFlagChanged(true)
        } else {
            val numTip = JsonUtils.getBoolean(response?.data, "numTip")
            if (numTip) {
                dialog.showTip(
                    "发布次数已达上限，今日心愿将被锁定",
                    "发布心愿"
                )
                AudienceLauncher.postLiveState(true)
            }
            ToastUtil.toastLongMessage("已发布心愿")
            dialog.callBack?.onFlagChanged(false)
        }
        dialog.dismiss()
    }

    override fun onFailure(code: Int, error: String) {
        when (code) {
            // Code 1011 shows the error in the dialog's tip with its own title; all other codes,
            // 1012 included, get the same toast.
            1011 -> dialog.showTip(error, "礼物已失效") // 礼物失效
            1012 -> ToastUtil.toastLongMessage(error)
            else -> ToastUtil.toastLongMessage(error)
        }
    }
}
