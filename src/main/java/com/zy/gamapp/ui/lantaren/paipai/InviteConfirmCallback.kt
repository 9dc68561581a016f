package com.zy.gamapp.ui.lantaren.paipai

import androidx.fragment.app.FragmentActivity

import com.zy.gamapp.base.ToastResponseCallback
import com.zy.gamapp.network.model.GamResponse

internal class InviteConfirmCallback(
    activity: FragmentActivity,
) : ToastResponseCallback<Any>(activity) {
    /**
     * Adds nothing beyond the base callback's handling of a successful response.
     */
    override fun onSuccessful(response: GamResponse<Any>) {
        super.onSuccessful(response)
    }
}
