/*
 * Base for centred popups that binds the inflated layout to a typed binding and holds an optional
 * click callback. It also keeps the DialogTurnHelper passed in when the popup runs as one step of
 * a dialog sequence.
 */
package com.zy.gamlib.dialogs

import android.content.Context
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.lxj.xpopup.core.CenterPopupView
import com.zy.gamlib.base.popmanager.PopCallback
import androidx.viewbinding.ViewBinding

/***
 * 居中窗 基类
 */
abstract class BaseCenterPopWindow<D : ViewBinding, I>(context: Context) : CenterPopupView(context), DialogTurnStep{
    /**
     * Assigned in onCreate, so reading it earlier throws because it is lateinit.
     */
    lateinit var dataBinding: D
    var clickCallBack: PopCallback<I>? = null
    var helper: DialogTurnHelper? = null
        private set

    override fun onCreate() {
        super.onCreate()
        // the bound layout is a data binding layout, exposed through the generic binding type
        dataBinding = DataBindingUtil.bind<ViewDataBinding>(popupImplView)!! as D
    }

    abstract override fun getImplLayoutId(): Int

    /**
     * Only stores the helper and does not move the sequence on, so the next step runs only after
     * something calls helper.dispatchNext().
     */
    override fun handle(chain: DialogTurnHelper) {
        helper = chain
    }
    /**
     * 设置回调监听
     * */
    fun setDialogClickCallBack(dialogClickCallBack: PopCallback<I>){
        this.clickCallBack = dialogClickCallBack
    }


}
