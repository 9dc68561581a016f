/*
 * Shows a non-cancelable progress dialog while ZegoSoLoader reports the plugin download, and
 * updates its bar and percent label as progress arrives. onDownloadStart creates the binding and
 * dialog, and the later callbacks only read them. On completion the dialog closes and block runs,
 * which is how room entry waits for the library. On failure it only closes the dialog and toasts,
 * so block never runs.
 */
package com.zy.gamapp.family

import android.app.Activity
import android.view.LayoutInflater
import androidx.appcompat.app.AlertDialog
import com.blankj.utilcode.util.LogUtils
import com.tencent.qcloud.tim.uikit.utils.ToastUtil
import com.zentetec.trtc.talk.room.databinding.ZentetecDialogHorizontalProgressBinding
import com.zentetec.trtc.talk.room.zego.roomengine.ZegoSoLoader

class RouterLoadingSoClosure(private val top: Activity, private val block: () -> Unit) :
    ZegoSoLoader.SoDownloadListener {
    lateinit var zentetecDialogHorizontalProgressBinding: ZentetecDialogHorizontalProgressBinding
    var materialAlertDialogBuilder: AlertDialog? = null
    override fun onDownloadStart() {
        // No dialog is shown for a finishing or destroyed activity, and later callbacks then find
        // no binding or dialog and leave the UI alone.
        if (!top.isFinishing && !top.isDestroyed) {
            try {
                zentetecDialogHorizontalProgressBinding =
                    ZentetecDialogHorizontalProgressBinding.inflate(
                        LayoutInflater.from(
                            top
                        )
                    )
                materialAlertDialogBuilder =
                    AlertDialog.Builder(top)
                        .setView(zentetecDialogHorizontalProgressBinding.root)
                        .setCancelable(false)
                        .show()
            } catch (e: Exception) {
                e.printStackTrace()
            }

        }
    }


    override fun soDownloading(progress: Int) {
        LogUtils.d("top progress:$progress")
        // Progress can arrive when onDownloadStart skipped or failed to inflate the binding;
        // reading it uninitialized would throw.
        if (this::zentetecDialogHorizontalProgressBinding.isInitialized) {
            zentetecDialogHorizontalProgressBinding.progressBar.setProgress(progress)
            zentetecDialogHorizontalProgressBinding.tvProgress.text = "$progress%"
        }
    }


    override fun soLoadFailure() {
        // The dialog is null when onDownloadStart did not show one, so the dismiss call is simply
        // skipped.
        materialAlertDialogBuilder?.dismiss()
        ToastUtil.toastShortMessage("插件安装失败")
    }

    override fun soLoadCompleted() {
        materialAlertDialogBuilder?.dismiss()
        block.invoke()
    }

}
