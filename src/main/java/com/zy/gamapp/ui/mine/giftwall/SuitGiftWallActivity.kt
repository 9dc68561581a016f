/*
 * Shows one user's suit gift wall: a header with avatar, nickname and a lit/total count, above a
 * vertical list of templates. start puts the user id in the intent. initView reads it, initData
 * passes it to loadSuitGift, and the list adapter also receives it. Each update of the view
 * model's suitGift LiveData refreshes both the header and the adapter.
 */
package com.zy.gamapp.ui.mine.giftwall

import android.content.Context
import android.content.Intent
import androidx.recyclerview.widget.LinearLayoutManager
import com.gyf.immersionbar.ImmersionBar
import com.zy.gamapp.base.setThrottledClickListener
import com.zy.gamapp.databinding.ActivitySuitGiftWallBinding
import com.zy.gamapp.model.responseBean.SuitGiftResponse
import com.zy.gamlib.base.BaseMvvmActivity
import com.zy.gamlib.base.ktx.getActivityViewModel
import com.zy.gamlib.base.utils.SvgaUtils

class SuitGiftWallActivity :
    BaseMvvmActivity<ActivitySuitGiftWallBinding, GiftWallViewModel>() {

    companion object {
        fun start(context: Context, userId: String?) {
            val intent = Intent(context, SuitGiftWallActivity::class.java)
            intent.putExtra("userId", userId)
            context.startActivity(intent)
        }
    }

    private val giftWallViewModel by lazy { getActivityViewModel<GiftWallViewModel>() }
    /**
     * Created lazily at its first use in initView, after userId has been read from the intent, so
     * the adapter receives the real id. Touching it earlier would lock it to an empty string.
     */
    private val adapter by lazy { SuitGiftListAdapter(userId) }

    private var userId = ""

    override val viewModel: GiftWallViewModel get() = giftWallViewModel

    override fun initView() {
        ImmersionBar.setStatusBarView(this, binding.statusBarView)
        // A missing extra becomes an empty string.
        userId = intent.getStringExtra("userId") ?: ""
        SvgaUtils.loadSvga("gift_wall_bg.svga", binding.svgaGiftWall)
        binding.backIv.setThrottledClickListener { finish() }

        binding.rySuitGift.layoutManager = LinearLayoutManager(this)
        binding.rySuitGift.adapter = adapter
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops the SVGA background animation that initView started.
        SvgaUtils.stop(binding.svgaGiftWall)
    }

    override fun setStatusBar() {
        ImmersionBar.with(this).apply {
            fitsSystemWindows(false)
            statusBarDarkFont(false)
            keyboardEnable(true)
            transparentStatusBar()
        }.init()
    }

    override fun initData() {
        // Needs userId from initView; if this ran first, the request would carry an empty id.
        viewModel.loadSuitGift(userId)
    }

    override fun initObserve() {
        viewModel.suitGift.observe(this) {
            onSuitGiftLoaded(it)
        }
    }

    /**
     * 套装礼物加载成功
     */
    private fun onSuitGiftLoaded(suitGiftResponse: SuitGiftResponse) {
        updateHeader(suitGiftResponse)
        // A null template list is shown as an empty list.
        adapter.updateTemplates(suitGiftResponse.giftWallTemplateList.orEmpty())
    }

    /**
     * 更新头部
     */
    private fun updateHeader(result: SuitGiftResponse?) {
        // Missing counts show as 0. For example, 12 lit out of 40 gives "12/40", and a null result
        // gives "0/0".
        val giftWallAllNum = result?.giftWallAllNum ?: 0
        val giftWallLightNum = result?.giftWallLightNum ?: 0
        val ratio = "$giftWallLightNum/$giftWallAllNum"

        binding.avatarOfGiftWall.loadAvatar(result?.userBase?.headImgUrl.orEmpty())
        binding.giftWallNickName.text = result?.userBase?.nickName.orEmpty()
        binding.tvNum.text = ratio
    }

}
