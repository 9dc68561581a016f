/*
 * Shows one hall of a user's medal wall and lets the user move between halls, like the wall and
 * claim badges. refreshMedalWall is the single path for changing hall: it selects the index in the
 * view model, queries that hall's gallery and passes it to updateGallery. render draws from the
 * view model's ui state and copies the selected index back into currentSelection. likeCount is
 * held in the activity, set from each gallery answer and raised by one on each successful like.
 * Claiming and the like-record link act only on the current user's own wall.
 */
package com.zy.gamapp.ui.mine.medalwall

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.gyf.immersionbar.ImmersionBar
import com.tencent.liteav.login.UserInfo
import com.zy.gamapp.base.ToastResponseCallback
import com.zy.gamapp.databinding.ActivityMedalWallGalleryBinding
import com.zy.gamapp.model.responseBean.BadgeListItem
import com.zy.gamapp.model.responseBean.MedalGalleryLikeItem
import com.zy.gamapp.model.responseBean.MedalWallGallery
import com.zy.gamapp.model.responseBean.MedalWallGalleryUiState
import com.zy.gamapp.network.model.GamResponse
import com.zy.gamlib.base.BaseMvvmActivity
import com.zy.gamlib.base.ktx.getActivityViewModel
import com.zy.gamlib.base.utils.WebUrls
import com.zy.gamlib.web.WebActivity

/**
 * One hall of a user's medal wall: its badges (lit first), the likes the wall got, and on one's own wall the
 * claiming of pending badges. The halls are stepped through with the side halls; a badge opens its detail.
 */
class MedalWallGalleryActivity : BaseMvvmActivity<ActivityMedalWallGalleryBinding, MedalWallGalleryViewModel>() {

    companion object {
        private const val EXTRA_HALL_CODE = "extra_hall_code"
        private const val EXTRA_USER_ID = "extra_user_id"
        private const val EXTRA_NICK_NAME = "extra_nick_name"

        @JvmStatic
        fun start(context: Context, hallCode: String?, userId: String?, nickName: String?) {
            context.startActivity(Intent(context, MedalWallGalleryActivity::class.java).apply {
                putExtra(EXTRA_HALL_CODE, hallCode)
                putExtra(EXTRA_USER_ID, userId)
                putExtra(EXTRA_NICK_NAME, nickName)
            })
        }
    }

    /** A badge with the rank it is listed by: worn 2, lit 1, not yet got 0. */
    data class BadgeItem(val badge: BadgeListItem, val sortOrder: Int)

    override val viewModel: MedalWallGalleryViewModel by lazy { getActivityViewModel<MedalWallGalleryViewModel>() }

    private val badgeAdapter by lazy(MedalWallGalleryActivityBadgeAdapterClosure2)

    private val userId by lazy { intent.getStringExtra(EXTRA_USER_ID) ?: UserInfo.getInstance().userId }

    /**
     * Also true when no user id was passed, since userId then falls back to the current user.
     */
    private val isMine by lazy { userId == UserInfo.getInstance().userId }

    /** The hall shown now (index into the view model's halls). */
    var currentSelection = 0
        /**
         * Written both by refreshMedalWall and by render, which copies the state's selectedIndex.
         */
        private set

    /**
     * The like total shown in tvLikeNum; render reads this field rather than the gallery.
     */
    private var likeCount = 0

    override fun setStatusBar() {
        ImmersionBar.with(this).fitsSystemWindows(false).statusBarDarkFont(false).transparentStatusBar().init()
    }

    override fun initView() {
        binding.tvTitle.text = if (isMine) "我的勋章墙" else "${intent.getStringExtra(EXTRA_NICK_NAME).orEmpty()}的勋章墙"
        badgeAdapter.userId = userId
        binding.rvGalleryMedals.layoutManager = GridLayoutManager(this, 3)
        binding.rvGalleryMedals.adapter = badgeAdapter
        badgeAdapter.setOnItemClickListener { _, _, position ->
            val badge = badgeAdapter.getItem(position)
            MedalWallDetailActivity.start3(this, badge.hallCode, badge.badgeId, badge.level, userId)
        }
        binding.ivBack.setOnClickListener { finish() }
        binding.ivHelp.setOnClickListener {
            WebActivity.start(this, WebUrls.appendCommonParams(WebUrls.MEDAL_RULES_URL), "")
        }
        // Both arrows step one from currentSelection and pass the result through the view model's
        // wrapIndex before loading.
        binding.ivHallLeft.setOnClickListener { refreshMedalWall(viewModel.wrapIndex(currentSelection - 1)) }
        binding.ivHallRight.setOnClickListener { refreshMedalWall(viewModel.wrapIndex(currentSelection + 1)) }
        binding.ivHistory.setOnClickListener { MyMedalsActivity.start(this, userId) }
        binding.ivLike.setOnClickListener { giveLike() }
        binding.tvLikeNum.setOnClickListener { if (isMine) StarMoveRecordActivity.start(this) }
        // Stays hidden until render finds pending badges on the user's own wall.
        binding.layoutClaimButton.visibility = View.GONE
        binding.layoutClaimButton.setOnClickListener { viewModel.oneClickClaim(ClaimRewardCallback(this)) }
    }

    override fun initObserve() {
        viewModel.getUiState().observe(this) { render(it) }
    }

    override fun initData() {
        val index = viewModel.indexOfHall(intent.getStringExtra(EXTRA_HALL_CODE))
        // A hall code that is not found (a negative index), or no code at all, opens the first
        // hall.
        refreshMedalWall(if (index >= 0) index else 0)
    }

    /** Loads hall [selection] of the wall and shows it. */
    fun refreshMedalWall(selection: Int) {
        currentSelection = selection
        viewModel.selectIndex(selection)
        // Read after selectIndex. With no orbit, or an index past its end, the galaxy_heart hall
        // is queried.
        val hallCode = viewModel.getUiState().value?.orbitItems?.getOrNull(selection)?.typeSub ?: "galaxy_heart"
        binding.layoutGalleryLoading.visibility = View.VISIBLE
        viewModel.recordStartTime()
        viewModel.queryMedalWallGallery(hallCode, userId, object : ToastResponseCallback<MedalWallGallery>(this) {
            override fun onSuccessful(response: GamResponse<MedalWallGallery>) {
                super.onSuccessful(response)
                // On success the loading layer is hidden after the view model's remainingDelayMs,
                // measured from the recorded start time, rather than at once.
                binding.layoutGalleryLoading.postDelayed({ binding.layoutGalleryLoading.visibility = View.GONE }, viewModel.remainingDelayMs())
                response.data?.let {
                    // Set before updateGallery, so a render that follows shows the new total.
                    likeCount = it.totalLikeCount
                    viewModel.updateGallery(it, hallCode)
                }
            }

            override fun onFailure(code: Int, msg: String) {
                super.onFailure(code, msg)
                // On failure the loading layer is hidden at once.
                binding.layoutGalleryLoading.visibility = View.GONE
            }
        })
    }

    private fun render(state: MedalWallGalleryUiState) {
        // Keeps currentSelection in step with the state, so the arrows step from the hall actually
        // shown.
        currentSelection = state.selectedIndex
        val hall = state.orbitItems.getOrNull(state.selectedIndex)
        binding.ivHallCenter.setImageResource(viewModel.hallDrawableRes(hall?.typeSub))
        val gallery = state.gallery
        val items = gallery.badges.map {
            // Each badge is paired with its sort rank. The pairs are sorted, and only the badges
            // go to the adapter.
            BadgeItem(it, if (it.isWorn == 1) 2 else if (it.status == 1) 1 else 0) to it
        }.sortedWith(BadgeOrderComparator())
        badgeAdapter.setList(items.map { it.second })
        val lit = gallery.badges.count { it.status == 1 }
        binding.tvMedalCount.text = "$lit/${gallery.badges.size}"
        // Integer percent, rounded down: 2 lit of 3 gives 66%. An empty hall shows 0% instead of
        // dividing by zero.
        binding.tvMedalPercent.text = if (gallery.badges.isEmpty()) "0%" else "${lit * 100 / gallery.badges.size}%"
        binding.tvStardust.text = gallery.starDust.toLong().toString()
        binding.tvLikeNum.text = likeCount.toString()
        binding.ivLike.isSelected = gallery.isLiked
        val pending = gallery.badges.count { it.hasPending }
        // The button appears only on one's own wall with at least one pending badge, and
        // tvClaimProgress shows how many are pending.
        binding.layoutClaimButton.visibility = if (isMine && pending > 0) View.VISIBLE else View.GONE
        binding.tvClaimProgress.text = pending.toString()
    }

    private fun giveLike() {
        viewModel.giveLike(userId, object : ToastResponseCallback<MedalGalleryLikeItem>(this) {
            override fun onSuccessful(response: GamResponse<MedalGalleryLikeItem>) {
                super.onSuccessful(response)
                if (response.isSuccessful) {
                    // The like is counted locally rather than reloaded; the next gallery answer
                    // replaces the count.
                    likeCount++
                    binding.tvLikeNum.text = likeCount.toString()
                    binding.ivLike.isSelected = true
                }
            }
        })
    }
}
