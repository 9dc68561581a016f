/*
 * Shows a daily sign-in panel and a list of task categories, each holding its own list of tasks. A
 * task entity passed as JSON in the launch intent is parsed in initView and applied in initData,
 * and every onResume fetches a fresh entity through the view model. applyDailyTaskEntity feeds
 * both paths: it binds the sign panel, refills the shared categories list, and on its first call
 * adds the two header views and builds the tab strip. Scroll events from the NestedScrollView fade
 * the toolbar in and move the TabLayout between its header slot and a pinned container. A check-in
 * triggers a sign-state refresh and a reward dialog, and claiming a task reward triggers a full
 * reload.
 */
package com.zy.gamapp.ui.daily

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.viewModels
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.Toolbar
import androidx.core.graphics.toColorInt
import androidx.core.view.contains
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.SpanUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.android.material.tabs.TabLayout
import com.gyf.immersionbar.ImmersionBar
import com.lxj.xpopup.XPopup
import com.tencent.liteav.login.UserInfo
import com.tencent.qcloud.tim.uikit.utils.ToastUtil
import app.adapter.DailySignInAdapter
import app.adapter.SignInAdapter
import com.zy.gamapp.base.ResponseCallback
import com.zy.gamapp.base.ToastResponseCallback
import com.zy.gamapp.base.dpToPxInt
import com.zy.gamapp.base.gone
import com.zy.gamapp.base.openFamilyChat
import com.zy.gamapp.base.setOnSingleClickListener
import com.zy.gamapp.base.toJsonString
import com.zy.gamapp.base.visible
import com.zy.gamapp.business.BusinessViewModel
import com.zy.gamapp.business.DailyTaskEntity
import com.zy.gamapp.business.TaskCategory
import com.zy.gamapp.business.TaskItem
import com.zy.gamapp.databinding.ActivityDailyTaskBinding
import com.zy.gamapp.databinding.HeaderPanelDailySignBinding
import com.zy.gamapp.databinding.HeaderPanelDailyTablayoutBinding
import com.zy.gamapp.dialogs.SignInSuccessDialog
import com.zy.gamapp.family.Router
import com.zy.gamapp.model.responseBean.SignInResponse
import com.zy.gamapp.network.model.Empty
import com.zy.gamapp.network.model.GamResponse
import com.zy.gamapp.ui.chat.chat.ChatActivity
import com.zy.gamapp.ui.home.details.NewUserDetailActivity
import com.zy.gamapp.ui.live.AudienceLauncher
import com.zy.gamapp.ui.mine.vip.BuyVipActivity
import com.zy.gamapp.ui.wiget.TabbedListMediator
import com.zy.gamapp.utils.LoginChecker
import com.zy.gamlib.base.BaseMvvmActivity
import com.zy.gamlib.base.constant.currentUserExt
import com.bcm.hiface.R
import family.FamilyManager2
import org.greenrobot.eventbus.EventBus
import ui.EventMessage

/**
 * Screen built on BaseMvvmActivity with the generated ActivityDailyTaskBinding as its view binding
 * and BusinessViewModel as its view model.
 */
class DailyTaskActivity :
    BaseMvvmActivity<ActivityDailyTaskBinding, BusinessViewModel>() {

    private lateinit var recyclerView: RecyclerView
    internal lateinit var tabLayout: TabLayout
    /**
     * Created only inside buildTabLayout, which runs on the first applyDailyTaskEntity, so the
     * scroll listener checks isInitialized before forwarding to it.
     */
    private lateinit var tabbedListMediator: TabbedListMediator
    private lateinit var headerPanelDailySignBinding: HeaderPanelDailySignBinding
    private lateinit var headerPanelDailyTablayoutBinding: HeaderPanelDailyTablayoutBinding

    /**
     * Text color of unselected tabs, read by createTabView and updateTabStyle. updateTabLayout
     * switches it between the light value and black when the tabs move in or out of the pinned
     * container.
     */
    private var tabTextColor = "#EBEBEB".toColorInt()
    /**
     * Overwritten by updateToolbarAlpha and by the mediator's postScrollAction with the
     * NestedScrollView offset, so it never holds a running total.
     */
    internal var scrollY = 0
    /**
     * Reset to 0 on every updateToolbarAlpha call, so the fade always starts at scroll position 0.
     */
    private var scrollBase = 0
    private var toolbarHeight = 0
    internal var savedScrollY = 0

    /**
     * Set only when the launch intent carried a non-blank JSON extra; initData tests isInitialized
     * before using it.
     */
    private lateinit var dailyTaskEntityPrepare: DailyTaskEntity
    /**
     * Its first assignment marks that content has been shown. After that, loading and error states
     * are skipped and the headers are not added again.
     */
    internal lateinit var dailyTaskEntity: DailyTaskEntity
    /**
     * seq of the day currently open for check-in, taken from the latest sign response; null makes
     * checkIn return without a request.
     */
    private var daySeq: String? = null

    private lateinit var mineSignInAdapter: SignInAdapter
    /**
     * Copied from the latest sign response and read later when the success dialog builds its day
     * text.
     */
    private var signDays = 0
    private var todaySigned = false


    /**
     * Reads the lazy viewModels() delegate declared further down. The getter only runs after
     * construction, so the later declaration order is harmless.
     */
    override val viewModel: BusinessViewModel get() {
        return viewModelDelegate.value
    }

    override fun initView() {
        super.initView()
        // orEmpty turns a missing extra into a blank string, so parsing is skipped instead of
        // parsing null.
        val json = intent.getStringExtra("extraCommon").orEmpty()
        if (json.isNotBlank()) {
            val de = GsonUtils.fromJson<DailyTaskEntity>(json, DailyTaskEntity::class.java)
            dailyTaskEntityPrepare = de
        }

        binding.toolBar.setNavigationOnClickListener { onBackPressed() }
        binding.commonPager.recyclerView.setBackgroundColor(Color.TRANSPARENT)
        // Caching is turned off for view type 0 and the header view type, so those holders are
        // always newly created rather than reused.
        binding.commonPager.recyclerView.recycledViewPool.setMaxRecycledViews(0, 0)
        binding.commonPager.recyclerView.recycledViewPool.setMaxRecycledViews(BaseQuickAdapter.HEADER_VIEW, 0)
        // The toolbar starts with a fully transparent white background and a white icon;
        // updateToolbarAlpha later raises the alpha as the page scrolls.
        binding.toolBar.background = ColorDrawable(Color.WHITE)
        binding.toolBar.background.alpha = 0
        binding.toolBar.navigationIcon?.setTint(Color.WHITE)
        binding.commonPager.recyclerView.clipToPadding = false

        recyclerView = binding.commonPager.recyclerView
        // The 100dp top padding keeps the first header below the transparent toolbar, and
        // clipToPadding=false lets rows scroll up under it.
        recyclerView.setPadding(0, 100.dpToPxInt, 0, 30.dpToPxInt)
        recyclerView.layoutManager = LinearLayoutManager(this)
        recyclerView.adapter = categoryAdapter
        // Gives the adapter the categories list itself. applyDailyTaskEntity clears and refills
        // that same list, so notifyDataSetChanged is enough to show new data.
        categoryAdapter.setNewInstance(categories)

        // Both headers are inflated against the RecyclerView without attaching, so they get its
        // layout params. They are added to the adapter only on the first applyDailyTaskEntity
        // call.
        headerPanelDailySignBinding =
            HeaderPanelDailySignBinding.inflate(layoutInflater, recyclerView, false)
        headerPanelDailyTablayoutBinding =
            HeaderPanelDailyTablayoutBinding.inflate(layoutInflater, recyclerView, false)

        // The list scrolls inside a NestedScrollView, so scroll changes come from there and are
        // passed by hand to the mediator's own listener. updateTabLayout is called with 0 on every
        // change.
        binding.commonPager.nestScrollView.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { v, scrollX, scrollY, oldScrollX, oldScrollY ->
            if (::tabbedListMediator.isInitialized) {
                tabbedListMediator.scrollListener
                    .onScrollChange(v, scrollX, scrollY, oldScrollX, oldScrollY)
            }
            updateTabLayout(0)
        })

        tabLayout = headerPanelDailyTablayoutBinding.tabLayout
        // Delayed so the toolbar has been laid out; before layout, measuredHeight is 0 and the
        // pinned container would sit under the toolbar.
        tabLayout.postDelayed({
            // place the pinned tab container right below the toolbar
            val params = binding.tabContainer.layoutParams as FrameLayout.LayoutParams
            params.topMargin = binding.toolBar.measuredHeight
            binding.tabContainer.layoutParams = params
        }, 100)

        // Error and empty states both write the message into the msg view and attach a
        // single-click listener built from a helper class instance.
        binding.stateLayout.onError { msg ->
            findViewById<TextView>(R.id.msg).text = msg.toString()
            setOnSingleClickListener(DailyTaskActivityInitViewClosure4x1(this@DailyTaskActivity))
        }
        binding.stateLayout.onEmpty { msg ->
            findViewById<TextView>(R.id.msg).text = msg.toString()
            setOnSingleClickListener(DailyTaskActivityInitViewClosure5x1(this@DailyTaskActivity))
        }
    }

    /**
     * Applying the intent-supplied entity here initializes dailyTaskEntity. The loadDailyTasks
     * call in onResume then skips the loading state, and a failed request leaves this content in
     * place.
     */
    override fun initData() {
        super.initData()
        if (::dailyTaskEntityPrepare.isInitialized) {
            applyDailyTaskEntity(dailyTaskEntityPrepare)
        }
    }

    override fun setStatusBar() {
        ImmersionBar.with(this).apply {
            statusBarDarkFont(true)
            autoNavigationBarDarkModeEnable(true)
            // fullScreen lets the page draw behind the status bar, which is why the toolbar begins
            // transparent and the list is top-padded.
            fullScreen(true)
            navigationBarColor(R.color.white)
        }.init()
    }

    override fun onResume() {
        super.onResume()
        // Reloading on every resume refreshes task statuses after the user returns from a screen
        // that a task opened.
        loadDailyTasks()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Event 12 is posted here, after a successful check-in and after a reward claim.
        EventBus.getDefault().post(EventMessage<Any>(12))
    }

    internal fun bindSignResponse(response: SignInResponse) {
        var signTaskBean: SignInResponse.DaySignTasksBean? = null
        daySeq = null
        // No break, so the last entry with status 4 wins. For statuses [5,5,4,0,0,0,0], daySeq
        // becomes the seq of the third entry. It is reset to null first so a stale seq never
        // survives a response without status 4.
        for (bean in response.daySignTasks) {
            if (bean.status == 4) {
                daySeq = bean.seq
                signTaskBean = bean
            }
        }
        signDays = response.signDays
        todaySigned = response.isTodaySign

        headerPanelDailySignBinding.apply {
            if (response.isTodaySign) {
                confirmBtn.setBackgroundResource(R.mipmap.zentetec_dailytask_icon_sign_selected)
                confirmBtn.isSelected = true
                confirmBtn.text = "已签到"
                confirmBtn.setTextColor(Color.WHITE)
                // Removing the listener in the signed state means tapping the button does nothing
                // until a later response shows unsigned again.
                confirmBtn.setOnClickListener(null)
            } else {
                confirmBtn.setBackgroundResource(R.mipmap.zentetec_dailytask_icon_sign)
                confirmBtn.isSelected = false
                confirmBtn.text = "签到"
                confirmBtn.setTextColor("#A05717".toColorInt())
                // The click listener is attached only in the unsigned state; it is removed when the
                // button turns to the signed state.
                confirmBtn.setOnSingleClickListener { checkIn() }
            }

            // A new adapter is created on every bind, with the tomorrow marker set to signDays as
            // a position.
            mineSignInAdapter = DailySignInAdapter()
                .apply { setTomorrowPosition(response.signDays) }
                .also { adapter -> adapter.setHasSignedToday(true) }

            // Seven columns, so each week of day entries fills one row.
            recyclerview.layoutManager = GridLayoutManager(this@DailyTaskActivity, 7)
            recyclerview.adapter = mineSignInAdapter
            mineSignInAdapter.setList(response.daySignTasks)
            // Any day whose status is not 5 starts checkIn, which does nothing when daySeq is
            // null; status 5 only shows a toast.
            mineSignInAdapter.setOnItemClickListener { _, _, position ->
                val status = mineSignInAdapter.data[position].status
                if (status != 5) {
                    checkIn()
                } else {
                    ToastUtil.toastShortMessage("已签到")
                }
            }

            // Three cases set the header text: not signed today shows the reward of the open
            // status-4 day; signed with signDays of 7 or more shows fixed text; otherwise the next
            // day's reward is shown.
            if (!response.isTodaySign) {
                SpanUtils.with(title)
                    .append("今日签到可领")
                    .setForegroundColor(Color.WHITE)
                    .append(" ${signTaskBean!!.rewardName}")
                    .setForegroundColor("#FFFA69".toColorInt())
                    .create()
                content.text = "连续签到7天，得幸运互动礼包"
            } else if (response.signDays >= 7) {
                title.text = "明日可继续签到，领取礼包"
                content.text = "持续寻爱，终能收获我的缘分"
            } else {
                // signDays is used directly as the index of the next day. For example, signDays 3
                // reads daySignTasks[3], the fourth entry.
                val nextSignTaskBean = response.daySignTasks[response.signDays]
                SpanUtils.with(title)
                    .append("明日签到可领")
                    .setForegroundColor(Color.WHITE)
                    .append(" ${nextSignTaskBean!!.rewardName}")
                    .setForegroundColor("#FFFA69".toColorInt())
                    .create()
                content.text = "连续签到7天，得幸运互动礼包"
            }
        }
    }

    private fun buildTabLayout() {
        // Builds one custom tab view per category. The badge is hidden and the text starts in the
        // current unselected color.
        fun createTabView(index: Int, title: String): View {
            // Inflated with a null parent; the TabLayout gives the view its own layout params when
            // it becomes the custom view.
            val view = LayoutInflater.from(this).inflate(R.layout.family_tab_item, null)
            val tabText = view.findViewById<TextView>(R.id.tabtext)
            val badgeImage = view.findViewById<AppCompatImageView>(R.id.badgeImage)
            badgeImage.visibility = View.GONE
            tabText.setTextColor(tabTextColor)
            tabText.text = title
            return view
        }

        // Selected tabs get black 16sp text and a visible image. Unselected tabs get 15sp text in
        // tabTextColor, so their color follows the current pinned state.
        fun updateTabStyle(tab: TabLayout.Tab, selected: Boolean) {
            val tabImage = tab.customView?.findViewById<ImageView>(R.id.tab_img_text)
            val tabText = tab.customView?.findViewById<TextView>(R.id.tabtext)
            if (selected) {
                tabImage?.visibility = View.VISIBLE
                tabText?.visibility = View.VISIBLE
                tabText?.setTextColor(Color.BLACK)
                tabText?.textSize = 16f
            } else {
                tabText?.setTypeface(null, Typeface.NORMAL)
                tabImage?.visibility = View.GONE
                tabText?.visibility = View.VISIBLE
                tabText?.textSize = 15f
                tabText?.setTextColor(tabTextColor)
            }
        }

        headerPanelDailyTablayoutBinding.apply {
            val titles = categories.map { it.text }
            val indices = categories.indices.toList()
            repeat(indices.size) { index ->
                val tab = tabLayout.newTab()
                tab.customView = createTabView(index, titles[index])
                // Only the first tab is added as selected. The selection listener is attached
                // after this loop, so that tab is styled by hand on the next line.
                tabLayout.addTab(tab, index == 0)
                if (index == 0) updateTabStyle(tab, true)
            }
            tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                override fun onTabSelected(tab: TabLayout.Tab?) {
                    updateTabStyle(tab!!, true)
                }

                override fun onTabUnselected(tab: TabLayout.Tab?) {
                    updateTabStyle(tab!!, false)
                }

                override fun onTabReselected(tab: TabLayout.Tab?) {}
            })
            // The mediator gets the scroll view, the tabs and the category indices 0 until n-1, in
            // category order.
            tabbedListMediator = TabbedListMediator(
                binding.commonPager.nestScrollView,
                tabLayout,
                indices
            )
            tabbedListMediator.selectedTab = 1
            // Scroll offset is the sum of the action bar height, the status bar height and 48dp.
            val offset =
                ImmersionBar.getActionBarHeight(this@DailyTaskActivity) + ImmersionBar.getStatusBarHeight(this@DailyTaskActivity) + 48.dpToPxInt
            tabbedListMediator.scrollOffset = offset
            // After a scroll driven by the mediator, both scroll fields are resynced from the
            // NestedScrollView and the pinned state is re-evaluated.
            tabbedListMediator.postScrollAction = {
                savedScrollY = getScrollOffset()
                this@DailyTaskActivity.scrollY = savedScrollY
                updateTabLayout(0)
            }
            tabbedListMediator.attach()
        }
    }

    /**
     * The sign panel is bound before the categories change. dailyTaskEntity is assigned last, so
     * the isInitialized check below is still false on the first call; assigning it earlier would
     * skip adding the headers and building the tabs.
     */
    internal fun applyDailyTaskEntity(entity: DailyTaskEntity) {
        entity.signInResponse?.let { bindSignResponse(it) }
        categories.clear()
        // A null task list leaves categories empty.
        entity.tasks?.let { categories.addAll(it) }
        if (!::dailyTaskEntity.isInitialized) {
            categoryAdapter.addHeaderView(headerPanelDailySignBinding.root)
            categoryAdapter.addHeaderView(headerPanelDailyTablayoutBinding.root)
            // Tabs are built from the categories of the first applied entity only; later applies
            // refresh the rows but do not rebuild the tabs.
            buildTabLayout()
        }
        categoryAdapter.notifyDataSetChanged()
        dailyTaskEntity = entity
    }

    internal fun loadDailyTasks() {
        // The loading state appears only before anything has been shown, so background reloads on
        // resume keep the current content visible.
        if (!::dailyTaskEntity.isInitialized) {
            binding.stateLayout.showLoading()
        }
        viewModel.queryDailyTasks(
            object : ResponseCallback<DailyTaskEntity>(this) {
                override fun onFailure(resultCode: Int, msg: String) {
                    super.onFailure(resultCode, msg)
                    if (!this@DailyTaskActivity::dailyTaskEntity.isInitialized) {
                        binding.stateLayout.showError(msg)
                    }
                }

                @SuppressLint("NotifyDataSetChanged")
                override fun onSuccessful(response: GamResponse<DailyTaskEntity>) {
                    val data = response.data
                    // A successful response with null data switches to the empty state, even when
                    // earlier content was showing.
                    if(data == null){
                        binding.stateLayout.showEmpty();
                        return;
                    }
                    binding.stateLayout.showContent()
                    applyDailyTaskEntity(data)
                }
            }
        )
    }

    internal fun checkIn() {
        // daySeq must parse as a decimal integer, because it is passed to Integer.parseInt before
        // the request.
        val seq = daySeq ?: return
        val viewModel = this.viewModel

        viewModel.doCheckIn(
            Integer.parseInt(seq),
            object : ResponseCallback<SignInResponse>(this) {
                override fun onFailure(resultCode: Int, msg: String) {
                    super.onFailure(resultCode, msg)
                    if (!msg.isBlank()) {
                        ToastUtil.toastShortMessage(msg)
                    }
                }

                override fun onSuccessful(response: GamResponse<SignInResponse>) {
                    // On success, two events are posted, the sign panel is refetched, and the
                    // dialog is shown with this response's reward list. The refetch is
                    // asynchronous, so the dialog usually reads signDays and todaySigned from
                    // before it.
                    if (response.resultCode == 0) {
                        EventBus.getDefault().post(EventMessage<Any>(127))
                        EventBus.getDefault().post(EventMessage<Any>(12))
                        refreshCheckIn2()
                        showSignInSuccessDialog(response.data!!)
                    } else if (!response.resultInfo.isNullOrBlank()) {
                        ToastUtil.toastShortMessage(response.resultInfo)
                    }
                }
            }
        )
    }

    /**
     * Refetches the sign state and rebinds the header panel, which also recomputes daySeq and the
     * button state.
     */
    fun refreshCheckIn2() {
        val viewModel = this.viewModel
        viewModel.refreshCheckIn(
            object : ResponseCallback<SignInResponse>(this) {
                override fun onFailure(resultCode: Int, msg: String) {
                    super.onFailure(resultCode, msg)
                    if (!msg.isBlank()) {
                        ToastUtil.toastShortMessage(msg)
                    }
                }

                override fun onSuccessful(response: GamResponse<SignInResponse>) {
                    if (response.resultCode == 0) {
                        bindSignResponse(response.data!!)
                    } else if (!response.resultInfo.isNullOrBlank()) {
                        ToastUtil.toastShortMessage(response.resultInfo)
                    }
                }
            }
        )
    }

    internal fun showSignInSuccessDialog(response: SignInResponse) {
        // Requires dailyTaskEntity to be initialized, and shows nothing when that entity came
        // without a sign response.
        if (dailyTaskEntity.signInResponse == null) return
        XPopup.Builder(this)
            .navigationBarColor(Color.BLACK)
            .asCustom(
                SignInSuccessDialog(this).apply {
                    // Extra text is set only for users who are not VIP and whose UserInfo marks
                    // them as male.
                    if (!currentUserExt.isVip && UserInfo.getInstance().isMan) {
                        setExtText("会员每天可获得免费视频机会")
                    }
                    if (signDays >= 0) {
                        // When the values are still from before the check-in, one day is added.
                        // For example, signDays 2 with todaySigned false shows 3 days.
                        if (todaySigned) setDayText("已连续签到${signDays}天") else setDayText("已连续签到${signDays + 1}天")
                    }
                    setRewards(response.rewardList)
                    setTaskButtonText("关闭弹窗")
                    setListener(object :
                        SignInSuccessDialog.SignInSuccessListener {
                        override fun onPrimary() {}

                        override fun onSecondary() {
                            // The secondary action opens the VIP purchase screen; the primary
                            // action does nothing beyond what the dialog itself handles.
                            startActivity(BuyVipActivity.getStartIntent(this@DailyTaskActivity))
                        }
                    })
                }
            )
            .show()
    }

    /**
     * The offset comes from the NestedScrollView, not the RecyclerView, because the RecyclerView
     * is laid out at full height inside it and does not scroll itself.
     */
    internal fun getScrollOffset(): Int {
        return binding.commonPager.nestScrollView.scrollY
    }

    /**
     * With scrollBase 0, alpha is scrollY / toolbarHeight * 255, rounded. For example, a 168px
     * toolbar at scrollY 84 gives round(127.5) = 128. Below 5dp, everything returns to transparent
     * with white icons. A toolbar height of 0 jumps straight to full opacity once past 5dp.
     */
    private fun updateToolbarAlpha(toolbar: Toolbar, title: AppCompatTextView?) {
        scrollBase = 0
        toolbarHeight = toolbar.height
        scrollY = getScrollOffset()
        if (scrollY > scrollBase && scrollY >= 5.dpToPxInt) {
            if (scrollBase + 1 <= scrollY && scrollY < toolbarHeight) {
                val alpha = Math.round((scrollY - scrollBase).toFloat() / toolbarHeight * 255)
                toolbar.background.alpha = alpha
                toolbar.navigationIcon?.setTint(Color.BLACK)
                title?.setTextColor(Color.BLACK)
            } else if (scrollY >= toolbarHeight) {
                toolbar.background.alpha = 255
                toolbar.navigationIcon?.setTint(Color.BLACK)
                title?.setTextColor(Color.BLACK)
            }
        } else {
            toolbar.background.alpha = 0
            toolbar.navigationIcon?.setTint(Color.WHITE)
            title?.setTextColor(Color.WHITE)
        }
    }

    /**
     * The pin threshold is the sign header's measured height plus 28dp. The contains checks let
     * each move happen once per crossing, although this runs on every scroll change.
     */
    internal fun updateTabLayout(oldScrollY: Int) {
        savedScrollY = getScrollOffset()
        updateToolbarAlpha(binding.toolBar, binding.title)
        val tabTop = headerPanelDailySignBinding.root.measuredHeight + 28.dpToPxInt
        val tab = tabLayout // TabLayout instance
        if (savedScrollY >= tabTop) {
            // TabLayout should be pinned to top
            if (headerPanelDailyTablayoutBinding.container.contains(tab)) {
                LogUtils.e("updateDailyTabLayout contains")
                headerPanelDailyTablayoutBinding.container.removeView(tab)
                // Moving the same TabLayout instance keeps its selection and listeners. Only
                // unselected tabs are recolored, because updateTabStyle keeps the selected tab
                // black.
                binding.tabContainer.addView(tab)
                tabTextColor = Color.BLACK
                repeat(tab.tabCount) { i ->
                    val tabj = tab.getTabAt(i)!!
                    if (!tabj.isSelected) {
                        val textView = tabj.customView?.findViewById<TextView>(R.id.tabtext)
                        textView?.setTextColor(tabTextColor)
                    }
                }
                binding.tabContainer.visible()
                // Invalidated on the next frame so the container redraws after the added view has
                // been laid out.
                binding.tabContainer.post {
                    binding.tabContainer.invalidate()
                }
            }
        } else {
            // TabLayout should be at original position (inside content)
            if (binding.tabContainer.contains(tab)) {
                binding.tabContainer.removeView(tab)
                binding.tabContainer.gone()
                tabTextColor = "#EBEBEB".toColorInt()
                repeat(tab.tabCount) { i ->
                    val tabj = tab.getTabAt(i)!!
                    if (!tabj.isSelected) {
                        val textView = tabj.customView?.findViewById<TextView>(R.id.tabtext)
                        textView?.setTextColor(tabTextColor)
                    }
                }
                headerPanelDailyTablayoutBinding.container.addView(tab)
            }
        }
    }

    /**
     * Activity-scoped ViewModel, created lazily on first access through the viewModel getter.
     */
    private val viewModelDelegate: Lazy<BusinessViewModel> = viewModels()
    private var categories = ArrayList<TaskCategory>()
    /**
     * An inner class, so its rows can create DailyTaskItemAdapter instances that are tied to this
     * activity.
     */
    private val categoryAdapter = CategoryAdapter()

    /**
     * On success, an event is posted, a toast is shown, the optional callback runs, and the task
     * list is reloaded so the claimed task shows its new status.
     */
    private fun getRewards(item: TaskItem, callback: (() -> Unit)?) {
        viewModel.getRewards(item.taskId, object : ToastResponseCallback<Empty>(this) {
            override fun onSuccessful(response: GamResponse<Empty>) {
                EventBus.getDefault().post(EventMessage<Any>(12))
                ToastUtil.toastShortMessage("领取成功")
                callback?.invoke()
                loadDailyTasks()
            }
        })
    }


    /**
     * Statuses 0 and 1 open a destination, status 4 claims the reward, and any other status is
     * ignored. Targets are tried in a fixed order: anchor, family, chat user, user detail, the
     * "live" task id, then Router. For example, an item with both anchorUserId and familyId set
     * opens only the live room.
     */
    internal fun taskItemClickListener(adapter: DailyTaskItemAdapter, holder: BaseViewHolder, item: TaskItem) {
        if (item.status == 1 || item.status == 0) {
            if (item.reality == 1) {
                val top = ActivityUtils.getTopActivity()
                // When reality is 1, the current top activity must pass verification before any
                // destination opens.
                if (!LoginChecker.ensureVerified(top)) return
            }
            if (item.anchorUserId > 0) {
                AudienceLauncher.launchAudienceById(this, item.anchorUserId.toString())
                return
            }
            if (item.familyId > 0) {
                // Without a family nothing opens, but the method still returns, so Router is not
                // used for this item.
                val family = if (FamilyManager2.hasFamily()) FamilyManager2.getFamilyWrap() else null
                if (family != null) family.family.openFamilyChat()
                return
            }
            if (item.jumpUserId > 0) {
                ChatActivity.startChat(
                    this,
                    1,
                    item.jumpUserId.toString(),
                    ""
                )
                return
            }
            if (item.nextUserId > 0) {
                NewUserDetailActivity.startUserDetailActivity(this, item.nextUserId)
                return
            }
            if (item.taskId == "live") {
                ToastUtil.toastShortMessage("暂无推荐直播间，可前往直播广场刷新加入")
                return
            }
            Router.dailyTaskJump(item.jumpType, item.taskId, item.jumpUrl, item.extra.orEmpty())
            return
        }
        if (item.status == 4) {
            getRewards(item, DailyTaskActivityTaskItemClickListenerClosure(adapter, this))
        }
    }

    /**
     * Binds one task row. The button's background and text color depend on status, and position is
     * set by CategoryAdapter to the category index.
     */
    inner class DailyTaskItemAdapter() :
        BaseQuickAdapter<TaskItem, BaseViewHolder>(R.layout.item_daily_task_category_item) {
        var position = -1
        override fun convert(
            holder: BaseViewHolder,
            item: TaskItem
        ) {
            holder.setText(R.id.title, item.taskName.trim())
            holder.setText(R.id.content, item.taskDsp)
            holder.setText(R.id.subTitle, item.rewardName)
            when (item.status) {
                0 -> {
                    holder.setTextColor(R.id.confirmBtn, Color.WHITE)
                    holder.setBackgroundResource(R.id.confirmBtn, R.mipmap.zentetec_icon_go_forward)
                }
                1 -> {
                    holder.setTextColor(R.id.confirmBtn, Color.WHITE)
                    holder.setBackgroundResource(
                        R.id.confirmBtn,
                        R.mipmap.zentetec_dailytask_to_work
                    )
                }
                4 -> {
                    holder.setTextColor(R.id.confirmBtn, "#A05717".toColorInt())
                    holder.setBackgroundResource(
                        R.id.confirmBtn,
                        R.mipmap.zentetec_dailytask_get_reward
                    )
                }
                else -> {
                    holder.setTextColor(R.id.confirmBtn, Color.WHITE)
                    holder.setBackgroundResource(R.id.confirmBtn, R.mipmap.zentetec_dailytask_finish)
                }
            }
            holder.setText(R.id.confirmBtn, item.statusName)
            // A new click listener is built on each bind from the activity, this adapter, the
            // holder and the item.
            holder.getView<View>(R.id.confirmBtn).setOnSingleClickListener(
                DailyTaskActivityDailyTaskItemAdapterConvertClosure(this@DailyTaskActivity, this, holder, item)
            )
            val title = holder.getView<AppCompatTextView>(R.id.title)
            if (item.status == 1 && item.taskNum > 1) {
                // setText at the top of convert has already replaced the title, so the progress
                // suffix does not build up across rebinds. For example, completeNum 2 and taskNum
                // 5 give "(2/5)".
                title.append("(${item.completeNum}/${item.taskNum})")
            }
        }

    }


    /**
     * Each category row holds its own nested RecyclerView of tasks, which is reused across binds.
     */
    inner class CategoryAdapter : BaseQuickAdapter<TaskCategory, BaseViewHolder>(
        R.layout.item_daily_task_category
    ) {

        override fun createBaseViewHolder(view: View): BaseViewHolder {
            return super.createBaseViewHolder(view)
        }

        override fun convert(holder: BaseViewHolder, item: TaskCategory) {
            // absoluteAdapterPosition counts header views. With both headers added, the first
            // category sits at position 2 and is tagged "itemview_1".
            holder.itemView.tag = "itemview_" + (holder.absoluteAdapterPosition - 1)
            holder.getView<AppCompatTextView>(R.id.title).text = item.text
            val recyclerView = holder.getView<RecyclerView>(R.id.recyclerView)
            // An existing child adapter on a reused row is kept; only a row seen for the first
            // time gets a new adapter and layout manager.
            var adapter = recyclerView.adapter as? DailyTaskItemAdapter
            if (adapter == null) {
                adapter = DailyTaskItemAdapter()
                recyclerView.adapter = adapter
                recyclerView.layoutManager = LinearLayoutManager(this@DailyTaskActivity)
            }
            // The child adapter gets its own copy of the items, so it never shares the category's
            // list; null items become an empty list.
            adapter.setNewInstance(ArrayList(item.items ?: emptyList()))
            adapter.position = holder.absoluteAdapterPosition - 1
        }

    }
    companion object {
        @JvmStatic
        fun launch(context: Context) {
            context.startActivity(Intent(context, DailyTaskActivity::class.java))
        }

        @JvmStatic
        fun launchWithEntity(context: Context, entity: DailyTaskEntity?) {
            if (entity==null){
                launch(context)
            }else{
                context.startActivity(Intent(context, DailyTaskActivity::class.java).apply {
                    putExtra("extraCommon",entity.toJsonString())
                })
            }
        }
    }

}
