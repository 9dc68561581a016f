/*
 * Base for popups attached to an anchor view; it binds the layout to data-binding type T in
 * onCreate and hides the soft keyboard on show. Subclasses supply the layout id and may read
 * dataBinding only after super.onCreate, and clickCallBack carries results of type D.
 */
package com.zy.gamapp.dialogs

import android.content.Context
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.lxj.xpopup.core.AttachPopupView
import com.lxj.xpopup.util.KeyboardUtils
import com.zy.gamlib.base.popmanager.PopCallback

/**
 * BaseDialog
 */

abstract class BaseAttachPopupWindow<T : ViewDataBinding, D> : AttachPopupView {
    lateinit var dataBinding: T
    var clickCallBack: PopCallback<D>? = null

    constructor(context: Context) : super(context)

    override fun onCreate() {
        super.onCreate()
        // Throws if the layout is not a data-binding layout.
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
