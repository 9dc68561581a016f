/*
 * Shows the family manager centre as a bottom sheet: member statistics for a chosen day range, an
 * optional banner, and a tab pager of family pages. On view creation it shows loading and queries
 * statistics through FamilyViewModel, passing result handling to helper closures. bindStatistics,
 * setupBanner and setupTabLayout are not called in this class; setupTabLayout needs
 * familyStatistics set first and runs only once. familyStatistics.boxTaskState decides both
 * layouts: 0 gives three tabs at 632dp, and any other value gives two tabs at 562dp. Page and tab
 * listeners then switch nested scrolling between the outer scroller and the selected page.
 */
package com.zy.gamapp.family

import android.animation.ObjectAnimator
import android.content.Context
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.Typeface
import android.os.Build
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.PopupMenu
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.children
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.SpanUtils
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.bcm.hiface.R
import com.zy.banner.indicator.CircleIndicator
import com.zy.gamapp.base.disableNestedScroll
import com.zy.gamapp.base.dpToPxInt
import com.zy.gamapp.base.getViewLifecycleOwnerSafe
import com.zy.gamapp.base.setOnSingleClickListener
import com.zy.gamapp.base.setupFragmentPager
import com.zy.gamapp.databinding.CommonBottomSheetUserManagerCenterBinding
import com.zy.gamlib.base.BaseMvvmFragment
import com.zy.gamlib.bean.BannerBean
import com.zy.gamlib.web.TranslucentWebActivity
import com.zy.gamlib.web.WebActivity
import androidx.core.view.children
import family.FamilyManager2

class BottomSheetUserManagerCenterDialogFragment : BottomSheetDialogFragment() {

    private val viewModel by viewModels<FamilyViewModel>()
    /**
     * Only taskDot is read here, in getTabView: a value of 1 or more shows the badge on the guide
     * tab.
     */
    var familyManagerDot: FamilyManagerDot? = null
    /**
     * Tab titles, assigned in setupTabLayout; getTabView, the mediator and onStart index into it,
     * so none of them may run before that assignment.
     */
    private lateinit var list: List<String>
    internal lateinit var binding: CommonBottomSheetUserManagerCenterBinding
    private lateinit var pageAdapter: FragmentStateAdapter
    /**
     * Statistics range sent to queryFamilyStatistisc: 1 yesterday, 2 today (the default), 3 the
     * previous seven days, as mapped in showPopMenu.
     */
    private var dateType = 2
    private lateinit var hostActivity: AppCompatActivity
    /**
     * Must be assigned before setupTabLayout can build the tabs; reads of it are guarded with
     * isInitialized.
     */
    lateinit var familyStatistics: FamilyStatistics
    /**
     * Holds the guide tab's badge view, stored by getTabView only in the three-tab layout.
     */
    internal var badgeImage: View? = null
    var dismissListener: (() -> Unit)? = null

    /**
     * Becomes true once setupTabLayout has built the pages; it blocks a second build and lets
     * onStart choose the shorter height.
     */
    private var isInit = false

    override fun onCreate(savedInstanceState: android.os.Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.CommonAppBottomSheetDialogTheme)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Falls back to the top activity when the attach context is not an AppCompatActivity; that
        // cast throws if the top activity is not one either.
        hostActivity = context as? AppCompatActivity ?: ActivityUtils.getTopActivity() as AppCompatActivity
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: android.os.Bundle?
    ): View {
        // Inflates with the host activity's inflater and without the container, so the sheet
        // itself sets the root's size.
        binding = CommonBottomSheetUserManagerCenterBinding.inflate(hostActivity.layoutInflater)

        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // onStart runs on every show and resume, so the height is reapplied each time; isInit is
        // tested first so that the lateinit list is only read after setupTabLayout has assigned
        // it.
        val dialog = dialog as BottomSheetDialog
        val bottomSheet =
            dialog.delegate.findViewById<View>(com.bcm.hiface.R.id.design_bottom_sheet)!!
        // Sizes the sheet at 632dp, or 562dp once the two-tab layout without the overview section
        // has been set up by scaleBottomSheet.
        bottomSheet.layoutParams.height =
            if (isInit && list.size == 2) 562.dpToPxInt else 632.dpToPxInt
        // The post defers this until after layout: before that measuredHeight is 0, so the peek
        // height would be 0 rather than the full content height set here before expanding.
        val behaviorView = view!!
        behaviorView.post {
            val parent = behaviorView.parent as View
            val params = parent.layoutParams as CoordinatorLayout.LayoutParams
            val behavior = params.behavior as BottomSheetBehavior<*>?
            behavior!!.apply {
                setPeekHeight(behaviorView.measuredHeight)
                setState(BottomSheetBehavior.STATE_EXPANDED)
            }
        }

    }

    override fun onViewCreated(view: View, savedInstanceState: android.os.Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.familyWeekActiveLabel.text = "本周预计奖励(水晶)"

        initData()
        binding.stateLayout.onError(BottomSheetUserManagerCenterDialogFragmentOnViewCreatedClosure)
        binding.dateContainer.setOnSingleClickListener {
            showPopMenu()
        }
        // The owner label and the upgrade icon both open the same translucent web page titled
        // 族长奖励比例.
        binding.familyOwnerLabel.setOnSingleClickListener {
            TranslucentWebActivity.start(
                requireActivity(),
                "https://portal.example/web/index.html#/family/chief/rule",
                "族长奖励比例"
            )
        }

        binding.howToUpgradleIcon.setOnSingleClickListener {
            TranslucentWebActivity.start(
                requireActivity(),
                "https://portal.example/web/index.html#/family/chief/rule",
                "族长奖励比例"
            )
        }

        // Runs before any pages exist; it only installs the pager-level settings and a page
        // callback that acts once pages are shown.
        setNestedScrollEnable()
    }

    private fun initData() {
        // The loading state stays up until the statistics query reports back; if there is no
        // family or no view, no query is sent.
        binding.stateLayout.showLoading()
        loadData()
        val data = HashMap<String, String>()
        val currentWrap = if (FamilyManager2.hasFamily()) FamilyManager2.getFamilyWrap() else null
        if (currentWrap != null) {
            data["family"] = currentWrap.family.id.toString()
        }
    }


    private fun loadData() {
        // Without a family no query is made, so the loading state shown by initData stays in
        // place.
        val currentWrap = if (FamilyManager2.hasFamily()) FamilyManager2.getFamilyWrap() else null
        if (currentWrap != null) {
            // Copies the field so the same range goes both to the request and to the callback,
            // even if the user picks another range before the reply.
            val dateType = dateType

            // Returns when the view is gone, so no callback is tied to a dead view lifecycle.
            val owner = getViewLifecycleOwnerSafe() ?: return

            viewModel.queryFamilyStatistisc(
                dateType,
                currentWrap.family.id,
                BottomSheetUserManagerCenterDialogFragmentLoadDataClosure(owner, this, dateType)
            )

        }

    }

    /**
     * Fills the statistics panel; type selects whether the weekly reward part is also refreshed.
     */
    internal fun bindStatistics(statistics: FamilyStatistics, type: Int) {
        binding.speakerNumsValueTv.text = statistics.chatNum.toString()
        binding.newJoinNumsValueTv.text = statistics.joinNum.toString()
        binding.quitNumsValueTv.text = statistics.exitNum.toString()
        binding.onlineNumsValueTv.text = statistics.onlineNum.toString()
        binding.giftNumsValueTv.text = statistics.giftNum.toString()
        // 统计差额
        if (statistics.chatNumYestDiff != 0) {
            // Example: a diff of 3 shows "+3" in #FF2020, a diff of -2 shows "-2" in #21EE88, and
            // 0 clears the text without changing the colour. The same rule repeats for online,
            // join, exit and gift counts.
            if (statistics.chatNumYestDiff > 0) {
                binding.speakerNumsDiffValueTv.text =
                    "+" + statistics.chatNumYestDiff.toString()
                binding.speakerNumsDiffValueTv.setTextColor(Color.parseColor("#FF2020"))
            } else {
                binding.speakerNumsDiffValueTv.text =
                    statistics.chatNumYestDiff.toString()
                binding.speakerNumsDiffValueTv.setTextColor(Color.parseColor("#21EE88"))
            }
        } else {
            binding.speakerNumsDiffValueTv.text = ""
        }

        if (statistics.onlineNumYestDiff != 0) {
            if (statistics.onlineNumYestDiff > 0) {
                binding.onlineNumsDiffValueTv.text =
                    "+" + statistics.onlineNumYestDiff.toString()
                binding.onlineNumsDiffValueTv.setTextColor(Color.parseColor("#FF2020"))
            } else {
                binding.onlineNumsDiffValueTv.text =
                    statistics.onlineNumYestDiff.toString()
                binding.onlineNumsDiffValueTv.setTextColor(Color.parseColor("#21EE88"))
            }
        } else {
            binding.onlineNumsDiffValueTv.text = ""
        }

        if (statistics.joinNumYestDiff != 0) {
            if (statistics.joinNumYestDiff > 0) {
                binding.newJoinNumsDiffValueTv.text =
                    "+" + statistics.joinNumYestDiff.toString()
                binding.newJoinNumsDiffValueTv.setTextColor(Color.parseColor("#FF2020"))
            } else {
                binding.newJoinNumsDiffValueTv.text =
                    statistics.joinNumYestDiff.toString()
                binding.newJoinNumsDiffValueTv.setTextColor(Color.parseColor("#21EE88"))
            }
        } else {
            binding.newJoinNumsDiffValueTv.text = ""
        }

        if (statistics.exitNumYestDiff != 0) {
            if (statistics.exitNumYestDiff > 0) {
                binding.quitNumsDiffValueTv.text =
                    "+" + statistics.exitNumYestDiff.toString()
                binding.quitNumsDiffValueTv.setTextColor(Color.parseColor("#FF2020"))
            } else {
                binding.quitNumsDiffValueTv.text =
                    statistics.exitNumYestDiff.toString()
                binding.quitNumsDiffValueTv.setTextColor(Color.parseColor("#21EE88"))
            }
        } else {
            binding.quitNumsDiffValueTv.text = ""
        }

        if (statistics.giftNumYestDiff != 0) {
            if (statistics.giftNumYestDiff > 0) {
                binding.giftNumsDiffValueTv.text =
                    "+" + statistics.giftNumYestDiff.toString()
                binding.giftNumsDiffValueTv.setTextColor(Color.parseColor("#FF2020"))
            } else {
                binding.giftNumsDiffValueTv.text =
                    statistics.giftNumYestDiff.toString()
                binding.giftNumsDiffValueTv.setTextColor(Color.parseColor("#21EE88"))
            }
        } else {
            binding.giftNumsDiffValueTv.text = ""
        }

        // 仅在 type 为 2 时绑定奖励数据
        if (type == 2) {
            // A null rewardAmount shows as empty text. Type 2 matches the default dateType and the
            // menu_item2 choice.
            binding.familyWeekActiveTv.text =
                statistics.rewardAmount?.toString() ?: ""

            // The arrow points up for growth and down for decline, and only the magnitude is
            // printed: incrActiveNum -15 gives rotation 180 and text "15".
            if (statistics.incrActiveNum >= 0) {
                binding.familyDataIndicator.rotation = 0f
            } else {
                binding.familyDataIndicator.rotation = 180f
            }
            binding.familyWeekContrastTv.text =
                Math.abs(statistics.incrActiveNum).toString()
            binding.familyOwnerTv.text = "${statistics.curPercent}%"
            // A null value hides the line. Otherwise SpanUtils builds the label followed by the
            // value, with the colour applied to the value.
            if (statistics.nextActiveNum == null) {
                binding.familyOwnerActiveTv.visibility = View.GONE
            } else {
                SpanUtils.with(binding.familyOwnerActiveTv)
                    .append("周活跃差:")
                    .append(statistics.nextActiveNum.toString())
                    .setForegroundColor(Color.parseColor("#FB517A")).create()

            }

            if (statistics.nextPercent == null) {
                binding.familyMaxUpActiveTv.visibility = View.GONE
            } else {
                SpanUtils.with(binding.familyMaxUpActiveTv)
                    .append("可升至:")
                    .append("${statistics.nextPercent}%")
                    .setForegroundColor(Color.parseColor("#FB517A")).create()

            }
        }
        // A box task state of 1 hides the weekly data block whatever the type.
        if (statistics.boxTaskState == 1) {
            binding.familyWeekDataContainer.visibility = View.GONE
        }
    }

    private fun setNestedScrollEnable() {
        // Child 0 of ViewPager2 is its internal RecyclerView. Turning off its nested scrolling
        // stops horizontal paging from driving the bottom sheet's drag.
        binding.viewPager.disableNestedScroll()
        binding.viewPager.children.firstOrNull { it is RecyclerView }?.let {
            (it as RecyclerView).apply {
                isNestedScrollingEnabled = false
                overScrollMode = View.OVER_SCROLL_NEVER
            }
        }
        binding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // Only the selected page's lists may scroll nested; the sheet is then re-laid out
                // so its measurement follows the new page.
                setPageViewNestedScrollEnable(position)
                dialog?.apply {
                    findViewById<FrameLayout>(com.bcm.hiface.R.id.design_bottom_sheet)?.apply {
                        this.requestLayout()
                    }
                }

            }
        })
    }

    private fun setPageViewNestedScrollEnable(select: Int) {
        // findViewByPosition returns null for pages not currently laid out, and those are skipped;
        // only laid-out pages are updated.
        for (index in 0..list.size) {
            (binding.viewPager.getChildAt(0) as RecyclerView).layoutManager?.findViewByPosition(
                index
            )?.let {
                findFirstScrollChild(it, index == select)
            }
        }

    }

    /**
     * Walks the view tree depth-first and applies the flag to every RecyclerView it finds. It does
     * not go into a RecyclerView's own children.
     */
    private fun findFirstScrollChild(view: View, enable: Boolean) {
        when (view) {
            is RecyclerView -> {
                view.overScrollMode = View.OVER_SCROLL_NEVER
                view.isNestedScrollingEnabled = enable
            }

            is ViewGroup -> {
                view.children.forEach { child ->
                    findFirstScrollChild(child, enable)
                }
            }
        }
    }

    /**
     * Views are looked up inside the custom tab view, so a tab without one is left unchanged.
     * Selected tabs show the image in black at 15sp; the rest hide it and use grey #888888 at 14sp
     * with a normal typeface.
     */
    private fun setTabStatus(tab: TabLayout.Tab, select: Boolean) {
        val imageView = tab.customView?.findViewById<ImageView>(com.bcm.hiface.R.id.tab_img_text)
        val tabTv = tab.customView?.findViewById<TextView>(com.bcm.hiface.R.id.tabtext)
        if (select) {
            imageView?.visibility = View.VISIBLE
            tabTv?.visibility = View.VISIBLE
            tabTv?.setTextColor(Color.BLACK)
            tabTv?.setTextSize(15f)

        } else {
            tabTv?.setTypeface(null, Typeface.NORMAL)
            imageView?.visibility = View.GONE
            tabTv?.visibility = View.VISIBLE
            tabTv?.setTextSize(14f)
            tabTv?.setTextColor(Color.parseColor("#888888"))
        }
    }


    /**
     * Builds a custom tab view whose style matches setTabStatus: tab 0 starts in the selected
     * look.
     */
    private fun getTabView(position: Int, isOpen: Boolean): View {
        val view = LayoutInflater.from(hostActivity).inflate(R.layout.family_tab_item, null)
        val tabTextView =
            view.findViewById<TextView>(com.bcm.hiface.R.id.tabtext)
        val badge =
            view.findViewById<AppCompatImageView>(com.bcm.hiface.R.id.badgeImage)
        // isOpen means the three-tab layout, in which the guide tab sits at position 1; in the
        // two-tab layout it is at position 0. The badge follows the guide tab in both cases.
        if (isOpen) {
            when (position) {
                0 -> {
                    tabTextView.setTextColor(Color.BLACK)
                    tabTextView.textSize = 15f
                }

                1 -> {
                    // A taskDot of 2 shows the badge, while 0 or a null dot or taskDot hides it.
                    badge.isVisible = familyManagerDot?.taskDot?.let {
                        return@let it >= 1
                    } ?: false
                    badgeImage = badge
                    tabTextView.textSize = 14f
                    tabTextView.setTextColor(Color.parseColor("#888888"))

                }

                else -> {
                    badge.isVisible = false
                    tabTextView.setTextColor(Color.parseColor("#888888"))
                    tabTextView.textSize = 14f
                }
            }

        } else {

            if (position == 0) {
                badge.isVisible = familyManagerDot?.taskDot?.let {
                    return@let it >= 1
                } ?: false
                tabTextView.setTextColor(Color.BLACK)
                tabTextView.textSize = 15f
            } else {
                badge.isVisible = false
                tabTextView.setTextColor(Color.parseColor("#888888"))
                tabTextView.textSize = 14f
            }
        }

        tabTextView.text = list[position]
        return view

    }


    /**
     * Same sizing and expansion steps as onStart, but always at the short 562dp height used by the
     * two-tab layout.
     */
    private fun scaleBottomSheet() {
        val dialog = dialog as BottomSheetDialog
        val bottomSheet =
            dialog.delegate.findViewById<View>(com.bcm.hiface.R.id.design_bottom_sheet)!!
        bottomSheet.layoutParams.height = 562.dpToPxInt
        val behaviorView = view!!
        behaviorView.post {
            val parent = behaviorView.parent as View
            val params = parent.layoutParams as CoordinatorLayout.LayoutParams
            val behavior = params.behavior as BottomSheetBehavior<*>?
            behavior!!.apply {
                setPeekHeight(behaviorView.measuredHeight)
                setState(BottomSheetBehavior.STATE_EXPANDED)
            }
        }
    }

    /**
     * A null or empty banner list returns at once and leaves the banner container's visibility
     * unchanged.
     */
    internal fun setupBanner(families: Families) {

        if (!families.appBannerList.isNullOrEmpty()) {

            val list = families.appBannerList
            val bannerRoot = binding.bannerContainer.root
            bannerRoot.isVisible = true

            binding.bannerContainer.banner.setAdapter(
                BottomSheetUserManagerCenterDialogFragmentSetupBannerClosure(list, this@BottomSheetUserManagerCenterDialogFragment)
            )
            // Only BannerBean items react to a click. Their redirect URL and title open in a
            // WebActivity started from the top activity.
            binding.bannerContainer.banner.setOnBannerListener { data, _, _ ->
                when (data) {
                    is BannerBean -> {
                        val topActivity = ActivityUtils.getTopActivity()
                        WebActivity.start(
                            topActivity,
                            data.redirectUrl,
                            data.title
                        )
                    }

                }
            }

            val indicator = CircleIndicator(hostActivity)

            binding.bannerContainer.banner.setIndicator(indicator)

        }
    }

    /**
     * isOpenBox reads familyStatistics, so it is only called after the isInitialized guard below.
     */
    internal fun setupTabLayout() {
        fun isOpenBox(): Boolean {
            return familyStatistics.boxTaskState == 0
        }

        // Returns after the first build, so the pager, mediator and listeners are never attached
        // twice.
        if (isInit) return
        if (!this::familyStatistics.isInitialized) return
        // With the box task not open, the sheet shrinks first to match the two-tab layout built
        // next.
        if (!isOpenBox()) {
            scaleBottomSheet()
        }

        // The titles here and the fragments below must stay the same length and order, because the
        // mediator and getTabView index list by pager position.
        list = if (isOpenBox()) {
            listOf("活跃概况", "管理指南", "操作记录")
        } else {
            listOf("管理指南", "操作记录")
        }

        val fragmentList: List<BaseMvvmFragment<*, *>> = if (isOpenBox()) {
            listOf(
                FamilyMembersActiveStatisticsFragment.create(),
                ManagerGuideFragment.create().apply {
                    bottomSheetUserManagerCenterDialogFragment = this@BottomSheetUserManagerCenterDialogFragment
                },
                FamilyOperationRecordFragment.create()
            )
        } else {
            listOf(
                ManagerGuideFragment.create().apply {
                    bottomSheetUserManagerCenterDialogFragment = this@BottomSheetUserManagerCenterDialogFragment
                },
                FamilyOperationRecordFragment.create()
            )
        }.also {
            // Set once the fragment list is built, so onStart reads list only after it has been
            // assigned.
            isInit = true
        }

        val viewPager = binding.viewPager
        viewPager.setupFragmentPager(
            childFragmentManager,
            this.lifecycle,
            fragmentList
        )
        // The outer scroller is reset to the top and locked while the guide tab is shown (position
        // 1 with three tabs, 0 with two). Any other page lets it scroll again. The callback from
        // setNestedScrollEnable also keeps firing.
        viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                if (!::familyStatistics.isInitialized) return
                if (familyStatistics.boxTaskState == 0) {
                    if (position == 1) {
                        binding.nestScroller.scrollTo(0, 0)
                        binding.nestScroller.setScrollingEnabled(false)
                    } else {
                        binding.nestScroller.setScrollingEnabled(true)
                    }
                } else {
                    if (position == 0) {
                        binding.nestScroller.scrollTo(0, 0)
                        binding.nestScroller.setScrollingEnabled(false)
                    } else {
                        binding.nestScroller.setScrollingEnabled(true)
                    }
                }
            }
        })
        // The cast throws if setupFragmentPager installed an adapter that is not a
        // FragmentStateAdapter.
        pageAdapter = viewPager.adapter as FragmentStateAdapter

        val tabLayout = binding.tabLayout

        // attach creates one tab per pager page and titles it from list, so the custom views below
        // can only be set after this call.
        TabLayoutMediator(
            tabLayout, viewPager
        ) { tab: TabLayout.Tab, position: Int ->
            tab.setText(
                list[position]
            )

        }.attach()

        val tabCount = binding.tabLayout.tabCount
        for (i in 0 until tabCount) {
            val tab = binding.tabLayout.getTabAt(i)
            tab?.setCustomView(getTabView(i, isOpenBox()))
            // The selection listener is added later, so the first tab's selected style is set here
            // by hand.
            if (i == 0) {
                setTabStatus(tab!!, true)
            }

        }

        // Posted so the tab views exist. Long-press is turned off, and on API 26 and up the
        // tooltip is cleared as well.
        binding.tabLayout.post {
            // 禁止长按提示
            val tabLayout = binding.tabLayout
            for (i in 0 until tabLayout.tabCount) {
                val tab = tabLayout.getTabAt(i)
                if (tab != null) {
                    tab.view.isLongClickable = false
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        tab.view.tooltipText = null
                    }
                }
            }
        }

        // Keeps the custom views in step with selection; the !! assumes the TabLayout never passes
        // a null tab.
        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                setTabStatus(tab!!, true)
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                setTabStatus(tab!!, false)
            }


            override fun onTabReselected(tab: TabLayout.Tab?) {

            }

        })

    }


    /**
     * The indicator turns 180° while the menu opens and turns back when it is dismissed, whether
     * or not an item was picked.
     */
    private fun showPopMenu() {
        val animator = ObjectAnimator.ofFloat(binding.indicatorIv, "rotation", 0f, 180f)
        animator.duration = 300
        animator.start()
        val popupMenu = PopupMenu(hostActivity, binding.dateTv)
        popupMenu.inflate(R.menu.popup_menu)
        popupMenu.setOnMenuItemClickListener { item ->
            val newDateType = when (item.itemId) {
                com.bcm.hiface.R.id.menu_item1 -> {
                    binding.dateTv.text = "昨日"
                    1
                }

                com.bcm.hiface.R.id.menu_item2 -> {
                    binding.dateTv.text = "今日"
                    2
                }

                else -> {
                    binding.dateTv.text = "前七日"
                    3
                }
            }
            // Reloads only on a real change, so choosing the current range just rewrites its
            // label.
            if (dateType != newDateType) {
                dateType = newDateType
                loadData()
                val data = HashMap<String, String>()
                data["type"] = newDateType.toString()

            }
            // Returning true marks the click as handled.
            true
        }
        popupMenu.setOnDismissListener {
            val animator = ObjectAnimator.ofFloat(binding.indicatorIv, "rotation", 180f, 0f)
            animator.duration = 300
            animator.start()
        }
        popupMenu.show()
    }

    /**
     * Shows the sheet in the top activity's fragment manager under a fixed tag; the cast throws if
     * that activity is not an AppCompatActivity.
     */
    fun show() {
        val topActivity = ActivityUtils.getTopActivity()
        (topActivity as AppCompatActivity).supportFragmentManager.let {
            show(it, "UserManagerCenterDialog")
        }
    }

    /**
     * The listener runs after the base dismiss handling, on every dismissal.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        dismissListener?.invoke()
    }


    /**
     * Returns when there is no view. Callers must make sure the user has a family: otherwise
     * currentWrap is null and the !! throws.
     */
    fun checkTaskDotStatus() {
        val owner = getViewLifecycleOwnerSafe() ?: return
        val currentWrap =
            if (FamilyManager2.hasFamily()) FamilyManager2.getFamilyWrap() else null
        viewModel.queryFamilyTaskStatus(
            currentWrap!!.family.id,
            BottomSheetUserManagerCenterDialogFragmentCheckTaskDotStatusClosure(owner, this@BottomSheetUserManagerCenterDialogFragment)
        )

    }


}
