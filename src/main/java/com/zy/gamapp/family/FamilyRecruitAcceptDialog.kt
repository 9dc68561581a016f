/*
 * Shows one FamilyRecruitItem and accepts its recruitment when join is tapped.
 * setFamilyRecruitItem must run before the popup is created, because onCreate binds the item only
 * once. With no item, the views stay as inflated and no button is wired. On join it calls
 * acceptFamilyRecruit and closes only when the result code is 0.
 */
package com.zy.gamapp.family

import android.content.Context
import com.bcm.hiface.R
import com.lxj.xpopup.core.CenterPopupView
import com.tencent.qcloud.tim.uikit.utils.DoubleClickUtils
import com.tencent.qcloud.tim.uikit.utils.ToastUtil
import com.zy.gamapp.base.ResponseCallback
import com.zy.gamapp.databinding.DialogFamilyRecruitAcceptBinding
import com.zy.gamapp.network.model.GamResponse
import com.zy.gamapp.network.model.Empty
import com.zy.gamapp.utils.GlideKtxUtils
import com.zy.gamlib.base.ktx.toImageUrl

/** Shows one recruitment and joins its family on the join button. */
class FamilyRecruitAcceptDialog(context: Context) : CenterPopupView(context) {

    private var item: FamilyRecruitItem? = null
    /**
     * Each dialog has its own FamilyViewModel.
     */
    private val viewModel = FamilyViewModel()

    fun setFamilyRecruitItem(item: FamilyRecruitItem) {
        this.item = item
    }

    override fun getImplLayoutId(): Int = R.layout.dialog_family_recruit_accept

    override fun onCreate() {
        super.onCreate()
        val binding = DialogFamilyRecruitAcceptBinding.bind(popupImplView)
        // Shadows the field, so the join handler keeps the item bound here.
        val item = item ?: return
        binding.tvName.text = item.familyName
        binding.tvWelcome.text = item.content
        binding.tvReward.text = item.reward.toString()
        binding.tvNumber.text = "${item.acceptNum}/${item.totalNum}"
        // A null cover gives the image loader an empty url.
        GlideKtxUtils.loadImage(this, item.coverImage.toImageUrl() ?: "", binding.ivHead)
        binding.ivClose.setOnClickListener { dismiss() }
        binding.btnJoin.setOnClickListener {
            // Skips taps that DoubleClickUtils counts as a fast double click.
            if (DoubleClickUtils.isFastDoubleClick()) return@setOnClickListener
            viewModel.acceptFamilyRecruit(item.recruitmentId, object : ResponseCallback<Empty>(this) {
                override fun onSuccessful(response: GamResponse<Empty>) {
                    // A non-zero code shows resultInfo as a toast and leaves the dialog open, so
                    // join can be tapped again.
                    if (response.resultCode != 0) {
                        ToastUtil.toastShortMessage(response.resultInfo)
                        return
                    }
                    dismiss()
                }
            })
        }
    }
}
