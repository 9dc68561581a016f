/*
 * Shows a centred popup for bidding to become someone's guardian, built from a guardian record and
 * a target avatar URL that the caller supplies. The caller must set guardHeadUrl, the data and the
 * callback before the popup is created, because onCreate reads them once. It compares the
 * guardian's toUserId with the logged-in user to choose the button's state. Button taps are
 * forwarded to GuardBidCallback and then close the popup.
 */
package com.zy.gamapp.dialogs

import android.content.Context
import android.graphics.Color
import com.bcm.hiface.R
import com.lxj.xpopup.core.CenterPopupView
import com.tencent.liteav.login.UserInfo
import com.zy.gamapp.base.setOnSingleClickListener
import com.zy.gamapp.databinding.DialogGuardBidBinding
import com.zy.gamapp.model.responseBean.UserDetailResponse
import com.zy.gamapp.utils.ImageLoader2

/**
 * 参与竞价
 * */
class GuardBidDialog(context: Context) : CenterPopupView(context) {

    /**
     * Assigned only in onCreate; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var binding: DialogGuardBidBinding

    var guardHeadUrl: String? = null //求守护人头像url
    /**
     * Cast with as? in onCreate, so any value that is not a Guardian is treated as a null
     * guardian.
     */
    private var data: Any? = null //UserDetailResponse.Guardian
    private var callback: GuardBidCallback? = null

    fun setData(data: Any?) {
        this.data = data
    }

    fun setCallback(callback: GuardBidCallback) {
        this.callback = callback
    }

    override fun onCreate() {
        super.onCreate()
        binding = DialogGuardBidBinding.bind(popupImplView)
        ImageLoader2.loadCircleWithBorder(context, binding.ivGuardTargetHead, guardHeadUrl, 1.5F, Color.WHITE)
        val guardian = data as? UserDetailResponse.Guardian
        if (guardian?.toUserId == UserInfo.getInstance().userId) { //判断自己是不是拥有人
            binding.tvOneClickGuard.setText("已是对方守护")
            binding.tvOneClickGuard.setBackgroundColor(Color.parseColor("#EFEFEF"))
            binding.tvOneClickGuard.setTextColor(Color.parseColor("#999999"))
        } else {
            binding.tvOneClickGuard.setText("一键取代Ta(${guardian?.diamond}钻石)")
            binding.tvOneClickGuard.setBackgroundColor(Color.parseColor("#FFE8EE"))
            binding.tvOneClickGuard.setTextColor(Color.parseColor("#FB517A"))
        }
        // A null toUserBase swaps in the default images and overwrites the button text chosen
        // above, including the owner text.
        val toUserBase = guardian?.toUserBase
        if(toUserBase == null ) {
            ImageLoader2.loadImage(context, binding.ivGuardHead, R.mipmap.zentetec_ic_guard_cp6)
            binding.ivGuardTag.setImageResource(R.mipmap.zentetec_ic_guard_cp7)
            binding.tvOneClickGuard.setText("一键守护Ta(${guardian?.diamond}钻石)")
        }else{
            ImageLoader2.loadImage(context, binding.ivGuardHead, toUserBase.headImgUrl)
            binding.ivGuardTag.setImageResource(R.mipmap.zentetec_ic_guard_cp8)
        }
        binding.tvUpValue.setOnSingleClickListener {
            callback?.goChat()
            dismiss()
        }
        binding.tvOneClickGuard.setOnSingleClickListener {
            // Repeats the owner check so the tap is ignored and the popup stays open.
            if (guardian?.toUserId == UserInfo.getInstance().userId) { //判断自己是不是拥有人 不响应后续操作
                return@setOnSingleClickListener
            }
            callback?.onGuardClick()
            dismiss()
        }
    }

    interface GuardBidCallback {
        fun onGuardClick()
        fun goChat()
    }

    /**
     * XPopup inflates this layout into popupImplView, which onCreate binds.
     */
    override fun getImplLayoutId(): Int = R.layout.dialog_guard_bid

}
