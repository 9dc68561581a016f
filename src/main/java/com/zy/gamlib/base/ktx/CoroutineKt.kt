/*
 * Coroutine helpers bound to a lifecycle. Each launcher starts in the owner's lifecycleScope on
 * the Default or Main dispatcher. When the coroutine begins, it skips the block if the owner is a
 * Fragment that is detached or not added.
 */
@file:JvmName("CoroutineKt")

package com.zy.gamlib.base.ktx

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.Dispatchers

/**
 * 【LibBase】协程启动扩展函数
 */

val LifecycleOwner.isDestroyed: Boolean
    get() {
        // Fragments are judged by attachment alone, and other owners by a DESTROYED lifecycle
        // state.
        return if (this is Fragment) this.isDetached || !this.isAdded
        else lifecycle.currentState == Lifecycle.State.DESTROYED
    }

/**
 * Fragment 已分离或未添加时视为无效
 */
internal fun isFragmentInvalid(lifecycleOwner: LifecycleOwner): Boolean {
    if (lifecycleOwner is Fragment) {
        if (lifecycleOwner.isDetached || !lifecycleOwner.isAdded) {
            return true
        }
    }
    // Any owner that is not a Fragment passes, so for activities only lifecycleScope's own
    // cancellation stops the work.
    return false
}


/**
 * 在 owner 的 lifecycleScope 中启动协程，owner 有效时执行 [block]
 */
fun launchWhenAlive(owner: LifecycleOwner, block: Runnable) {
    // Runs the block on a background thread. The check is made only once, so a Fragment detached
    // mid-run does not stop it.
    owner.lifecycleScope.launch(Dispatchers.Default) {
        if (!isFragmentInvalid(owner)) {
            block.run()
        }
    }
}

/**
 * 在 owner 的 lifecycleScope 中启动协程，owner 有效时执行 [block]
 */
fun launchWhenAliveAction(owner: LifecycleOwner, block: () -> Unit) {
    owner.lifecycleScope.launch(Dispatchers.Default) {
        if (!isFragmentInvalid(owner)) {
            block.invoke()
        }
    }
}

/**
 * 在 owner 的 lifecycleScope 中启动协程，owner 有效时执行 [block]
 */
fun runOnMain(owner: LifecycleOwner, block: Runnable) {
    owner.lifecycleScope.launch(Dispatchers.Main) {
        if (!isFragmentInvalid(owner)) {
            block.run()
        }
    }
}

fun runOnMainAction(owner: LifecycleOwner, block: () -> Unit) {
    owner.lifecycleScope.launch(Dispatchers.Main) {
        if (!isFragmentInvalid(owner)) {
            block.invoke()
        }
    }
}

/**
 * 在当前作用域内启动协程执行 [block]
 */
fun CoroutineScope.runInScope(block: Runnable) {
    // There is no validity check here; the block runs on Main only while this scope is still
    // active.
    this.launch(Dispatchers.Main) {
        block.run()
    }
}
