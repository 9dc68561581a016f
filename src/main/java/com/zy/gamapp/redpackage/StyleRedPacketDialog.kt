/*
 * Shows a red-packet message as a full-screen cover dialog and lets the user open it. show() does
 * not display the window at once: it shows loading on the host chat screen, asks the server for
 * the packet's state, copies the reply into body, refreshes the views and hands off to
 * setRedPacketStatus. setRedPacketStatus either jumps straight to the detail screen for a packet
 * already taken, or sets up the state's layout and calls super.show() once, guarded by shown.
 * Tapping open calls openRedPacket, which spins the button, records the amount through
 * updateMessageStatus and slides the cover away before the detail screen starts. body is shared
 * mutable state that both flows write and that every detail intent serializes.
 */
package com.zy.gamapp.redpackage

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.animation.LinearInterpolator
import androidx.activity.ComponentActivity
import androidx.appcompat.app.AppCompatDialog
import androidx.dynamicanimation.animation.DynamicAnimation
import androidx.dynamicanimation.animation.SpringAnimation
import androidx.dynamicanimation.animation.SpringForce
import anim.Rotate3dAnimation
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.ToastUtils
import com.bcm.hiface.R
import com.gyf.immersionbar.ImmersionBar
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo
import com.tencent.qcloud.tim.uikit.modules.message.RedPacketMsgBody
import com.tencent.qcloud.tim.uikit.utils.DoubleClickUtils
import com.zy.gamapp.base.ResponseCallback
import com.zy.gamapp.base.setDebouncedClickListener
import com.zy.gamapp.base.setOnSingleClickListener
import com.zy.gamapp.databinding.ItemRedPacketCoverBannerBinding
import com.zy.gamapp.family.CheckRedPacketStatusResult
import com.zy.gamapp.family.OpenRedPacket
import com.zy.gamapp.network.model.GamResponse
import com.zy.gamapp.ui.chat.chat.ChatActivity
import com.zy.gamapp.ui.chat.chat.ChatSquareActivity
import com.zy.gamapp.utils.GlideKtxUtils
import com.zy.gamlib.base.ktx.getActivityViewModel

class StyleRedPacketDialog (mActivity: ComponentActivity, mMessage: MessageInfo) : AppCompatDialog(mActivity), View.OnClickListener {

    private val activity: ComponentActivity = mActivity
    private val message: MessageInfo = mMessage
    private val binding: ItemRedPacketCoverBannerBinding = ItemRedPacketCoverBannerBinding.inflate(mActivity.layoutInflater)
    /**
     * When the message has a body this is the same object, so status, isGet and creator fields
     * written by the dialog are also seen through message.
     */
    private val body: RedPacketMsgBody = if (mMessage.body != null) mMessage.body as RedPacketMsgBody else RedPacketMsgBody()
    private val viewModel: RedPacketViewModel = mActivity.getActivityViewModel()
    /**
     * Invoked each time updateMessageStatus writes localCustomData, not from dismiss().
     */
    private var onDismissCallback: (() -> Unit)? = null //消息状态更新后的回调
    /**
     * Makes later setRedPacketStatus calls, such as from refreshStatus or an open result, update
     * views only, without showing again or replaying the spring.
     */
    private var shown = false //界面是否已经展示过
    /**
     * Must be set through setMystery before show(), because refreshViews reads it in onCreate and
     * again after the status check.
     */
    private var isMystery: Boolean = false //是否神秘人


    /**
     * 关闭弹窗并恢复状态栏样式
     */
    override fun dismiss() {
        // onCreate puts the activity into full-screen transparent bars, so the status bar style is
        // set again on every dismiss.
        super.dismiss()
        ImmersionBar.with(activity)
            .transparentStatusBar()
            .keyboardEnable(true) //解决软键盘与底部输入框冲突问题 true-不遮挡
            .statusBarDarkFont(true) //状态栏字体是深色，可改变状态栏文字颜色
            .fitsSystemWindows(false)
            .init()
    }
    /**
     * 刷新界面数据
     */
    private fun refreshViews() {
        // Copies the flag into body so it travels in the JSON stored on the message and passed to
        // the detail screen.
        body.setMystery(isMystery)

        //发送红包人的头像
        if (isMystery){
            GlideKtxUtils.loadImage(activity, R.drawable.zentetec_ic_mystery, binding.avatar)
        }else{
            GlideKtxUtils.loadImage(activity, body.redPacketCreatorAvatar ?: "", binding.avatar)
        }

        //发送红包人的用户名
        if (isMystery){
            binding.nameSnatchRedPacket.text = "神秘人的红包"
        }else{
            if (!body.redPacketCreatorName.isNullOrBlank()){
                binding.nameSnatchRedPacket.text = activity.getString(R.string.rl_red_packet_nick_suffix, body.redPacketCreatorName ?: "")
            }else{
                binding.nameSnatchRedPacket.text = ""
            }
        }

        //红包备注语
        if (body.status == 1) {
            binding.mRedPackeRemarkTV.text =
                if (body.message.isNullOrEmpty()) activity.getString(R.string.rl_red_packet_words_default) else body.message
        }

        //背景为icon
        binding.converFrameLayout.visibility = View.GONE//隐藏普通版
        binding.floodlightIv.visibility = View.VISIBLE//显示特殊版


        //去掉名字
        binding.coverName.visibility = View.GONE


        //保持单次点击
        binding.mRedPackeOpenIV.setDebouncedClickListener(this)
        binding.redPacketPopLook.setDebouncedClickListener(this)
        // Taps on the content area reach onClick's empty else branch, so they do nothing there.
        binding.mRedPackeContentCl.setOnClickListener(this)
        binding.globalBg.setOnSingleClickListener {
            dismiss()
        }


        //红包封面
        val cover = body.redPacketCover!!
        // The same cover goes into three views; redPacketBgIv0 is the copy that playOpenAnimation
        // slides up.
        val coverUrl = cover.url ?: ""
        GlideKtxUtils.loadImage(activity, coverUrl, binding.redPacketBgIv)
        GlideKtxUtils.loadImage(activity, coverUrl, binding.redPacketBgIv0)
        GlideKtxUtils.loadImage(activity, coverUrl, binding.redPacketBgIv1)
        GlideKtxUtils.loadImage(activity, body.baseCoverUrl, binding.floodlightIv)//background
    }

    /**
     * 开红包
     */
    private fun openRedPacket(button: View) {
        // Keeps a second open request from starting while one is in flight; both callbacks turn
        // the button back on.
        button.isEnabled = false
        startOpenButtonAnimation()//开始拆开动画

        viewModel.openRedPacket(body.id, object : ResponseCallback<OpenRedPacket>(activity) {
            override fun onFailure(code: Int, msg: String) {
                super.onFailure(code, msg)
                clearOpenAnimation()
                // startOpenButtonAnimation may have left the button hidden, so failure makes it
                // visible again.
                binding.mRedPackeOpenIV.visibility = View.VISIBLE
                button.isEnabled = true
                if (msg.isNotBlank()) showToast(msg)
            }

            override fun onSuccessful(data: GamResponse<OpenRedPacket>) {
                clearOpenAnimation()
                button.isEnabled = true

                //抢包成功
                if (data.resultCode == 0) {
                    // On success the status is kept and isGet becomes true; setRedPacketStatus is
                    // not called, so the detail screen comes from playOpenAnimation instead.
                    body.snatchedAmount = data.data!!.redPacketRecord.amount
                    updateMessageStatus(body.status, true)
                    playOpenAnimation()

                } else if (data.resultCode == 2015) {
                    // updateMessageStatus inside setRedPacketStatus writes 3 into body.status and
                    // shows the expired layout.
                    setRedPacketStatus(3, false)
                } else if (data.resultCode == 2014) {
                    body.status = 2
                    setRedPacketStatus(body.status, false)
                //红包已过期
                } else if (data.resultCode == 2012) {
                    // The 2 set here is overwritten with 3 by updateMessageStatus only when the
                    // message has a timMessage; otherwise body keeps 2 while the expired layout
                    // shows.
                    body.status = 2
                    setRedPacketStatus(3, false)
                } else {
                    if (!data.resultInfo.isNullOrBlank()) ToastUtils.showShort(data.resultInfo)
                }
            }
        })
    }

    /**
     * 播放红包打开动画（展开过渡）
     */
    private fun playOpenAnimation() {
        // 1. 隐藏红包内容
        binding.mRedPackeContentCl.visibility = View.GONE
        binding.redPacketBgIvAnim.visibility = View.VISIBLE

        // 2. 创建动画
        val animator = ObjectAnimator.ofFloat(binding.redPacketBgIv0, "translationY", 0f, -ScreenUtils.getAppScreenHeight()/1.2f)
        animator.interpolator = LinearInterpolator()
        animator.duration = 350L

        // 3. 启动动画，延迟跳转Activity
        animator.start()
        // The delay matches the 350 ms duration, so the detail screen starts as the slide
        // finishes, and onAnimationEnd then dismisses.
        Handler(Looper.getMainLooper()).postDelayed({
            startDetailActivity()
        }, 350L)

        // 4. 等待动画完成后关闭Dialog
        animator.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                dismiss()
            }
        })
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.mRedPackeOpenIV -> openRedPacket(v)
            R.id.red_packet_pop_look -> openDetailAndDismiss()
            else -> {}
        }
    }

    /**
     * Runs on the first super.show(), after the status check, so refreshViews here already sees
     * the server's status and creator data.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ImmersionBar.with(activity, this, false)
            .fullScreen(true)
            .transparentBar()
            .init()
        //去掉dialog弹窗头部的白色长条部分
        window?.requestFeature(Window.FEATURE_NO_TITLE)
        window?.setBackgroundDrawableResource(R.color.transparent)
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ScreenUtils.getAppScreenHeight())

        setContentView(binding.root)


        refreshViews()
    }


    /**
     *设置红包状态并弹窗
     */
    private fun setRedPacketStatus(
        @RedPacketMsgBody.RedPacketStatus status: Int,
        isSnatched: Boolean
    ) {
        // Logs under RedPacketStatusDialog's tag.
        LogUtils.i(RedPacketStatusDialog.TAG, "setRedPacketStatus: status= $status isSnatched = $isSnatched")
        // Status is written to body and the message before the layout is chosen.
        updateMessageStatus(status, isSnatched)
        // A packet the user already took never shows the cover: the detail screen opens and
        // dismiss runs on a dialog that may not be showing.
        if (isSnatched){
            openDetailAndDismiss()
            return
        }
        when (status) {
            1 -> {
                // In the open state only the sender sees the look-details button.
                if (message.isSelf) {
                    binding.redPacketPopLook.visibility = View.VISIBLE
                } else{
                    binding.redPacketPopLook.visibility = View.GONE
                }
            }
            2 -> {
                binding.mRedPackeRemarkTV.text = "手慢了，红包已抢完"
                binding.mRedPackeRemarkTV.visibility = View.VISIBLE
                binding.mRedPackeOpenIV.visibility = View.GONE
                binding.redPacketPopLook.visibility = View.VISIBLE
            }
            3 -> {
                binding.mRedPackeRemarkTV.text = "该红包已过期"
                binding.mRedPackeRemarkTV.visibility = View.VISIBLE
                binding.mRedPackeOpenIV.visibility = View.GONE
                binding.redPacketPopLook.visibility = View.VISIBLE
            }
        }
        if (shown) return

        shown = true
        super.show()
        playContentSpringAnimation()

        // Outside taps and back cancel only once the dialog is on screen.
        setCanceledOnTouchOutside(true)
        setCancelable(true)
    }

    /**
     * Display waits for the server reply; on failure or a null data field the dialog never
     * appears.
     */
    override fun show() {
        LogUtils.d(
            RedPacketStatusDialog.TAG,
            "show: status= ${body.status} isSnatched = ${body.isGet}, words:${body.message}"
        )
        // Only these two host types get a loading indicator; other hosts show none.
        if (activity is ChatActivity){
            (activity as ChatActivity).showLoading()
        }else if (activity is ChatSquareActivity){
            (activity as ChatSquareActivity).showLoading()
        }

        viewModel.checkRedpacketStatus(body.id, object : ResponseCallback<CheckRedPacketStatusResult>(activity) {

            override fun onFailure(code: Int, msg: String) {
                super.onFailure(code, msg)
                if (activity is ChatActivity){
                    (activity as ChatActivity).hideLoading()
                }else if (activity is ChatSquareActivity){
                    (activity as ChatSquareActivity).hideLoading()
                }
                if (msg.isNotBlank()) showToast(msg)
            }

            override fun onSuccessful(data: GamResponse<CheckRedPacketStatusResult>) {
                if (activity is ChatActivity){
                    (activity as ChatActivity).hideLoading()
                }else if (activity is ChatSquareActivity){
                    (activity as ChatSquareActivity).hideLoading()
                }
                data.data?.let {
                    body.status = it.redPacket.status
                    // The flag is copied onto redPacket first, because setRedPacketStatus below
                    // reads it from there.
                    it.redPacket.setGet(it.isGet)
                    body.isGet = it.isGet
                    body.redPacketCreatorId = it.redPacket.userId
                    body.redPacketCreatorName = it.redPacket.userBase.nickName
                    body.redPacketCreatorAvatar = it.redPacket.userBase.headImgUrl

                    refreshViews()
                    setRedPacketStatus(it.redPacket.status, it.redPacket.isGet)
                }
            }
        })

    }

    private fun playContentSpringAnimation() {
        // The spring settles at scale 1; a damping ratio of 0.4 makes it overshoot and bounce from
        // the 0.5 start.
        val spring = SpringForce(1f).setDampingRatio(0.4f).setStiffness(600f)
        val anim1 = SpringAnimation(
            binding.mRedPackeContentCl,
            DynamicAnimation.SCALE_X
        ).setSpring(spring)
        val anim2 = SpringAnimation(
            binding.mRedPackeContentCl,
            DynamicAnimation.SCALE_Y
        ).setSpring(spring)
        anim1.setStartValue(0.5f)
        anim2.setStartValue(0.5f)
        anim1.start()
        anim2.start()
    }

    /**
     * 按当前红包状态刷新弹窗
     */
    fun refreshStatus() {
        // After the first display shown is true, so this only re-applies the layout and fires the
        // update callback.
        setRedPacketStatus(body.status, body.isGet)
    }

    /**
     * 跳转领取详情界面
     */
    private fun openDetailAndDismiss() {
        // Same intent as startDetailActivity but without the fade, and dismisses at once.
        activity.startActivity(Intent(activity, RedPacketDetailActivity::class.java).putExtra("redpacketinfo", GsonUtils.toJson(body)))
        dismiss()
    }

    /**
     * 开始拆开动画
     */
    private fun startOpenButtonAnimation() {
        binding.mRedPackeOpenIV.visibility = View.GONE
        // When the check reports a repeat within 2000 ms, the button stays hidden and no spin
        // starts.
        if (DoubleClickUtils.isFastDoubleClickL(2000)) return

        val animation = Rotate3dAnimation(
            0f, 360f,
            binding.mRedPackeOpenIV.width / 2f, binding.mRedPackeOpenIV.height / 2f, 0f,
            Rotate3dAnimation.AXIS_Y, true
        )
        // A repeat count of -1 spins without end, one turn per 1120 ms, until clearOpenAnimation
        // runs in either callback.
        animation.repeatCount = -1
        animation.interpolator = LinearInterpolator()
        animation.duration = 1120
        binding.mRedPackeOpenIV.visibility = View.VISIBLE
        animation.setAnimationListener(EmptyAnimationListener())
        binding.mRedPackeOpenIV.startAnimation(animation)
    }

    /**
     * 更新本地消息的拆开状态
     */
    private fun updateMessageStatus(@RedPacketMsgBody.RedPacketStatus status: Int, isSnatched: Boolean) {
        // Without a timMessage nothing changes: body status, isGet and the callback are all
        // skipped.
        val msg = message.timMessage ?: return
        LogUtils.d(RedPacketStatusDialog.TAG, "updateMessageDB")
        body.status = status
        body.isGet = isSnatched
        // The stored JSON carries snatchedAmount and the mystery flag as set so far.
        msg.localCustomData = GsonUtils.toJson(body)
        onDismissCallback?.invoke()
    }

    /**
     * 设置消息状态更新回调
     */
    fun setOnDismissCallback(callback: (() -> Unit)?) {
        onDismissCallback = callback
    }

    fun setMystery(isMystery : Boolean){
        // Read on the next refreshViews, so it should be called before show().
        this.isMystery = isMystery
    }

    /**
     * 弹出Toast
     */
    private fun showToast(str: String) {
        ToastUtils.showShort(str)
    }

    /**
     * 清除开红包按钮动画
     */
    private fun clearOpenAnimation() {
        binding.mRedPackeOpenIV.clearAnimation()
    }

    /**
     * 启动详情Activity
     */
    private fun startDetailActivity() {
        // No dismiss here; playOpenAnimation dismisses when the slide ends.
        activity.startActivity(Intent(activity, RedPacketDetailActivity::class.java).putExtra("redpacketinfo", GsonUtils.toJson(body)))
        activity.overridePendingTransition(R.anim.abc_fade_in, R.anim.abc_fade_out)
    }
}
