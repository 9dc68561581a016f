package com.zy.gamapp.ui.wiget

import android.view.View

import androidx.core.widget.NestedScrollView

import com.blankj.utilcode.util.LogUtils
import com.google.android.material.tabs.TabLayout

/**
 * Link between a list of indices and tabs. The mediator selects the tab whose item view is visible
 * while the [NestedScrollView] scrolls, and smooth-scrolls to the item view tagged "itemview_<index>"
 * when a tab is clicked. Tab clicks are reported by the [TabClickDispatcher] class.
 */
class TabbedListMediator(
    nestedScrollView: NestedScrollView,
    mTabLayout: TabLayout,
    mIndices: List<Int>
) {

    private val scrollView: NestedScrollView = nestedScrollView
    private val tabLayout: TabLayout = mTabLayout
    private var indices: List<Int> = mIndices

    private var attached: Boolean = false
    private var syncing: Boolean = false

    var scrollOffset: Int = 0

    var selectedTab: Int = 1

    private val indicatorBinder : TabClickDispatcher = TabClickDispatcher(mTabLayout)

    var postScrollAction: (() -> Unit)? = null

    private val tabListener: TabLayout.OnTabSelectedListener = object : TabLayout.OnTabSelectedListener {
        override fun onTabSelected(tab: TabLayout.Tab) {
            // Only selections caused by a tab click scroll the view. The click listener sets
            // syncing first. Selections made by selectVisibleTab leave it false, so scrolling
            // never jumps back to a tab it just selected.
            if (!syncing) return
            scrollView.smoothScrollTo(0, getItemTop(tab.position) - scrollOffset)
            // syncing stays true for 250 ms while the smooth scroll runs. During that time
            // onScrollChanged ignores scroll events, so passing items cannot reselect other tabs.
            // After the delay, postScrollAction runs and tab syncing resumes.
            scrollView.postDelayed({
                postScrollAction?.invoke()
                syncing=false
            },250)
        }

        override fun onTabReselected(tab: TabLayout.Tab) {
            syncing=false
        }

        override fun onTabUnselected(tab: TabLayout.Tab) {
        }
    }

    private fun onScrollChanged(v: NestedScrollView, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int) {
        if (syncing)return
        selectVisibleTab(scrollY)
    }

    val scrollListener = NestedScrollView.OnScrollChangeListener{ v,scrollX,scrollY,oldScrollX,oldScrollY->
        onScrollChanged(v,scrollX,scrollY,oldScrollX,oldScrollY)
    }

    /**
     * Call this method to attach the tab click and tab selection listeners that allow smooth
     * scrolling to list items.
     *
     * @throws RuntimeException if zero tabs have been passed to the TabLayout, or if the number of
     * indices passed is greater than the number of tabs in the TabLayout.
     */
    fun attach() {
        if (tabLayout.tabCount == 0)
            throw RuntimeException("Cannot attach with no tabs provided to TabLayout")

        // Each index is used directly as a tab position, so every index must name an existing tab.
        if (indices.size > tabLayout.tabCount)
            throw RuntimeException("Cannot attach using more indices than the available tabs")

        setupIndicators()

        attached = true
    }

    private fun getItemTop(index:Int):Int{
        val itemTag: String = "itemview_$index"
        // An untagged index gives top 0, so the scroll target becomes -scrollOffset and the view
        // scrolls to the top.
        return scrollView.findViewWithTag<View>(itemTag)?.top?:0
    }

    fun getItemView(index:Int):View?{
        val itemTag: String = "itemview_$index"
        val view = scrollView.findViewWithTag<View>(itemTag)
        return view
    }

    private fun isViewVisible(view: View): Boolean {
        val scrollBounds = IntArray(2)
        view.getLocationOnScreen(scrollBounds)
        // A view counts as visible once its bottom edge on screen is at or below scrollOffset. For
        // example, with screen top -50, height 200 and scrollOffset 100, the bottom is at 150, and
        // 150 >= 100 counts as visible.
        return scrollBounds[1] + view.measuredHeight >= scrollOffset
    }

    private fun selectVisibleTab(scrollY:Int) {
        // The first index in list order that passes the check wins. Its value selects the tab
        // position, so indices should be ordered top to bottom.
        for (i in indices) {
            val pagerItem: View = getItemView(i) ?: continue

            if (isViewVisible(pagerItem)) {
                tabLayout.getTabAt(i)?.select()
                return
            }
        }
    }

    private fun setupIndicators() {
        indicatorBinder.addTabClickListener { _, position ->
            LogUtils.e("notifyIndicesChanged")
            // Marks the tab selection that follows this click as user-driven, so tabListener
            // scrolls to it.
            syncing=true
        }
        indicatorBinder.attachClickListeners()
        tabLayout.addOnTabSelectedListener(tabListener)
    }

}
