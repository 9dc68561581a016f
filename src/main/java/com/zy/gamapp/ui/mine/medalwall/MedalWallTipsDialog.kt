/*
 * Shows a full-width popup that the share dialog opens when the user has no family. Its close
 * button simply dismisses it, and its text button opens FamilyPlazaActivity and then dismisses.
 */
package com.zy.gamapp.ui.mine.medalwall

import android.content.Context
import android.content.Intent
import com.bcm.hiface.R
import com.blankj.utilcode.util.ScreenUtils
import com.zy.gamapp.databinding.MedalWallTipsBinding
import com.zy.gamapp.family.FamilyPlazaActivity
import com.zy.gamlib.dialogs.BaseCenterPopWindow

/**
 * 勋章墙提示弹窗
 * 布局: dialog_medal_wall_tip.xml
 */
class MedalWallTipsDialog(context: Context) :
    BaseCenterPopWindow<MedalWallTipsBinding, String>(context) {

    override fun onCreate() {
        super.onCreate()
        setupClickListeners()
    }

    override fun getImplLayoutId(): Int = R.layout.dialog_medal_wall_tip

    override fun getMaxWidth(): Int = ScreenUtils.getScreenWidth()

    private fun setupClickListeners() {
        // 关闭弹窗
        dataBinding.ivClose.setOnClickListener {
            dismiss()
        }

        // 跳转到家族广场
        dataBinding.tvClaimText.setOnClickListener {
            // The activity is started from the popup's own context before the popup is dismissed.
            context.startActivity(Intent(context, FamilyPlazaActivity::class.java))
            dismiss()
        }
    }
}
