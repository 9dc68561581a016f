/*
 * Centered popup that shows a join-fans-group prompt with two avatars, a title, an optional remark
 * or styled level text, and an action button. Callers set the public text and URL properties and
 * the click listener before the popup is created, because onCreate reads them only once to fill
 * the bound views.
 */
package com.zy.gamapp.ui.live.dialog

import android.content.Context
import android.text.SpannableStringBuilder
import android.view.View
import androidx.core.view.isVisible
import com.bcm.hiface.R
import com.lxj.xpopup.core.CenterPopupView
import com.zy.gamapp.databinding.DialogJoinFansGroupBinding
import com.zy.gamapp.utils.ImageLoader2

/**
 * 加入粉丝群
 */
class LiveJoinFansGroupDialog(context: Context) : CenterPopupView(context) {

    /**
     * A null value leaves the layout's default text in place.
     */
    var title: String? = null
    var content: String? = null
    var btnText: String? = null
    var spanStr: SpannableStringBuilder? = null
    var myHeadUrl: String? = null
    var anchorHeadUrl: String? = null


    private var clickListener: View.OnClickListener? = null

    private lateinit var binding: DialogJoinFansGroupBinding
    override fun onCreate() {
        super.onCreate()
        binding = DialogJoinFansGroupBinding.bind(popupImplView)

        title?.let { binding.tvTitle.text = it }
        content?.let { binding.tvRemark.text = it }
        btnText?.let { binding.tvJoinFansGroup.text = it }


        // Without remark text the title grows to 18sp; a non-null spanStr then overrides this.
        if (content.isNullOrEmpty()) {
            binding.tvRemark.isVisible = false
            binding.tvTitle.textSize = 18f
        }
        // Styled level text replaces the remark: content "abc" plus a spanStr still hides the
        // remark and sets the title to 15sp.
        spanStr?.let {
            binding.tvLevel.isVisible = true
            binding.tvTitle.textSize = 15f
            binding.tvRemark.isVisible = false
            binding.tvLevel.text = it
        }
        binding.tvJoinFansGroup.setOnClickListener(clickListener)
        ImageLoader2.loadImage(context, binding.ivMyHead, myHeadUrl)
        ImageLoader2.loadImage(context, binding.ivAnchorHead, anchorHeadUrl)
    }

    /**
     * Only takes effect if called before onCreate, which attaches the listener once.
     */
    fun setClickListener(onClickListener: View.OnClickListener) {
        clickListener = onClickListener
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_join_fans_group
    }

}
