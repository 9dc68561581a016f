/*
 * Fills the room's banner carousel and routes banner taps. setupBannerView builds the adapter over
 * the shared banners list and installs a click listener with a double-click filter. requestBanners
 * asks the view model for banner data, and its callback refills that list in place and refreshes
 * the adapter. handleBannerClick sends each redirect URL to a recharge dialog, a VIP dialog, a web
 * page, an in-app URL or just a log line.
 */
package com.zy.gamapp.ui.lantaren.fragment

import android.content.Context
import android.text.TextUtils
import android.webkit.URLUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import com.blankj.utilcode.util.LogUtils
import com.tencent.qcloud.tim.uikit.utils.DoubleClickUtils
import com.zentetec.trtc.talk.room.databinding.FragmentRoomTalkLiveBaseBinding
import com.zy.gamapp.base.ToastResponseCallback
import com.zy.gamapp.base.getViewLifecycleOwnerSafe
import com.zy.gamapp.helper.DialogHelper
import com.zy.gamapp.model.responseBean.BannerResponse
import com.zy.gamapp.network.model.GamResponse
import com.zy.gamapp.ui.lantaren.VoicePartyViewModel
import com.zy.gamapp.ui.lantaren.bean.LantaRenInfo
import com.zy.gamlib.base.utils.NumberUtils
import com.zy.gamlib.base.utils.WebUrls
import com.zy.gamlib.bean.BannerBean
import app.live.BannerAdapter
import app.pay.RechargeConfig

internal class LantaRenBannerController(
    private val fragment: Fragment,
    private val binding: FragmentRoomTalkLiveBaseBinding,
    private val viewModel: VoicePartyViewModel,
    private val contextProvider: () -> Context,
    private val anchorUserIdProvider: () -> Long,
    private val roomIdProvider: () -> String,
    private val lantaRenInfoProvider: () -> LantaRenInfo?
) {
    /**
     * Null until setupBannerView runs; the callback uses safe calls, so a response that arrives
     * earlier only refills banners.
     */
    private var bannerAdapter: BannerAdapter? = null
    /**
     * This single list instance is passed to the adapter and refilled in place by the callback, so
     * the adapter and the controller always see the same list.
     */
    private val banners: ArrayList<BannerBean> = ArrayList()

    /**
     * A non-zero result code, null data or a null or empty list returns early, so a failed or
     * empty refresh leaves the carousel showing its current banners.
     */
    private class BannerListCallback(
        owner: LifecycleOwner,
        private val controller: LantaRenBannerController
    ) : ToastResponseCallback<BannerResponse>(owner) {
        override fun onSuccessful(response: GamResponse<BannerResponse>) {
            if (response.resultCode != 0) {
                return
            }
            val data = response.data ?: return
            val bannerList = data.appBannerList
            if (bannerList.isNullOrEmpty()) {
                return
            }
            // Clearing and refilling the existing list keeps the reference the adapter was built
            // with.
            controller.banners.clear()
            controller.banners.addAll(bannerList)
            controller.bannerAdapter?.setDatas(controller.banners)
            controller.bannerAdapter?.notifyDataSetChanged()
        }
    }

    fun requestBanners() {
        // When no view lifecycle owner is available, no request is made.
        val lifecycleOwner = fragment.getViewLifecycleOwnerSafe() ?: return
        viewModel.getBannerData(42, BannerListCallback(lifecycleOwner, this))
    }

    /**
     * Branches are tested in order: the two fixed keywords, then any http or https URL, then
     * NumberUtils.isInnerUrl; anything else is only logged. For example, "buy_vip_dialog" opens
     * the VIP dialog with an empty second argument.
     */
    private fun handleBannerClick(bean: BannerBean) {
        val redirectUrl = bean.redirectUrl
        if (TextUtils.isEmpty(redirectUrl)) {
            return
        }
        when {
            redirectUrl == "recharge_dialog" -> {
                DialogHelper.getInstance().showRechargeDialog(contextProvider(), "LIVE", RechargeConfig.getRequiredDiamond())
            }
            redirectUrl == "buy_vip_dialog" -> {
                DialogHelper.getInstance().showBuyVipDialog(contextProvider(), "")
            }
            URLUtil.isNetworkUrl(redirectUrl) -> {
                // Room parameters are built only for web pages; the LantaRenInfo passed in may be
                // null.
                val map = RoomParams2.buildRoomParams(anchorUserIdProvider(), roomIdProvider(), lantaRenInfoProvider())
                WebUrls.openWebPage(contextProvider(), bean.redirectUrl, bean.title, "banner", map)
            }
            NumberUtils.isInnerUrl(bean.redirectUrl) -> {
                NumberUtils.openInnerUrl(contextProvider(), bean.redirectUrl)
            }
            else -> {
                LogUtils.d("Unknown banner redirectUrl:" + bean.redirectUrl)
            }
        }
    }

    fun setupBannerView() {
        val adapter = BannerAdapter(banners).also { bannerAdapter = it }
        binding.bannerView.setIndicator(binding.indicatorView, false)
        binding.bannerView.addBannerLifecycleObserver(fragment)
        binding.bannerView.setAdapter(adapter)
        // The cast to BannerBean holds because the adapter is built only from banners.
        binding.bannerView.setOnBannerListener { data, _, _ ->
            if (DoubleClickUtils.isFastDoubleClick()) {
                return@setOnBannerListener
            }
            handleBannerClick(data as BannerBean)
        }
    }
}
