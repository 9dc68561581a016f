/*
 * Shows one top-of-screen notification banner as a queued task: doTask checks that the top
 * activity and the banner view are still usable, setup fills the view from the
 * NotifyBarrageMessage, and loadAnimation slides it in. After entry the banner either waits
 * showTime seconds (centred text) or runs a marquee through MarqueeCallback. Both paths end in
 * exitToRight, which calls unLockBlock and then the dialog callback. The effect also observes the
 * top AppCompatActivity's lifecycle, so stopping that screen pulls the banner out early and
 * destroying it drops the view and callback. A click on the banner routes to a screen chosen by
 * the message's skipParam type.
 */
package com.zy.gamapp.ui.live.dialog

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.LevelListDrawable
import android.os.Handler
import android.os.Looper
import android.text.Html
import android.text.Spanned
import android.text.TextUtils
import android.text.style.ImageSpan
import android.view.Gravity
import android.view.View

import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

import com.bcm.hiface.R
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.Utils
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.tencent.qcloud.tim.uikit.modules.message.NotifyBarrageMessage
import com.tencent.qcloud.tim.uikit.utils.ToastUtil
import com.tencent.qcloud.tuikit.tuibarrage.widget.CenterImageSpan
import com.zy.gamapp.base.dpToPx
import com.zy.gamapp.databinding.NotifyBarrageDialogBinding
import com.zy.gamapp.family.FamilyDataActivity
import com.zy.gamapp.family.Router
import com.zy.gamapp.helper.FateMatchHelper
import com.zy.gamapp.ui.chat.chat.ChatActivity
import com.zy.gamapp.ui.chat.chat.SystemMessageActivity
import com.zy.gamapp.ui.dynamic.tvwall.TvWallActivity
import com.zy.gamapp.ui.live.ShowLiveAnchorActivity
import com.zy.gamapp.ui.live.AudienceLauncher
import com.zy.gamapp.ui.mine.drill.DrillActivity
import com.zy.gamapp.ui.noble.NobleActivity
import com.zy.gamapp.utils.GlideKtxUtils
import com.zy.gamlib.base.utils.WebUrls

import org.greenrobot.eventbus.EventBus

import family.FamilyManager2

import java.lang.ref.WeakReference
import java.util.LinkedHashMap

import task.BaseTask

import ui.EventMessage

/**
 * binding and callBack are public and mutable because finishTask and ON_DESTROY set them to null
 * and MarqueeCallback reads binding; every later step checks or assumes them through these fields.
 */
class NotifyTopEffect constructor(
    var binding: NotifyBarrageDialogBinding?,
    private val message: NotifyBarrageMessage,
    var callBack: DialogCallback?
) : BaseTask(), LifecycleEventObserver {

    /**
     * Weak copies taken at construction; they are not updated when binding or callBack are later
     * set to null, so doTask and exitToRight read the objects passed in, as long as they are still
     * alive.
     */
    private val bindingRef = WeakReference(binding)
    private val callBackRef = WeakReference(callBack)
    /**
     * Main-thread handler whose only posted work is the delayed exit of centred banners; ON_STOP
     * clears it so that exit does not fire after the screen stops.
     */
    private val exitHandler = Handler(Looper.getMainLooper())
    /**
     * Set in setup only when the top activity is an AppCompatActivity, so finishTask can remove
     * the observer; it stays null otherwise.
     */
    private var lifecycleRef: WeakReference<Lifecycle>? = null

    /**
     * Decides whether the banner can be shown at all: it must have a live top activity and a
     * banner view that still exists and is attached to a window, and otherwise the task calls
     * unLockBlock without showing anything.
     */
    override fun doTask(taskGroup: String) {
        super.doTask(taskGroup)
        val activity = ActivityUtils.getTopActivity()
        if (activity == null || activity.isFinishing || activity.isDestroyed) {
            unLockBlock()
            return
        }
        val bg = bindingRef.get()
        if (bg != null) {
            // A view no longer attached to a window is skipped with unLockBlock instead of being
            // set up and animated.
            if (bg.root.isAttachedToWindow) {
                setup()
                loadAnimation()
            } else {
                unLockBlock()
            }
        } else {
            LogUtils.e("view already release", message.key)
            unLockBlock()
        }
    }


    /**
     * 像左外侧，滑入
     * @param view View view.
     */
    private fun enterFromLeft(view: View) {
        // Starts one screen width to the right of its resting place, so on a 1080 px wide screen
        // translationX runs from 1080 to 0 over 700 ms and the banner enters from the right edge.
        view.translationX = ScreenUtils.getScreenWidth().toFloat()
        view.visibility = View.VISIBLE
        val animator =
            ObjectAnimator.ofFloat(view, "translationX", ScreenUtils.getScreenWidth().toFloat(), 0f)
        animator.duration = 700
        animator.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                // Centred text stays still for showTime seconds (showTime 3 gives a 3000 ms delay)
                // before sliding out; other layouts hand timing to the marquee, whose
                // MarqueeCallback slides the banner out when the scroll finishes or calls
                // unLockBlock if it is cancelled.
                if (message.txtLocation == "middle") {
                    exitHandler.postDelayed({
                        exitToRight(view)
                    }, (message.showTime * 1000).toLong())
                } else {
                    if (binding != null) {
                        binding!!.tvContent.startScroll(
                            message.showTime,
                            MarqueeCallback(this@NotifyTopEffect, view)
                        )
                    } else {
                        // With the binding already cleared by ON_DESTROY or finishTask there is
                        // nothing to scroll, so the task is unlocked directly.
                        unLockBlock()
                    }
                }
            }
        })
        animator.start()
    }



    /**
     * 像右外侧，滑出去
     */
    fun exitToRight(view: View) {
        // Mirror of the entry: translationX goes from 0 to one screen width over 400 ms, so the
        // banner leaves past the right edge.
        val animator =
            ObjectAnimator.ofFloat(view, "translationX", 0f, ScreenUtils.getScreenWidth().toFloat())
        animator.duration = 400
        animator.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                // unLockBlock runs before the callback, and the callback comes from the weak
                // reference taken at construction, so setting callBack to null does not stop it
                // from being invoked while the object is alive.
                unLockBlock()
                callBackRef.get()?.invoke()
            }
        })
        animator.start()
    }

    /**
     * Detaches from the activity lifecycle and drops the strong view and callback references, so
     * later lifecycle events and image callbacks see a null binding.
     */
    override fun finishTask(taskGroup: String) {
        super.finishTask(taskGroup)
        LogUtils.i("NotifyTopEffect==finishTask-> ${message.key}")
        lifecycleRef?.get()?.removeObserver(this)
        lifecycleRef = null
        callBack = null
        binding = null
    }

    private fun startActivityByName(activity: Activity, className: String?) {
        if (className != null) {
            try {
                if (className.contains("FateMatchActivity")) {
                    FateMatchHelper.getInstance().startMatch(activity)
                } else {
                    val activityName = SystemMessageActivity::class.java.name
                    // Takes the package prefix before ".ui": for
                    // com.zy.gamapp.ui.chat.chat.SystemMessageActivity this yields com.zy.gamapp,
                    // so a uri of ".ui.noble.NobleActivity" becomes
                    // com.zy.gamapp.ui.noble.NobleActivity; className must therefore begin with a
                    // dot.
                    val path = activityName.substring(0, activityName.lastIndexOf("ui") - 1)
                    val intent = Intent()
                    intent.setClassName(activity, "$path$className")
                    activity.startActivity(intent)
                }
            } catch (e: Exception) {
                // A bad class name makes startActivity throw; the exception is printed and the
                // click does nothing.
                e.printStackTrace()
            }
        }
    }

    /**
     * Uses binding with !!, relying on doTask having just found the weakly held binding attached
     * and run setup.
     */
    private fun loadAnimation() {
        binding!!.root.visibility = View.VISIBLE
        enterFromLeft(binding!!.root)
    }

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            Lifecycle.Event.ON_STOP -> {
                // Cancels a pending centred-banner exit so it cannot start a second exitToRight
                // after this one.
                exitHandler.removeCallbacksAndMessages(null)
                binding?.tvContent?.stopScroll()
                // Only a visible banner is slid out; the end of that animation then calls
                // unLockBlock and the callback.
                if (binding?.root?.visibility == View.VISIBLE) {
                    exitToRight(binding!!.root)
                }
            }
            Lifecycle.Event.ON_DESTROY -> {
                LogUtils.i("NotifyTopEffect==onStateChanged-> ")
                // Unlocks and clears the click listener and references so nothing keeps the
                // destroyed screen's views alive.
                unLockBlock()
                binding?.root?.setOnClickListener(null)
                callBack = null
                binding = null
            }
            else -> {}
        }
    }

    /**
     * Registers for the top activity's lifecycle, lays out the background and text from the
     * message, renders the HTML content with inline images, and installs the click routing.
     */
    private fun setup() {
        val topActivity = ActivityUtils.getTopActivity()
        val activity = topActivity as? AppCompatActivity
        if (activity != null) {
            // The observer is added to whichever AppCompatActivity is on top at this moment; other
            // activity types get no lifecycle handling.
            activity.lifecycle.addObserver(this)
            lifecycleRef = WeakReference(activity.lifecycle)
        }
        val node = message.content
        // A missing background uri becomes an empty string for the image loader.
        val image = message.bgUri ?: ""
        // All layout and text work depends on content; with null content only the click listener
        // below is set up.
        if (node != null) {
            val layoutParams =
                binding!!.ivBg.layoutParams as ConstraintLayout.LayoutParams
            if ("middle" == message.txtLocation) {
                binding!!.tvContent.gravity = Gravity.CENTER
            } else {
                binding!!.tvContent.gravity = Gravity.START
                val layoutParamsText =
                    binding!!.tvContent.layoutParams as ConstraintLayout.LayoutParams
                // Text margins add the message's padding to the background margin so the text sits
                // inside the background image; all values are dp converted to px.
                layoutParamsText.leftMargin = ConvertUtils.dp2px((message.paddingLeft + message.marginLeft).toFloat())
                layoutParamsText.rightMargin = ConvertUtils.dp2px((message.paddingRight + message.marginLeft).toFloat())
                binding!!.tvContent.layoutParams = layoutParamsText
            }
            layoutParams.height = ConvertUtils.dp2px(message.bgHeight.toFloat())
            layoutParams.leftMargin = ConvertUtils.dp2px(message.marginLeft.toFloat())
            layoutParams.rightMargin = ConvertUtils.dp2px(message.marginLeft.toFloat())
            binding!!.ivBg.layoutParams = layoutParams
            GlideKtxUtils.loadImage(topActivity, image, binding!!.ivBg)
            binding!!.tvContent.setTextColor(
                Utils.getApp().resources.getColor(R.color.white)
            )
            binding!!.tvContent.text =
                Html.fromHtml(node, { url ->
                    val drawable = LevelListDrawable()
                    Glide.with(Utils.getApp())
                        .asBitmap()
                        .load(url)
                        .circleCrop()
                        .into(object : SimpleTarget<Bitmap>() {
                            override fun onResourceReady(
                                resource: Bitmap,
                                transition: Transition<in Bitmap?>?
                            ) {
                                // The bitmap can arrive after finishTask or ON_DESTROY cleared the
                                // binding, in which case it is ignored.
                                if (binding == null) {
                                    return
                                }
                                val result = BitmapDrawable(Utils.getApp().resources, resource)
                                drawable.addLevel(1, 1, result)
                                // tvWall icons are forced to 20 dp squares; other images keep the
                                // bitmap's intrinsic size.
                                drawable.setBounds(
                                    0, 0, if (message.skipParam?.tip == "tvWall") {
                                        20.dpToPx()
                                    } else {
                                        result.intrinsicWidth
                                    }, if (message.skipParam?.tip == "tvWall") {
                                        20.dpToPx()
                                    } else {
                                       result.intrinsicHeight
                                    }
                                )
                                drawable.level = 1
                                binding?.tvContent?.invalidate()
                                // Reassigning the same text makes the TextView lay out the span
                                // again with the drawable's new bounds.
                                binding?.tvContent?.text = binding?.tvContent?.text
                            }
                        })
                    drawable
                }) { isOpen, tag, output, _ ->
                    if (tag.equals("img", ignoreCase = true)) {
                        // When called for an opening img tag, a CenterImageSpan with no drawable
                        // is set as a marker at the current end of the output.
                        if (isOpen) {
                            output.setSpan(
                                CenterImageSpan(binding!!.tvContent.context, null),
                                output.length,
                                output.length,
                                Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                            )
                        } else {
                            // On the closing tag the last listed span of any type is removed and,
                            // if it covers text, replaced by a CenterImageSpan carrying its
                            // drawable; this requires that span to be an ImageSpan.
                            val spans =
                                output.getSpans(0, output.length, Any::class.java)
                            if (spans != null && spans.isNotEmpty()) {
                                val span = spans[spans.size - 1]
                                val start = output.getSpanStart(span)
                                val end = output.length
                                output.removeSpan(span)
                                if (start != end) {
                                    val image = (span as ImageSpan).drawable
                                    output.setSpan(
                                        CenterImageSpan(image),
                                        start,
                                        end,
                                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                                    )
                                }
                            }
                        }
                    }
                }
        }
        if (message.skipParam != null) {
            // topActivity is the activity captured in setup, not the one on top at click time;
            // clicks do nothing while that was ShowLiveAnchorActivity.
            binding?.root?.setOnClickListener { v ->
                if (topActivity is ShowLiveAnchorActivity) {
                    return@setOnClickListener
                }
                // Unknown or null types fall through with no action.
                when (message.skipParam?.type) {
                    "family" -> {
                        FamilyDataActivity.start(topActivity as AppCompatActivity)
                    }
                    "family_chat" -> {
                        val groupId = message.skipParam?.uri
                        if (groupId.isNullOrEmpty()) {
                            ToastUtil.toastShortMessage("群不存在")
                            return@setOnClickListener
                        }
                        // The user's family is read only when FamilyManager2 reports one; no
                        // family or an empty group id ends with a toast.
                        val wrap =
                            if (FamilyManager2.hasFamily()) {  FamilyManager2.getFamilyWrap() }
                            else
                                null
                        if (wrap == null || wrap.family == null || TextUtils.isEmpty(wrap.family.groupId)) {
                            ToastUtil.toastShortMessage("您目前没有加入群聊")
                            return@setOnClickListener
                        }
                        // Only the family group the user belongs to opens a group chat (type 2); a
                        // different group id shows a toast.
                        if (wrap.family.groupId == groupId) {
                            ChatActivity.startChat(topActivity, 2, groupId, wrap.family.familyName)//群聊
                        } else {
                            ToastUtil.toastShortMessage("您已经加入其他群")
                            return@setOnClickListener
                        }
                    }
                    "tv_wall" -> {
                        // tv_wall, noble and crystal skip the launch when the captured activity is
                        // already that screen.
                        if (topActivity !is TvWallActivity) {
                            TvWallActivity.start(topActivity)
                        }
                    }
                    "h5" -> {
                        WebUrls.openWebPage(
                            topActivity, message.skipParam?.uri ?: "", "", "", LinkedHashMap()
                        )
                    }
                    "app" -> {
                        startActivityByName(topActivity, message.skipParam?.uri)
                    }
                    "gift" -> {
                        // The gift type is forwarded as an EventBus message carrying the uri for
                        // whichever subscriber handles that code.
                        EventBus.getDefault().post(
                            EventMessage(
                                133, message.skipParam?.uri
                            )
                        )
                    }
                    "live" -> {
                        AudienceLauncher.launchAudienceFrom(
                            topActivity,
                            message.skipParam?.uri,
                            AudienceLauncher.ENTER_FROM_RECOMMEND
                        )
                    }
                    "noble" -> {
                        if (topActivity !is NobleActivity) {
                            topActivity.startActivity(Intent(topActivity, NobleActivity::class.java))
                        }
                    }
                    "voice" -> {
                        val uri = message.skipParam?.uri
                        if (uri != null) {
                            try {
                                // A non-numeric uri throws NumberFormatException here, which the
                                // catch prints, so the click does nothing.
                                val roomId = uri.toLong()
                                Router.routeToTalkLiveRoom(roomId, AudienceLauncher.ROLE_ADMIN)
                            } catch (ex: Throwable) {
                                ex.printStackTrace()
                            }
                        }
                    }
                    "crystal" -> {
                        if (topActivity !is DrillActivity) {
                            DrillActivity.launch(topActivity)
                        }
                    }
                }
            }
        }
    }
}
