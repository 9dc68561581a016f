/*
 * Works like the attach base but for popups placed at a set position. The layout is bound to T in
 * onCreate, the soft keyboard is hidden on show, and setDialogClickCallBack stores the result
 * callback of type D.
 */
package com.zy.gamapp.dialogs

import android.content.Context
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.lxj.xpopup.core.PositionPopupView
import com.lxj.xpopup.util.KeyboardUtils
import com.zy.gamlib.base.popmanager.PopCallback

/**
 * BaseDialog
 */

abstract class BasePositionPopWindow<T : ViewDataBinding, D> : PositionPopupView {
    lateinit var dataBinding: T
    var clickCallBack: PopCallback<D>? = null

    constructor(context: Context) : super(context)

    override fun onCreate() {
        super.onCreate()
        // dataBinding cannot be used before this runs, and the !! throws for a layout without data
        // binding.
        dataBinding = DataBindingUtil.bind(popupImplView)!!
    }

    override fun onShow() {
        super.onShow()
        KeyboardUtils.hideSoftInput(this)
    }

    abstract override fun getImplLayoutId(): Int

    /**
     * 自定义窗口点击事件
     */
    fun setDialogClickCallBack(dialogClickCallBack: PopCallback<D>) {
        this.clickCallBack = dialogClickCallBack
    }
}
