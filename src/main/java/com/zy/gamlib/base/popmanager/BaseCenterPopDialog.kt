/*
 * Base for XPopup center dialogs that PopManager tracks by name and that sort by priority.
 * bindLifecycle ties the dialog to one owner; when that owner is destroyed, the dialog asks the
 * manager to remove it and detaches. Dismissal reports to the manager once and then detaches the
 * same way. Subclasses supply showDialog and may hold a click callback typed by D.
 */
package com.zy.gamlib.base.popmanager

import android.content.Context
import androidx.annotation.CallSuper
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.lxj.xpopup.core.CenterPopupView

/**
 * XPopup 基类（优先级 + 队列接管）
 */
abstract class BaseCenterPopDialog<D>(context: Context) : CenterPopupView(context), PopItem,
    LifecycleEventObserver {

    private var lifecycleOwner: LifecycleOwner? = null
    private var dismissed = false
    private var clickCallBack: PopCallback<D>? = null //点击事件回调
    override var priority: Int =   2 // 优先级默认低一点


    override fun hostContext(): Context = context
    override fun popName(): String = javaClass.name
    override fun isPopShowing(): Boolean = isShow
    /**
     * Swapped arguments put higher priority first: for this at 3 and other at 1, compareValues(1,
     * 3) is negative.
     */
    override operator fun compareTo(other: PopItem): Int = compareValues(other.priority, priority)

    @CallSuper
    override fun onDismiss() {
        super.onDismiss()
        notifyPopDismissed()// 先通知队列，再解绑
        unbindLifecycle()
    }

    /**
     * Subclasses that override this must call super, or ON_DESTROY will no longer remove the pop
     * from the manager or detach the observer.
     */
    @CallSuper
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            Lifecycle.Event.ON_DESTROY -> {
                PopManager.getInstance()?.removePop(popName())
                unbindLifecycle()
            }

            else -> {}
        }
    }


    /**
     * The dismissed flag stays true for the rest of this instance's life, so repeated dismissals
     * reach the manager only once.
     */
    open fun notifyPopDismissed() {
        if (dismissed) return
        dismissed = true
        PopManager.getInstance()?.onPopDismissed(popName())
    }

    /**
     * Detaching from the previous owner first keeps this dialog registered with at most one
     * lifecycle at a time.
     */
    open fun bindLifecycle(lifecycleOwner: LifecycleOwner) {
        this.lifecycleOwner?.lifecycle?.removeObserver(this)
        this.lifecycleOwner = lifecycleOwner
        lifecycleOwner.lifecycle.addObserver(this)
    }

    fun unbindLifecycle() {
        lifecycleOwner?.lifecycle?.removeObserver(this)
        lifecycleOwner = null
    }

    open override fun dismissSafely() {
        if (isShow) dismiss()
    }

    fun setClickCallBack(j: PopCallback<D>?) {
        clickCallBack = j
    }

    fun getClickCallBack(): PopCallback<D>? {
        return clickCallBack
    }

    /**
     * Calls error, so a subclass that does not override this throws IllegalStateException when it
     * is called.
     */
    open override fun showDialog() {
        error("${javaClass.name} must override showDialog()")
    }
}
