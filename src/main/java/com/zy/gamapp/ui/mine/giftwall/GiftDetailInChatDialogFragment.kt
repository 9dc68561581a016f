/*
 * Shows one gift's details inside a chat and lets the current user send that gift, either to a
 * person or through the family path. newInstance packs the arguments and initView reads them back
 * under the same keys. initView then picks the button label, wires the click to the view model's
 * send calls and observes the detail and send-result streams before it asks for the detail. Each
 * send result code either closes the dialog or opens a follow-up dialog, such as recharge, VIP,
 * limit notice or certification.
 */
package com.zy.gamapp.ui.mine.giftwall

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import app.pay.RechargeConfig
import util.toIntOrDefault
import com.bcm.hiface.R
import com.lxj.xpopup.XPopup
import com.tencent.liteav.login.UserInfo
import com.zy.gamapp.base.setThrottledClickListener
import com.zy.gamapp.databinding.DialogGiftDetailInChatBinding
import com.zy.gamapp.dialogs.DeleteDialog
import com.zy.gamapp.helper.DialogHelper
import com.zy.gamapp.model.responseBean.GiftWallDetailResponse
import com.zy.gamapp.utils.GlideKtxUtils
import com.zy.gamlib.base.BaseDialogFragment
import com.zy.gamlib.base.ktx.getFragmentViewModel

class GiftDetailInChatDialogFragment : BaseDialogFragment<DialogGiftDetailInChatBinding>() {

    companion object {
        val TAG: String = "GiftDetailInChatDialogFragment"

        /**
         * Each key here must match the key initView reads. A null sendUserId or toUserId is stored
         * as null, and Bundle.getString with a default then returns "0" for it.
         */
        fun newInstance(
            giftId: Int,
            sendUserId: String?,
            isFamily: Boolean,
            familyId: String,
            toUserId: String?,
            scene: String
        ): GiftDetailInChatDialogFragment {
            val args = Bundle().apply {
                putInt("giftId", giftId)
                putString("sendUserId", sendUserId)
                putBoolean("isFamily", isFamily)
                putString("familyId", familyId)
                putString("toUserId", toUserId)
                putString("scene", scene)
            }
            return GiftDetailInChatDialogFragment().apply { arguments = args }
        }
    }

    val viewModel by lazy { getFragmentViewModel<GiftWallViewModel>() }
    /**
     * These defaults hold only until initView copies the arguments over them.
     */
    private var giftId: Int = 0
    private var sendUserId: String = "0"
    private var isFamily: Boolean = false
    private var familyId: String = ""
    private var toUserId: String = "0"
    private var scene: String = ""

    override fun createDialogView(inflater: LayoutInflater, container: ViewGroup?): View {
        return DialogGiftDetailInChatBinding.inflate(inflater, container, false).also { myBinding = it }.root
    }

    override fun initView(view: View) {
        arguments?.let {
            giftId = it.getInt("giftId", 0)
            sendUserId = it.getString("sendUserId", "0")
            isFamily = it.getBoolean("isFamily", false)
            familyId = it.getString("familyId", "")
            toUserId = it.getString("toUserId", "0")
            scene = it.getString("scene", "")
        }
        val ivGift: ImageView = view.findViewById(R.id.ivGift)
        val tvGiftName: TextView = view.findViewById(R.id.tvGiftName)
        val tvGiftValue: TextView = view.findViewById(R.id.tvGiftValue)
        val tvDescription: TextView = view.findViewById(R.id.tvDescription)
        val tvButton: TextView = view.findViewById(R.id.tvButton)
        // The receiver check comes first, so when the current user is both receiver and sender,
        // the first label wins.
        if (toUserId == UserInfo.getInstance().userId){
            tvButton.text = "回赠礼物"
        }else{
            if (sendUserId== UserInfo.getInstance().userId){
                tvButton.text = "继续送礼"
            }else{
                tvButton.text = "赠送礼物"
            }
        }
        tvButton.setThrottledClickListener {
            // The gift goes back to the sender when the current user is the receiver
            val targetUserId = if (toUserId == UserInfo.getInstance().userId){
                sendUserId.toIntOrDefault(0)
            }else{
                toUserId.toIntOrDefault(0)
            }
            // The family path also passes familyId. The personal path sends only the target and
            // the gift.
            if (isFamily){
                viewModel.sendFamilyGift(familyId, giftId, targetUserId)
            }else{
                viewModel.sendGift(targetUserId, giftId)
            }
        }
        // Both observers are tied to this fragment's lifecycle, so updates stop once it is
        // destroyed.
        viewModel.sendResult.observe(this) { code ->
            onResultCode(code)
        }
        viewModel.giftDetail.observe(this) {
            updateGiftView(ivGift, tvGiftName, tvGiftValue, tvDescription, it)
        }
        // The load is requested only after both observers are attached, so the detail it produces
        // reaches updateGiftView.
        viewModel.loadGiftDetail(giftId, scene)
    }
    /**
     * Code 0 closes the dialog. Codes 9, 16, 120210 to 120217 inclusive, and 120009 each open
     * their own dialog. Any other code leaves this dialog open and shows nothing. For example,
     * 120215 falls in the range and shows the tip text with 120215 appended.
     */
    private fun onResultCode(integer: Int) {
        if (integer == 0) {
            dismiss()
        } else if (integer == 9) {
            DialogHelper.getInstance()
                .showRechargeDialog(context, "FAMILY", RechargeConfig.getRequiredDiamond())
        } else if (integer == 16) {
            showVipRechargeDialog(requireContext())
        } else if (integer >= 120210 && integer <= 120217) {
            DialogHelper.getInstance().showTipMessageDialog(context, "已限额:" + integer)
        } else if (integer == 120009) {
            DialogHelper.getInstance().showGeneralCertificationDialog(context)
        }
    }
    private fun updateGiftView(
        ivGift: ImageView,
        tvGiftName: TextView,
        tvGiftValue: TextView,
        tvDescription: TextView,
        it: GiftWallDetailResponse
    ) {
        // A null giftWallDetail leaves every view as it was. Null fields inside it become empty
        // text or an empty image URL.
        it.giftWallDetail?.let { data ->
            GlideKtxUtils.loadImage(
                this,
                data.staticImgUrl ?: "",
                ivGift
            )
            tvGiftName.text = data.title ?: ""
            // A null diamond shows as an empty string. Any other value shows in its string form,
            // so 520 shows as "520".
            tvGiftValue.text = (data.diamond ?: "").toString()
            tvDescription.text = data.source ?: ""
        }
    }
    /**
     * Opens a two-button prompt in which only the confirm callback does anything, opening the
     * buy-VIP dialog with the same context.
     */
    fun showVipRechargeDialog(context: Context) {
        XPopup.Builder(context)
            .navigationBarColor(-0x1000000)
            .asCustom(DeleteDialog(context).apply {
                setContent("开通会员才能赠送VIP礼物哦")
                setTitle("温馨提示")
                setCancelTxt("取消")
                setSureTxt("去开通")
                setCallBack { showBuyVipDialog(context) }
            })
            .show()
    }
    private fun showBuyVipDialog(context: Context) {
        DialogHelper.getInstance().showBuyVipDialog(context, "")
    }
}
