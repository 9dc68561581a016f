/*
 * Pop-up dialog that shows a chat red packet, lets the user open it, and keeps the message's
 * stored copy in step with the server. show() does not display the dialog at once. It asks the
 * view model for the packet's current status and fills the body from the reply.
 * setRedPacketStatus() then either goes straight to the detail screen or styles the card and makes
 * the one real super.show() call. Tapping open spins the button while the open request runs. On
 * success the card splits apart, the detail activity launches, and the dialog dismisses itself.
 * Each status change passes through updateMessage(), which writes the body back to the TIM message
 * and fires the optional callback.
 */
package com.zy.gamapp.redpackage

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.animation.LinearInterpolator
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.ComponentActivity
import androidx.appcompat.app.AppCompatDialog
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelProvider
import com.bcm.hiface.R
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.ToastUtils
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo
import com.tencent.qcloud.tim.uikit.modules.message.RedPacketMsgBody
import com.tencent.qcloud.tim.uikit.utils.DoubleClickUtils
import com.zy.gamapp.base.ResponseCallback
import com.zy.gamapp.base.setDebouncedClickListener
import com.zy.gamapp.base.setOnSingleClickListener
import com.zy.gamapp.family.CheckRedPacketStatusResult
import com.zy.gamapp.family.OpenRedPacket
import com.zy.gamapp.network.model.GamResponse
import com.zy.gamapp.ui.chat.chat.ChatActivity
import com.zy.gamapp.ui.chat.chat.ChatSquareActivity
import com.zy.gamapp.utils.GlideKtxUtils
import androidx.dynamicanimation.animation.DynamicAnimation
import androidx.dynamicanimation.animation.SpringAnimation
import androidx.dynamicanimation.animation.SpringForce
import anim.Rotate3dAnimation

class RedPacketStatusDialog(private val mActivity: ComponentActivity, private val mMessage: MessageInfo) : AppCompatDialog(mActivity), View.OnClickListener {
    /**
     * Taken from the host activity's ViewModelProvider, so it is the activity-scoped instance and
     * outlives this dialog.
     */
    private val viewModel: RedPacketViewModel

    /**
     * Shared, mutable state for every step. Server replies, the open result and the mystery flag
     * are written here, and this object is what gets serialized into the message and the detail
     * Intent.
     */
    private val msgBody: RedPacketMsgBody

    private lateinit var conentView: View
    private lateinit var headImage: ImageView
    private lateinit var nameText: TextView
    private lateinit var remarkText: TextView
    private lateinit var openButton: ImageView
    private lateinit var closeButton: ImageView
    private lateinit var look: TextView
    private lateinit var leftTop: ConstraintLayout
    private lateinit var animContainer: View
    private lateinit var huxian: View
    private lateinit var animUp: View
    private lateinit var animDown: View

    /**
     * Read only by bindData(), so setMystery() must come before onCreate() or before the status
     * reply arrives to affect what is drawn.
     */
    private var mystery = false
    /**
     * Guards super.show() so the dialog is displayed and spring-animated at most once per
     * instance.
     */
    private var shown = false

    private var updateCallback: (() -> Unit)? = null

    companion object {
        val TAG = RedPacketStatusDialog::class.java.simpleName
    }

    init {
        val body = mMessage.body
        // A message without a body gets an empty default body. A body of another type makes the
        // cast throw ClassCastException.
        msgBody = if (body == null) {
            RedPacketMsgBody()
        } else {
            body as RedPacketMsgBody
        }
        conentView = LayoutInflater.from(mActivity).inflate(R.layout.rl_layout_red_packet_pop, null)
        // Taps on the transparent full-screen backdrop close the dialog.
        conentView.setOnSingleClickListener {
            dismiss()
        }
        headImage = conentView.findViewById(R.id.red_packet_pop_head)
        nameText = conentView.findViewById(R.id.red_packet_pop_name)
        remarkText = conentView.findViewById(R.id.red_packet_pop_remark)
        openButton = conentView.findViewById(R.id.red_packet_pop_open)
        closeButton = conentView.findViewById(R.id.red_packet_pop_close)
        look = conentView.findViewById(R.id.red_packet_pop_look)
        leftTop = conentView.findViewById(R.id.red_packet_pop_content)
        animContainer = conentView.findViewById(R.id.red_packet_Anim)
        animUp = conentView.findViewById(R.id.animUp)
        animDown = conentView.findViewById(R.id.animDown)
        huxian = conentView.findViewById(R.id.red_packet_huxian)

        openButton.setDebouncedClickListener(this)
        closeButton.setDebouncedClickListener(this)
        look.setDebouncedClickListener(this)
        // The card gets a click listener that does nothing, so it consumes taps. They then never
        // reach the backdrop listener that would dismiss.
        leftTop.setOnClickListener(this)

        viewModel = ViewModelProvider(mActivity).get(RedPacketViewModel::class.java)
    }

    override fun dismiss() {
        // The view model is called on every dismiss path, including the one at the end of the open
        // animation.
        viewModel.noOp()
        super.dismiss()
    }

    /**
     * Fills the avatar, name and remark from msgBody. It runs in onCreate() and again after the
     * status reply, so the second pass overwrites the first.
     */
    private fun bindData() {
        msgBody.setMystery(mystery)
        // Mystery mode replaces the creator's avatar with a fixed drawable and the name with a
        // fixed label, so the creator is never shown.
        if (mystery) {
            GlideKtxUtils.loadImage(mActivity, R.drawable.zentetec_ic_mystery, headImage)
        } else {
            GlideKtxUtils.loadImage(mActivity, msgBody.redPacketCreatorAvatar ?: "", headImage)
        }
        if (mystery) {
            nameText.text = "神秘人"
        } else {
            if (msgBody.redPacketCreatorName.isNullOrBlank()) {
                nameText.text = ""
            } else {
                nameText.text = mActivity.getString(R.string.rl_red_packet_nick_suffix, msgBody.redPacketCreatorName ?: "")
            }
        }
        // The remark is set here only for status 1, with the default wording when the message is
        // null or empty. Statuses 2 and 3 get their text in setRedPacketStatus().
        if (msgBody.status == 1) {
            val message = msgBody.message
            if (message == null || message.isEmpty()) {
                remarkText.text = mActivity.getString(R.string.rl_red_packet_words_default)
            } else {
                remarkText.text = msgBody.message
            }
        }
    }

    /**
     * The card is hidden and the upper and lower halves slide apart. The detail screen opens
     * midway, and the dialog closes when the upper half finishes.
     */
    private fun playDismissAnimation() {
        leftTop.visibility = View.GONE
        animContainer.visibility = View.VISIBLE
        // The distance is screen height / 1.2. On a 2400 px screen, animUp travels to -2000 and
        // animDown to +2000 over 250 ms.
        val translateY = ObjectAnimator.ofFloat(animUp, "translationY", 0f, 0 - ScreenUtils.getAppScreenHeight() / 1.2f)
        translateY.interpolator = LinearInterpolator()
        val translateY2 = ObjectAnimator.ofFloat(animDown, "translationY", 0f, ScreenUtils.getAppScreenHeight() / 1.2f)
        translateY2.interpolator = LinearInterpolator()
        translateY.duration = 250
        translateY2.duration = 250
        translateY.start()
        translateY2.start()
        val handler = Handler(Looper.getMainLooper())
        // 150 ms is before the 250 ms slide ends, so the detail activity starts while the halves
        // are still moving.
        handler.postDelayed({ openDetailActivity() }, 150)
        translateY.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                dismiss()
            }
        })
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.red_packet_pop_open -> {
                // The button stays disabled until either callback re-enables it, which blocks a
                // second open request in flight.
                v.isEnabled = false
                startRotateAnimation()
                viewModel.openRedPacket(msgBody.id, object : ResponseCallback<OpenRedPacket>(mActivity) {

                    override fun onFailure(code: Int, msg: String) {
                        super.onFailure(code, msg)
                        clearOpenAnimation()
                        openButton.visibility = View.VISIBLE
                        v.isEnabled = true
                        if (!msg.isNullOrBlank()) {
                            showToast(msg)
                        }
                    }

                    override fun onSuccessful(response: GamResponse<OpenRedPacket>) {
                        clearOpenAnimation()
                        v.isEnabled = true
                        // Result 0 stores the snatched amount and marks the packet as taken, then
                        // plays the exit animation. The other listed codes restyle the card
                        // without opening detail.
                        if (response.resultCode == 0) {
                            msgBody.snatchedAmount = response.data!!.redPacketRecord.amount
                            updateMessage(msgBody.status, true)
                            playDismissAnimation()
                        } else if (response.resultCode == 2015) {
                            // Status 3 is what updateMessage() writes into msgBody, and then the
                            // expired-style card is shown.
                            setRedPacketStatus(3, false)
                        } else if (response.resultCode == 2014){
                            msgBody.status = 2
                            setRedPacketStatus(msgBody.status, false)
                        } else if (response.resultCode == 2012){
                            // Status is set to 2 first, but setRedPacketStatus(3, …) overwrites it
                            // with 3 via updateMessage() whenever the TIM message exists.
                            msgBody.status = 2
                            setRedPacketStatus(3, false)
                        } else {
                            // Any other code brings the open button back so the user can try
                            // again.
                            openButton.visibility = View.VISIBLE
                            if (!response.resultInfo.isNullOrBlank())
                                ToastUtils.showShort(response.resultInfo)
                        }
                    }
                })
            }

            R.id.red_packet_pop_close -> {
                dismiss()
            }

            R.id.red_packet_pop_content -> {}

            R.id.red_packet_pop_look -> {
                openDetail()
            }
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // requestFeature has to run before setContentView, or the window throws.
        window?.requestFeature(Window.FEATURE_NO_TITLE)
        window?.setBackgroundDrawableResource(R.color.transparent)
        // Full width and full app-screen height, so the backdrop covers the screen and catches
        // outside taps.
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ScreenUtils.getAppScreenHeight())
        setContentView(conentView)
        bindData()
    }

    /**
     * If the user already took this packet, the message is updated and the detail screen opens;
     * the dialog itself never appears. Otherwise the card is styled for the status, then shown
     * once.
     */
    private fun setRedPacketStatus(@RedPacketMsgBody.RedPacketStatus status: Int, isSnatched: Boolean) {
        LogUtils.i(TAG, "setRedPacketStatus: status= $status isSnatched = $isSnatched")
        updateMessage(status, isSnatched)
        if (isSnatched) {
            openDetail()
            return
        }
        when (status) {
            1 -> {
                // For an open packet, the detail link is offered only on the sender's own message.
                if (mMessage.isSelf) {
                    look.visibility = View.VISIBLE
                } else {
                    look.visibility = View.GONE
                }
            }

            2 -> {
                // Sold-out wording: the open button goes away, the detail link appears, and the
                // decorative arc is dimmed.
                remarkText.text = "手慢了，红包已抢完"
                remarkText.visibility = View.VISIBLE
                openButton.visibility = View.GONE
                look.visibility = View.VISIBLE
                huxian.alpha = 0.6f
            }

            3 -> {
                // Expired wording, with the same card changes as the sold-out case.
                remarkText.text = "该红包已过期"
                remarkText.visibility = View.VISIBLE
                openButton.visibility = View.GONE
                huxian.alpha = 0.6f
                look.visibility = View.VISIBLE
            }
        }

        if (shown) return
        shown = true
        super.show()
        startSpringAnimation()
        setCanceledOnTouchOutside(true)
        setCancelable(true)
    }

    /**
     * Replaces the normal show with a status request. The dialog appears only from
     * setRedPacketStatus(), after a reply that carries data.
     */
    override fun show() {
        LogUtils.d(TAG, "show: status= ${msgBody.status} isSnatched = ${msgBody.isGet}, words:${msgBody.message}")
        // The loading indicator is only handled for these two activity types. Every callback path
        // hides it again.
        if (mActivity is ChatActivity) {
            mActivity.showLoading()
        } else if (mActivity is ChatSquareActivity) {
            mActivity.showLoading()
        }
        viewModel.checkRedpacketStatus(msgBody.id, object : ResponseCallback<CheckRedPacketStatusResult>(mActivity) {
            override fun onFailure(code: Int, msg: String) {
                super.onFailure(code, msg)
                if (mActivity is ChatActivity) {
                    mActivity.hideLoading()
                } else if (mActivity is ChatSquareActivity) {
                    mActivity.hideLoading()
                }
                if (!msg.isNullOrBlank())
                    showToast(msg)
            }

            override fun onSuccessful(response: GamResponse<CheckRedPacketStatusResult>) {
                if (mActivity is ChatActivity) {
                    mActivity.hideLoading()
                } else if (mActivity is ChatSquareActivity) {
                    mActivity.hideLoading()
                }
                // A reply that arrives after the activity is closing is dropped, so no dialog is
                // attached to a finishing window.
                if (mActivity.isFinishing || mActivity.isDestroyed) {
                    return
                }
                if (response.data != null) {
                    val pop = response.data!!
                    // Server values overwrite the cached body, including creator identity, before
                    // the view is rebound and styled.
                    msgBody.status = pop.redPacket.status
                    pop.redPacket.isGet = pop.isGet
                    msgBody.isGet = pop.isGet
                    msgBody.redPacketCreatorId = pop.redPacket.userId
                    msgBody.redPacketCreatorName = pop.redPacket.userBase.nickName
                    msgBody.redPacketCreatorAvatar = pop.redPacket.userBase.headImgUrl
                    bindData()
                    setRedPacketStatus(pop.redPacket.status, pop.redPacket.isGet)
                }
            }
        })
    }

    private fun startSpringAnimation() {
        // Target scale is 1. A damping ratio of 0.4 is underdamped, so the card grows from half
        // size, overshoots past 1 and settles.
        val spring = SpringForce(1f)
            .setDampingRatio(0.4f)
            .setStiffness(600f)
        val animP = SpringAnimation(leftTop, DynamicAnimation.SCALE_X).setSpring(spring)
        val animQ = SpringAnimation(leftTop, DynamicAnimation.SCALE_Y).setSpring(spring)
        animP.setStartValue(0.5f)
        animQ.setStartValue(0.5f)
        animP.start()
        animQ.start()
    }

    /**
     * Used by the exit animation. It does not dismiss, because the animation's end listener does,
     * and it swaps in a fade transition.
     */
    private fun openDetailActivity() {
        mActivity.startActivity(
            Intent(mActivity, RedPacketDetailActivity::class.java)
                .putExtra("redpacketinfo", GsonUtils.toJson(msgBody))
        )
        mActivity.overridePendingTransition(R.anim.abc_fade_in, R.anim.abc_fade_out)
    }

    /**
     * Used for the detail link and for packets already taken. It launches the detail screen and
     * closes the dialog at once.
     */
    private fun openDetail() {
        mActivity.startActivity(
            Intent(mActivity, RedPacketDetailActivity::class.java)
                .putExtra("redpacketinfo", GsonUtils.toJson(msgBody))
        )
        dismiss()
    }

    // 旋转动画
    private fun startRotateAnimation() {
        // The button is hidden first. A call within 2000 ms of the previous one returns here,
        // which leaves it hidden and not spinning.
        openButton.visibility = View.GONE
        if (DoubleClickUtils.isFastDoubleClickL(2000)) {
            return
        }
        // One full turn about the button's centre. Width and height are read at call time, so the
        // button must already be laid out.
        val animation = Rotate3dAnimation(
            0.0f, 360.0f, openButton.width / 2.toFloat(), openButton.height / 2.toFloat(), 0.0f, Rotate3dAnimation.ROTATE_AXIS, true
        )
        // -1 repeats without end. The spin lasts until clearOpenAnimation() runs in a request
        // callback.
        animation.repeatCount = -1
        animation.interpolator = LinearInterpolator()
        animation.duration = 1120
        openButton.visibility = View.VISIBLE
        animation.setAnimationListener(EmptyAnimationListener())
        openButton.startAnimation(animation)
    }

    /**
     * 更新红包状态
     * @param status Int 红包状态
     * @param isSnatched Boolean true 已经抢过
     */
    private fun updateMessage(@RedPacketMsgBody.RedPacketStatus status: Int, isSnatched: Boolean) {
        // Without a TIM message nothing is stored, and msgBody's status and isGet stay as they
        // were.
        if (mMessage.timMessage == null) {
            return
        }
        LogUtils.d(TAG, "updateMessageDB")
        msgBody.status = status
        msgBody.isGet = isSnatched
        // The whole body is kept as JSON in the message's local custom data, and the callback runs
        // afterwards, so it sees the updated value.
        mMessage.timMessage.localCustomData = GsonUtils.toJson(msgBody)
        updateCallback?.invoke()
    }

    /**
     * Pass null to remove the callback.
     */
    fun setUpdateCallback(callback: (() -> Unit)?) {
        updateCallback = callback
    }

    fun setMystery(isMystery: Boolean) {
        mystery = isMystery
    }

    private fun showToast(msg: String) {
        ToastUtils.showShort(msg)
    }

    private fun clearOpenAnimation() {
        openButton.clearAnimation()
    }
}
