/*
 * A base bottom sheet that takes part in DialogTask ordering. It reports the mutable priority
 * field and sorts higher priorities first. On a lifecycle ON_DESTROY event it calls unlock on the
 * DialogTaskManager instance.
 */
package com.zy.gamlib.base.dtask

import android.content.Context
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.lxj.xpopup.core.BottomPopupView
import dialogtask.DialogTask
import dialogtask.DialogTaskManager

abstract class BaseBottomPopDialog(context: Context) : BottomPopupView(context), DialogTask,
    LifecycleEventObserver {
    @JvmField
    var priority: Int = 2


    override fun startTask(taskGroup: String) {

    }

    override fun finishTask(taskGroup: String) {

    }

    open fun getDuration(): Long {
        return 0
    }

    override fun getPriority(): Int {
        return priority
    }


    open fun getStatus(): Boolean {
        return true
    }


    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            Lifecycle.Event.ON_DESTROY -> unLockBlock()
            else -> {}
        }
    }

    open fun unLockBlock() {
        DialogTaskManager.getInstance()?.unlock()
    }

    /**
     * The comparison is reversed: with priorities 5 and 2, 2.compareTo(5) is -1, so the priority-5
     * dialog sorts ahead in ascending order.
     */
    override fun compareTo(other: DialogTask): Int {
        return other.getPriority().compareTo(getPriority())
    }
}
