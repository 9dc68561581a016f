/*
 * The same Fragment check in suspend-function form: the Runnable runs in the caller's coroutine
 * unless the owner is an invalid Fragment.
 */
package com.zy.gamlib.base.ktx

import androidx.lifecycle.LifecycleOwner
import kotlinx.coroutines.CoroutineScope

internal class CoroutineLaunchClosure3(
    val lifecycleOwner: LifecycleOwner,
    val block: Runnable
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        if (isFragmentInvalid(lifecycleOwner)) {
            return
        }
        block.run()
    }
}
