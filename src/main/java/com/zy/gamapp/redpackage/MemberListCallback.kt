/*
 * Handles the response to a family member list request for the multiple-select member fragment,
 * writing results straight into that fragment's fields, presenter and views. On success it filters
 * the members, hands the list to dataLoaderPresenter under the fragment's current loadType, then
 * calls updateUi; errors reach the state layout only when loadType is 1. The callback is tied to
 * the view lifecycle owner given to ResponseCallback.
 */
package com.zy.gamapp.redpackage

import androidx.lifecycle.LifecycleOwner
import android.view.View
import com.tencent.liteav.login.UserInfo
import com.zy.gamapp.base.ResponseCallback
import com.zy.gamapp.family.FamilyMemberListItem
import com.zy.gamapp.family.FamilyMembers
import com.zy.gamapp.network.model.GamResponse

class MemberListCallback(
    private val fragment: MultipleSelectMemberFragment,
    viewLifecycleOwner: LifecycleOwner
) : ResponseCallback<FamilyMembers>(viewLifecycleOwner) {

    override fun onFailure(code: Int, msg: String) {
        super.onFailure(code, msg)
        if (fragment.loadType == 1) {
            fragment.requireBinding.stateLayout.showError(msg)
        }
    }

    override fun onSuccessful(response: GamResponse<FamilyMembers>) {
        if (response.resultCode == 0) {
            // familyMembers is replaced only for loadType 1 with non-null data; other load types
            // keep the earlier value.
            if (fragment.loadType == 1 && response.data != null) {
                fragment.familyMembers = response.data!!
            }
            val list = arrayListOf<FamilyMemberListItem>()
            if (response.data != null) {
                val members = response.data!!.members ?: emptyList<FamilyMemberListItem>()
                // Source type 133 applies the stricter filter below, where accountStatus must be
                // exactly 0; every other source type drops only the current user.
                if (fragment.sourceType == 133) {
                    // Excludes the current user as well as banned or inactive accounts
                    members.forEach { item ->
                        if (item.userId != UserInfo.getInstance().userId
                            && !item.userBase.banned
                            && (item.userBase.accountStatus == 0)
                        ) {
                            list.add(item)
                        }
                    }
                } else {
                    members.forEach { item ->
                        if (item.userId != UserInfo.getInstance().userId) {
                            list.add(item)
                        }
                    }
                }
            }
            // ArrayList(list) passes a new list, so the presenter does not hold the local one;
            // null data still delivers an empty list.
            fragment.dataLoaderPresenter.loadDataSuccess(fragment.loadType, ArrayList(list))
            fragment.updateUi()
            // A family whose only member is the current user filters down to an empty list, so
            // with loadType 1 the multiple-select title is hidden.
            if (fragment.loadType == 1 && list.isEmpty()) {
                fragment.requireBinding.toolBarRightMultipleTitle.visibility = View.GONE
            }
        } else {
            // A non-zero result code skips loadDataSuccess and updateUi; for load types other than
            // 1 nothing on screen changes.
            if (fragment.loadType == 1) {
                fragment.requireBinding.stateLayout.showError(response.resultInfo)
            }
        }
    }

}
