/*
 * A coroutine block that waits 500 ms, then clicks the given View.
 */
package com.zy.gamapp.ui.lantaren

import android.view.View
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/**
 * 支付弹窗确认操作
 * 延迟后点击发送视图
 */
class VoicePartyViewModelShowPaymentPopupConfirmClosure1x1(
    private val tvSendView: View?
) : suspend (CoroutineScope) -> Unit {
    /**
     * 执行确认
     */
    override suspend fun invoke(scope: CoroutineScope) {
        // 延迟500ms后点击发送视图
        delay(500L)

        // A null view means no click; cancelling during the delay also skips it.
        tvSendView?.performClick()
    }
}
