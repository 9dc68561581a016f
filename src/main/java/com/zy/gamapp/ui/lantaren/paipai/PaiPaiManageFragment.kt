/*
 * Hosts a bottom sheet with two child list fragments, placed in a ViewPager2 and titled through
 * TabLayoutMediator. When a page is selected, nested scrolling is switched on only for the lists
 * inside that page. The sheet container is then asked to lay out again, and the page's fragment is
 * refreshed if it is Refreshable. Outside callers can also refresh either list by its type through
 * the two refresh methods, which do nothing while the sheet is not added.
 */
package com.zy.gamapp.ui.lantaren.paipai

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.bcm.hiface.R
import com.google.android.material.tabs.TabLayoutMediator
import com.zentetec.trtc.talk.room.manager.LantaRenManager
import com.zy.gamapp.base.disableNestedScroll
import com.zy.gamapp.base.setupFragmentPager
import com.zy.gamapp.databinding.FragmentPaipaiManageBinding
import com.zy.gamlib.base.mvvm.v.BaseBottomSheetDialogFragment
import me.jessyan.autosize.utils.AutoSizeUtils

/**
 * 拍拍嘉宾管理弹层，包含嘉宾申请与嘉宾列表两个Tab。
 */
class PaiPaiManageFragment : BaseBottomSheetDialogFragment() {

    private lateinit var binding: FragmentPaipaiManageBinding

    var lantaRenManager: LantaRenManager? = null

    companion object {
        /**
         * 创建弹层实例。
         */
        fun newInstance(): PaiPaiManageFragment = PaiPaiManageFragment()
    }

    /**
     * 主动刷新申请列表。
     */
    fun refreshApplyList() {
        // childFragmentManager can only be used while this fragment is attached, so a call made
        // before attach or after removal returns without effect.
        if (!isAdded) return
        // Matches by type, so every attached apply list is refreshed even when its page is off
        // screen; when none is attached, nothing happens.
        childFragmentManager.fragments
            .filterIsInstance<PaiPaiApplyListFragment>()
            .forEach { it.refresh() }
    }

    /**
     * 刷新正在嘉宾中的列表。
     */
    fun refreshGuestList() {
        if (!isAdded) return
        childFragmentManager.fragments
            .filterIsInstance<PaiPaiGuestListFragment>()
            .forEach { it.refresh() }
    }

    /**
     * Walks the whole tree under view depth first and sets every RecyclerView it meets, not just
     * the first one. It does not descend into a RecyclerView's own children, and it turns off
     * over-scroll glow on each list whatever enable is.
     */
    fun findFirstScrollChild(view: View, enable: Boolean) {
        when (view) {
            is androidx.recyclerview.widget.RecyclerView -> {
                view.overScrollMode = View.OVER_SCROLL_NEVER
                view.isNestedScrollingEnabled = enable
            }

            is ViewGroup -> {
                for (index in 0 until view.childCount) {
                    findFirstScrollChild(view.getChildAt(index), enable)
                }
            }

            else -> Unit
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = FragmentPaipaiManageBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // design_bottom_sheet is the Material container around the content; clearing its colour
        // leaves only the inflated layout's own background visible.
        dialog?.findViewById<FrameLayout>(R.id.design_bottom_sheet)
            ?.setBackgroundColor(Color.TRANSPARENT)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Titles are read by position, so they must keep the same count and order as fragments; a
        // third page with no title would throw IndexOutOfBoundsException in the mediator callback.
        val tabTitles = listOf("嘉宾申请", "嘉宾列表")
        val fragments = listOf(PaiPaiApplyListFragment.create(), PaiPaiGuestListFragment.create())
        binding.viewPager.setupFragmentPager(childFragmentManager, lifecycle, fragments)
        TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab, position ->
            tab.text = tabTitles[position]
        }.attach()
        // Runs after the adapter is set, so the page callback works on the pages just created.
        setNestedScrollEnable()
    }

    /**
     * Each call registers one more page callback, so it is meant to run once per view, as
     * onViewCreated does.
     */
    fun setNestedScrollEnable() {
        binding.viewPager.disableNestedScroll()
        binding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                setPageViewNestedScrollEnable(position)
                // Asks the sheet container to measure again so it fits the content of the newly
                // selected page.
                dialog?.findViewById<FrameLayout>(R.id.design_bottom_sheet)?.requestLayout()
                (childFragmentManager.findFragmentByTag("f$position") as? Refreshable)?.refresh()
            }
        })
    }

    /**
     * 仅对当前页的滑动列表开启嵌套滑动。
     */
    internal fun setPageViewNestedScrollEnable(currentPos: Int) {
        // Every page is visited: other pages are switched off and only the
        // current one is switched on, so one list at a time takes nested scrolling.
        for (i in 0 until (binding.viewPager.adapter?.itemCount ?: 0)) {
            // ViewPager2 keeps its pages in an internal RecyclerView, its first child. A page not
            // yet laid out returns null and is skipped, keeping its old setting until a later
            // selection reaches it.
            val firstChild = binding.viewPager.getChildAt(0) as? RecyclerView
            val holderView = firstChild?.layoutManager?.findViewByPosition(i) ?: continue
            findFirstScrollChild(holderView, i == currentPos)
        }
    }

    override fun getSheetHeight(): Int {
        // Converts 500 dp to pixels for the sheet height; at a density of 3.0 this gives 1500 px.
        return AutoSizeUtils.dp2px(requireContext(), 500f)
    }

    override fun isFullScreen(): Boolean = true
}
