/*
 * Base class for centered XPopup dialogs whose content is bound with data binding. onCreate binds
 * the inflated getImplLayoutId layout and casts it to T, so dataBinding is unset until then. The
 * DialogTurnHelper from setHelper and the D-typed clickCallBack are stored for subclasses to use.
 */
package com.zy.gamapp.dialogs

import android.content.Context
import androidx.annotation.CallSuper
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.viewbinding.ViewBinding
import com.lxj.xpopup.core.CenterPopupView
import com.zy.gamapp.helper.DialogTurnHelper
import com.zy.gamapp.helper.Interceptor
import com.zy.gamlib.base.popmanager.PopCallback

abstract class BaseCenterPopWindow<T : ViewBinding, D>(context: Context) : CenterPopupView(context), Interceptor {
    lateinit var dataBinding: T
    var clickCallBack: PopCallback<D>? = null
    private var helper: DialogTurnHelper? = null

    override fun onCreate() {
        super.onCreate()
        // The !! throws if the layout has no data binding, and the unchecked cast relies on T
        // matching that layout.
        @Suppress("UNCHECKED_CAST")
        dataBinding = DataBindingUtil.bind<ViewDataBinding>(popupImplView)!! as T
    }

    /**
     * Overrides must call super, or getHelper keeps returning null.
     */
    @CallSuper
    override fun setHelper(chain: DialogTurnHelper) {
        this.helper = chain
    }

    fun getHelper(): DialogTurnHelper? {
        return helper
    }

    public abstract override fun getImplLayoutId(): Int

    fun setDialogClickCallBack(dialogClickCallBack: PopCallback<D>) {
        this.clickCallBack = dialogClickCallBack
    }
}
