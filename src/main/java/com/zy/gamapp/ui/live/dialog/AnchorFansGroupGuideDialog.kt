/*
 * A positioned popup that lays out a guide image shifted sideways by offsetX and wires a cancel
 * button to dismiss and a guide button to a caller-supplied listener. Creating the popup also
 * stores a true flag under a fixed key in preferences scoped to the current user id.
 */
package com.zy.gamapp.ui.live.dialog

import android.content.Context
import android.view.View
import android.widget.LinearLayout
import com.bcm.hiface.R
import com.blankj.utilcode.util.SPUtils
import com.lxj.xpopup.core.PositionPopupView
import com.tencent.liteav.login.UserInfo
import com.zy.gamapp.App
import com.zy.gamapp.databinding.DialogAnchorFansGroupGuideBinding
import me.jessyan.autosize.utils.AutoSizeUtils

class AnchorFansGroupGuideDialog: PositionPopupView{
    /**
     * 100 dp converted to pixels; changing it only has an effect if done before onCreate applies
     * it as the image's start margin.
     */
    var offsetX = AutoSizeUtils.dp2px(App.getAppInstance(),100f)
    lateinit var binding: DialogAnchorFansGroupGuideBinding
    /**
     * Must be set through setListener before onCreate runs, or reading it there throws.
     */
    private lateinit var listener: View.OnClickListener
    constructor(context: Context): super(context)

    override fun onCreate() {
        super.onCreate()
        binding = DialogAnchorFansGroupGuideBinding.bind(popupImplView)
        binding.cancelBtn.setOnClickListener(this::onCancelClick)
        binding.ivGuideBtn.setOnClickListener(listener)
        val layoutParams = binding.imageView.layoutParams as LinearLayout.LayoutParams
        layoutParams.marginStart = offsetX
        binding.imageView.layoutParams = layoutParams
        // Written on every creation, so the stored flag stays true once any instance has been
        // created for this user.
        SPUtils.getInstance(UserInfo.getInstance().getUserId()).put("sp_live_anchor_fans_group_guide", true)
    }
    override fun getImplLayoutId(): Int {
        return R.layout.dialog_anchor_fans_group_guide
    }
    private fun onCancelClick(view: View){
        dismiss()
    }
    fun setListener(listener: View.OnClickListener){
        this.listener = listener
    }
}
