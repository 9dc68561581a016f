/*
 * Handles the plaza tab response and sets the fragment's state layout from it, scoped to the view
 * lifecycle owner. A failure or null data shows an error, and an empty tab list shows the empty
 * state. Otherwise content is shown, the family section is bound, and the tabs are passed to the
 * fragment.
 */
package com.zy.gamapp.family

import androidx.lifecycle.LifecycleOwner
import com.zy.gamapp.base.ResponseCallback
import com.zy.gamapp.network.model.GamResponse
import com.zy.gamapp.base.gone

class MyPlazaFragmentV2FetchTabsClosure(
    private val fragment: MyPlazaFragmentV2,
    viewLifecycleOwner: LifecycleOwner
) : ResponseCallback<PlazaTab>(viewLifecycleOwner) {

    override fun onFailure(code: Int, msg: String) {
        super.onFailure(code, msg)
        fragment.binding.stateLayout.showError(msg)
    }

    override fun onSuccessful(response: GamResponse<PlazaTab>) {
        if (response.data== null) {
            fragment.binding.stateLayout.showError("服务异常")
        } else if (response.data!!.homeTabs.isEmpty()) {
            fragment.binding.stateLayout.showEmpty("暂无数据")
        } else {
            fragment.binding.stateLayout.showContent()
            // Banners are bound only when the list is present and non-empty; otherwise the banner
            // section is hidden.
            if (response!!.data != null && response!!.data!!.appBannerList != null && response!!.data!!.appBannerList.isNotEmpty()) {
                fragment.bindBanner(response!!.data!!.appBannerList)
            } else {
                fragment.binding.plazaItemBanner.root.gone()
            }
            fragment.bindMyFamily()
            fragment.familyPlazaTabLoaded(response!!.data!!.homeTabs)
        }
    }
}
