/*
 * Shows one airdrop's gift bag in a bottom popup: the sender's avatar and nickname, a list of
 * claim records, and a line counting claimed gifts and spent diamonds. onCreate reads
 * airdropDetails once, so the caller must set it before the popup is created. Tapping a record
 * passes that record's userId to clickCallBack's define, and the back icon dismisses the popup.
 */
package com.zy.gamapp.dialogs

import android.content.Context
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import com.bcm.hiface.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.tencent.qcloud.tim.uikit.modules.message.AirdropDetails
import com.zy.gamapp.DialogAirdropDetailsBinding
import com.zy.gamapp.utils.ImageLoader2

class AirdropDetailsDialog(context: Context) :
    BaseBottomPopWindow<DialogAirdropDetailsBinding, String>(context) {

    var airdropDetails: AirdropDetails? = null

    override fun onCreate() {
        super.onCreate()
        // If airdropDetails or its giftBag is null, the header gets null values and the summary
        // line below is never set.
        val giftBag = airdropDetails?.giftBag

        ImageLoader2.loadImage(context,dataBinding.ivHead, giftBag?.userBase?.headImgUrl)
        dataBinding.tvNickName.text = giftBag?.userBase?.nickName
        dataBinding.ivBack.setOnClickListener { onBackClick(it) }

        dataBinding.rcvAirdrop.layoutManager = LinearLayoutManager(context)
        val recordAdapter = AirdropRecordAdapter2()
        recordAdapter.setList(airdropDetails?.records)
        // The position is used to index recordAdapter.data, which is the records list just set.
        recordAdapter.setOnItemClickListener { adapter, view, position -> onRecordClick(recordAdapter,adapter, view, position) }
        dataBinding.rcvAirdrop.adapter = recordAdapter

        if (giftBag != null) {
            // claimed gifts and spent diamonds, each out of the total
            val gone = giftBag.giftCount - giftBag.giftBalanceCount
            // For example, giftCount 10, giftBalanceCount 3, originalPrice 500 and balance 200
            // give gone 7 and gone1 300, so the text reads 已领取7/10，共300/500钻石.
            val gone1 = giftBag.originalPrice - giftBag.balance
            dataBinding.tvDes.text =
                "已领取" + gone + "/" + giftBag.giftCount + "，共" + gone1 + "/" + giftBag.originalPrice + "钻石"
        }
    }

    private fun onRecordClick(
        recordAdapter: AirdropRecordAdapter2,
        adapter: BaseQuickAdapter<*, *>?,
        view: View?,
        position: Int
    ) {
        clickCallBack?.define(recordAdapter.data[position].userId)

    }

    private fun onBackClick(view: View) {
        dismiss()
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_airdrop_details
    }
}
