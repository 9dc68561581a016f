/*
 * Handles the host list response for HostAuthorizationFragment and writes straight into its
 * members list, adapter and state layout. On a successful call with code 0 and data present, it
 * replaces the members without the current user. It then shows the empty or content state. Any
 * other outcome shows the error state with the server or failure message.
 */
package com.zy.gamapp.ui.lantaren.fragment

import androidx.lifecycle.LifecycleOwner
import com.zy.gamapp.base.ToastResponseCallback
import com.zy.gamapp.network.model.GamResponse
import com.zy.gamapp.ui.lantaren.bean.OnlineMembers
import com.zy.gamlib.base.BaseApplication

/**
 * 在线人员监听
 */
class OnlineMembersCallback(owner: LifecycleOwner, private val fragment: HostAuthorizationFragment) : ToastResponseCallback<OnlineMembers>(owner) {
    override fun onFailure(code: Int, msg: String) {
        super.onFailure(code, msg)
        fragment.binding.commonPager.stateLayout.showError(msg)
    }

    override fun onSuccessful(response: GamResponse<OnlineMembers>) {
        super.onSuccessful(response)
        val resultCode = response.resultCode
        val resultData = response.data
        if (resultCode == 0 && resultData != null) {
            val userId = BaseApplication.instance.getUid()
            // Compares IDs as strings, so a uid of "42" removes the member whose userId is 42.
            val collection = resultData.voiceMemberList.filter { it.userId.toString() != userId }
            // Clearing first means each response replaces the earlier list instead of adding to
            // it.
            fragment.members.clear()
            fragment.members.addAll(collection)
            fragment.adapter.notifyDataSetChanged()

            val stateLayout = fragment.binding.commonPager.stateLayout
            if (fragment.members.isEmpty()) {
                stateLayout.showEmpty()
            } else {
                stateLayout.showContent()
            }
        } else {
            fragment.binding.commonPager.stateLayout.showError(response.resultInfo)
        }
    }

}
