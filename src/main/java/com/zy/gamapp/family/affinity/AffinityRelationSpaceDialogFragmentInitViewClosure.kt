/*
 * A callback that does nothing, for places that require a no-argument function.
 */
package com.zy.gamapp.family.affinity

/**
 * 亲密关系空间弹窗的空回调
 */
internal object AffinityRelationSpaceDialogFragmentInitViewClosure : () -> Unit {
    override fun invoke() {
        // 空操作
    }
}
