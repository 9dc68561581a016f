/*
 * A dialog shown after a charm level rises, with the old and new level and the price changes that
 * come with it. create() stores CharmLevelUpData as JSON in the arguments, and initView parses it
 * back, using an empty CharmLevelUpData when parsing yields null. The benefits are sorted into
 * text, voice and video rows: a row is hidden when no benefit of its kind exists, and otherwise
 * shows its price, with the old-to-new change highlighted. Only the close and confirm buttons
 * dismiss the dialog. Confirm first opens the toll setting web page.
 */
package com.zy.gamapp.dialogs

import android.graphics.Color
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.blankj.utilcode.util.GsonUtils
import com.zy.gamapp.base.setThrottledClickListener
import com.zy.gamapp.databinding.DialogFragmentCharmLevelUpBinding
import com.zy.gamapp.model.responseBean.CharmLevelBenefit
import com.zy.gamapp.model.responseBean.CharmLevelUpData
import com.zy.gamlib.base.BaseDialogFragment
import com.zy.gamlib.base.utils.WebUrls
import com.zy.gamlib.web.WebActivity

class CharmLevelUpDialogFragment : BaseDialogFragment<DialogFragmentCharmLevelUpBinding>() {

    /**
     * Benefits classed as UNKNOWN get no row.
     */
    private enum class BenefitKind {
        TEXT,
        VOICE,
        VIDEO,
        UNKNOWN
    }

    /**
     * Together with the next override, neither back nor a tap outside closes the dialog.
     */
    override fun isCancelableOnBackPressed(): Boolean = false

    override fun isCancelableOutside(): Boolean = false

    override fun createDialogView(inflater: LayoutInflater, container: ViewGroup?): View {
        myBinding = DialogFragmentCharmLevelUpBinding.inflate(inflater, container, false)
        return myBinding.root
    }

    override fun initView(view: View) {
        val data = GsonUtils.fromJson(arguments?.getString(ARG_LEVEL_UP_DATA), CharmLevelUpData::class.java)
            ?: CharmLevelUpData()

        bindLevels(data)
        bindBenefits(data)

        // Opens the web page only when the fragment still has a context, and dismisses in both
        // cases.
        myBinding.tvConfirm.setThrottledClickListener {
            context?.let {
                WebActivity.start(it, WebUrls.appendAppParams(WebUrls.TOLL_SETTING_URL), "收费设置")
            }
            dismissAllowingStateLoss()
        }
        myBinding.ivClose.setThrottledClickListener {
            dismissAllowingStateLoss()
        }
    }

    private fun bindLevels(data: CharmLevelUpData) {
        // The badge shows the bare number, the other labels the "Lv." and level-text forms.
        myBinding.tvBadgeLevel.text = data.newLevel.toString()
        myBinding.tvOldLevel.text = "Lv.${data.oldLevel}"
        myBinding.tvNewLevel.text = "Lv.${data.newLevel}"
        myBinding.tvOldLevelDesc.text = "魅力值${data.oldLevel}级"
        myBinding.tvNewLevelDesc.text = "魅力值${data.newLevel}级"
    }

    private fun bindBenefits(data: CharmLevelUpData) {
        val benefits = data.benefits
        // The !! throws when benefits is null. associateBy keeps the last benefit of each kind, so
        // a later duplicate replaces an earlier one.
        val benefitMap = benefits!!.associateBy { classifyBenefit(it) }
        val textBenefit = benefitMap[BenefitKind.TEXT]
        val voiceBenefit = benefitMap[BenefitKind.VOICE]
        val videoBenefit = benefitMap[BenefitKind.VIDEO]

        bindBenefitRow(
            row = myBinding.layoutTextBenefit,
            label = myBinding.tvTextBenefit,
            arrow = myBinding.ivTextBenefitArrow,
            benefit = textBenefit,
            fallbackLabel = "文字调价"
        )
        bindBenefitRow(
            row = myBinding.layoutVoiceBenefit,
            label = myBinding.tvVoiceBenefit,
            arrow = myBinding.ivVoiceBenefitArrow,
            benefit = voiceBenefit,
            fallbackLabel = "语音通话调价"
        )
        bindBenefitRow(
            row = myBinding.layoutVideoBenefit,
            label = myBinding.tvVideoBenefit,
            arrow = myBinding.ivVideoBenefitArrow,
            benefit = videoBenefit,
            fallbackLabel = "视频通话调价"
        )

        // The empty message appears only when all three rows are hidden.
        val hasKnownBenefit = textBenefit != null || voiceBenefit != null || videoBenefit != null
        myBinding.tvEmptyBenefit.visibility = if (hasKnownBenefit) View.GONE else View.VISIBLE
    }

    private fun bindBenefitRow(
        row: View,
        label: TextView,
        arrow: ImageView,
        benefit: CharmLevelBenefit?,
        fallbackLabel: String
    ) {
        if (benefit == null) {
            row.visibility = View.GONE
            return
        }

        row.visibility = View.VISIBLE
        label.text = buildBenefitLabel(benefit, fallbackLabel)
        // The arrow is shown only for a changed price, matching the two-price label.
        arrow.visibility = if (hasDiscount(benefit)) View.VISIBLE else View.GONE
    }

    private fun buildBenefitLabel(benefit: CharmLevelBenefit, fallbackLabel: String): CharSequence {
        // A blank name falls back to the row's default label.
        val name = if (benefit.name.isBlank()) fallbackLabel else benefit.name
        val hasDiscount = hasDiscount(benefit)
        // E.g. oldCost 50 and newCost 80 give "name：50 → 80"; without a change only "name：80" is
        // shown.
        val text = if (hasDiscount) {
            "$name：${benefit.oldCost} → ${benefit.newCost}"
        } else {
            "$name：${benefit.newCost}"
        }
        val spannable = SpannableStringBuilder(text)
        if (hasDiscount) {
            // The highlight starts at the last occurrence of the new cost, which is the price at
            // the end of the text.
            val priceStart = text.lastIndexOf(benefit.newCost.toString())
            if (priceStart >= 0) {
                spannable.setSpan(
                    ForegroundColorSpan(Color.parseColor("#FF6B98")),
                    priceStart,
                    text.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
        }
        return spannable
    }

    private fun classifyBenefit(benefit: CharmLevelBenefit): BenefitKind {
        // Type codes and Chinese keywords are checked in the order text, voice, video, so the
        // first match wins: type 2 with "文字" in its name is classed as TEXT.
        val name = benefit.name.lowercase()
        return when {
            benefit.type == PRODUCT_TYPE_TEXT || name.contains("文字") -> BenefitKind.TEXT
            benefit.type == PRODUCT_TYPE_VOICE || name.contains("语音") -> BenefitKind.VOICE
            benefit.type == PRODUCT_TYPE_VIDEO || name.contains("视频") -> BenefitKind.VIDEO
            else -> BenefitKind.UNKNOWN
        }
    }

    private fun hasDiscount(benefit: CharmLevelBenefit): Boolean {
        // oldCost must be positive and differ from newCost: 0→80 and 50→50 are no change, while
        // 80→50 and 50→80 both count.
        return benefit.oldCost > 0 && benefit.oldCost != benefit.newCost
    }

    companion object {
        /**
         * Bundle key holding the JSON form of CharmLevelUpData.
         */
        private const val ARG_LEVEL_UP_DATA = "key_data"
        /**
         * These type codes are compared with CharmLevelBenefit.type in classifyBenefit.
         */
        private const val PRODUCT_TYPE_TEXT = 0
        private const val PRODUCT_TYPE_VOICE = 1
        private const val PRODUCT_TYPE_VIDEO = 2

        fun create(data: CharmLevelUpData): CharmLevelUpDialogFragment {
            return CharmLevelUpDialogFragment().apply {
                arguments = Bundle().apply {
                    putString(ARG_LEVEL_UP_DATA, GsonUtils.toJson(data))
                }
            }
        }
    }
}
