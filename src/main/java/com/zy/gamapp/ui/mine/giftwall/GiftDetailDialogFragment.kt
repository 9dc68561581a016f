/*
 * Shows a full-screen dialog with one gift's image, name, value and source text, fetched through
 * the view model using the gift id and scene passed in the arguments. initView reads those
 * arguments, wires the click handlers, then observes giftDetail, which fills the views and stores
 * the effect URL and md5 key that the play button uses later. Tapping play chooses an mp4 player
 * or an SVGA player by the URL's suffix. Each player hides itself when it ends or is tapped, and
 * both are stopped on dismiss. On the first start the content flips in with a 3D rotation.
 */
package com.zy.gamapp.ui.mine.giftwall

import android.content.DialogInterface
import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.ImageView
import android.widget.TextView
import com.bcm.hiface.R
import com.opensource.svgaplayer.SVGACallback
import com.tencent.liteav.login.UserInfo
import com.tencent.qgame.animplayer.AnimConfig
import com.tencent.qgame.animplayer.inter.IAnimListener
import com.zy.gamapp.base.gone
import com.zy.gamapp.base.setThrottledClickListener
import com.zy.gamapp.base.visible
import com.zy.gamapp.databinding.DialogGiftDetailBinding
import com.zy.gamapp.utils.GlideKtxUtils
import com.zy.gamlib.base.BaseDialogFragment
import com.zy.gamlib.base.ktx.getFragmentViewModel
import com.zy.gamlib.base.utils.FileLogger
import com.zy.gamlib.base.utils.SvgaUtils
import anim.AnimPlayerManager
import anim.Rotate3dAnimation

class GiftDetailDialogFragment : BaseDialogFragment<DialogGiftDetailBinding>() {

    private var giftId = 0
    private var buttonType = 0
    private var lightState = 0
    private var scene = ""
    private var userId = ""
    private var effectUrl = ""
    private var md5Key = ""
    /**
     * Cleared on the first onStart, so the flip plays once per fragment instance and later onStart
     * calls skip it.
     */
    private var pendingEnterAnim = true

    private val viewModel by lazy { getFragmentViewModel<GiftWallViewModel>() }

    companion object {
        val TAG = "GiftDetailDialogFragment"
        fun create(
            giftId: Int,
            buttonType: Int,
            scene: String,
            lightState: Int,
            userId: String
        ): GiftDetailDialogFragment {
            // These keys must match the ones read back in initView.
            val args = Bundle().apply {
                putInt("giftId", giftId)
                putString("scene", scene)
                putInt("buttonType", buttonType)
                putInt("lightState", lightState)
                putString("userId", userId)
            }
            return GiftDetailDialogFragment().apply { arguments = args }
        }
    }

    override fun getDialogWidth(): Int = ViewGroup.LayoutParams.MATCH_PARENT
    override fun getDialogHeight(): Int = ViewGroup.LayoutParams.MATCH_PARENT
    override fun getDialogAnimationStyle(): Int = 0

    override fun createDialogView(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): View {
        myBinding = DialogGiftDetailBinding.inflate(inflater, container, false)
        return myBinding.root
    }

    override fun initView(view: View) {
        // A missing bundle falls back to 0 or an empty string, and the detail request is still
        // sent with those values.
        giftId = arguments?.getInt("giftId") ?: 0
        scene = arguments?.getString("scene") ?: ""
        buttonType = arguments?.getInt("buttonType") ?: 0
        lightState = arguments?.getInt("lightState") ?: 0
        userId = arguments?.getString("userId") ?: ""

        val ivGift = view.findViewById<ImageView>(R.id.ivGift)
        val tvGiftName = view.findViewById<TextView>(R.id.tvGiftName)
        val tvGiftValue = view.findViewById<TextView>(R.id.tvGiftValue)
        val tvDescription = view.findViewById<TextView>(R.id.tvDescription)
        val tvButton = view.findViewById<ImageView>(R.id.tvButtons)
        // Tapping the background container or the button closes the dialog in both cases.
        myBinding.clGiftDetail.setThrottledClickListener {
            dismiss()
        }
        tvButton.setThrottledClickListener {
            dismiss()
        }
        myBinding.ivPlay.setThrottledClickListener {
            // Only the ".mp4" and ".svga" suffixes are handled. Any other URL, including one that
            // is still empty, makes the tap do nothing.
            if (effectUrl.endsWith(".mp4")) {
                AnimPlayerManager.getInstance().play(myBinding.animView, md5Key, effectUrl)
                myBinding.animView.visible()
                FileLogger.logDebug("GiftDetailDialogFragmentTag","is mp4")
            } else if (effectUrl.endsWith(".svga")) {
                SvgaUtils.loadSvga(effectUrl,myBinding.svg)
                myBinding.svg.visible()
                FileLogger.logDebug("GiftDetailDialogFragmentTag","is svga")
            }
        }

        myBinding.animView.setAnimListener(object : IAnimListener {
            override fun onVideoStart() {}
            override fun onVideoRender(frameIndex: Int, config: AnimConfig?) {}
            override fun onVideoComplete() {
                // The hide is posted through mainHandler rather than done inline, so it runs on
                // that handler's thread whatever thread the player reports from.
                mainHandler.post {
                    myBinding.animView.gone()
                }
            }
            override fun onVideoDestroy() {
                mainHandler.post {
                    myBinding.animView.gone()
                }
            }
            override fun onFailed(errorType: Int, errorMsg: String?) {
                mainHandler.post {
                    myBinding.animView.gone()
                }
            }
        })

        // Tapping the playing video stops it early and hides it, just as completion or failure
        // would.
        myBinding.animView.setThrottledClickListener {
            AnimPlayerManager.getInstance().stop(myBinding.animView)
            myBinding.animView.gone()
        }

        // The SVGA view hides itself on pause or finish. Repeats and per-frame steps need no
        // handling.
        myBinding.svg.callback = object : SVGACallback {
            override fun onPause() {
                myBinding.svg.gone()
            }

            override fun onFinished() {
                myBinding.svg.gone()
            }

            override fun onRepeat() {

            }

            override fun onStep(frame: Int, percentage: Double) {

            }

        }

        myBinding.svg.setThrottledClickListener {
            SvgaUtils.stop(myBinding.svg)
            myBinding.svg.gone()
        }

        // The observer is tied to this fragment's lifecycle. A null giftWallDetail leaves every
        // view as it was.
        viewModel.giftDetail.observe(this) { detail ->
            detail.giftWallDetail?.let {
                GlideKtxUtils.loadImage(this@GiftDetailDialogFragment, it.staticImgUrl ?: "", ivGift)
                // A lightState of 0 shows the gift greyed out by dropping saturation to 0. Any
                // other value restores full colour.
                if (lightState == 0) {
                    val matrix = ColorMatrix().apply { setSaturation(0f) }
                    ivGift.colorFilter = ColorMatrixColorFilter(matrix)
                } else {
                    ivGift.clearColorFilter()
                }

                tvGiftName.text = it.title ?: ""
                // A null diamond becomes an empty string before toString, so the text is blank
                // rather than "null".
                tvGiftValue.text = (it.diamond ?: "").toString()
                tvDescription.text = it.source ?: ""
                effectUrl = it.effectUrl ?: ""
                md5Key = it.md5Key ?: ""
                // The play button appears only for a lit gift (lightState 1) with an effect URL,
                // viewed by the logged-in owner. Nothing here hides it again, so a later emission
                // cannot take it away.
                if (lightState == 1 && effectUrl.isNotEmpty() && userId == UserInfo.getInstance().userId) {
                    myBinding.ivPlay.visible()
                }
            }
        }

        // The request is sent after the observer is registered, so its result reaches the views.
        viewModel.loadGiftDetail(giftId, scene)
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Both players are stopped on dismiss so no animation keeps running after the dialog
        // closes.
        SvgaUtils.stop(myBinding.svg)
        AnimPlayerManager.getInstance().stop(myBinding.animView)
    }

    override fun onStart() {
        super.onStart()
        myBinding.clGiftDetail.let { cl ->
            if (pendingEnterAnim) {
                pendingEnterAnim = false
                // Posting defers the animation until after layout, so width and height are
                // measured. Run immediately, the pivot could be computed from zero sizes.
                myBinding.clGiftDetail.post {
                    playEnterAnimation(cl)
                }
            }
        }
    }

    private fun playEnterAnimation(container: View) {
        // Turns from -180 to 0 degrees around the container's centre. For example, a 1080x1920
        // container pivots at (540, 960). fillAfter keeps the final unrotated state once the 600
        // ms animation ends.
        val rotateAnimation = Rotate3dAnimation(
            -180f,
            0f,
            container.width / 2f,
            container.height / 2f,
            600f,
            false
        ).apply {
            duration = 600
            fillAfter = true
            interpolator = AccelerateDecelerateInterpolator()
        }
        container.startAnimation(rotateAnimation)
    }
}
