/*
 * Shows a centered dialog inviting the user to take a seat, with the inviter's nickname and
 * avatar. The caller must set nickName, url and accept before the dialog is shown, because all
 * three are read in onCreate. The positive button runs accept and then dismisses the dialog, while
 * the negative button only dismisses it.
 */
package com.zy.gamapp.ui.lantaren.dialog

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.Gravity
import androidx.appcompat.app.AppCompatActivity
import com.bcm.hiface.R
import com.zy.gamapp.databinding.DialogReceiveInviteTakeSeatBinding
import com.zy.gamlib.base.ktx.setThrottledClickListener
import com.zy.gamlib.base.glide.GlideApp

/**
 * 收到上麦邀请的对话框
 */
class ReceivedInviteTakeSeatDialog(private val activity: AppCompatActivity) :
    Dialog(activity, R.style.CommonAppBottomSheetDialogTheme) {

    /** 邀请人昵称 */
    lateinit var nickName: String

    /** 接受回调 */
    lateinit var accept: () -> Unit
    /** 邀请人头像 */
    lateinit var url: String
    private lateinit var binding: DialogReceiveInviteTakeSeatBinding

    /**
     * Runs once, when the dialog is first shown; the window gravity and animation are set here,
     * before the content view is attached.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window?.setGravity(Gravity.CENTER)
        window?.setWindowAnimations(R.style.TopDialogAnimation)

        binding = DialogReceiveInviteTakeSeatBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // If nickName was never assigned, the dialog closes right away, so url and accept are
        // never read and cannot throw an uninitialized-property error.
        if (!this::nickName.isInitialized) {
            dismiss()
            return
        }
        binding.title.text = nickName
        // The placeholder avatar shows while the image loads, and it stays if url cannot be
        // loaded.
        GlideApp.with(activity)
            .load(url)
            .placeholder(R.drawable.zentetec_default_head)
            .into(binding.avatar)

        binding.navBtn.setThrottledClickListener {
            dismiss()
        }

        binding.positiveBtn.setThrottledClickListener {
            // accept runs before dismiss, so the caller's action happens even if a dismiss
            // listener tears down the screen afterwards.
            accept.invoke()
            dismiss()
        }
    }

    override fun setOnDismissListener(listener: DialogInterface.OnDismissListener?) {
        super.setOnDismissListener(listener)
    }
}
