package com.zy.gamapp.base

import com.tencent.qcloud.tim.uikit.utils.ToastUtil

/** Tells the user an Alipay payment failed (any status but 9000 and 6001); runs on the UI thread. */
class RechargeFailRunnable : Runnable {
    override fun run() {
        ToastUtil.toastShortMessage("支付失败")
    }
}
