/*
 * Base for XPopup bottom sheets that PopManager tracks by name and that sort by priority. On
 * dismissal the dialog reports to the manager once and then stops observing any lifecycle owner.
 * If that owner is destroyed first, it asks the manager to remove it instead. Subclasses supply
 * showDialog and may hold a click callback typed by D.
 */
package com.zy.gamlib.base.popmanager

import android.content.Context
import androidx.annotation.CallSuper
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.lxj.xpopup.core.BottomPopupView

/**
 * 入参泛型
 *
 */
abstract class BaseBottomPopDialog<D>(context: Context) : BottomPopupView(context), PopItem,
    LifecycleEventObserver {

    private var lifecycleOwner: LifecycleOwner? = null

    /**
     * Makes notifyPopDismissed report at most once per instance, even if dismissal fires again.
     */
    private var dismissed = false

    private var clickCallBack: PopCallback<D>? = null //点击事件回调

    override var priority: Int = 2 // 优先级默认低一点

    override fun hostContext(): Context = context

    override fun isPopShowing(): Boolean = isShow

    /**
     * Arguments are swapped so that higher priority sorts first: with this at 5 and other at 2,
     * compareValues(2, 5) is negative.
     */
    override operator fun compareTo(other: PopItem): Int = compareValues(other.priority, priority)

    override fun dismissSafely() {
        if (isShow) {
            dismiss()
        }
    }

    @CallSuper
    override fun onDismiss() {
        super.onDismiss()
        notifyPopDismissed() // 先通知队列，再解绑
        unbindLifecycle()
    }

    /**
     * Only ON_DESTROY is handled; every other event is ignored.
     */
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            Lifecycle.Event.ON_DESTROY -> {
                PopManager.getInstance()?.removePop(popName())
                unbindLifecycle()
            }

            else -> {}
        }
    }

    open fun notifyPopDismissed() {
        if (dismissed) return
        dismissed = true
        PopManager.getInstance()?.onPopDismissed(popName())
    }

    /**
     * Uses the class name, so all instances of one subclass share the key passed to PopManager.
     */
    override fun popName(): String = javaClass.name


    fun unbindLifecycle() {
        lifecycleOwner?.lifecycle?.removeObserver(this)
        lifecycleOwner = null
    }

    fun setClickCallBack(j: PopCallback<D>?) {
        clickCallBack = j
    }

    fun getClickCallBack(): PopCallback<D>? {
        return clickCallBack
    }

    override fun showDialog() {
        error("${javaClass.name} must override showDialog()")
    }
}
