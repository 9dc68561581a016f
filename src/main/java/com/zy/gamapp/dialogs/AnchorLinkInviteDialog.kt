/*
 * Shows an invite popup with the inviter's avatar and nickname, an accept button, and a reject
 * button whose label counts down from 10. Accept passes linkData's linkId to clickCallBack.define,
 * while reject or the countdown ending calls clickCallBack.cancel. Each path then dismisses, and
 * dismissal cancels the timer.
 */
package com.zy.gamapp.dialogs

import android.content.Context
import androidx.lifecycle.lifecycleScope
import com.bcm.hiface.R
import com.tencent.qcloud.tuicore.model.ExtInfo
import com.zy.gamapp.base.setOnSingleClickListener
import com.zy.gamapp.databinding.DialogAnchorLinkInviteBinding
import com.zy.gamapp.utils.ImageLoader2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

/**
 * Anchor link invite dialog.
 */
class AnchorLinkInviteDialog constructor(context: Context) :
    BaseBottomPopWindow<DialogAnchorLinkInviteBinding, String?>(context) {

    /**
     * Read only in onCreate, so it must be set before the popup is created.
     */
    var linkData: ExtInfo? = null

    override fun onCreate() {
        super.onCreate()
        //头像
        ImageLoader2.loadCircleAvatar(context, dataBinding.ivHead, linkData?.headImgUrl)
        //昵称
        dataBinding.tvName.text = linkData?.nickName
        dataBinding.tvReject.text = RejectLabelFormatter.formatRejectLabel(10)
        //拒绝
        dataBinding.tvReject.setOnSingleClickListener {
            clickCallBack?.cancel()
            dismiss()
        }
        //同意
        dataBinding.tvConfirm.setOnSingleClickListener {
            clickCallBack?.define(linkData?.linkId)
            // Cancelled first so that the countdown's completion sees a cancellation and does not
            // also report a reject.
            timeJob?.cancel()
            dismiss()
        }
        // The label starts at 10. After 1 s the flow emits 10 and the label shows 9, then one
        // value follows per second until emitting 1 shows 0, when the flow completes and rejects.
        timeJob = lifecycleScope.launch {
            countdownFlow(10)
                .onEach { second ->
                    dataBinding.tvReject.text = RejectLabelFormatter.formatRejectLabel(second - 1)
                }.onCompletion { cause ->
                    if (cause == null) {
                        clickCallBack?.cancel()
                        dismiss()
                    }
                }.launchIn(this)
        }
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_anchor_link_invite
    }

    private var timeJob: Job? = null

    /**
     * Emits totalSeconds down to 1 after an initial 1 s wait; for zero or less it emits nothing
     * and completes at once.
     */
    private fun countdownFlow(totalSeconds: Int): Flow<Int> = flow {
        // 初始等待 1 秒
        if (totalSeconds <= 0) return@flow
        delay(1000)
        var current = totalSeconds
        do {
            emit(current)
            current--
            if (current > 0) {
                delay(1000)
            }
        } while (current > 0)
    }.flowOn(Dispatchers.IO) // 在 IO 线程中计时


    override fun onDismiss() {
        super.onDismiss()
        // Stops the countdown for reject and for any other dismissal.
        timeJob?.cancel()
    }

    companion object
}
