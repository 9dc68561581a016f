/*
 * Base for bottom popups that binds the layout in onCreate and exposes it as T; callers assign
 * clickCallBack directly, as there is no setter here.
 */
package com.zy.gamapp.dialogs

import android.content.Context
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.viewbinding.ViewBinding
import com.lxj.xpopup.core.BottomPopupView
import com.zy.gamlib.base.popmanager.PopCallback

/**
 * BaseDialog
 */

abstract class BaseBottomPopWindow<T : ViewBinding, D> : BottomPopupView {
    lateinit var dataBinding: T
    var clickCallBack: PopCallback<D>? = null

    constructor(context: Context) : super(context)

    @Suppress("UNCHECKED_CAST")
    override fun onCreate() {
        super.onCreate()
        // Bound as ViewDataBinding and then cast unchecked to T, so T must be the layout's
        // generated binding class.
        dataBinding = DataBindingUtil.bind<ViewDataBinding>(popupImplView)!! as T
    }

    abstract override fun getImplLayoutId(): Int
}
