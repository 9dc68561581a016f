/*
 * Supplies two new SimpleChatFragment instances, given type_key 1 and 2 in their bundles; each
 * call to invoke builds a fresh list.
 */
package com.tencent.qcloud.tim.uikit.simple

import android.os.Bundle

internal object SimpleChatBottomSheetFragmentFragmentsClosure2 : () -> List<SimpleChatFragment> {
    override fun invoke(): List<SimpleChatFragment> {
        return listOf(
                SimpleChatFragment.newInstance(Bundle().apply {
                    putInt("type_key", 1)
                }),
                SimpleChatFragment.newInstance(Bundle().apply {
                    putInt("type_key", 2)
                })
        )
    }
}
