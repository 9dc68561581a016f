/*
 * Shows a user's received-star (like) records as a stats header inside a collapsing app bar, with
 * a paged list below it. A single page counter is shared by pull-to-refresh, adapter load-more,
 * the failure handler and the renderer. Page 1 replaces the list, and later pages append to it.
 * Every onResume resets to page 1 and fetches again. Tapping a row's like icon calls giveLike on
 * the activity-scoped MedalWallViewModel and flips the row's liked state locally when the call
 * succeeds.
 */
package com.zy.gamapp.ui.mine.medalwall

import app.adapter.StarMoveRecordAdapter
import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.ImageView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.bcm.hiface.R
import com.google.android.material.appbar.AppBarLayout
import com.gyf.immersionbar.ImmersionBar
import com.tencent.qcloud.tim.uikit.utils.ToastUtil
import com.zy.gamapp.base.ToastResponseCallback
import com.zy.gamapp.base.setThrottledClickListener
import com.zy.gamapp.databinding.ActivityStarMoveRecordBinding
import com.zy.gamapp.model.responseBean.MedalGalleryLikeItem
import com.zy.gamapp.model.responseBean.MedalStarRecordUI
import com.zy.gamapp.network.model.GamResponse
import com.zy.gamlib.base.BaseMvvmActivity
import com.zy.gamlib.base.ktx.getActivityViewModel
import com.zy.gamlib.base.utils.WebUrls
import com.zy.gamlib.web.WebActivity

class StarMoveRecordActivity : BaseMvvmActivity<ActivityStarMoveRecordBinding, MedalWallViewModel>(), AppBarLayout.OnOffsetChangedListener {
    private val adapter: StarMoveRecordAdapter by lazy { StarMoveRecordAdapter() }

    /**
     * Falls back to an empty string when the intent carries no extra_user_id.
     */
    private val toUserId: String by lazy { intent.getStringExtra("extra_user_id") ?: "" }

    override val viewModel: MedalWallViewModel by lazy { getActivityViewModel<MedalWallViewModel>() }

    /**
     * The 1-based page number sent to queryStarRecord; renderStats and onLoadFailed branch on
     * whether it is 1.
     */
    private var page = 1

    companion object {
        fun start(context: Context) {
            val intent = Intent(context, StarMoveRecordActivity::class.java)
            context.startActivity(intent)
        }
    }

    override fun initView() {
        addOffsetListener()
        setupListeners()
        bindClicks()
    }

    /**
     * Reloading here means returning from the gallery or help page refreshes both the stats and
     * the list from page 1.
     */
    override fun onResume() {
        super.onResume()
        page = 1
        loadData()
    }

    override fun initData() {

    }

    /**
     * Fades the stats block as the bar collapses. For example, with a range of 200 and an offset
     * of -50, the fraction is 0.25 and alpha becomes 0.75. A range of 0 returns early to avoid
     * dividing by zero.
     */
    override fun onOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int) {
        val range = binding.appbarLayout.totalScrollRange
        if (range == 0) return
        val fraction = Math.abs(verticalOffset).toFloat() / range
        // 随折叠 alpha: 1 → 0
        binding.layoutStats.alpha = 1f - fraction
    }


    private fun setupListeners() {
        // Paging is driven by the adapter's load-more module rather than the refresh layout, so
        // the layout only handles pull-to-refresh.
        binding.smartRefreshLayout.setEnableLoadMore(false)

        adapter.loadMoreModule.isAutoLoadMore = true

        binding.rvList.layoutManager = LinearLayoutManager(this)
        binding.rvList.adapter = adapter
        // Only the like icon reacts to child clicks; it likes back the record's sender.
        adapter.setOnItemChildClickListener { _, view, position ->
            if(view.id == R.id.iv_like){
                sendLike(adapter.getItem(position).fromUserId.toString(),position)
            }
        }
        // Opens that sender's gallery on the "galaxy_heart" tab.
        adapter.setOnItemClickListener { _, _, position ->
            val item = adapter.getItem(position)
            MedalWallGalleryActivity.start(this, "galaxy_heart", item.fromUserId.toString(), item.nickName)
        }

        // 刷新
        binding.smartRefreshLayout.setOnRefreshListener {
            page = 1
            loadData()
        }
        // 加载更多
        adapter.loadMoreModule.setOnLoadMoreListener {
            // The page is advanced before the request; onLoadFailed steps it back if the load
            // fails.
            page++
            loadData()
        }
    }

    private fun bindClicks() {
        binding.ivBack.setThrottledClickListener { finish() }
        binding.ivHelp.setThrottledClickListener {
            WebActivity.start(
                this,
                WebUrls.appendCommonParams(WebUrls.MEDAL_STAR_RULES_URL),
                ""
            )
        }
    }

    /**
     * The position is captured when the icon is tapped and reused after the response to find the
     * row to flip.
     */
    private fun sendLike(toUserId: String,postion: Int) {
        viewModel.giveLike(toUserId, object : ToastResponseCallback<MedalGalleryLikeItem>(this) {

            override fun onSuccessful(response: GamResponse<MedalGalleryLikeItem>) {
                super.onSuccessful(response)
                if (response.isSuccessful) {
                    toggleLike(postion)
                }
            }
        })
    }

    private fun addOffsetListener() {
        binding.appbarLayout.addOnOffsetChangedListener(this)
    }

    private fun loadData() {

        // A successful response with null data is treated the same as a failure.
        viewModel.queryStarRecord(toUserId,page, object : ToastResponseCallback<MedalStarRecordUI>(this) {
            override fun onSuccessful(response: GamResponse<MedalStarRecordUI>) {
                super.onSuccessful(response)
                val data = response.data
                if(response.isSuccessful && data != null){
                    renderStats(data)
                } else {
                    onLoadFailed()
                }
            }

            override fun onFailure(code: Int, msg: String) {
                super.onFailure(code, msg)
                onLoadFailed()
            }
        })
    }

    /** A failed page 1 ends the refresh; a failed later page is undone and marked failed so it can be retried. */
    private fun onLoadFailed() {
        if (page == 1) {
            binding.smartRefreshLayout.finishRefresh()
        } else {
            page--
            adapter.loadMoreModule.loadMoreFail()
        }
    }

    /**
     * Ensures the app bar has an AppBarLayout.Behavior, installing one and reassigning the layout
     * params so it takes effect. It then replaces the drag callback with a fixed answer. It does
     * nothing if the bar is not inside a CoordinatorLayout.
     */
    private fun setAppBarDraggable(draggable: Boolean) {
        val lp = binding.appbarLayout.layoutParams
        val params = lp as? CoordinatorLayout.LayoutParams ?: return

        val behavior = params.behavior as? AppBarLayout.Behavior
            ?: AppBarLayout.Behavior().also {
                params.behavior = it
                binding.appbarLayout.layoutParams = params
            }

        behavior.setDragCallback(object : AppBarLayout.Behavior.DragCallback() {
            override fun canDrag(appBarLayout: AppBarLayout) = draggable
        })
    }

    /**
     * The stats header is updated for every page. The list is replaced on page 1 and appended to
     * on later pages.
     */
    private fun renderStats(data: MedalStarRecordUI) {
        binding.tvTodayLeft.text  = data.todayLikeCount.toString()
        binding.tvTodayRight.text = data.totalLikeUserCount.toString()
        binding.tvTotalStar.text  = data.totalLikeCount.toString()

        if (page == 1) {
            binding.smartRefreshLayout.finishRefresh()
            if (data.records.isNullOrEmpty()) {
                adapter.setList(emptyList())
                showEmpty(true)
            } else {
                showEmpty(false)
                adapter.setList(data.records)
            }
        } else {
            showEmpty(false)
            // An empty later page ends load-more, so no further pages are requested until a
            // refresh.
            if (data.records.isNullOrEmpty()) {
                adapter.loadMoreModule.loadMoreEnd(true)
            } else {
                adapter.addData(data.records)
                adapter.loadMoreModule.loadMoreComplete()
            }
        }
    }

    /**
     * In the empty state the list stops nested scrolling and the bar cannot be dragged. The bar is
     * also expanded without animation so the header stays fully visible.
     */
    private fun showEmpty(show: Boolean) {
        binding.layoutEmpty.root.visibility = if (show) View.VISIBLE else View.GONE
        binding.rvList.isNestedScrollingEnabled = !show
        setAppBarDraggable(!show)
        if (show) {
            binding.appbarLayout.setExpanded(true, false)
        }
    }

    /**
     * The model is changed first, so a row that is rebound later shows the new state.
     * getViewByPosition can return null for an off-screen row, in which case only the model
     * changes.
     */
    private fun toggleLike(position: Int) {
        val item = adapter.getItem(position)
        // 切换状态
        item.todayLikedBack = !item.todayLikedBack


        val ivLike = adapter.getViewByPosition(position, R.id.iv_like) as? ImageView
        ivLike?.setImageResource(
            if (item.todayLikedBack) R.drawable.medalwall_like_sel else R.drawable.medalwall_like_nor
        )

        // The toast appears only when the record turns liked, not when it is un-liked.
        if (item.todayLikedBack) {
            ToastUtil.toastShortMessage("已回赞")
        }
    }

    /**
     * Draws content under a transparent status bar with light status icons, and enables keyboard
     * handling.
     */
    override fun setStatusBar() {

      ImmersionBar.with(this)
            .fitsSystemWindows(false)
            .statusBarDarkFont(false)
            .keyboardEnable(true)
            .transparentStatusBar()
            .init()
    }
}
