/*
 * Builds a new ViewModelProvider on the captured fragment at every call, so view models come from
 * that fragment's own store.
 */
package com.zy.gamapp.redpackage

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class MultipleSelectMemberFragmentChatSquareViewModelInvokeInlinedGetFragmentViewModelClosure2x1(private val fragment: Fragment): () -> ViewModelProvider {
    override fun invoke(): ViewModelProvider {
        return ViewModelProvider(this.fragment)
    }
}
