/*
 * Lets the user pick a red-packet cover in a gallery banner and apply it. initData fetches the
 * covers through the view model and keeps only those with a decorateResource. It puts a built-in
 * default item with id -1 in front, then scrolls the banner to the checked item. The page listener
 * switches the send button between enabled and disabled, depending on whether the visible cover is
 * checked. submitCover calls takeOffCover for the default item and dressUp for any other, and on
 * resultCode 0 it returns the chosen item as JSON under "extraCommon" with RESULT_OK and finishes.
 */
package com.zy.gamapp.redpackage

import android.content.Intent
import androidx.activity.viewModels
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.ToastUtils
import com.bcm.hiface.R
import com.gyf.immersionbar.ImmersionBar
import com.zy.gamapp.base.ResponseCallback
import com.zy.gamapp.base.setOnSingleClickListener
import com.zy.gamapp.base.toJsonString
import com.zy.gamapp.databinding.ActivityCoverSelectorBinding
import com.zy.gamapp.family.CoverData
import com.zy.gamapp.family.CoverItem
import com.zy.gamapp.network.model.Empty
import com.zy.gamapp.network.model.GamResponse
import com.zy.gamlib.base.BaseMvvmActivity
import com.zy.banner.listener.OnPageChangeListener
import com.zy.banner.transformer.AlphaPageTransformer

class CoverSelectorActivity : BaseMvvmActivity<ActivityCoverSelectorBinding, RedPacketViewModel>() {

    private val viewModelLazy by viewModels<RedPacketViewModel>()
    override val viewModel: RedPacketViewModel
        get() = viewModelLazy

    /**
     * Built in initView over the same coverItems instance, so the banner sees the list as it is
     * refilled in place; it is attached to the banner only after a successful query.
     */
    lateinit var converBannerAdapter: RedPacketCoverAdapter
    /**
     * Once loaded, index 0 is the default cover and each index matches a banner page.
     */
    private val coverItems = mutableListOf<CoverItem>()

    override fun setStatusBar() {
        ImmersionBar.with(this)
            .fitsSystemWindows(true)
            .autoNavigationBarDarkModeEnable(true)
            .navigationBarColor(R.color.base_black)
            .statusBarDarkFont(false)
            .statusBarColor(R.color.base_red_ff4333)
            .init()
    }

    override fun initView() {
        binding.back.setOnSingleClickListener { onBackPressed() }
        coverItems.clear()
        converBannerAdapter = RedPacketCoverAdapter(coverItems)
        binding.rlBtnSend.setOnSingleClickListener {
            submitCover()
        }
        binding.banner.addOnPageChangeListener(object : OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {
            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            }

            override fun onPageSelected(position: Int) {
                // Uses the banner's current item instead of the position argument; checked == 1
                // marks the cover already in use, which gets the disabled grey button.
                if (coverItems[binding.banner.getCurrentItem()].checked == 1) {
                    binding.rlBtnSend.text = "已使用该封面"
                    binding.rlBtnSend.isEnabled = false
                    binding.rlBtnSend.setBackgroundResource(R.drawable.zentetec_shape_input_gray_f6f7fb_radius_6)
                } else {
                    binding.rlBtnSend.text = "使用该封面"
                    binding.rlBtnSend.isEnabled = true
                    binding.rlBtnSend.setBackgroundResource(R.drawable.rl_selector_bg_btn_payment_send)
                }
            }
        })
        binding.banner.setPageTransformer(AlphaPageTransformer())
        binding.banner.setGalleryEffect(15, 10)
    }

    private fun submitCover() {
        // Returns early if the adapter is not yet created or the query has not filled the list,
        // for example on a tap before data arrives.
        if (!::converBannerAdapter.isInitialized) return
        if (coverItems.isEmpty()) return
        // The visible page index picks the cover to apply.
        val coverItem = coverItems[binding.banner.getCurrentItem()]
        showLoading("")
        // id -1 marks the default cover
        if (coverItem.id == -1) {
            // The default cover is applied by taking off the current cover rather than dressing a
            // new one.
            viewModel.takeOffCover(object : ResponseCallback<Empty>(this) {
                override fun onFailure(code: Int, msg: String) {
                    super.onFailure(code, msg)
                    // hideLoading runs after super on failure too, so the loading shown at 75 is
                    // always cleared.
                    hideLoading()
                }
                override fun onSuccessful(response: GamResponse<Empty>) {
                    hideLoading()
                    // Only resultCode 0 counts as success; the caller gets the whole item
                    // serialized under "extraCommon".
                    if (response.resultCode == 0) {
                        ToastUtils.showShort("成功替换封面")
                        Intent().apply {
                            putExtra("extraCommon", coverItem.toJsonString())
                            setResult(RESULT_OK, this)
                        }
                        finish()
                    } else {
                        // On other codes the server message is shown only if non-blank, and the
                        // activity stays open for another try.
                        if (!response.resultInfo.isNullOrBlank()) {
                            ToastUtils.showShort(response.resultInfo)
                        }
                    }
                }
            })
        } else {
            // Other covers are applied by their decorateId rather than id.
            viewModel.dressUp(coverItem.decorateId, 1, object : ResponseCallback<Empty>(this) {
                override fun onFailure(code: Int, msg: String) {
                    super.onFailure(code, msg)
                    hideLoading()
                }

                override fun onSuccessful(response: GamResponse<Empty>) {
                    hideLoading()
                    if (response.resultCode == 0) {
                        ToastUtils.showShort("成功替换封面")
                        Intent().apply {
                            putExtra("extraCommon", coverItem.toJsonString())
                            setResult(RESULT_OK, this)
                        }
                        finish()
                    } else {
                        if (!response.resultInfo.isNullOrBlank()) {
                            ToastUtils.showShort(response.resultInfo)
                        }
                    }
                }
            })
        }
    }

    override fun initData() {
        super.initData()
        viewModel.queryRedPacketCover(object : ResponseCallback<CoverData>(this) {
            override fun onSuccessful(response: GamResponse<CoverData>) {
                if (response.resultCode == 0) {
                    coverItems.clear()
                    // A null data field gives an empty list, so only the default item is shown.
                    val list: List<CoverItem> = response.data?.list ?: emptyList()
                    val regList: MutableList<CoverItem> = list.filter { it.decorateResource != null }.toMutableList()
                    // Parsing an empty JSON object leaves every field at its default before id,
                    // name and checked are set.
                    val normalCoverItem = GsonUtils.fromJson("{}", CoverItem::class.java)
                    normalCoverItem.id = -1
                    normalCoverItem.name = "默认红包"
                    val selectItem = regList.find { it.checked == 1 }
                    // The default is checked only when no server item is checked; e.g. A(checked
                    // 0) and B(checked 1) give default 0 and the list [default, A, B].
                    normalCoverItem.checked = if (selectItem == null) 1 else 0
                    coverItems.add(0, normalCoverItem)
                    coverItems.addAll(regList)
                    binding.banner.setAdapter(converBannerAdapter)
                    var defShowIndex = 0
                    // The loop keeps the last checked index, so the example above gives
                    // defShowIndex 2.
                    for ((idx, it) in coverItems.withIndex()) {
                        if (it.checked == 1) {
                            defShowIndex = idx
                        }
                    }
                    // At least one item is checked after step 137 and the banner starts on it, so
                    // the button starts in the disabled, used state.
                    binding.rlBtnSend.text = "已使用该封面"
                    binding.rlBtnSend.isEnabled = false
                    binding.rlBtnSend.setBackgroundResource(R.drawable.zentetec_shape_input_gray_f6f7fb_radius_6)
                    // The scroll runs 100 ms later on the banner's queue, after setAdapter, and
                    // onPageSelected then updates the button for the page it lands on.
                    binding.banner.postDelayed({
                        binding.banner.setCurrentItem(defShowIndex, true)
                    }, 100)
                }
            }
        })
    }

}
