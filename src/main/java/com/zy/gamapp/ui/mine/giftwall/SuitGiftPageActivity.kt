/*
 * Shows the detail page for one gift wall suit. It reads the extras written by start(), loads the
 * suit's background and greys it out unless the suit is lit, and shows its title. It also hosts a
 * GiftWallPageFragment for the user, with type "picture" and the suit's subtype. The status bar is
 * transparent, and a placeholder view takes up its height. showGiftCount is public and writes a
 * collected/total figure.
 */
package com.zy.gamapp.ui.mine.giftwall

import android.content.Context
import android.content.Intent
import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import com.bcm.hiface.R
import com.gyf.immersionbar.ImmersionBar
import com.zy.gamapp.base.setThrottledClickListener
import com.zy.gamapp.databinding.ActivitySuitGiftWallDetailBinding
import com.zy.gamapp.model.responseBean.GiftWallDataResponse
import com.zy.gamapp.utils.GlideKtxUtils
import com.zy.gamlib.base.BaseMvvmActivity
import com.zy.gamlib.base.ktx.getActivityViewModel

class SuitGiftPageActivity : BaseMvvmActivity<ActivitySuitGiftWallDetailBinding, GiftWallViewModel>() {

    /**
     * Created the first time it is read.
     */
    override val viewModel: GiftWallViewModel by lazy {
        getActivityViewModel<GiftWallViewModel>()
    }

    /**
     * These hold their defaults until initView copies the intent extras into them.
     */
    private var userId = ""
    private var topBgUrl = ""
    private var topBgName = ""
    private var subType = ""
    var lightState=false
    /**
     * Lets content draw under a transparent status bar, which is why initView sizes statusBarView
     * as a spacer.
     */
    override fun setStatusBar() {
        ImmersionBar.with(this).apply {
            fitsSystemWindows(false)
            statusBarDarkFont(false)
            keyboardEnable(true)
            transparentStatusBar()
        }.init()
    }

    override fun initView() {
        ImmersionBar.setStatusBarView(this, binding.statusBarView)
        // Each missing string extra becomes "".
        userId = intent.getStringExtra("userId") ?: ""
        topBgUrl = intent.getStringExtra("topBgUrl") ?: ""
        topBgName = intent.getStringExtra("topBgName") ?: ""
        subType = intent.getStringExtra("subType") ?: ""
             // Also reads false when start() received a null lightState.
             lightState=intent.getBooleanExtra("lightState",false)

        GlideKtxUtils.loadImage(this, topBgUrl, binding.ivSuitBg)
         // Uses the same greyscale rule as the list rows: saturation 0 removes all colour from an
         // unlit suit.
         if(lightState){
             binding.ivSuitBg.clearColorFilter()
          }else{
             val colorMatrix = ColorMatrix()
             colorMatrix.setSaturation(0f) // 0表示完全去色
          binding.ivSuitBg.colorFilter = ColorMatrixColorFilter(colorMatrix)
         }
        binding.tvTitle.text = topBgName

        binding.backIv.setThrottledClickListener {
            finish()
        }

        // 加载 Fragment
        val fragment = GiftWallPageFragment.newInstance(
            userId = userId,
            type = "picture",
            subType = subType
        )
        // Adds the fragment only when the container does not already hold a restored one.
        if (supportFragmentManager.findFragmentById(R.id.fragment_container) == null) {
            // Allowing state loss lets the add go through even if the activity state has already
            // been saved.
            supportFragmentManager.beginTransaction()
                .add(R.id.fragment_container, fragment)
                .commitAllowingStateLoss()
        }
    }

    override fun initData() {
    }

    override fun initObserve() {
    }

    /**
     * Missing counts show as 0; for example, 3 lit out of 10 shows "3/10".
     */
    fun showGiftCount(data: GiftWallDataResponse) {
        val total = data.giftWallAllNum ?: 0
        val collected = data.giftWallLightNum ?: 0
        binding.tvNum.text = "$collected/$total"
    }

    companion object {
        /**
         * The extra keys must match the ones initView reads; a null argument is stored as a null
         * extra.
         */
        fun start(
            context: Context,
            userId: String?,
            topBgUrl: String?,
            topBgName: String?,
            subType: String?,
            lightState: Boolean?,
        ) {
            Intent(context, SuitGiftPageActivity::class.java).apply {
                putExtra("userId", userId)
                putExtra("topBgUrl", topBgUrl)
                putExtra("topBgName", topBgName)
                putExtra("subType", subType)
                putExtra("lightState", lightState)
                context.startActivity(this)
            }
        }
    }
}
