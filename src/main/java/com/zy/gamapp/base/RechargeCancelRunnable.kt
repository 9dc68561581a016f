package com.zy.gamapp.base

import com.tencent.qcloud.tim.uikit.utils.ToastUtil

/** Tells the user an Alipay payment was cancelled (result status 6001); runs on the UI thread. */
class RechargeCancelRunnable : Runnable {
    override fun run() {
        ToastUtil.toastShortMessage("取消支付，支付未完成")
    }
}
