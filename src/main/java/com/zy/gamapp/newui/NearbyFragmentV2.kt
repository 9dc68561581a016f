/*
 * Shows the nearby-users list and adds a banner row taken from the activity-scoped view model. The
 * banner goes in either when the first page renders, from the cache, or later when the banner live
 * data delivers. Both paths use insertBanner, and its bannerAdded flag keeps the second path from
 * inserting again. When location permission is missing, the fragment chooses between a permission
 * panel and the refresh list from the show type and a channel check.
 */
package com.zy.gamapp.newui

import android.os.Bundle
import android.view.View

import androidx.fragment.app.viewModels

import com.blankj.utilcode.util.SPUtils
import com.tencent.liteav.login.UserInfo
import com.zy.gamapp.base.setOnSingleClickListener
import com.zy.gamapp.base.visible
import com.zy.gamapp.business.BusinessViewModel
import com.zy.gamapp.model.responseBean.UserBasesBean
import com.zy.gamapp.model.responseBean.UserGuideBean
import com.zy.gamapp.ui.home.homefragment.NearByFragment
import com.zy.gamapp.ui.home.homefragment.NearbyAdapter
import com.zy.gamapp.base.visible
import com.zy.gamlib.base.utils.PermissionUtils2
import channel.ChannelUtils

class NearbyFragmentV2 : NearByFragment() {
    private val tag = "NearbyFragmentV2"

    /**
     * Scoped to the activity, so the banner fetched here is shared with other fragments of that
     * activity.
     */
    val viewModel by viewModels<BusinessViewModel>(ownerProducer = { requireActivity() })
    /**
     * Set to true only once a banner row has actually been placed in a list.
     */
    private var bannerAdded = false
    override fun firstListRenderBefore(list: MutableList<UserBasesBean>?) {
        super.firstListRenderBefore(list)
        list ?: return
        insertBanner(list)
    }

    /**
     * 在第4个位置插入Banner，不足3条时追加到末尾
     */
    private fun insertBanner(list: MutableList<UserBasesBean>) {
        // Banners are inserted only for show type 1.
        if (showType != 1) {
            return
        }
        val home =
            viewModel.getHomeBannerFromCache()?.appBannerList ?: return
        bannerAdded = true
        // Example: a list of 2 gets the banner appended at index 2, and a list of 10 gets it at
        // index 3.
        if (list.size < 3) {
            list.add(UserBasesBean().apply {
                userGuide = UserGuideBean("BANNER", null, null)
                appBannerList = home
            })
        } else {
            list.add(3, UserBasesBean().apply {
                userGuide = UserGuideBean("BANNER", null, null)
                appBannerList = home
            })
        }
    }

    override fun locationPermissionSuccess() {
        super.locationPermissionSuccess()
        dataBinding.permissionPanel.setVisibility(View.GONE)
        dataBinding.homeRefresh.visible()
        dataBinding.homeRv.visible()
    }

    override fun createAdapter(): NearbyAdapter = NearbyAdapterV2(this)
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.apply {
            getBannerLiveData().observe(this@NearbyFragmentV2) {
                it ?: return@observe
                it.appBannerList ?: return@observe
                val oldList = adapter.data
                if (oldList.isNotEmpty() && !bannerAdded) {
                    // This mirrors the index rule in insertBanner. Example: with 5 items and one
                    // header, the banner lands at index 3 and the adapter is notified at position
                    // 4.
                    val bannerPos = if (oldList.size < 3) oldList.size else 3
                    insertBanner(oldList)
                    // Reports the insertion at the position where the banner was placed.
                    if (bannerAdded) {
                        adapter.notifyItemInserted(bannerPos + adapter.headerLayoutCount)
                    }
                }
            }
        }
        if (showType == 1) {
            viewModel.getHomeBanner()
        }
        dataBinding.permissionBtn0.setOnSingleClickListener {
            dataBinding.permissionBtn.performClick()
        }
        if (!PermissionUtils2.hasAllPermissions(
                requireActivity(),
                PermissionUtils2.LOCATION_PERMISSIONS
            )
        ) {//没有定位权限
            if (showType==2 && ChannelUtils.shouldShowLocationPrompt()) {
                val refuseNum = SPUtils.getInstance(UserInfo.getInstance().userId)
                    .getInt("sp_refuse_click_num", 0)
                // The stored refusal count goes up from 0 to 1 at most once per user ID.
                if (refuseNum < 1) {
                    SPUtils.getInstance(UserInfo.getInstance().userId)
                        .put("sp_refuse_click_num", refuseNum + 1)
                }
                dataBinding.permissionPanel.setVisibility(View.VISIBLE)
                dataBinding.homeRefresh.setVisibility(View.GONE)
            } else {
                dataBinding.permissionPanel.setVisibility(View.GONE)
                dataBinding.homeRefresh.setVisibility(View.VISIBLE)
            }
        }else{
            dataBinding.permissionPanel.setVisibility(View.GONE)
            dataBinding.homeRefresh.setVisibility(View.VISIBLE)
        }
        dataBinding.permissionLl.visible()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The observer is bound to the fragment rather than its view, so it is removed here to
        // keep a recreated view from adding a second one.
        viewModel.getBannerLiveData().removeObservers(this)
    }

    companion object
}
