/*
 * Lets the host pick a link style and reports it through clickCallBack.define when the open button
 * is tapped. Only style 1 can be selected here; tapping style 2 just shows a toast.
 */
package com.zy.gamapp.dialogs

import android.content.Context
import android.view.View
import com.bcm.hiface.R
import com.tencent.qcloud.tim.uikit.utils.ToastUtil
import com.zy.gamapp.databinding.DialogLinkStyleSelectBinding

class LinkStyleSelectDialog(context: Context) : BaseBottomPopWindow<DialogLinkStyleSelectBinding, Int>(context) {
    override fun getImplLayoutId(): Int {
        return R.layout.dialog_link_style_select
    }

    override fun onCreate() {
        super.onCreate()
        dataBinding.ivLink1.setOnClickListener {
            onStyle1Click(it)
        }
        dataBinding.ivLink2.setOnClickListener {
            onStyle2Click(it)
        }
        dataBinding.tvLinkOpen.setOnClickListener {
            onOpenClick(it)
        }
    }

    private fun onStyle1Click(view: View) {
        dataBinding.rtSelect1.visibility = View.VISIBLE
        dataBinding.rtSelect2.visibility = View.INVISIBLE
    }

    private fun onStyle2Click(view: View) {
        ToastUtil.toastShortMessage("敬请期待")
    }

    private fun onOpenClick(view: View) {
        // The choice is read from the markers' visibility: each visible marker sends its own
        // number, and if neither is visible the dialog closes without calling define.
        if (dataBinding.rtSelect1.visibility == View.VISIBLE) {
            clickCallBack?.define(1)
        }
        if (dataBinding.rtSelect2.visibility == View.VISIBLE) {
            clickCallBack?.define(2)
        }
        dismiss()
    }
}
