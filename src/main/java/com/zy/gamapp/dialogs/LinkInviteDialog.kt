/*
 * Shows a link invite with the sender's avatar and name and a reject button that counts down from
 * 10 seconds. onCreate fills the views, wires both buttons and starts the countdown in
 * lifecycleScope, keeping its Job so confirming or dismissing can stop it. Confirming passes
 * linkData's linkId to clickCallBack.define, while rejecting or letting the countdown run out
 * calls clickCallBack.cancel and closes the dialog.
 */
package com.zy.gamapp.dialogs

import android.content.Context
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.bcm.hiface.R
import com.tencent.qcloud.tuicore.model.ExtInfo
import com.zy.gamapp.databinding.DialogLinkInviteBinding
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

class LinkInviteDialog(context: Context) : BaseBottomPopWindow<DialogLinkInviteBinding, String?>(context) {

    companion object

    /**
     * Read only in onCreate and onConfirmClick, so it must be set before the dialog is shown.
     */
    var linkData: ExtInfo? = null
    private var job: Job? = null
    override fun getImplLayoutId(): Int {
        return R.layout.dialog_link_invite
    }

    override fun onCreate() {
        super.onCreate()
        ImageLoader2.loadImage(context, dataBinding.ivHead, linkData?.headImgUrl)
        dataBinding.tvName.text = linkData?.nickName
        dataBinding.tvReject.text = RejectLabelFormatter.formatRejectLabel(10)
        dataBinding.tvReject.setOnClickListener {
            onRejectClick(it)
        }
        dataBinding.tvConfirm.setOnClickListener {
            onConfirmClick(it)
        }
        job = lifecycleScope.launch {
            // Emits 10, 9, down to 1, one second apart, and the label shows second - 1, so it
            // reads 9 after one second and 0 after ten.
            countdownFlow(10)
                .onEach { second ->
                    dataBinding.tvReject.text = RejectLabelFormatter.formatRejectLabel(second - 1)
                }
                .onCompletion { th ->
                    //倒计时正常结束时关闭弹窗
                    if (th == null) {
                        // Runs only on normal completion: a cancelled collection gets a
                        // CancellationException, so rejecting or confirming never reaches this
                        // second cancel.
                        dismiss()
                        clickCallBack?.cancel()
                    }
                }
                .launchIn(this)
        }
    }


    private fun onRejectClick(view: View) {
        clickCallBack?.cancel()
        dismiss()
    }

    private fun onConfirmClick(view: View) {
        clickCallBack?.define(linkData?.linkId)
        // Cancelling first keeps the countdown from later calling cancel after define.
        job?.cancel()
        dismiss()
    }

    //flow实现倒计时
    fun countdownFlow(totalSeconds: Int): Flow<Int> {
        return flow {
            (totalSeconds downTo 0).forEach {
                // Returns before emitting 0, so a totalSeconds of 0 or less emits nothing.
                if (it == 0) {
                    return@flow
                }
                delay(1000)
                emit(it)
            }
        }.flowOn(Dispatchers.IO)
    }


    override fun onDismiss() {
        super.onDismiss()
        job?.cancel()
    }
}
