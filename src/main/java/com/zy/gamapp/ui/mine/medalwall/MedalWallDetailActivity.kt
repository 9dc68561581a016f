/*
 * Shows one user's badges for a hall in a gallery banner, with the selected badge's levels as up
 * to three icons below it and an action button for claiming, wearing or taking off a badge.
 * Control runs from initData to loadMedalWall, which fills the banner and scrolls to the start
 * badge. A page selection then calls loadBadgeDetail, whose response goes through bindDetailState
 * to updateBottomMedals, updateClaimButton and syncBannerItem. Shared fields link these steps:
 * badgeId is the badge last requested, rankLevel is the level shown, levelTempMap remembers each
 * badge's level, and bottomMedalMap ties icon views to levels. The action button's visible text
 * decides which request a tap sends.
 */
package com.zy.gamapp.ui.mine.medalwall

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.text.Html
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import com.bcm.hiface.R
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ResourceUtils
import com.gyf.immersionbar.ImmersionBar
import com.lxj.xpopup.XPopup
import com.tencent.liteav.login.UserInfo
import com.tencent.qcloud.tim.uikit.utils.ToastUtil
import com.tencent.qcloud.tuicore.util.TextSpanUtils
import com.tencent.qcloud.tuicore.view.LinearGradientFontSpan
import com.zy.gamapp.base.ToastResponseCallback
import com.zy.gamapp.base.setThrottledClickListener
import com.zy.gamapp.databinding.ActivityMedalWallDetailBinding
import com.zy.gamapp.family.Router
import com.zy.gamapp.model.responseBean.BadgeDetailItem
import com.zy.gamapp.model.responseBean.BadgeDetailUIState
import com.zy.gamapp.model.responseBean.BadgeListItem
import com.zy.gamapp.model.responseBean.MedalWallGallery
import com.zy.gamapp.network.model.Empty
import com.zy.gamapp.network.model.GamResponse
import com.zy.gamapp.ui.home.HomeActivity
import com.zy.gamapp.utils.GlideKtxUtils
import com.zy.gamlib.base.BaseMvvmActivity
import com.zy.gamlib.base.ktx.getActivityViewModel
import com.zy.gamlib.base.ktx.setVisible
import com.zy.gamlib.base.ktx.toImageUrl
import com.zy.gamlib.base.utils.DateFormatUtils
import com.zy.gamlib.base.utils.NumberUtils
import com.zy.banner.listener.OnBannerListener
import com.zy.banner.listener.OnPageChangeListener
import kotlin.collections.listOf

class MedalWallDetailActivity :
    BaseMvvmActivity<ActivityMedalWallDetailBinding, MedalWallDetailViewModel>() {

    companion object {
        /**
         * Intent keys. The badge id and level are written only when present, so hasExtra can tell
         * an absent value from a 0.
         */
        private const val EXTRA_HALL_CODE = "extra_hall_code"
        private const val EXTRA_BADGE_ID = "extra_badge_id"
        private const val EXTRA_BADGE_LEVEL = "extra_badge_level"
        private const val EXTRA_USER_ID = "extra_user_id"

        fun start3(
            context: Context,
            hallId: String?,
            badgeId: Long?,
            rankLevel: Int?,
            userId: String
        ) {
            // rankLevel is stored only when not null. A null level leaves the extra absent, so the
            // list item's own level is used.
            val intent = Intent(context, MedalWallDetailActivity::class.java).apply {
                // A null hall id leaves the extra empty, and initialHallId then falls back to its
                // default hall.
                putExtra(EXTRA_HALL_CODE, hallId)
                putExtra(EXTRA_USER_ID, userId)
                rankLevel?.let { putExtra(EXTRA_BADGE_LEVEL, it) }
                badgeId?.let { putExtra(EXTRA_BADGE_ID, it) }
            }
            context.startActivity(intent)
        }

        /**
         * With no level extra, badgeLevel is null, so loadMedalWall takes the level from the
         * badge's list item.
         */
        fun startWithoutLevel(
            context: Context,
            hallId: String?,
            badgeId: Long?,
            userId: String
        ) {
            val intent = Intent(context, MedalWallDetailActivity::class.java).apply {
                putExtra(EXTRA_HALL_CODE, hallId)
                putExtra(EXTRA_USER_ID, userId)
                badgeId?.let { putExtra(EXTRA_BADGE_ID, it) }
            }
            context.startActivity(intent)
        }
    }

    override val viewModel: MedalWallDetailViewModel by lazy {
        getActivityViewModel<MedalWallDetailViewModel>()
    }

    /**
     * Created lazily over the view model's badgeList; setBannerData later replaces the banner's
     * items through setDatas.
     */
    private val heroBannerAdapter by lazy {
        BadgeBannerAdapter(viewModel.badgeList)
    }

    private val initialHallId by lazy {
        intent.getStringExtra(EXTRA_HALL_CODE) ?: "galaxy_heart"
    }
    private val toUserId by lazy {
        // Compared with the signed-in user's id throughout: when they differ, the claim button,
        // star-dust value, share entries and breathing animation stay hidden.
        intent.getStringExtra(EXTRA_USER_ID) ?: ""
    }
    private val initialBadgeId by lazy {
        // hasExtra keeps an absent id as null, while an id passed as 0 stays 0, and initData then
        // skips loading.
        if (intent.hasExtra(EXTRA_BADGE_ID))
            intent.getLongExtra(EXTRA_BADGE_ID, 0)
        else
            null
    }
    private val badgeLevel by lazy {
        if (intent.hasExtra(EXTRA_BADGE_LEVEL))
            intent.getIntExtra(EXTRA_BADGE_LEVEL, 0)
        else
            null
    }
    private val tag ="MedalWallDetailActivity"
    /**
     * Banner item last selected; bindDetailState compares its level with rankLevel.
     */
    private var currentBadge: BadgeListItem? = null
    /**
     * Level detail last bound; requestClaim reads its starDust for the success toast.
     */
    private var currentDetail: BadgeDetailItem? = null
    private var shareDialog: MedalWallShareDialog? = null
    /**
     * Taken from the bound detail and used by the "去获得" action.
     */
    private var jumpUrl: String? = null
    /**
     * Level currently shown; claim, wear, take-off and share all send it with badgeId.
     */
    private var rankLevel = 1
    /**
     * Logical index into the banner data, -1 until a page is selected or scrolled to;
     * calculateBannerIndex converts it to the banner's own index.
     */
    private var selectedPosition = -1
    /**
     * Badge whose detail was requested last; detail responses for any other id are dropped.
     */
    private var badgeId:Long =0L
    private var iconUrl :String? =null
    /**
     * Maps a bottom icon's view id to the level it shows. Only as many entries as the badge has
     * levels, at most three.
     */
    private val bottomMedalMap = HashMap<Int, BadgeDetailItem>()
    /**
     * Badge id to the level last shown for it, so paging away and back restores that level instead
     * of the list item's level.
     */
    private val levelTempMap = HashMap<Long, Int>()


    /**
     * Transparent status bar with light icons; initView sizes binding.statusBarView to fill the
     * space under it.
     */
    override fun setStatusBar() {
        ImmersionBar.with(this)
            .fitsSystemWindows(false)
            .statusBarDarkFont(false)
            .keyboardEnable(true)
            .transparentStatusBar()
            .init()
    }

    override fun initView() {
        ImmersionBar.setStatusBarView(this,binding.statusBarView)
        setupBanner()
        bindClicks()
        showLoading()
        // Seeds levelTempMap for the start badge, so onPageSelected restores the passed level
        // rather than overwriting it with the list item's level.
        badgeLevel?.let {
            rankLevel = it
            initialBadgeId?.let { badgeId ->
                levelTempMap[badgeId] = it
            }
        }
        binding.tvShareText.text = TextSpanUtils.setGradientSpan("分享勋章",
            Color.parseColor("#823200"),Color.parseColor("#DC6E00"),LinearGradientFontSpan.GradientDirection.TOP)

    }

    override fun initData() {
        // Nothing is loaded, and the loading indicator stays up, when the badge id passed is 0 or
        // below. Without one (a user card's worn badge has none) the hall's first badge opens.
        val badgeId = initialBadgeId
        if (badgeId == null || badgeId > 0) {
            loadMedalWall(initialHallId, toUserId)
        }
    }

    /**
     * The gallery effect shows neighbouring medals at the sides. Page selection, not item clicks,
     * is what triggers detail loading.
     */
    private fun setupBanner() {
        binding.bannerHeroMedals.isAutoLoop(false)
        binding.bannerHeroMedals.setScrollTime(680)
        binding.bannerHeroMedals.setAdapter(heroBannerAdapter, true)
        binding.bannerHeroMedals.removeIndicator()
        binding.bannerHeroMedals.setBannerGalleryEffect(60, 60, 50,0.7f)
        binding.bannerHeroMedals.addBannerLifecycleObserver(this)
        binding.bannerHeroMedals.addOnPageChangeListener(pageChangeListener)
        binding.bannerHeroMedals.setOnBannerListener(bannerItemClickListener)
    }

    private val pageChangeListener = object : OnPageChangeListener {
        override fun onPageScrolled(
            position: Int,
            positionOffset: Float,
            positionOffsetPixels: Int
        ) {
        }

        // Position is a logical index checked against getRealCount. runCatching turns a failed
        // lookup or cast into a skipped selection.
        override fun onPageSelected(position: Int) {
            // 边界检查
            if (position < 0 || position >= heroBannerAdapter.getRealCount()) {
                return
            }
            val item = runCatching {
                heroBannerAdapter.getData(position) as BadgeListItem
            }.getOrNull() ?: return
            currentBadge = item
            selectedPosition = position

            currentBadge?.let {
                // Example: badge 7 opens at level 1, and tapping its level-3 icon stores 3 through
                // updateClaimButton; paging back to badge 7 restores 3, and findBadgeDetail then
                // picks level 3.
                val savedLevel = levelTempMap[it.badgeId]
                if (levelTempMap.containsKey(it.badgeId)) {
                    rankLevel = savedLevel ?: it.level
                } else {
                    rankLevel = it.level
                    levelTempMap[it.badgeId] = rankLevel
                }
                loadBadgeDetail(it.badgeId)
            }
        }

        override fun onPageScrollStateChanged(state: Int) {
        }
    }

    /**
     * A tap only scrolls; the detail load follows from onPageSelected.
     */
    private val bannerItemClickListener = OnBannerListener<BadgeListItem> { item, position, view ->
        onBannerItemClick(item, position, view)
    }

    private fun bindClicks() {
        binding.ivBack.setThrottledClickListener { finish() }
        binding.ivShare.setThrottledClickListener { showShareDialog() }
        binding.layoutShare.setThrottledClickListener { showShareDialog() }
        // Each bottom icon finds its level through its view id. An icon with no entry, because the
        // badge has fewer levels, ignores taps.
        binding.ivBottomLeft.setThrottledClickListener {
            bottomMedalMap[binding.ivBottomLeft.id]?.apply { updateBottomScale(this)
                updateClaimButton(this)
                syncBannerItem(this)
            }
        }
        binding.ivBottomCenter.setThrottledClickListener {
            bottomMedalMap[binding.ivBottomCenter.id]?.apply {
                updateBottomScale(this)
                updateClaimButton(this)
                syncBannerItem(this)
            }
        }
        binding.ivBottomRight.setThrottledClickListener {
            bottomMedalMap[binding.ivBottomRight.id]?.apply { updateBottomScale(this)
                updateClaimButton(this)
                syncBannerItem(this)
            }
        }
        binding.layoutClaimButton.setThrottledClickListener {
            // Gradient texts are spans whose toString gives their plain characters, so each label
            // set by updateClaimButton or a request callback matches one branch here.
            val tv = binding.tvClaimText.text.toString()
            if (tv == "领取") {
                requestClaim()
            } else if (tv == "佩戴") {
                requestWear()
            } else if (tv == "取消佩戴") {
                requestTakeOff()
            } else if (tv == "去获得") {
                // 4 when NumberUtils accepts jumpUrl as a URL, else 0. After a type-4 jump, every
                // activity except HomeActivity is finished.
                val jumpType = if(NumberUtils.isNotEmptyUrl(jumpUrl)) 4 else 0
                Router.appJump(this,jumpType,jumpUrl)
                if(jumpType == 4) {
                    ActivityUtils.finishOtherActivities(HomeActivity::class.java)
                }
            }
        }
    }

    private fun loadMedalWall(hallId: String, userId:String) {

        viewModel.queryMedalWallGallery(hallId,userId,object :
            ToastResponseCallback<MedalWallGallery>(this) {
            override fun onSuccessful(resp: GamResponse<MedalWallGallery>) {
                super.onSuccessful(resp)
                val badges = resp.data?.badges
                setBannerData(badges.orEmpty())
                // Hall codes are compared after normalizeHallId, so "galaxy-heart" matches
                // "galaxy_heart". With no match, the first badge of the list is used.
                val hallBadgeId = badges?.firstOrNull { normalizeHallId(it.hallCode) == normalizeHallId(hallId) }?.badgeId
                    ?: badges?.firstOrNull()?.badgeId
                // The badge asked for, else the hall's first.
                val startBadgeId = initialBadgeId ?: hallBadgeId
                // -1 when the start badge is not in the list; scrollToBadge then finds nothing and
                // no detail is loaded.
                val indexOfBadge = badges?.indexOfFirst { it.badgeId == startBadgeId } ?: 0
                currentBadge = badges?.firstOrNull { it.badgeId == startBadgeId }
                // Without a passed level, the list item's level is shown and remembered for that
                // badge.
                if (badgeLevel == null) {
                    currentBadge?.let {
                        rankLevel = it.level
                        levelTempMap[it.badgeId] = rankLevel
                    }
                }
                startBadgeId?.let {
                    scrollToBadge(it, heroBannerAdapter.datas)
                    // At index 0 the detail is requested here directly. For any other index it is
                    // left to onPageSelected after the scroll.
                    if (indexOfBadge == 0) {
                        loadBadgeDetail(it)
                    }
                }
                hideLoading()
            }
        })
    }

    private fun setBannerData(items: List<BadgeListItem>) {
        binding.bannerHeroMedals.setDatas(items)
        heroBannerAdapter.notifyDataSetChanged()

    }

    /**
     * badgeId is set before the request, so when pages change quickly only the response for the
     * latest id is bound. Claim, wear and take-off also use this id.
     */
    private fun loadBadgeDetail(id: Long) {
        badgeId = id
        viewModel.queryMedalDetail(id,toUserId,object : ToastResponseCallback<BadgeDetailUIState>(this) {
            override fun onSuccessful(response: GamResponse<BadgeDetailUIState>) {
                super.onSuccessful(response)
                if (id == this@MedalWallDetailActivity.badgeId) response.data?.let { bindDetailState(it) }
            }
        })
    }

    private fun bindDetailState(state: BadgeDetailUIState) {

        // Passes the config id so each level item carries its badge id, which syncBannerItem and
        // levelTempMap need. An empty list leaves the bottom icons unchanged.
        if (state.badgeDetailList?.isNotEmpty()==true) {
            updateBottomMedals(state.badgeDetailList,state.badgeConfig?.id)
        }

       // 找到 rankLevel 对应的勋章并展示下方详情

        binding.tvPageTip.text = state.badgeConfig?.badgeDesc
        // Null when no level matches rankLevel. updateClaimButton then changes nothing.
        val detail = findBadgeDetail(state, rankLevel)

        detail?.apply {
            updateBottomScale(this)
        }
        updateClaimButton(detail)
        // The banner icon is updated to the shown level only when that level differs from the list
        // item's level, or when no item is selected.
        if (currentBadge == null || rankLevel != currentBadge?.level) {

            detail?.apply {
                syncBannerItem(this)
            }
        }

        // Runs last, so on another user's wall these stay hidden whatever updateClaimButton set.
        if (toUserId != UserInfo.getInstance().userId){
            binding.layoutClaimButton.setVisible(false)
            binding.tvMedalValue.setVisible(false)
        }
    }

    /**
     * 更新领取按钮状态
     */
    private fun updateClaimButton(item: BadgeDetailItem?) {
        // Order matters: the "去获得" branch sets the label, then isWorn and status override it. With
        // status null, neither when branch matches, so "去获得" stays.
        item?.apply {
            this@MedalWallDetailActivity.iconUrl = this.iconUrl
            this@MedalWallDetailActivity.jumpUrl = this.jumpUrl
            if (!jumpUrl.isNullOrBlank() && this.status == null) {
                binding.tvClaimText.text = TextSpanUtils.setGradientSpan("去获得",Color.parseColor("#823200"),Color.parseColor("#DC6E00"),
                    LinearGradientFontSpan.GradientDirection.TOP)
                binding.tvClaimText.alpha = 1.0f
                binding.layoutClaimButton.background = ResourceUtils.getDrawable(R.drawable.ic_medalwall_claim_button)
                binding.tvMedalValue.setVisible(false)
                binding.layoutClaimButton.setVisible(toUserId==UserInfo.getInstance().userId)
            } else {
                // The button shows only for a known status on the viewer's own wall.
                binding.layoutClaimButton.setVisible(!(this.status==null || toUserId!=UserInfo.getInstance().userId))
            }
            // Stopped first, so only the status-0 "领取" state keeps breathing.
            stopBreatheAnimation()
            // isWorn 1 wins over status and shows "取消佩戴" on a white-text background.
            if (this.isWorn == 1) {
                binding.tvClaimText.text = "取消佩戴"
                binding.tvClaimText.setTextColor(Color.WHITE)
                binding.layoutClaimButton.background = ResourceUtils.getDrawable(R.drawable.bg_medalwall_wear_btn)
                binding.tvMedalValue.setVisible(false)
                binding.tvMineStatus.setVisible(toUserId==UserInfo.getInstance().userId)
                binding.tvClaimText.alpha = 1.0f
            } else {
                binding.layoutClaimButton.background = ResourceUtils.getDrawable(R.drawable.ic_medalwall_claim_button)
                when (this.status) {
                    0->{
                        binding.tvClaimText.text = TextSpanUtils.setGradientSpan("领取",Color.parseColor("#823200"),Color.parseColor("#DC6E00"),
                            LinearGradientFontSpan.GradientDirection.TOP)
                        binding.tvClaimText.alpha = 1.0f
                        binding.tvMedalValue.text = "${this.starDust}星尘"
                        binding.tvMedalValue.setVisible(toUserId==UserInfo.getInstance().userId)
                        startBreatheAnimation()
                    }
                    1->{
                        binding.tvClaimText.text = TextSpanUtils.setGradientSpan("佩戴",Color.parseColor("#823200"),Color.parseColor("#DC6E00"),
                            LinearGradientFontSpan.GradientDirection.TOP)
                        binding.tvClaimText.alpha = 0.6f
                        binding.tvMedalValue.setVisible(false)
                    }
                }
                binding.tvMineStatus.setVisible(false)
            }
            binding.ivShare.setVisible(this.status == 1 && toUserId==UserInfo.getInstance().userId)
            binding.layoutShare.setVisible(this.status == 1 && toUserId==UserInfo.getInstance().userId)
            // 更新详情信息
            binding.tvHeroName.text = this.levelName
            // badgeDesc is parsed as HTML.
            binding.tvHeroDesc.text = Html.fromHtml(this.badgeDesc)
            if (this.obtainTime == null) {
                binding.tvHeroTime.setVisible(false)
            } else {
                binding.tvHeroTime.setVisible(true)
            }
            this.obtainTime?.let {
                // Example: an obtain time on 1 March renders as yyyy-MM-dd followed by "获得".
                binding.tvHeroTime.text = "${DateFormatUtils.format(it, "yyyy-MM-dd")}获得"
            }
            // A tapped bottom level becomes the level sent by later requests and is remembered for
            // its badge.
            this.level?.let { rankLevel = this.level }
            this.badgeId?.let { levelTempMap[it] = rankLevel }
            // Marks a worn badge only when viewing someone else's wall.
            binding.tvHeroStatus.setVisible(this.isWorn == 1 && toUserId!=UserInfo.getInstance().userId)
            currentDetail = this
        }
    }

    /**
     * 更新底部勋章显示
     */
    private fun updateBottomMedals(items: List<BadgeDetailItem>,badgeId:Long?) {
        // With fewer than two levels the row is INVISIBLE, which keeps its space in the layout.
        if ( items.isEmpty() || items.size<2) {
            binding.layoutBottomMedals.visibility = View.INVISIBLE
        } else {
            binding.layoutBottomMedals.visibility = View.VISIBLE
        }

        // Cleared so icons left over from a previous badge no longer respond. Only the first three
        // items get an icon; later items are ignored.
        bottomMedalMap.clear()
        items.forEachIndexed { index, item ->
            item.badgeId = badgeId
            val iconView = when (index) {
                0 -> binding.ivBottomLeft
                1 -> binding.ivBottomCenter
                2 -> binding.ivBottomRight
                else -> null
            }
            iconView?.let {
                GlideKtxUtils.loadIconInActivity(this,item.iconUrl.toImageUrl().toString(),it)
                // Level status 1 shows at full opacity, anything else at half.
                it.alpha = if (item.status == 1) 1.0f else 0.5f
                bottomMedalMap[it.id] = item
            }
        }
    }

    /**
     * 更新底部勋章缩放
     */
    private fun updateBottomScale(target: BadgeDetailItem) {
        // The icon whose level equals the target's scales to 1.3 and all others return to 1.
        // Cancelling first keeps an unfinished animation from competing with the new one.
        val medalViews = listOf(binding.ivBottomLeft, binding.ivBottomCenter, binding.ivBottomRight)
        medalViews.forEach { iconView ->
            val medalLevel = bottomMedalMap[iconView.id]?.level
            if (medalLevel == null || medalLevel != target.level) {
                iconView.animate().cancel()
                iconView.animate().scaleX(1f).scaleY(1f).setDuration(200).start()
            } else {
                iconView.animate().cancel()
                iconView.animate().scaleX(1.3f).scaleY(1.3f).setDuration(200).start()
            }
        }
    }

    /**
     * 滚动到指定勋章
     */
    private fun scrollToBadge(badgeId: Long, items: List<BadgeListItem>) {
        // A badge not in the list leaves the banner where it is.
        val target = items.firstOrNull { it.badgeId == badgeId } ?: return
        scrollBannerTo(items.indexOf(target), items.size, true)
    }

    /**
     * 登记分享组件，带防重入逻辑
     */
    private fun showShareDialog() {
        // Returns while a dialog is showing. Otherwise a new dialog is built with the current
        // badgeId and rankLevel.
        if (shareDialog?.isShow == true) return
        shareDialog = MedalWallShareDialog(this).also { dialog ->
            dialog.badgeId = badgeId
            dialog.rankLevel = rankLevel
            dialog.setOnMenuClickListener(MenuClickListener())
        }
        XPopup.Builder(this).navigationBarColor(Color.BLACK)
            .asCustom(shareDialog).show()
    }



    private fun startBreatheAnimation() {
        // Only the viewer's own wall breathes.
        if(toUserId!=UserInfo.getInstance().userId) return
        val animation: Animation =
            AnimationUtils.loadAnimation(this, R.anim.btn_breathe)
        binding.layoutClaimButton.startAnimation(animation)
    }

    private fun stopBreatheAnimation() {
        binding.layoutClaimButton.clearAnimation()
    }

    // The share dialog only reports a saved poster (onMenuClick); the menu entries below are never
    // chosen from it, and its layout has no entry row to mark.
    private inner class MenuClickListener : ShareMenuBottomDialog.OnMenuClickListener {
        override fun shareToCopy() {
        }

        override fun shareFriend(view: View) {
        }

        override fun shareCollect(view: View) {
        }

        override fun shareComplain(view: View) {
        }

    }


    /**
     * The logical index is recorded at once, while setCurrentItem is posted so it runs after the
     * banner handles the data just set. Example: index 2 of 5 becomes 3.
     */
    private fun scrollBannerTo(index: Int, size: Int, smooth: Boolean) {
        selectedPosition = index
        val realIndex = calculateBannerIndex(index, size)
        binding.bannerHeroMedals.post {
            binding.bannerHeroMedals.setCurrentItem(realIndex, smooth)
        }
    }

    private fun calculateBannerIndex(index: Int, size: Int): Int {
        // One-item lists are not shifted: index 0 of 1 stays 0.
        return if (size > 1) index + 1 else index
    }

    private fun requestClaim() {
        // On success the button switches to "佩戴" at once, and onBadgeClaimed then reloads the
        // detail to replace it with the server's state.
        viewModel.getSingleMedal(badgeId,rankLevel,object : ToastResponseCallback<Empty>(this){
            override fun onSuccessful(response: GamResponse<Empty>) {
               if (response.isSuccessful) {
                   ToastUtil.toastShortMessage("领取成功:+${currentDetail?.starDust}星尘")
                   binding.tvClaimText.text = TextSpanUtils.setGradientSpan("佩戴",Color.parseColor("#823200"),Color.parseColor("#DC6E00"),
                       LinearGradientFontSpan.GradientDirection.TOP)
                   binding.tvClaimText.alpha = 0.6f
                   binding.layoutClaimButton.background = ResourceUtils.getDrawable(R.drawable.ic_medalwall_claim_button)
                   binding.tvMedalValue.setVisible(false)
                   onBadgeClaimed(badgeId)
                   stopBreatheAnimation()
               } else {
                   ToastUtil.toastShortMessage("领取失败")
               }
            }
        })
    }

    private fun requestWear() {
        // On success the button switches to "取消佩戴" before onBadgeClaimed refreshes the detail.
        viewModel.wearMedal(badgeId,rankLevel,object : ToastResponseCallback<Empty>(this){
            override fun onSuccessful(response: GamResponse<Empty>) {
                super.onSuccessful(response)
                binding.tvClaimText.text = "取消佩戴"
                binding.tvClaimText.setTextColor(Color.parseColor("#FFFFFF"))
                binding.layoutClaimButton.background = ResourceUtils.getDrawable(R.drawable.bg_medalwall_wear_btn)
                binding.tvMedalValue.setVisible(false)
                binding.tvMineStatus.setVisible(toUserId==UserInfo.getInstance().userId)
                binding.tvClaimText.alpha = 1.0f
                onBadgeClaimed(badgeId)
                ToastUtil.toastShortMessage("佩戴成功")
            }
        })
    }

    private fun requestTakeOff() {
        // On success the button returns to "佩戴" before onBadgeClaimed refreshes the detail.
        viewModel.unSnatchMedal(badgeId,rankLevel,object : ToastResponseCallback<Empty>(this){
            override fun onSuccessful(response: GamResponse<Empty>) {
                super.onSuccessful(response)
                binding.tvClaimText.text = TextSpanUtils.setGradientSpan("佩戴",Color.parseColor("#823200"),Color.parseColor("#DC6E00"),
                    LinearGradientFontSpan.GradientDirection.TOP)
                binding.tvClaimText.alpha = 0.6f
                binding.layoutClaimButton.background = ResourceUtils.getDrawable(R.drawable.ic_medalwall_claim_button)
                binding.tvMineStatus.setVisible(false)
                onBadgeClaimed(badgeId)
                ToastUtil.toastShortMessage("卸下成功")
            }
        })
    }

    private fun onBadgeClaimed(distributionId: Long) {
        // 确保重新查询以保持同步性
        loadBadgeDetail(distributionId)
        // Marks the banner item as obtained and redraws the selected page; the matching item and
        // the redrawn page are found separately.
        val targetItem = heroBannerAdapter.datas.firstOrNull { it.badgeId == distributionId }
        if (targetItem != null) {
            targetItem.status = 1
        }
        val realIndex = calculateBannerIndex(selectedPosition, heroBannerAdapter.datas.size)
        heroBannerAdapter.notifyItemChanged(realIndex)
    }

    /**
     * 同步 Banner 列表项的图标和状态
     */
    private fun syncBannerItem(target: BadgeDetailItem) {
        // Copies the level's icon, effect and status into the list item with the same badge id, so
        // the banner shows the chosen level. Nothing happens before a page is selected.
        val targetIconUrl = target.iconUrl
        val effectUrl = target.effectUrl
        if(selectedPosition!=null && selectedPosition>=0 && selectedPosition<heroBannerAdapter.datas.size){
            val realIndex = calculateBannerIndex(selectedPosition, heroBannerAdapter.datas.size)
            // Items without a badge id match nothing; the selected page is still redrawn.
            val targetBadgeId = target.badgeId?.toLong()
            val targetItem = heroBannerAdapter.datas.firstOrNull { item ->
                targetBadgeId != null && item.badgeId == targetBadgeId
            }
            targetItem?.apply {
                iconUrl = targetIconUrl
                this.effectUrl = effectUrl
                status = target.status
            }
            heroBannerAdapter.notifyItemChanged(realIndex)
        }
    }

    private fun onBannerItemClick(
        itemData: BadgeListItem,
        position: Int,
        itemView: View?
    ) {
        // 点击处理，使用 scrollToBadge 保证状态同步
        scrollToBadge(itemData.badgeId,heroBannerAdapter.datas)

    }

    private fun normalizeHallId(hallId: String?): String {
        // A null id becomes an empty string; "a-b" becomes "a_b".
        return hallId.orEmpty().replace('-', '_')
    }

    private fun findBadgeDetail(state: BadgeDetailUIState, level: Int): BadgeDetailItem? {
       // Picks the first item whose level matches; null when none does.
       return state.badgeDetailList?.firstOrNull { it.level == level }
    }


    override fun onDestroy() {
        // 清理资源，防止泄漏
        binding.bannerHeroMedals.destroy()
        super.onDestroy()
    }
}
