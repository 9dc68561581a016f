/*
 * Bottom-sheet dialog that shows a gift from a GiftEvent (image, title, HTML discount text, source
 * price) next to an avatar, and runs a callback from the caller when the positive button is
 * tapped. Callers must assign giftEvent, and avatar if wanted, before the dialog is first shown,
 * because onCreate reads them only once.
 */
package com.zy.gamapp.family

import android.app.Dialog
import android.os.Bundle
import android.text.Html
import androidx.appcompat.app.AppCompatActivity
import com.bcm.hiface.R
import com.blankj.utilcode.util.LogUtils
import com.tencent.qcloud.tim.uikit.modules.message.GiftEvent
import com.zy.gamapp.base.setOnSingleClickListener
import com.zy.gamapp.databinding.DialogReciprocalGiftsBinding
import com.zy.gamapp.utils.ImageLoader2
import com.zy.gamapp.utils.PointReporter

class ReciprocalGiftsDialog(val activity: AppCompatActivity) :
    Dialog(activity, R.style.CommonAppBottomSheetDialogTheme) {
    lateinit var giftEvent: GiftEvent
    lateinit var binding: DialogReciprocalGiftsBinding
    var avatar = ""
    /**
     * The click handler reads this through getBlock when the tap happens, so it can be set or
     * replaced after the dialog is shown.
     */
    private var block: (() -> Unit)? = null
    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without an event or gift there is nothing to draw, so the dialog closes itself instead
        // of failing on the lateinit access.
        if (!::giftEvent.isInitialized || giftEvent.gift == null) {
            LogUtils.e("ReciprocalGiftsDialog", "giftEvent is not initialized or gift is null")
            dismiss()
            return
        }
        // Any exception while binding the views closes the dialog rather than leaving it partly
        // filled.
        try {
            binding = DialogReciprocalGiftsBinding.inflate(layoutInflater)
            setContentView(binding.root)
            ImageLoader2.loadImage(context, binding.giftIv, giftEvent.gift.staticImgUrl)
            binding.tvGiftName.text = giftEvent.gift.title
            binding.tvDesc.text = Html.fromHtml(giftEvent.discountDesc)
            binding.diamondText.text = giftEvent.srcPrice.toString()
            binding.positiveBtn.setOnSingleClickListener {
                getBlock()?.invoke()
            }
            ImageLoader2.loadImage(context, binding.avatar, avatar)
            // The show event is reported only after every view has been bound without an error.
            PointReporter.reportSimpleEventWithParams("reciprocal_gift_alert_show")
        } catch (e: Exception) {
            e.printStackTrace()
            dismiss()
        }
    }

    fun setBlock(block: (() -> Unit)?) {
        this.block = block
    }

    fun getBlock(): (() -> Unit)? {
        return block
    }

}
