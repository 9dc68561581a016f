/*
 * Handles an empty-bodied network response by passing it to ToastResponseCallback; the success
 * override adds no behaviour of its own.
 */
package com.zy.gamapp.ui.lantaren.fragment

import androidx.lifecycle.LifecycleOwner
import com.zy.gamapp.base.ToastResponseCallback
import com.zy.gamapp.network.model.Empty
import com.zy.gamapp.network.model.GamResponse

internal class EmptyResponseCallback(lifecycleOwner: LifecycleOwner) :
    ToastResponseCallback<Empty>(lifecycleOwner) {

    override fun onSuccessful(response: GamResponse<Empty>) {
        super.onSuccessful(response)
    }
}
