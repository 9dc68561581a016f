/*
 * Shows a top-anchored dialog that introduces a matched user from fateMeeting and lets the viewer
 * open their profile, open a one-to-one chat, or close the dialog. As a PopItem, it is queued by
 * PopManager, which calls showDialog(). Any close path goes through reportPopClosed(), which tells
 * PopManager once per showDialog() that the pop has ended. After attachLifecycle(), the owner's
 * ON_DESTROY closes the dialog, removes it from PopManager and drops the observer. fateMeeting
 * must be assigned before the dialog is created.
 */
package com.zy.gamapp.dialogs

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

import com.bcm.hiface.R
import com.bumptech.glide.Glide
import com.svga.glide.SVGAImageViewDrawableTarget
import com.opensource.svgaplayer.SVGACallback2
import com.tencent.qcloud.tim.uikit.modules.bean.FateMeeting
import com.zy.gamapp.databinding.DialogFateMeetingBinding
import com.zy.gamapp.family.Router
import com.zy.gamlib.base.glide.GlideRequests
import com.zy.gamapp.base.setOnSingleClickListener
import com.zy.gamlib.base.popmanager.PopItem
import com.zy.gamlib.base.popmanager.PopManager

class FateMeetingDialog(val activity: AppCompatActivity) :
    Dialog(activity, R.style.CommonAppBottomSheetDialogTheme), PopItem,
    LifecycleEventObserver {

    private var lifecycleOwner: LifecycleOwner? = null
    /**
     * pendingPop and popHandled together let reportPopClosed() notify PopManager once per
     * showDialog(), even if several close paths run.
     */
    private var pendingPop: Boolean = false


    private var popHandled: Boolean = false

    /**
     * While this is true, dismiss() returns at once and the dialog stays open.
     */
    private var dismissBlocked: Boolean = false


    override var priority: Int = 2


    lateinit var fateMeeting: FateMeeting
    private lateinit var binding: DialogFateMeetingBinding


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without fateMeeting or its userBase there is nothing to show, so the dialog closes
        // before any view is inflated.
        if (!::fateMeeting.isInitialized || fateMeeting.userBase == null) {
            dismiss()
            return
        }
        val dialogWindow = this.window
        dialogWindow?.setGravity(Gravity.TOP)
        dialogWindow?.setWindowAnimations(R.style.TopDialogAnimation)
        binding = DialogFateMeetingBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setCanceledOnTouchOutside(false)
        val bgAnimStr = "https://files.example/effect/fate_dialog_bg.svga"
        println("startPlay:$bgAnimStr")
        (Glide.with(activity) as GlideRequests).asSvga()
            .load(bgAnimStr)
            .svgaUrl(bgAnimStr)
            .skipMemoryCache(true)
            .into(
                SVGAImageViewDrawableTarget(
                    binding.bgSvagImageView,
                    callback = SvgaCallback(bgAnimStr)
                )
            )
        Glide.with(activity)
            .load(fateMeeting.userBase.headImgUrl ?: "").placeholder(R.drawable.bg_placeholder_f1f1f1).placeholder(R.drawable.bg_placeholder_f1f1f1)
            .into(binding.avatar)
        binding.title.text = fateMeeting.userBase.nickName ?: ""
        val userBase = fateMeeting.userBase
        // Only gender 1 gets the male icon. Any other value, including unknown ones, gets the
        // female icon.
        if (userBase.gender == 1) {
            binding.baseInfo.setCompoundDrawablesRelativeWithIntrinsicBounds(R.mipmap.zentetec_icon_gender_male, 0, 0, 0)
        } else {
            binding.baseInfo.setCompoundDrawablesRelativeWithIntrinsicBounds(R.mipmap.zentetec_icon_gender_female, 0, 0, 0)
        }
        // Parts are appended to whatever text baseInfo already holds. For example, age 25, a city
        // and a distance give "25·city·distance". An age of 0 or less is skipped, and blank city
        // or distance values add neither text nor a separator.
        if (userBase.age > 0) binding.baseInfo.append(userBase.age.toString())
        userBase.city?.let {
            if (it.isNotBlank()) {
                appendDotSeparator()
                binding.baseInfo.append(it)
            }

        }
        userBase.distance?.let {
            if (it.isNotBlank()) {
                appendDotSeparator()
                binding.baseInfo.append(it)
            }
        }
        // The fixed fallback text is used when declaration is null or empty.
        binding.content.text = (fateMeeting.userBase.declaration ?: "").ifEmpty { "你们距离很近哦~" }
        binding.rightText.setOnSingleClickListener {
            Router.jumpToUserProfile(userBase.userId.toString())
            dismiss()
        }
        binding.positiveBtn.setOnSingleClickListener {
            Router.routeToC2CChatting(userBase.userId.toString())
            dismiss()
        }
        binding.navBtn.setOnSingleClickListener {
            dismiss()
        }

    }

    private fun appendDotSeparator() {
        // A separator is added only after existing non-blank text that does not already end in
        // '·'. This keeps it from leading the text or appearing twice.
        if (!binding.baseInfo.text.isNullOrBlank() && binding.baseInfo.text!!.last() != '·') {
            binding.baseInfo.append("·")
        }
    }


    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        if (event == Lifecycle.Event.ON_DESTROY) {
            if (isShowing) {
                // This calls super.dismiss() directly, so the close happens even while
                // dismissBlocked is set. releaseLifecycle() is not run here but at the end of this
                // branch.
                super.dismiss()
                reportPopClosed()
            }
            PopManager.getInstance()?.removePop(popName())
            releaseLifecycle()
        }
    }

    override fun showDialog() {
        pendingPop = true
        popHandled = false
        show()
    }

    // Higher priority sorts first.
    override fun compareTo(other: PopItem): Int = compareValues(other.priority, priority)


    override fun popName(): String = "FateMeetingDialog"

    override fun hostContext(): Context = context

    override fun isPopShowing(): Boolean = isShowing


    fun attachLifecycle(owner: LifecycleOwner) {
        // Detaching from any previous owner first means at most one lifecycle is observed at a
        // time.
        lifecycleOwner?.lifecycle?.removeObserver(this)
        lifecycleOwner = owner
        owner.lifecycle.addObserver(this)
    }


    fun releaseLifecycle() {
        lifecycleOwner?.lifecycle?.removeObserver(this)
        lifecycleOwner = null
    }


    override fun show() {
        super.show()

    }

    override fun dismiss() {
        // When blocked, no PopManager report is made and the lifecycle stays attached.
        if (dismissBlocked) return
        super.dismiss()
        reportPopClosed()
        releaseLifecycle()
    }

    override fun dismissSafely() {
        if (isShowing) {
            dismiss()
        }
    }

    fun reportPopClosed() {
        // A close that was not started by showDialog(), or a second close, sends no report.
        if (!pendingPop || popHandled) return
        popHandled = true
        pendingPop = false
        PopManager.getInstance()?.onPopDismissed(popName())
    }

    class SvgaCallback(private val url: String) : SVGACallback2 {
        override fun onStart() {
            super.onStart()
            println("startPlay:$url onStart")
        }

    }
}
