/*
 * Transparent bottom sheet that hosts a LiveWishGiftFragment and passes its gift sends to an
 * outside listener. onCreateDialog clears the window background and dim. onViewCreated places a
 * new fragment in frameLayout and gives it a GiftSender, which forwards the gift, count and
 * panelCount to listener and then closes the sheet. panelCount is publicly readable but only this
 * class can set it, and nothing shown changes it from 0.
 */
package com.zy.gamapp.ui.live.dialog

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.bcm.hiface.R
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.zy.gamapp.databinding.DialogLiveWishGiftPanelBinding
import com.zy.gamapp.model.responseBean.GiftListBean
import com.zy.gamapp.ui.live.fragment.LiveWishGiftFragment

/**
 * 礼物面板容器
 */
class LiveWishGiftPanelDialog : BottomSheetDialogFragment() {

    /**
     * Assigned in onCreateView, so touching it before the view exists throws.
     */
    lateinit var binding: DialogLiveWishGiftPanelBinding
    private var giftFragment: LiveWishGiftFragment? = null
    /**
     * When null, sends are dropped, but the panel still dismisses.
     */
    var listener: GiftSendListener? = null
    var panelCount = 0
        private set

    /**
     * 礼物发送监听器
     */
    interface GiftSendListener {
        fun onGiftSent(gift: GiftListBean?, giftCount: Int, panelCount: Int)
    }


    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // Removes the default sheet background and dim so that only the layout's own background
        // shows.
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.window?.setDimAmount(0f) // 确保没有暗色遮罩
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DialogLiveWishGiftPanelBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // 确保背景透明
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        // A new fragment is made each time the view is created; replace swaps out any fragment
        // already in frameLayout.
        giftFragment = LiveWishGiftFragment.newInstance()
        giftFragment?.let { fragment ->
            fragment.setGiftSender(object : LiveWishGiftFragment.GiftSender {
                override fun sendGift(bean: GiftListBean?, giftCount: Int) {
                    listener?.onGiftSent(bean, giftCount, panelCount)
                    // Closing right after forwarding means each opening of the panel sends at most
                    // one gift.
                    dismissPanel()
                }
            })

            childFragmentManager.beginTransaction()
                .replace(R.id.frameLayout, fragment)
                .commitAllowingStateLoss()
        }

        // 关闭按钮点击
        binding.ivBack.setOnClickListener {
            dismiss()
        }
    }


    private fun dismissPanel() {
        dismiss()
    }
}
