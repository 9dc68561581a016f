/*
 * Shows an affinity invitation with both avatars, a description, the offered gift and a countdown
 * to expiry, all read from the argument bundle that newInstance builds. When isMyself is true,
 * every button simply dismisses the dialog. Otherwise, accept and decline call
 * viewModel.inviteOperations with a code for the record. The ViewModel's taskOperationsLiveDate
 * result flows into handleInviteResult, which opens AffinityApplyResultDialogFragment and closes
 * this dialog. The timer is kept in a field so onDestroyView can cancel it.
 */
package com.zy.gamapp.family.affinity

import android.graphics.Color
import android.os.Bundle
import android.os.CountDownTimer
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import com.zy.gamapp.base.setThrottledClickListener
import com.zy.gamapp.databinding.DialogAffinityApplyBinding
import com.zy.gamapp.utils.ImageLoader2
import com.zy.gamlib.base.BaseDialogFragment

class AffinityApplyDialogFragment : BaseDialogFragment<DialogAffinityApplyBinding>() {

    /**
     * The provider is created lazily on first access and is scoped to this fragment.
     */
    private val viewModel by lazy {
        ViewModelProvider(this)[AffinityViewModel::class.java]
    }

    /**
     * Assigned in initView and cancelled and cleared in onDestroyView, because its tick callback
     * writes to the binding.
     */
    private var countDownTimer: CountDownTimer? = null

    companion object {
        fun newInstance(
            fromUserName: String?,
            fromUserHeadUrl: String?,
            toUserName: String?,
            toUserHeadUrl: String?,
            subType: Int?,
            giftUrl: String?,
            giftName: String?,
            giftAmount: Int?,
            expireTimeStamp: Long?,
            isMyself: Boolean,
            recordId: Long,
            effectUrl: String?,
            md5Key: String?
        ): AffinityApplyDialogFragment {
            // Null strings become "" and null numbers become 0. An expireTimeStamp of 0 later
            // selects a full 24-hour countdown. effectUrl and md5Key are stored as given and
            // mapped to "" in initView.
            return AffinityApplyDialogFragment().apply {
                arguments = Bundle().apply {
                    putString("fromUserName", fromUserName ?: "")
                    putString("fromUserHeadUrl", fromUserHeadUrl ?: "")
                    putString("toUserName", toUserName ?: "")
                    putString("toUserHeadUrl", toUserHeadUrl ?: "")
                    putInt("subType", subType ?: 0)
                    putString("giftUrl", giftUrl ?: "")
                    putString("giftName", giftName ?: "")
                    putInt("giftAmount", giftAmount ?: 0)
                    putLong("expireTimeStamp", expireTimeStamp ?: 0L)
                    putBoolean("isMyself", isMyself)
                    putLong("recordId", recordId)
                    putString("effectUrl", effectUrl)
                    putString("md5Key", md5Key)
                }
            }
        }
    }

    override fun createDialogView(inflater: LayoutInflater?, container: ViewGroup?): View {
        myBinding = DialogAffinityApplyBinding.inflate(inflater!!, container, false)
        return myBinding.root
    }

    override fun initView(view: View) {

        val fromUserName = arguments?.getString("fromUserName") ?: ""
        val fromUserHeadUrl = arguments?.getString("fromUserHeadUrl") ?: ""
        val toUserName = arguments?.getString("toUserName") ?: ""
        val toUserHeadUrl = arguments?.getString("toUserHeadUrl") ?: ""
        val subType = arguments?.getInt("subType") ?: 0
        val giftUrl = arguments?.getString("giftUrl") ?: ""
        val giftName = arguments?.getString("giftName") ?: ""
        val giftAmount = arguments?.getInt("giftAmount") ?: 0
        val expireTimeStamp = arguments?.getLong("expireTimeStamp") ?: 0L
        // The true default applies only when arguments is null; Bundle.getBoolean returns false
        // for a missing key.
        val isMyself = arguments?.getBoolean("isMyself") ?: true
        val recordId = arguments?.getLong("recordId") ?: 0L
        val effectUrl = arguments?.getString("effectUrl") ?: ""
        val md5Key = arguments?.getString("md5Key") ?: ""

        myBinding.headLeft.loadAvatar(fromUserHeadUrl)
        myBinding.headRight.loadAvatar(toUserHeadUrl)

        // The wording depends on the viewer: the sender sees the receiver's name and the receiver
        // sees the sender's. The relationship text comes from subType.
        if (isMyself) {
            myBinding.tvDescription.text = "我想和“${toUserName}”结为${AffinityUtils.getAffinityText(subType)}"
        } else {
            myBinding.tvDescription.text = "“${fromUserName}”想和你结为${AffinityUtils.getAffinityText(subType)}"
        }

        ImageLoader2.loadImage(this, myBinding.ivGift, giftUrl)

        myBinding.tvGiftName.text = giftName

        // For giftAmount 520, "520钻" is colored. The amount comes before the gift name, so the
        // first match is the amount itself.
        val content = "送你${giftAmount}钻的[$giftName]作为信物"
        highlightText(myBinding.tvGiftInfo, content, "${giftAmount}钻", Color.parseColor("#FF6BF5"))

        myBinding.ivClose.setThrottledClickListener {
            dismiss()
        }

        // The countdown is in seconds and the timestamp is treated as milliseconds. Zero gives
        // 86400. An expiry 90,000 ms ahead gives 90, and a past expiry clamps to 0.
        val count = if (expireTimeStamp == 0L) {
            (24 * 60 * 60).toLong()
        } else {
            val diff = (expireTimeStamp - System.currentTimeMillis()) / 1000
            if (diff > 0) diff else 0
        }

        // Each tick's formatted time string replaces tvTime's text.
        countDownTimer = AffinityUtils.startCountdown(
            count,
            onTick = { formattedTime ->
                myBinding.tvTime.text = formattedTime
            },
            onFinish = {
            }
        )

        // Observing with viewLifecycleOwner stops results from arriving after the view is
        // destroyed.
        viewModel.taskOperationsLiveDate.observe(viewLifecycleOwner) {
            handleInviteResult(fromUserHeadUrl,toUserHeadUrl,subType,effectUrl,md5Key,it)
        }

        if (isMyself) {
            myBinding.tvWait.text = "等待回应"
            myBinding.tvHint.text = "对方拒绝/未回应，所消耗钻石将自动返还"
            myBinding.tvWait.setThrottledClickListener {
                dismiss()
            }
            myBinding.tvTime.setThrottledClickListener {
                dismiss()
            }
        } else {
            // On the receiving side, tvWait and tvTime both send code 2 and tvHint sends code 1.
            myBinding.tvWait.text = "接受"
            myBinding.tvHint.text = "残忍拒绝"
            myBinding.tvWait.setThrottledClickListener {
                viewModel.inviteOperations(recordId,2)
            }

            myBinding.tvTime.setThrottledClickListener {
                viewModel.inviteOperations(recordId,2)
            }

            myBinding.tvHint.setThrottledClickListener {
                viewModel.inviteOperations(recordId,1)
            }
        }
    }

    /**
     * Only the entry under key true is examined. Value 2 opens the result dialog as type 1 with
     * the effect and md5Key and a true flag. Value 1 opens it as type 2 with empty effect fields
     * and false. Any other value, or a map without true, leaves this dialog open.
     */
    private fun handleInviteResult(fromUserHeadUrl:String,toUserHeadUrl:String,subType:Int,effectUrl:String,md5Key:String, map: Map<Boolean, Int>) {
        if (map.keys.contains(true)){
            val flag = map[true]

            if (flag != null&&flag==2){
                AffinityApplyResultDialogFragment.newInstance(fromUserHeadUrl,toUserHeadUrl,1,subType,effectUrl,md5Key,true).show(requireActivity().supportFragmentManager, "AffinityApplyResultDialogFragment")
                dismiss()
            }else{
                val flag = map[true]
                if (flag != null&&flag==1){
                    AffinityApplyResultDialogFragment.newInstance(fromUserHeadUrl,toUserHeadUrl,2,subType,"","",false).show(requireActivity().supportFragmentManager, "AffinityApplyResultDialogFragment")
                    dismiss()
                }
            }
        }
    }

    /**
     * Colors only the first occurrence of targetText, with exclusive span bounds. If the target is
     * absent, the text is set unstyled.
     */
    private fun highlightText(textView: TextView, fullText: String, targetText: String, color: Int ) {

        val spannable = SpannableString(fullText)


        val startIndex = fullText.indexOf(targetText)
        if (startIndex >= 0) {
            val endIndex = startIndex + targetText.length
            val colorSpan = ForegroundColorSpan(color)
            spannable.setSpan(colorSpan, startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }

        textView.text = spannable
    }

    override fun onDestroyView() {
        // Cancelled before super tears down the view, so no further tick reaches the binding.
        countDownTimer?.cancel()
        countDownTimer = null
        super.onDestroyView()
    }
}
