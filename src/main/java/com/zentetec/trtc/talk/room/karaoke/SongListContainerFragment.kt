/*
 * Hosts a three-page song picker (recommended, collected, sung) in a ViewPager2 with one shared
 * search box, and feeds keywords to the activity-scoped KaraokeViewModel. Each text change calls
 * search for the current page at once; on page 0 only, it also starts a 350 ms debounced
 * searchSongs job. The IME search key, or dismissing the keyboard while that job is still waiting,
 * submits immediately with force. Switching pages clears the box, restyles the tab row and reruns
 * search for the new page. View references are set in onViewCreated and nulled in onDestroyView,
 * so every helper null-checks them.
 */
package com.zentetec.trtc.talk.room.karaoke

import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import androidx.core.view.children
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.blankj.utilcode.util.KeyboardUtils
import com.zentetec.trtc.talk.room.R
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class SongListContainerFragment : Fragment() {

    /**
     * Shared with the host activity, so search state and song lists outlive this fragment's view.
     */
    private val karaokeViewModel: KaraokeViewModel by activityViewModels()

    private var searchInput: EditText? = null
    private var recommendTab: TextView? = null
    private var collectedTab: TextView? = null
    private var sungTab: TextView? = null
    private var viewPager: ViewPager2? = null
    private var searchBarContainer: View? = null
    /**
     * Pending debounced page-0 search; cancelled before each new keyword, on page reset and in
     * onDestroyView.
     */
    private var searchJob: Job? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.fragment_song_list_container, container, false)
    }

    /**
     * Hides the keyboard without submitting and cancels any pending search before the view
     * references are dropped.
     */
    override fun onDestroyView() {
        dismissSearchInput(submitIfNeeded = false)
        searchJob?.cancel()
        searchJob = null
        searchInput = null
        recommendTab = null
        collectedTab = null
        sungTab = null
        viewPager = null
        searchBarContainer = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        searchInput = view.findViewById(R.id.etSearch)
        recommendTab = view.findViewById(R.id.tabRecommend)
        collectedTab = view.findViewById(R.id.tabCollected)
        sungTab = view.findViewById(R.id.tabSung)
        viewPager = view.findViewById(R.id.subViewPager)
        searchBarContainer = view.findViewById(R.id.searchBarContainer)
        // Clears any earlier keyword in the view model, which lives with the activity, before the
        // first page is prepared.
        karaokeViewModel.resetSearch()
        karaokeViewModel.prepareSongPickerFirstPage()
        setupViewPager()
        setNestedScrollEnable()
        setupTabListeners()
        bindListeners(view)
    }

    private fun setupViewPager() {
        val pager = viewPager ?: return
        pager.isUserInputEnabled = true
        // Keeps one neighbouring page on each side alive, so swiping back does not rebuild it.
        pager.offscreenPageLimit = 1
        // Page order must match the tab indices used by setupTabListeners and
        // updateTabBackgrounds; any position above 1 gives the sung list.
        pager.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount(): Int = 3

            override fun createFragment(position: Int): Fragment {
                return when (position) {
                    0 -> RecommendSongsFragment.newInstance()
                    1 -> CollectedSongsFragment.newInstance()
                    else -> SungSongsFragment.newInstance()
                }
            }
        }
        pager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // Clearing the text fires afterTextChanged, so onKeywordChanged runs with an empty
                // keyword; searchForPage then sends the now-empty keyword for the new page.
                resetSearch()
                updateTabBackgrounds(position)
                searchForPage(position)
            }
        })
        // Styles tab 0 as selected right away, matching the pager's starting item.
        updateTabBackgrounds(0)
    }

    private fun setNestedScrollEnable() {
        val pager = viewPager ?: return
        disableNestedScroll(pager)
        // ViewPager2 hosts its pages in an internal RecyclerView; this finds it by type, the same
        // view disableNestedScroll reached with getChildAt(0).
        val recyclerView = pager.children.firstOrNull { it is RecyclerView } as? RecyclerView
        recyclerView?.isNestedScrollingEnabled = false
        recyclerView?.overScrollMode = View.OVER_SCROLL_NEVER
        pager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                setPageViewNestedScrollEnable(position)
            }
        })
        // Posted so page item views are laid out before the current page's list is enabled.
        pager.post {
            setPageViewNestedScrollEnable(pager.currentItem)
        }
    }

    private fun disableNestedScroll(pager: ViewPager2) {
        val recyclerView = pager.getChildAt(0) as? RecyclerView ?: return
        recyclerView.isNestedScrollingEnabled = false
        recyclerView.overScrollMode = View.OVER_SCROLL_NEVER
    }

    private fun setPageViewNestedScrollEnable(currentPosition: Int) {
        // Only page views the layout manager currently holds are updated; pages not yet created
        // are skipped here and handled when they are selected.
        val recyclerView = viewPager?.getChildAt(0) as? RecyclerView ?: return
        val adapter = viewPager?.adapter ?: return
        for (index in 0 until adapter.itemCount) {
            val itemView = recyclerView.layoutManager?.findViewByPosition(index) ?: continue
            findFirstScrollChild(itemView, index == currentPosition)
        }
    }

    /**
     * Walks the whole subtree and sets every RecyclerView it reaches; it does not descend into a
     * RecyclerView's own children, because that branch matches first.
     */
    private fun findFirstScrollChild(view: View, enabled: Boolean) {
        when (view) {
            is RecyclerView -> {
                view.overScrollMode = View.OVER_SCROLL_NEVER
                view.isNestedScrollingEnabled = enabled
            }
            is ViewGroup -> view.children.forEach { child ->
                findFirstScrollChild(child, enabled)
            }
        }
    }

    private fun setupTabListeners() {
        recommendTab?.setOnClickListener { selectTab(0) }
        collectedTab?.setOnClickListener { selectTab(1) }
        sungTab?.setOnClickListener { selectTab(2) }
    }

    /**
     * Tapping the tab that is already selected closes the keyboard without submitting and reruns
     * the current keyword. Any other tab changes the page, which triggers onPageSelected.
     */
    private fun selectTab(position: Int) {
        if (viewPager?.currentItem == position) {
            dismissSearchInput(submitIfNeeded = false)
            searchForPage(position)
        } else {
            setCurrentPage(position, true)
        }
    }

    private fun updateTabBackgrounds(selectedIndex: Int) {
        val tabs = listOf(recommendTab, collectedTab, sungTab)
        tabs.forEachIndexed { index, view ->
            if (index == selectedIndex) {
                view?.setBackgroundResource(R.drawable.bg_karaoke_tab_selected)
            } else {
                view?.background = null
            }
        }
    }

    private fun setCurrentPage(index: Int, smoothScroll: Boolean) {
        if (viewPager?.currentItem == index) return
        viewPager?.setCurrentItem(index, smoothScroll)
    }

    private fun bindListeners(view: View) {
        // 35 matches the take(35) applied wherever the keyword is read.
        searchInput?.filters = arrayOf(InputFilter.LengthFilter(35))
        searchBarContainer?.setOnClickListener { focusSearchInput() }
        searchInput?.setOnClickListener { focusSearchInput() }
        searchInput?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

            override fun afterTextChanged(s: Editable?) {
                onKeywordChanged(s?.toString().orEmpty())
            }
        })
        searchInput?.onFocusChangeListener = View.OnFocusChangeListener { v, hasFocus ->
            if (hasFocus && v is EditText) {
                // Moves the cursor to the end of any existing text when focus arrives.
                v.setSelection(v.text?.length ?: 0)
                KeyboardUtils.showSoftInput(v)
            }
        }
        searchInput?.setOnEditorActionListener { v, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                // Submits at once with force and cancels the debounce. Passing false to
                // dismissSearchInput prevents a second submit.
                submitSearch(force = true)
                dismissSearchInput(submitIfNeeded = false)
                true
            } else {
                false
            }
        }
        (viewPager?.getChildAt(0) as? RecyclerView)?.addOnItemTouchListener(object : RecyclerView.SimpleOnItemTouchListener() {
            // Always returns false, so the pager still receives every touch; only an ACTION_DOWN
            // outside the box closes the keyboard.
            override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean = handleContainerTouch(e)
        })
        view.setOnClickListener { hideKeyboard() }
    }

    private fun focusSearchInput() {
        val input = searchInput ?: return
        if (!input.isFocused) {
            input.requestFocus()
        }
        input.setSelection(input.text?.length ?: 0)
        // Posted so the keyboard opens after requestFocus takes effect.
        input.post {
            KeyboardUtils.showSoftInput(input)
        }
    }

    private fun onKeywordChanged(keyword: String) {
        // Example: "  love song  " becomes "love song"; anything longer than 35 characters is cut
        // to 35.
        val trimmed = keyword.trim().take(35)
        val currentPage = viewPager?.currentItem ?: 0
        searchJob?.cancel()
        searchJob = null
        // Every change, empty included, updates the current page's keyword at once. A keystroke
        // within 350 ms cancels the earlier job, so only the last keyword reaches searchSongs.
        karaokeViewModel.search(currentPage, trimmed)
        // A blank keyword stops after clearing the page filter; no song search is started.
        if (trimmed.isBlank()) return
        if (currentPage == 0) {
            // Debounce typing before running the search
            searchJob = viewLifecycleOwner.lifecycleScope.launch {
                delay(350L)
                karaokeViewModel.searchSongs(trimmed)
            }
        }
    }

    private fun submitSearch(force: Boolean) {
        val currentPage = viewPager?.currentItem ?: 0
        val trimmed = searchInput?.text?.toString().orEmpty().trim()
            .take(35)
        searchJob?.cancel()
        searchJob = null
        karaokeViewModel.search(currentPage, trimmed)
        if (trimmed.isBlank()) return
        if (currentPage == 0) {
            // force is passed through; every caller in this fragment passes true.
            karaokeViewModel.searchSongs(trimmed, force = force)
        }
    }

    /**
     * Unlike onKeywordChanged, this runs page 0's searchSongs immediately, with no debounce and no
     * force.
     */
    private fun searchForPage(index: Int) {
        val keyword = searchInput?.text?.toString().orEmpty().trim()
            .take(35)
        karaokeViewModel.search(index, keyword)
        if (keyword.isNotBlank() && index == 0) {
            karaokeViewModel.searchSongs(keyword)
        }
    }

    /**
     * setText("") fires afterTextChanged, so this also calls search with an empty keyword for the
     * current page. The call is skipped when the box is already empty.
     */
    fun resetSearch() {
        searchJob?.cancel()
        searchJob = null
        searchInput?.let {
            if (!it.text.isNullOrEmpty()) {
                it.setText("")
            }
            KeyboardUtils.hideSoftInput(it)
            it.clearFocus()
        }
    }

    private fun handleContainerTouch(event: MotionEvent): Boolean {
        if (event.action == MotionEvent.ACTION_DOWN && isTouchOutside(searchInput, event)) {
            hideKeyboard()
        }
        return false
    }

    /**
     * Compares raw screen coordinates against the box's on-screen rectangle; a point exactly on an
     * edge counts as outside. Returns false for null or for any view that is not an EditText.
     */
    private fun isTouchOutside(view: View?, event: MotionEvent): Boolean {
        if (view !is EditText) return false
        val location = intArrayOf(0, 0)
        view.getLocationOnScreen(location)
        val viewLeft = location[0]
        val viewTop = location[1]
        val viewRight = viewLeft + view.width
        val viewBottom = viewTop + view.height
        return !(event.rawX > viewLeft &&
                event.rawX < viewRight &&
                event.rawY > viewTop &&
                event.rawY < viewBottom)
    }

    private fun hasSearchText(): Boolean {
        return searchInput?.text?.isNotBlank() == true
    }

    /**
     * Public so callers outside this fragment can close the keyboard; a waiting debounced search
     * with text is submitted first rather than lost.
     */
    fun hideKeyboard() {
        dismissSearchInput(submitIfNeeded = true)
    }

    private fun dismissSearchInput(submitIfNeeded: Boolean) {
        // Submits only while a debounce job is still waiting and the box holds non-blank text.
        // Otherwise the search has already run or there is nothing to run.
        if (submitIfNeeded && searchJob?.isActive == true && hasSearchText()) {
            submitSearch(force = true)
        }
        searchInput?.let {
            KeyboardUtils.hideSoftInput(it)
            it.clearFocus()
        }
    }

    companion object {
        fun newInstance(): SongListContainerFragment = SongListContainerFragment()
    }
}
