/*
 * Shows the medal wall's entrance and sends the user into a hall. initData asks the view model for
 * the wall state and stores it in the view model's ui state with the orbit the view model holds;
 * render draws whatever that state contains. The arrows change the orbit inside the view model,
 * and entering uses the orbit's first hall. The gift box call reuses the level and gift list of
 * the state last loaded.
 */
package com.zy.gamapp.ui.mine.medalwall

import android.content.Context
import android.content.Intent
import com.gyf.immersionbar.ImmersionBar
import com.tencent.liteav.login.UserInfo
import com.zy.gamapp.base.ToastResponseCallback
import com.zy.gamapp.databinding.ActivityMedalWallBinding
import com.zy.gamapp.model.responseBean.MedalWallUiState
import com.zy.gamapp.network.model.Empty
import com.zy.gamapp.network.model.GamResponse
import com.zy.gamlib.base.BaseMvvmActivity
import com.zy.gamlib.base.ktx.getActivityViewModel

/**
 * The medal wall's entrance: the four halls on an orbit (turned with the arrows, the front one entered), the
 * user's rank with its progress, the rank's gift box and the stardust got from likes.
 */
class MedalWallActivity : BaseMvvmActivity<ActivityMedalWallBinding, MedalWallViewModel>() {

    companion object {
        private const val EXTRA_USER_ID = "extra_user_id"

        @JvmStatic
        fun open(context: Context, userId: String?) {
            context.startActivity(Intent(context, MedalWallActivity::class.java).putExtra(EXTRA_USER_ID, userId))
        }
    }

    override val viewModel: MedalWallViewModel by lazy { getActivityViewModel<MedalWallViewModel>() }

    /**
     * Falls back to the current user when no id was passed, so open with a null id shows one's own
     * wall.
     */
    private val userId by lazy { intent.getStringExtra(EXTRA_USER_ID) ?: UserInfo.getInstance().userId }

    override fun setStatusBar() {
        ImmersionBar.with(this).fitsSystemWindows(false).statusBarDarkFont(false).transparentStatusBar().init()
    }

    override fun initView() {
        binding.ivBack.setOnClickListener { finish() }
        binding.ivArrowLeft.setOnClickListener { viewModel.rotateLeft() }
        binding.ivArrowRight.setOnClickListener { viewModel.rotateRight() }
        binding.btnEnterGallery.setOnClickListener { enterGallery() }
        binding.ivCenterHall.setOnClickListener { enterGallery() }
        binding.layoutStardust.setOnClickListener { StarMoveRecordActivity.start(this) }
        binding.ivGiftBox.setOnClickListener { obtainGiftBox() }
    }

    override fun initObserve() {
        viewModel.getUiState().observe(this) { render(it) }
    }

    override fun initData() {
        viewModel.queryMedalWallState(object : ToastResponseCallback<MedalWallUiState>(this) {
            override fun onSuccessful(response: GamResponse<MedalWallUiState>) {
                super.onSuccessful(response)
                val state = response.data ?: return
                // An empty hall list keeps the orbit the view model already has. Either way, the
                // shown items are the view model's orbit rather than the raw answer.
                if (state.items.isNotEmpty()) viewModel.setOrbitItems(state.items)
                viewModel.getUiState().value = state.copy(items = viewModel.getOrbitItems())
            }
        })
    }

    private fun render(state: MedalWallUiState) {
        val halls = state.items
        // Orbit position 0 is the front hall, followed by right, top and left. A missing hall
        // leaves its badge text empty.
        binding.tvCenterBadge.text = halls.getOrNull(0)?.title
        binding.tvRightBadge.text = halls.getOrNull(1)?.title
        binding.tvTopBadge.text = halls.getOrNull(2)?.title
        binding.tvLeftBadge.text = halls.getOrNull(3)?.title
        binding.tvGalleryMotto.text = halls.getOrNull(0)?.remark
        binding.tvRankName.text = state.currentLevelLabel
        // The max is at least 1, so a nextLevelExp of 0 still gives a usable bar.
        binding.progressMedal.max = maxOf(state.nextLevelExp, 1)
        binding.progressMedal.progress = state.currentExp
        binding.tvProgressValue.text = "${state.currentExp}/${state.nextLevelExp}"
        // The distance never goes below 0. With 30 of 100 it shows 70; with 120 of 100 it shows 0.
        binding.tvDistance.text = "距下一段位还差${maxOf(state.nextLevelExp - state.currentExp, 0)}"
        binding.tvStardustValue.text = state.totalStarDust.toString()
    }

    private fun enterGallery() {
        // Enters the front hall; with an empty orbit the hall code galaxy_heart is used.
        val hall = viewModel.getOrbitItems().firstOrNull()?.typeSub ?: "galaxy_heart"
        MedalWallGalleryActivity.start(this, hall, userId, UserInfo.getInstance().name)
    }

    private fun obtainGiftBox() {
        // Nothing can be claimed until a state has been loaded.
        val state = viewModel.getUiState().value ?: return
        val level = state.currentLevel
        viewModel.obtainGiftBox(level, object : ToastResponseCallback<Empty>(this) {
            override fun onSuccessful(response: GamResponse<Empty>) {
                super.onSuccessful(response)
                // onSuccessful can carry an unsuccessful response. In that case the gift list is
                // shown at the gift box instead of as a reward.
                if (response.isSuccessful) viewModel.showRewardBox(this@MedalWallActivity, state.giftList, level)
                else viewModel.showGiftBox(this@MedalWallActivity, binding.ivGiftBox, state.giftList)
            }
        })
    }
}
