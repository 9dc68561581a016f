/*
 * Hosts a bottom sheet with two tabs, each showing a PaiPaiRelationRankPageFragment built with
 * argument 1 or 2. Selecting a page limits nested scrolling to the lists inside that page. It then
 * makes the sheet lay out again and refreshes the page if its fragment is Refreshable. The sheet
 * is 560 dp tall, and its container background is cleared on start.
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
import com.zy.gamapp.base.disableNestedScroll
import com.zy.gamapp.base.setupFragmentPager
import com.zy.gamapp.databinding.DialogPaipaiRelationRankBinding
import com.zy.gamlib.base.mvvm.v.BaseBottomSheetDialogFragment
import me.jessyan.autosize.utils.AutoSizeUtils

/**
 * 拍拍关系榜弹层，包含日榜与周榜两个Tab。
 */
class PaiPaiRelationRankBottomSheetDialogFragment : BaseBottomSheetDialogFragment() {

    private lateinit var binding: DialogPaipaiRelationRankBinding

    companion object {
        fun newInstance(): PaiPaiRelationRankBottomSheetDialogFragment {
            return PaiPaiRelationRankBottomSheetDialogFragment()
        }
    }

    /**
     * Recurses through every descendant and sets each RecyclerView found, stopping at lists rather
     * than entering them; over-scroll is always turned off.
     */
    fun findFirstScrollChild(view: View, enable: Boolean) {
        when (view) {
            is androidx.recyclerview.widget.RecyclerView -> {
                view.overScrollMode = View.OVER_SCROLL_NEVER
                view.isNestedScrollingEnabled = enable
            }
            is ViewGroup -> {
                for (i in 0 until view.childCount) {
                    findFirstScrollChild(view.getChildAt(i), enable)
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DialogPaipaiRelationRankBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // Clears the Material container's colour so only the inflated layout's own background
        // shows.
        dialog?.findViewById<FrameLayout>(R.id.design_bottom_sheet)?.setBackgroundColor(
            Color.TRANSPARENT
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Titles and fragments pair by index: the first title goes with argument 1 and the second
        // with argument 2.
        val tabTitles = listOf("日榜", "周榜")
        val fragments = listOf(
            PaiPaiRelationRankPageFragment.newInstance(1),
            PaiPaiRelationRankPageFragment.newInstance(2),
        )
        binding.viewPager.setupFragmentPager(childFragmentManager, lifecycle, fragments)
        TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab, position ->
            tab.text = tabTitles[position]
        }.attach()
        setNestedScrollEnable()
    }

    /**
     * Registers a new callback on every call, so it should run once per view, from onViewCreated.
     */
    fun setNestedScrollEnable() {
        binding.viewPager.disableNestedScroll()
        binding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                setPageViewNestedScrollEnable(position)
                // Makes the sheet measure again for the content of the new page.
                dialog?.findViewById<FrameLayout>(R.id.design_bottom_sheet)?.requestLayout()
                (childFragmentManager.findFragmentByTag("f$position") as? Refreshable)?.refresh()
            }
        })
    }

    /**
     * 仅对当前页的滑动列表开启嵌套滑动。
     */
    internal fun setPageViewNestedScrollEnable(currentPos: Int) {
        // Pages the internal RecyclerView has not laid out give null and are skipped, so they keep
        // their previous nested-scroll setting.
        for (i in 0 until (binding.viewPager.adapter?.itemCount ?: 0)) {
            val firstChild = binding.viewPager.getChildAt(0) as? RecyclerView
            val holderView = firstChild?.layoutManager?.findViewByPosition(i) ?: continue
            findFirstScrollChild(holderView, i == currentPos)
        }
    }

    override fun getSheetHeight(): Int {
        // At a density of 2.75, 560 dp gives 1540 px.
        return AutoSizeUtils.dp2px(requireContext(), 560f)
    }

    override fun isFullScreen(): Boolean = true
}
