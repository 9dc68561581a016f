/*
 * Shows a user's medals in a three-column grid with a timeline decoration and a header whose stats
 * fade as the app bar collapses. The user id arrives as an Intent extra from start and is handed
 * to MedalWallDetailActivity when a medal is tapped. initView wires the app bar, list, clicks and
 * observer, then initData asks the view model to reload. Each MyMedalsUiState passes through
 * renderState, which either replaces or appends list items and then updates the load-more footer.
 */
package com.zy.gamapp.ui.mine.medalwall

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.google.android.material.appbar.AppBarLayout
import com.gyf.immersionbar.ImmersionBar
import com.tencent.qcloud.tuicore.util.TextSpanUtils
import com.tencent.qcloud.tuicore.view.LinearGradientFontSpan
import com.zy.gamapp.base.setThrottledClickListener
import com.zy.gamapp.databinding.ActivityMyMedalsBinding
import com.zy.gamapp.model.responseBean.MyMedalsListItem
import com.zy.gamapp.model.responseBean.MyMedalsUiState
import com.zy.gamlib.base.BaseMvvmActivity
import com.zy.gamlib.base.ktx.getActivityViewModel
import kotlin.math.abs

/** 勋章墙：展示勋章列表。 */
class MyMedalsActivity :
    BaseMvvmActivity<ActivityMyMedalsBinding, MyMedalsViewModel>(),
    AppBarLayout.OnOffsetChangedListener {

    companion object {
        fun start(context: Context, userId: String) {
            context.startActivity(
                Intent(context, MyMedalsActivity::class.java).apply {
                    putExtra("extra_user_id", userId)
                }
            )
        }
    }

    /**
     * Falls back to an empty string when the extra is absent, and that empty id is still passed on
     * to the detail screen.
     */
    private val toUserId: String by lazy {
        intent.getStringExtra("extra_user_id").orEmpty()
    }

    override val viewModel: MyMedalsViewModel by lazy { getActivityViewModel<MyMedalsViewModel>() }

    private val adapter by lazy { MyMedalsAdapter() }

    override fun setStatusBar() {
        ImmersionBar.with(this)
            .fitsSystemWindows(false)
            .statusBarDarkFont(false)
            .keyboardEnable(true)
            .transparentStatusBar()
            .init()
    }

    override fun initView() {
        setupAppBar()
        setupRecyclerView()
        bindClicks()
        observeViewModel()
    }

    override fun initData() {
        viewModel.reload()
    }

    private fun setupAppBar() {
        binding.appbarLayout.addOnOffsetChangedListener(this)
    }

    private fun bindClicks() {
        binding.ivBack.setThrottledClickListener { finish() }
    }

    private fun setupRecyclerView() {
        binding.smartRefreshLayout.setOnRefreshListener { viewModel.refresh() }
        binding.smartRefreshLayout.setEnableLoadMore(false)
        // Paging runs through the adapter's load-more module, while SmartRefreshLayout only does
        // pull-to-refresh. Because loading is disabled when a page does not fill the screen,
        // scheduleLoadMoreCheck covers that case.
        adapter.loadMoreModule.isAutoLoadMore = true
        adapter.loadMoreModule.isEnableLoadMoreIfNotFullPage = false
        adapter.loadMoreModule.setOnLoadMoreListener { viewModel.loadNextPage() }

        val gridLayoutManager =
            GridLayoutManager(this, 3).apply {
                // Types 1 and 2 span all three columns and every other type spans one. For
                // example, a type-2 item followed by five others lays out as one full row, then a
                // row of 3 and a row of 2.
                spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                    override fun getSpanSize(position: Int): Int {
                        val itemViewType = adapter.getItem(position).itemType
                        return if (itemViewType == 1 || itemViewType == 2) {
                            3
                        } else {
                            1
                        }
                    }
                }
            }

        binding.rvList.layoutManager = gridLayoutManager
        binding.rvList.adapter = adapter
        binding.rvList.addItemDecoration(MyMedalsTimelineDecoration(this))

        // Only medal entries react to taps, opening the detail screen with the record's hall code,
        // badge id and level plus the viewed user's id.
        adapter.setOnItemClickListener { _, _, position ->
            when (val item = adapter.getItem(position)) {
                is MyMedalsListItem.MedalItemData -> {
                    val record = item.record
                    MedalWallDetailActivity.start3(
                        this,
                        record.hallCode,
                        record.badgeId,
                        record.level,
                        toUserId,
                    )
                }
                else -> Unit
            }
        }
    }

    private fun observeViewModel() {
        viewModel.uiState.observe(this) { state -> renderState(state) }
    }

    private fun renderState(state: MyMedalsUiState) {
        binding.tvMedalCount.text =
            TextSpanUtils.setGradientSpan(
                state.totalBadgeCount.toString(),
                Color.parseColor("#FFFFFF"),
                Color.parseColor("#E9D58A"),
                LinearGradientFontSpan.GradientDirection.LEFT,
            )
        binding.tvMedalUnit.text = "枚"

        // A refresh state ends the pull-to-refresh animation and replaces the whole list,
        // switching between the empty layout and the content.
        if (state.isRefresh) {
            binding.smartRefreshLayout.finishRefresh()
            val isEmpty = state.isEmpty || state.listItems.isEmpty()
            if (isEmpty) {
                binding.layoutEmpty.visibility = View.VISIBLE
                binding.smartRefreshLayout.visibility = View.GONE
                binding.layoutStats.visibility = View.GONE
                binding.tvTitle.visibility = View.GONE
                adapter.setList(null)
            } else {
                binding.layoutEmpty.visibility = View.GONE
                binding.smartRefreshLayout.visibility = View.VISIBLE
                binding.layoutStats.visibility = View.VISIBLE
                binding.tvTitle.visibility = View.VISIBLE
                adapter.setList(ArrayList(state.listItems))
                scheduleLoadMoreCheck(state)
            }
        } else {
            // A non-refresh state appends only items that adapter.data does not already contain,
            // so a state that repeats earlier pages adds no duplicate rows.
            val addedItems =
                state.listItems.filterNot {
                    adapter.data.contains(it)
                }
            adapter.addData(addedItems)
            scheduleLoadMoreCheck(state)
        }

        // Runs after both branches, so the footer follows hasMore for every state.
        if (state.hasMore) {
            adapter.loadMoreModule.loadMoreComplete()
        } else {
            adapter.loadMoreModule.loadMoreEnd(true)
        }
    }

    /**
     * 在布局与数据更新后检查：若最后一项已完全可见且仍有更多，则主动请求下一页。
     */
    private fun scheduleLoadMoreCheck(state: MyMedalsUiState) {
        if (!state.hasMore) return
        // Posting defers the check until the new items are laid out, so the visible position
        // matches the updated list.
        binding.rvList.post {
            val layoutManager = binding.rvList.layoutManager as? GridLayoutManager ?: return@post
            val lastVisible = layoutManager.findLastCompletelyVisibleItemPosition()
            val itemCount = adapter.itemCount
            // For example, with 9 items and position 8 fully visible, the list does not fill the
            // screen, so the next page is requested.
            if (lastVisible >= itemCount - 1 && itemCount > 0) {
                viewModel.loadNextPage()
            }
        }
    }

    override fun onOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int) {
        val totalScrollRange = binding.appbarLayout.totalScrollRange
        // A zero scroll range would divide by zero, so the alpha is left unchanged.
        if (totalScrollRange == 0) return
        // verticalOffset is negative while collapsing. For example, -60 with a range of 120 gives
        // an alpha of 0.5, and a fully collapsed bar gives 0.
        val scrollRatio = abs(verticalOffset).toFloat() / totalScrollRange
        val alpha = 1f - scrollRatio
        binding.layoutStats.alpha = alpha
    }
}
