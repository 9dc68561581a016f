package com.zy.gamapp.ui.noble

import android.app.Dialog
import android.os.Bundle
import android.view.Gravity
import androidx.appcompat.app.AppCompatActivity
import com.bcm.hiface.R
import com.zy.gamapp.base.setOnSingleClickListener
import com.zy.gamapp.databinding.DialogNobleBinding

/**
 * A noble right explained: its picture, name and text, and the tier it comes with. Callers set the
 * right and the tier before show().
 */
class NobleDialog(private val activity: AppCompatActivity) :
    Dialog(activity, R.style.CommonAppBottomSheetDialogTheme) {

    private lateinit var nobleRight: NoblePageFragment.NobleRight
    private lateinit var nobleData: NobleActivity.NobleData

    fun setNobleRight(nobleRight: NoblePageFragment.NobleRight) {
        this.nobleRight = nobleRight
    }

    fun setNobleData(nobleData: NobleActivity.NobleData) {
        this.nobleData = nobleData
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window?.setGravity(Gravity.CENTER)
        val binding = DialogNobleBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.title.text = nobleRight.name
        binding.contentImage.setImageResource(nobleRight.res)
        binding.content.text = nobleRight.content
        // A right the viewed tier lacks names the tier that brings it.
        binding.positiveBtn.text = if (nobleRight.obtain) "我知道了" else "开通${nobleData.name}可获得"
        binding.positiveBtn.setOnSingleClickListener { dismiss() }
    }
}
