/*
 * Shows a full-screen dialog with the result of an affinity application: two avatars, a layout
 * chosen by state, and, for state 1 only, an optional MP4 or SVGA effect. newInstance packs every
 * input into the arguments Bundle, and initView copies them back into the fields before binding
 * views, so the fields hold their defaults until initView runs. setEffectUrl wires the player
 * listeners and starts playback only when firstPlay is set. onDismiss releases the SVGA view and
 * stops the MP4 player whichever branch ran.
 */
package com.zy.gamapp.family.affinity

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.opensource.svgaplayer.SVGACallback
import com.tencent.qgame.animplayer.AnimConfig
import com.tencent.qgame.animplayer.inter.IAnimListener
import com.zy.gamapp.base.gone
import com.zy.gamapp.base.setThrottledClickListener
import com.zy.gamapp.base.visible
import com.zy.gamapp.databinding.DialogAffinityApplyResultBinding
import com.zy.gamlib.base.BaseDialogFragment
import com.zy.gamlib.base.utils.FileLogger
import com.zy.gamlib.base.utils.SvgaUtils
import anim.AnimPlayerManager
import com.bcm.hiface.R

class AffinityApplyResultDialogFragment : BaseDialogFragment<DialogAffinityApplyResultBinding>() {

    /**
     * These fields are filled from the arguments in initView and are not changed again by this
     * class.
     */
    var state: Int = 0
    var subType: Int = 0
    var fromHeadUrl: String = ""
    var toHeadUrl: String = ""
    var effectUrl: String = ""
    var md5Key: String = ""
    var firstPlay: Boolean = false

    companion object {
        /**
         * The Bundle keys here must match the ones initView reads. A mismatched key falls back
         * silently to the default value.
         */
        fun newInstance(fromHeadUrl: String, toHeadUrl: String, state: Int, subType: Int, effectUrl: String, md5Key: String, firstPlay:Boolean): AffinityApplyResultDialogFragment {
            val fragment = AffinityApplyResultDialogFragment()
            val bundle = Bundle()
            bundle.putString("fromHeadUrl", fromHeadUrl)
            bundle.putString("toHeadUrl", toHeadUrl)
            bundle.putInt("state", state)
            bundle.putInt("subType", subType)
            bundle.putString("effectUrl", effectUrl)
            bundle.putString("md5Key", md5Key)
            bundle.putBoolean("firstPlay", firstPlay)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun getDialogWidth(): Int {
        return ViewGroup.LayoutParams.MATCH_PARENT
    }

    override fun getDialogHeight(): Int {
        return ViewGroup.LayoutParams.MATCH_PARENT
    }

    override fun createDialogView(inflater: LayoutInflater?, container: ViewGroup?): View {
        // myBinding must be assigned here because initView, setEffectUrl and onDismiss all use it.
        myBinding = DialogAffinityApplyResultBinding.inflate(inflater!!, container, false)
        return myBinding.root
    }

    override fun initView(view: View?) {
        fromHeadUrl = arguments?.getString("fromHeadUrl") ?: ""
        toHeadUrl = arguments?.getString("toHeadUrl") ?: ""
        // A missing key yields 0, which matches no branch of the when below.
        state = arguments?.getInt("state") ?: 0
        subType = arguments?.getInt("subType") ?: 0
        effectUrl = arguments?.getString("effectUrl") ?: ""
        md5Key = arguments?.getString("md5Key") ?: ""
        firstPlay = arguments?.getBoolean("firstPlay") ?: false

        myBinding.headLeft.loadAvatar(fromHeadUrl)
        myBinding.headRight.loadAvatar(toHeadUrl)

        // Any state other than 1, 2 or 3 keeps the layout's default look and gets only the clMatch
        // dismiss listener.
        when (state) {
            1 -> {
                myBinding.clBg.setBackgroundResource(R.drawable.zentetec_affinity_apply_result_success)
                myBinding.tvTips.gone()
                myBinding.tvHint.text = "我们已经成为" + AffinityUtils.getAffinityText(subType) + "啦"
                myBinding.ivRefuse.gone()
                myBinding.tvAffinityRelationBg.visible()
                myBinding.tvAffinityRelationBg.setBackgroundResource(AffinityUtils.getAffinityTextBg(subType))
                myBinding.tvAffinityRelationBg.text = AffinityUtils.getAffinityText(subType)
                myBinding.tvGotoCheck.text = "前往查看"

                // Shows the next dialog from the activity's fragment manager, then dismisses this
                // one.
                myBinding.tvGotoCheck.setThrottledClickListener {
                    MyAffinityAndPlaymateDialogFragment.newInstance().show(requireActivity().supportFragmentManager, "MyAffinityAndPlaymateDialogFragment")
                    dismiss()
                }
                // Effect playback is set up only in this branch, so states 2 and 3 never show
                // animView or svg from code.
                setEffectUrl()
            }
            2, 3 -> {
                myBinding.clBg.setBackgroundResource(R.drawable.zentetec_affinity_apply_result_fail)
                myBinding.tvTips.visible()
                // States 2 and 3 share one layout and differ only in the hint text.
                if (state == 2){
                    myBinding.tvHint.text = "抱歉已拒绝"
                } else {
                    myBinding.tvHint.text = "抱歉已过期"
                }
                myBinding.ivRefuse.visible()
                myBinding.tvAffinityRelationBg.gone()
                myBinding.tvGotoCheck.text = "我知道了"

                myBinding.tvGotoCheck.setThrottledClickListener {
                    dismiss()
                }
            }
        }

        // A tap on clMatch dismisses the dialog in every state.
        myBinding.clMatch.setThrottledClickListener {
            dismiss()
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Both cleanups run even when no effect was started, for example in states 2 and 3 or when
        // firstPlay is false.
        SvgaUtils.release(myBinding.svg)
        AnimPlayerManager.getInstance().stop(myBinding.animView)
    }

    private fun setEffectUrl() {
        // Failure, completion and destroy all hide animView. The hide is posted through
        // mainHandler rather than done directly inside the callback.
        myBinding.animView.setAnimListener(object : IAnimListener {
            override fun onFailed(errorType: Int, errorMsg: String?) {
                mainHandler.post {
                    myBinding.animView.gone()
                }
            }

            override fun onVideoComplete() {
                mainHandler.post {
                    myBinding.animView.gone()
                }
            }

            override fun onVideoConfigReady(config: AnimConfig): Boolean {
                return super.onVideoConfigReady(config)
            }

            override fun onVideoDestroy() {
                mainHandler.post {
                    myBinding.animView.gone()
                }
            }

            override fun onVideoRender(frame: Int, config: AnimConfig?) {
            }

            override fun onVideoStart() {

            }

        })
        // Tapping the MP4 view skips it by stopping the player and hiding the view.
        myBinding.animView.setThrottledClickListener {
            AnimPlayerManager.getInstance().stop(myBinding.animView)
            myBinding.animView.gone()
        }
        // The SVGA view hides itself on both pause and finish. Repeats and steps are ignored.
        myBinding.svg.setCallback(object : SVGACallback {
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
        })
        // Tapping the SVGA view skips it by releasing the player and hiding the view.
        myBinding.svg.setThrottledClickListener {
            SvgaUtils.release(myBinding.svg)
            myBinding.svg.gone()
        }
        // When firstPlay is false, the listeners are still attached but nothing plays.
        if (firstPlay) {
            // The player is chosen by suffix, and endsWith is case-sensitive. For example, "a.mp4"
            // plays in animView and "a.svga" plays in svg, while "a.MP4" or any other suffix plays
            // nothing.
            if (effectUrl.endsWith(".mp4")) {
                AnimPlayerManager.getInstance().play(myBinding.animView, md5Key, effectUrl)
                myBinding.animView.visible()
                FileLogger.logDebug("GiftDetailDialogFragmentTag", "is mp4")
            }else if (effectUrl.endsWith(".svga")) {
                SvgaUtils.loadSvga(effectUrl, myBinding.svg)
                myBinding.svg.visible()
                FileLogger.logDebug("GiftDetailDialogFragmentTag", "is svga")
            }
        }
    }

}
