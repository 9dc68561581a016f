/*
 * Shows a user's gift wall: a header with avatar, nickname and lit/total count, an SVGA
 * background, a looping horizontal tab carousel on ViewPager2, and a GiftWallPageFragment that
 * lists the gifts. initView reads the user id, builds the carousel, finds or adds the fragment,
 * then registers the page callback. When a tab is selected, its adapter position is reduced modulo
 * the tab count and passed to the fragment. The fragment reloads and calls bindHeader with the new
 * data. Tabs near the selection stop their animation while the selected one plays.
 */
package com.zy.gamapp.ui.mine.giftwall

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.bcm.hiface.R
import com.gyf.immersionbar.ImmersionBar
import com.tencent.qcloud.tuicore.util.ScreenUtil
import com.zy.gamapp.base.dpToPx
import com.zy.gamapp.base.setThrottledClickListener
import com.zy.gamapp.databinding.ActivityGiftWallBinding
import com.zy.gamapp.model.responseBean.GiftWallDataResponse
import com.zy.gamlib.base.BaseMvvmActivity
import com.zy.gamlib.base.ktx.getActivityViewModel
import com.zy.gamlib.base.utils.FileLogger
import com.zy.gamlib.base.utils.SvgaUtils
import anim.AnimPlayerManager
import androidx.core.math.MathUtils
import kotlin.math.abs

@Suppress("DEPRECATION")
class GiftWallActivity : BaseMvvmActivity<ActivityGiftWallBinding, GiftWallViewModel>() {

    override val viewModel: GiftWallViewModel by lazy { getActivityViewModel<GiftWallViewModel>() }

    private var userId: String = ""

    private val adapter by lazy { GiftWallTabAdapter() }

    /**
     * Null until initView attaches it, so selections reported before then are not forwarded.
     */
    private var pageFragment: GiftWallPageFragment? = null

    companion object {
        /**
         * A null userId is stored as a missing extra and read back in initView as an empty string.
         */
        fun start(context: Context, userId: String?) {
            val intent = Intent(context, GiftWallActivity::class.java)
            intent.putExtra("userId", userId)
            context.startActivity(intent)
        }
    }

    private val pageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            super.onPageSelected(position)
            // Positions in the looping list run far past the tab count, so the modulo maps them
            // back to a tab index; with 5 tabs, position 1073741822 gives tab 2.
            pageFragment?.onTabSelected(position % adapter.tabCount)

            // ViewPager2 keeps its pages in an internal RecyclerView as its first child. A
            // position with no laid-out holder yields null, which is passed to the player
            // unchanged.
            val rv = binding.vp2Tab.getChildAt(0) as? RecyclerView
            // Scans two positions on either side, stopping the neighbours' animations and starting
            // the selected tab's, so only the centre of that window plays.
            for (i in (position - 2)..(position + 2)) {
                if (i != position) {
                    val holder = rv?.findViewHolderForAdapterPosition(i) as? GiftWallTabAdapter.TabViewHolder
                    AnimPlayerManager.getInstance().stop(holder?.animView)
                } else {
                    val holder = rv?.findViewHolderForAdapterPosition(i) as? GiftWallTabAdapter.TabViewHolder
                    AnimPlayerManager.getInstance().play(holder?.animView, adapter.hashKey, adapter.animUrl)
                }
            }

        }
    }

    /**
     * Plays one tab's animation without stopping others. It is needed for the start position
     * because pageChangeCallback is registered later in initView, so the first selection never
     * reaches the callback.
     */
    private fun playTabAnim(position: Int) {
        val rv = binding.vp2Tab.getChildAt(0) as? RecyclerView
                ?: return
        val holder = rv.findViewHolderForAdapterPosition(position) as? GiftWallTabAdapter.TabViewHolder
        AnimPlayerManager.getInstance().play(holder?.animView, adapter.hashKey, adapter.animUrl)
    }

    /**
     * Page transformer: alpha and scale drop with distance from the centre while a lift factor
     * grows. At position 1: alpha 0.8, scale 0.85, factor 2.5. At position 2: scale is clamped to
     * 0.85, alpha is 0.6 and the factor is 10. The factor is capped at 12.
     */
    private fun transformPage(paddingTop: Int, itemWidth: Int, page: View, position: Float) {
        val positionAbs = abs(position)
        page.translationX = 0f
        page.alpha = 1f - 0.2f * positionAbs
        val scale =  MathUtils.clamp(1f - abs(position) * 0.15f, 0.85f, 1f)
        page.scaleX = scale
        page.scaleY = scale
        val translationZ = MathUtils.clamp(positionAbs * positionAbs * 2.5f, 0f, 12f)
        // Multiplies the factor by a twelfth of (paddingTop - itemWidth), negated. At the cap a
        // page moves up by the full difference; if itemWidth exceeds paddingTop it moves down
        // instead.
        page.translationY = translationZ * (-(paddingTop - itemWidth) / 12f)
    }

    /**
     * Called by GiftWallPageFragment with refreshed data. 3 lit out of 40 shows "3/40"; missing
     * counts become 0, and missing user info clears the avatar and name.
     */
    fun bindHeader(data: GiftWallDataResponse) {
        val allCount = data.giftWallAllNum ?: 0
        val lightgiftCount = data.giftWallLightNum ?: 0
        val tvNumStr = "$lightgiftCount/$allCount"
        binding.avatarOfGiftWall.loadAvatar(data.userBase?.headImgUrl ?: "")
        binding.giftWallNickName.text = data.userBase?.nickName ?: ""
        binding.tvNum.text = tvNumStr
    }

    private fun initViewPager() {
        var screenWidth = ScreenUtil.getScreenWidth(this@GiftWallActivity)
        var itemWidth = screenWidth / 4
        // A page is a quarter of the screen and each side padding is one and a half quarters. A
        // 1080 px screen gives item 270 and padding 405, which leaves 270 px for the current page
        // with its neighbours shown in the padding.
        var padding = itemWidth * 3 / 2
        var padding_top = 140.dpToPx()
        FileLogger.logDebug("GiftWallActivityTag", "screenWidth:${screenWidth} | padding:${padding} | itemWidth:${itemWidth}")
        adapter.itemClickListener = {
            binding.vp2Tab.setCurrentItem(it, true)
        }
        binding.vp2Tab.adapter = adapter
        // Keeps as many pages attached as there are tabs, so neighbouring holders stay bound for
        // the animation scan.
        binding.vp2Tab.offscreenPageLimit = adapter.tabCount
        // Start near the middle of the looping tab list, aligned to the first tab
        val initialPos = Int.MAX_VALUE / 2
        // With 5 tabs, 1073741823 % 5 = 3, so the carousel starts at 1073741820, which is a
        // multiple of 5.
        val offset = initialPos % adapter.tabCount
        binding.vp2Tab.setCurrentItem(initialPos - offset)
        // Deferred until after layout so the ViewHolder for the start position exists when its
        // animation is requested.
        binding.vp2Tab.post {
            playTabAnim(initialPos - offset)
        }
        binding.vp2Tab.setPageTransformer { page, position ->
            transformPage(padding_top, itemWidth, page, position)
        }
        // Turning off clipping and padding the inner RecyclerView lets side pages show in the
        // padding and draw outside their bounds when scaled or lifted.
        val rv = binding.vp2Tab.getChildAt(0) as RecyclerView
        rv.clipToPadding = false
        rv.clipChildren = false
        rv.setPadding(padding, 0, padding, 0)
    }

    override fun initView() {
        ImmersionBar.setStatusBarView(this, binding.statusBarView)

        userId = intent.getStringExtra("userId") ?: ""

        SvgaUtils.loadSvga("gift_wall_bg.svga", binding.svgaGiftWall)

        initViewPager()

        binding.backIv.setThrottledClickListener {
            finish()
        }

        // Reuses a fragment the manager has already restored instead of adding a second one. A new
        // fragment starts with type "star" and subtype "convention", the first entry of its
        // subtype list.
        pageFragment = supportFragmentManager.findFragmentById(R.id.fragment_container) as? GiftWallPageFragment
        if (pageFragment == null) {
            pageFragment = GiftWallPageFragment.newInstance(userId, "star", "convention")
            pageFragment?.let {
                supportFragmentManager.beginTransaction()
                    .add(R.id.fragment_container, it)
                    .commit()
            }
        }

        // Registered only after the fragment is set, so onTabSelected has a target.
        binding.vp2Tab.registerOnPageChangeCallback(pageChangeCallback)

        binding.ivSuitGift.setThrottledClickListener {
            SuitGiftWallActivity.start(this, userId)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Unregisters the page callback and releases the SVGA player of the background.
        binding.vp2Tab.unregisterOnPageChangeCallback(pageChangeCallback)
        SvgaUtils.release(binding.svgaGiftWall)
    }
    override fun setStatusBar() {
        ImmersionBar.with(this)
            .fitsSystemWindows(false)
            .statusBarDarkFont(false)
            .keyboardEnable(true)
            .transparentStatusBar()
            .init()
    }
}
