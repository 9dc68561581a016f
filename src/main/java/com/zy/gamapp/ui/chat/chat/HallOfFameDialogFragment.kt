/*
 * Hall-of-fame dialog whose main image depends on the current user's gender. Tapping the image
 * closes the dialog and opens the url from HallOfFameHolder in WebActivity.
 */
package com.zy.gamapp.ui.chat.chat

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.bcm.hiface.R
import com.tencent.liteav.login.UserInfo
import com.zy.gamapp.base.setThrottledClickListener
import com.zy.gamapp.databinding.DialogFragmentHallOfFameBinding
import com.zy.gamlib.base.BaseDialogFragment
import com.zy.gamlib.web.WebActivity

/**
 * 名人堂弹窗
 */
class HallOfFameDialogFragment : BaseDialogFragment<DialogFragmentHallOfFameBinding>() {

    companion object {
        /**
         * The arguments are an empty Bundle; the dialog reads its data from HallOfFameHolder
         * instead.
         */
        fun newInstance(): HallOfFameDialogFragment {
            val args = Bundle()
            val fragment = HallOfFameDialogFragment()
            fragment.arguments = args
            return fragment
        }
    }


    override fun createDialogView(
        inflater: LayoutInflater?,
        container: ViewGroup?
    ): View {
        // The inflater must be non-null; the !! throws otherwise.
        myBinding = DialogFragmentHallOfFameBinding.inflate(inflater!!, container, false)
        return (myBinding as DialogFragmentHallOfFameBinding).root
    }

    override fun initView(view: View?){
        // 关闭按钮
        ( myBinding as DialogFragmentHallOfFameBinding)!!.ivClose.setThrottledClickListener {
            dismiss()
        }

        // Male users see halloffame_male, and all other users see halloffame_female.
        if (UserInfo.getInstance().isMan) {
            ( myBinding as DialogFragmentHallOfFameBinding)!!.ivMain.setImageResource(R.drawable.halloffame_male)
        } else {
            ( myBinding as DialogFragmentHallOfFameBinding)!!.ivMain.setImageResource(R.drawable.halloffame_female)
        }
        ( myBinding as DialogFragmentHallOfFameBinding)!!.ivClick.setThrottledClickListener {
            // The dialog closes first. The page opens only when the data exists and its url is
            // non-empty; otherwise the tap just closes the dialog.
            dismiss()
            val anduinData = HallOfFameHolder.hallOfFameData
            if (!anduinData?.url.isNullOrEmpty()) {
                WebActivity.start(context, HallOfFameHolder.hallOfFameData?.url, "")
            }
        }
    }

}
