/*
 * Shows a full-screen bottom sheet with two pages, a song request list and a song queue, held in a
 * ViewPager2 whose swiping is off, so only the tab headers switch pages. Views are bound first,
 * then the pager is built, then tab clicks and the activity-scoped KaraokeViewModel are wired.
 * That order matters because each step reads view fields set by the one before it. currentTab is
 * shared by tab clicks and the pager's page callback. Each page change restyles the headers,
 * toggles nested scrolling on the queue page's lists and relays out the sheet.
 */
package com.zentetec.trtc.talk.room.karaoke

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.view.children
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.ToastUtils
import com.google.android.material.R as MaterialR
import com.zentetec.trtc.talk.room.R
import com.zy.gamlib.base.mvvm.v.BaseBottomSheetDialogFragment
import com.zy.gamlib.base.utils.FileLogger

class SongPickerBottomSheetFragment : BaseBottomSheetDialogFragment() {

    /**
     * The view model is scoped to the host activity, so the sheet shares whatever instance that
     * activity holds.
     */
    private val viewModelDelegate = activityViewModels<KaraokeViewModel>()
    private val karaokeViewModel: KaraokeViewModel get() = viewModelDelegate.value

    private var requestTab: LinearLayout? = null
    private var queueTab: LinearLayout? = null
    private var requestLabel: TextView? = null
    private var queueLabel: TextView? = null
    private var queueCountView: TextView? = null
    private var requestIndicator: View? = null
    private var queueIndicator: View? = null
    private var viewPager: ViewPager2? = null
    private var closeButton: View? = null
    /**
     * Read once in onCreate; false when no arguments were supplied.
     */
    private var isHost: Boolean = false
    /**
     * Starts at TAB_REQUEST to match the pager's first page; both selectTab and onPageSelected
     * update it.
     */
    private var currentTab: Int = 0

    override fun isFullScreen(): Boolean = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        isHost = arguments?.getBoolean(KEY_IS_HOST, false) ?: false
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_song_picker, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindViews(view)
        setupViewPager()
        bindTabClicks()
        observeQueueCount()
        observeToasts()
        FileLogger.logDebug("SongPickerBottomSheetFragment", "onViewCreated isHost=$isHost")
    }

    override fun getDimAmount(): Float = 0.8f

    /**
     * Converted for the current density, e.g. 630 dp at density 3 gives 1890 px.
     */
    override fun getSheetHeight(): Int {
        return ConvertUtils.dp2px(630f)
    }

    private fun bindViews(view: View) {
        requestTab = view.findViewById(R.id.tabSongRequest)
        queueTab = view.findViewById(R.id.tabSongQueue)
        requestLabel = view.findViewById(R.id.tvSongRequest)
        queueLabel = view.findViewById(R.id.tvSongQueue)
        queueCountView = view.findViewById(R.id.tvQueueCount)
        requestIndicator = view.findViewById(R.id.indicatorSongRequest)
        queueIndicator = view.findViewById(R.id.indicatorSongQueue)
        viewPager = view.findViewById(R.id.viewPager)
        closeButton = view.findViewById(R.id.ivClose)
        // dismissAllowingStateLoss lets the close button work even after the instance state has
        // been saved.
        closeButton?.setOnClickListener { dismissAllowingStateLoss() }
    }

    private fun bindTabClicks() {
        // Search is reset on either tab click, even when that tab is already selected and
        // selectTab returns early; if the list page does not exist yet, the call is skipped.
        requestTab?.setOnClickListener {
            findSongListFragment()?.resetSearch()
            selectTab(TAB_REQUEST)
        }
        queueTab?.setOnClickListener {
            findSongListFragment()?.resetSearch()
            selectTab(TAB_QUEUE)
        }
    }

    private fun observeQueueCount() {
        karaokeViewModel.queueSizeData.observe(viewLifecycleOwner) { count ->
            val safeCount = count ?: 0
            queueCountView?.visibility = if (safeCount > 0) View.VISIBLE else View.GONE
            queueCountView?.text = safeCount.toString()
        }
    }

    private fun observeToasts() {
        // Both streams are cleared before the observers attach; after that, a non-blank message
        // from either is shown as a short toast and blank ones are dropped.
        karaokeViewModel.messageEvents.clear()
        karaokeViewModel.toastEvents.clear()
        karaokeViewModel.messageEvents.observe(viewLifecycleOwner) { message ->
            if (message.isNotBlank()) {
                ToastUtils.showShort(message)
            }
        }
        karaokeViewModel.toastEvents.observe(viewLifecycleOwner) { message ->
            if (message.isNotBlank()) {
                ToastUtils.showShort(message)
            }
        }
    }

    private fun findSongListFragment(): SongListContainerFragment? {
        // FragmentStateAdapter(this) adds its pages to this fragment's child manager, so the
        // request page is found there by type.
        return childFragmentManager.fragments
            .firstNotNullOfOrNull { it as? SongListContainerFragment }
    }

    private fun setupViewPager() {
        val pager = viewPager ?: return
        // With swiping disabled, page changes come only from selectTab.
        pager.isUserInputEnabled = false
        // With only two pages, a limit of 1 keeps both attached, which lets refreshScrollState
        // reach the queue page while the request page is shown.
        pager.offscreenPageLimit = 1
        pager.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount(): Int = 2
            override fun createFragment(position: Int): Fragment {
                return if (position == TAB_REQUEST) {
                    SongListContainerFragment.newInstance()
                } else {
                    // Position 0 builds the request list; any other position builds the queue page
                    // with the sheet's host flag.
                    SongQueueFragment.newInstance(isHost)
                }
            }
        }
        configurePager(pager)
        pager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                currentTab = position
                refreshScrollState(position)
                updateTabState(position)
            }
        })
        // Applies the starting state for page 0 directly, without going through the callback.
        refreshScrollState(TAB_REQUEST)
        updateTabState(TAB_REQUEST)
    }

    private fun configurePager(pager: ViewPager2) {
        // ViewPager2's first child is its internal RecyclerView; its nested scrolling is turned
        // off so it does not itself scroll together with the sheet.
        val child = pager.getChildAt(0) as? RecyclerView ?: return
        child.isNestedScrollingEnabled = false
        child.overScrollMode = View.OVER_SCROLL_NEVER
    }

    // Nested scrolling inside the queue page is only enabled while that page is shown.
    private fun refreshScrollState(position: Int) {
        val recyclerView = viewPager?.getChildAt(0) as? RecyclerView ?: return
        // Only the queue page, at adapter position 1, is searched; its lists get nested scrolling
        // on while it is shown and off otherwise. If that page is not laid out yet, nothing
        // changes here.
        recyclerView.layoutManager?.findViewByPosition(TAB_QUEUE)?.let { view ->
            findFirstScrollChild(view, position == TAB_QUEUE)
        }
        // Relaying out the Material bottom sheet container lets its behavior pick up the changed
        // nested scrolling flags.
        dialog?.findViewById<FrameLayout>(MaterialR.id.design_bottom_sheet)?.let { sheet ->
            sheet.requestLayout()
        }
    }

    private fun findFirstScrollChild(view: View, enable: Boolean) {
        // Recursion stops at a RecyclerView, so lists inside another RecyclerView are not visited;
        // plain views are ignored.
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

    private fun selectTab(tab: Int) {
        // A click on the already selected tab is ignored; otherwise the animated page change also
        // fires onPageSelected, which repeats the header update.
        if (tab == currentTab) return
        currentTab = tab
        viewPager?.setCurrentItem(tab, true)
        updateTabState(tab)
    }

    private fun updateTabState(tab: Int) {
        // Any value other than TAB_REQUEST is styled as the queue tab: the selected label goes to
        // full alpha, the other to 0.45, and only the selected indicator shows.
        val isRequestTab = tab == TAB_REQUEST
        requestLabel?.alpha = if (isRequestTab) 1f else 0.45f
        requestIndicator?.visibility = if (isRequestTab) View.VISIBLE else View.GONE
        queueLabel?.alpha = if (isRequestTab) 0.45f else 1f
        queueCountView?.alpha = if (isRequestTab) 0.45f else 1f
        queueIndicator?.visibility = if (isRequestTab) View.GONE else View.VISIBLE
    }

    private fun scheduleScrollRefresh() {
        viewPager?.post { refreshScrollState(currentTab) }
    }

    companion object {
        private const val KEY_IS_HOST = "is_host"
        private const val TAB_REQUEST = 0
        private const val TAB_QUEUE = 1

        /**
         * 创建唱歌抽屉页，并通过 Bundle 保存身份参数。
         */
        fun newInstance(isHost: Boolean): SongPickerBottomSheetFragment {
            return SongPickerBottomSheetFragment().apply {
                arguments = Bundle().apply {
                    putBoolean(KEY_IS_HOST, isHost)
                }
            }
        }
    }
}
