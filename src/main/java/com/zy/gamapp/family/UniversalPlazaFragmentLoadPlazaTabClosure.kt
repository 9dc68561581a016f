/*
 * Drives the fragment's state layout from the plaza tab response: error, empty or content. For
 * content, it binds banners when there are any, then hands the home tabs to the fragment.
 */
package com.zy.gamapp.family

import androidx.lifecycle.LifecycleOwner
import com.zy.gamapp.base.ResponseCallback
import com.zy.gamapp.network.model.GamResponse

class UniversalPlazaFragmentLoadPlazaTabClosure(
    private val fragment: UniversalPlazaFragment,
    viewLifecycleOwner: LifecycleOwner,
) : ResponseCallback<PlazaTab>(viewLifecycleOwner) {
    override fun onSuccessful(response: GamResponse<PlazaTab>) {
        // Null data is treated as a service error; resultCode is never checked.
        if (response.data == null) {
            fragment.binding.stateLayout.showError("服务异常")
        } else {
            val plazaTab = response.data!!
            if (plazaTab.homeTabs.isEmpty()) {
                fragment.binding.stateLayout.showEmpty("暂无数据")
            } else {
                fragment.binding.stateLayout.showContent()
                if (response.data != null) {
                    val plazaBannerList = response.data!!.appBannerList
                    // A null or empty banner list skips only the banner binding; the tabs still
                    // load.
                    if (plazaBannerList.isNullOrEmpty() == false) {
                        fragment.bindBanner(plazaBannerList)
                    }
                }
                fragment.familyPlazaTabLoaded(plazaTab.homeTabs)

            }
        }
    }

    /**
     * The failure message becomes the error state's text.
     */
    override fun onFailure(code: Int, msg: String) {
        super.onFailure(code, msg)
        fragment.binding.stateLayout.showError(msg)
    }
}
