/*
 * Base page for karaoke song lists that share one activity-scoped view model. onViewCreated builds
 * the adapter and list and shows loading. It then calls initViews, subscribes to button and
 * collect updates, and calls loadData last, so subclasses can rely on the adapter and state
 * layout. Row taps go either to collect toggling or to a mic-permission request followed by
 * download-and-request. Song lists pass through filterSongs and showSongs, which pick the loading,
 * empty or content state. Touches on the list or the state layout hide the parent container's
 * keyboard.
 */
package com.zentetec.trtc.talk.room.karaoke

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.LiveData
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ConvertUtils
import com.drake.statelayout.StateLayout
import com.lxj.xpopup.XPopup
import com.zentetec.trtc.talk.room.R
import com.zentetec.trtc.talk.room.api.Logger
import com.zy.gamlib.base.BaseApplication
import com.zy.gamapp.dialogs.BaseXpopup

abstract class SongListBaseFragment : Fragment() {

    companion object {
        const val TAG = "SongListBaseFragment"
    }

    /**
     * Scoped to the activity, so every page under the same activity sees the same update streams.
     */
    val karaokeViewModel: KaraokeViewModel by activityViewModels()

    /**
     * Both fields stay null until onViewCreated runs.
     */
    protected var adapter: KaraokeSongAdapter? = null
    protected var stateLayout: StateLayout? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_song_list_page, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        stateLayout = view.findViewById(R.id.commonPager)
        val recyclerView = view.findViewById<RecyclerView>(R.id.recyclerView)

        // The position argument of both callbacks is ignored.
        adapter = KaraokeSongAdapter(
            showTabs = supportsPlaceholder(),
            onCollectClick = { song, _ -> onSongClick(song) },
            onActionClick = { song, _ -> onRequestSong(song) },
        )

        recyclerView.layoutManager = LinearLayoutManager(requireContext())
        // With no animator, rows patched by button or collect updates are redrawn without item
        // animations.
        recyclerView.itemAnimator = null
        recyclerView.setBackgroundColor(Color.TRANSPARENT)
        recyclerView.setPadding(
            ConvertUtils.dp2px(13f),
            ConvertUtils.dp2px(8f),
            ConvertUtils.dp2px(13f),
            ConvertUtils.dp2px(16f)
        )

        // Both touch listeners return false, so scrolling and clicks still reach the views.
        recyclerView.setOnTouchListener { v, event -> onRecyclerTouch(v, event) }
        stateLayout?.setOnTouchListener { v, event -> onStateLayoutTouch(v, event) }

        // Loading stays visible until showSongs receives a list.
        stateLayout?.showLoading()  // 改为加载状态
        recyclerView.adapter = adapter

        recyclerView.applyGestureCompat()
        // Subclass setup runs after the adapter exists and before the observers and loadData.
        initViews()
        observeButtonUpdates()
        observeCollectUpdates()
        loadData()

        Logger.debug(TAG, "${javaClass.simpleName} onViewCreated")
    }


    /**
     * Subclasses return true to turn on the adapter's showTabs mode.
     */
    open fun supportsPlaceholder(): Boolean = false

    abstract fun initViews()

    abstract fun loadData()

    /**
     * Removing a collected song needs confirmation, while adding an uncollected song toggles at
     * once.
     */
    fun onSongClick(song: KaraokeSong) {
        if (song.isCollected) {
            showCancelCollectDialog(song)
        } else {
            karaokeViewModel.toggleCollect(song)
        }
    }

    private fun showCancelCollectDialog(song: KaraokeSong) {
        // Does nothing if the fragment is no longer attached to a context.
        val ctx = context ?: return
        val sure = BaseXpopup(ctx)
        sure.setTitle("取消收藏")
        sure.setContent("确认取消收藏《${song.singerName}》吗？")
        sure.setConfirmText("确认")
        sure.setCancelText("取消")
        sure.setOnBtnClickListener(object : BaseXpopup.ButtonClickListener {
            override fun onConfirm() {
                karaokeViewModel.toggleCollect(song)
            }
        })
        // Only the confirm button toggles the song; cancel just closes the popup.
        XPopup.Builder(ctx).isDestroyOnDismiss(true).asCustom(sure).show()
    }

    fun onRequestSong(song: KaraokeSong) {
        Logger.debug(TAG, "onRequestSong: fragment=${javaClass.simpleName}, songId=${song.songId}, title=${song.singerName}, inQueue=${song.isInQueue}, state=${song.downloadState}")
        val hostActivity = activity as? AppCompatActivity
        // A host that is not an AppCompatActivity skips the permission request and downloads
        // directly.
        if (hostActivity == null) {
            Logger.warn(TAG, "onRequestSong fallback: hostActivity is not AppCompatActivity")
            karaokeViewModel.downloadAndRequestSong(song)
            return
        }
        // The download starts only from the callback passed to requestMicPermission.
        BaseApplication.instance.getAppBridge()
            .requestMicPermission(hostActivity) {
                karaokeViewModel.downloadAndRequestSong(song)
            }
    }

    /**
     * A null source is treated as empty. A blank keyword returns the whole list. Otherwise the
     * trimmed keyword is matched case-insensitively against song and singer names, so " love "
     * matches "Endless Love".
     */
    protected fun filterSongs(source: List<KaraokeSong>?, keyword: String): List<KaraokeSong> {
        val trimmed = keyword.trim()
        if (trimmed.isBlank()) return source ?: emptyList()
        return (source ?: emptyList()).filter {
            it.songName.contains(trimmed, ignoreCase = true) ||
                it.singerName.contains(trimmed, ignoreCase = true)
        }
    }

    /**
     * Shows [songs] narrowed to the keyword of page [tab], again whenever the list, the keyword or the
     * current tab changes; no list yet keeps the loading state.
     */
    protected fun showFilteredSongs(songs: LiveData<List<KaraokeSong>?>, tab: Int) {
        // A null list value reaches showSongs as null, which keeps the loading state.
        val refresh = { showSongs(songs.value?.let { filterSongs(it, karaokeViewModel.getQueueRoomTab(tab)) }) }
        // The same refresh runs on any of the three changes, so the shown rows always reflect the
        // latest list, keyword and tab.
        songs.observe(viewLifecycleOwner) { refresh() }
        karaokeViewModel.keywordData.observe(viewLifecycleOwner) { refresh() }
        karaokeViewModel.tabIndexData.observe(viewLifecycleOwner) { refresh() }
    }

    protected fun showLoadingState(show: Boolean) {
        // With show set to true, the rows are cleared first; loading is shown in either case.
        if (show) adapter?.submitList(emptyList())
        stateLayout?.showLoading()
    }

    protected fun showSongs(songs: List<KaraokeSong>?) {
        // Null means the data has not arrived yet, while an empty list means nothing matched.
        if (songs == null) { stateLayout?.showLoading(); return }
        adapter?.submitList(songs)
        if (songs.isEmpty()) {
            stateLayout?.showEmpty()
        } else {
            stateLayout?.showContent()
        }
    }

    private fun observeButtonUpdates() {
        // Null updates are skipped; each update patches one row instead of resubmitting the list.
        karaokeViewModel.songButtonStateData.observe(viewLifecycleOwner) { update ->
            update?.let { onButtonUpdate(it) }
        }
    }

    private fun observeCollectUpdates() {
        karaokeViewModel.collectStateData.observe(viewLifecycleOwner) { update ->
            update?.let { onCollectUpdate(it) }
        }
    }

    private fun onButtonUpdate(update: SongButtonUpdate) {
        adapter?.updateSongButton(update)
    }

    private fun onCollectUpdate(update: SongCollectUpdate) {
        adapter?.updateSongCollect(update)
    }

    private fun onRecyclerTouch(v: View, event: MotionEvent): Boolean {
        // Hides the keyboard on ACTION_DOWN only when the parent is a SongListContainerFragment.
        if (event.action == MotionEvent.ACTION_DOWN) {
            (parentFragment as? SongListContainerFragment)?.hideKeyboard()
        }
        return false
    }

    private fun onStateLayoutTouch(v: View, event: MotionEvent): Boolean {
        // Covers touches on the loading and empty views, which the list does not receive.
        if (event.action == MotionEvent.ACTION_DOWN) {
            (parentFragment as? SongListContainerFragment)?.hideKeyboard()
        }
        return false
    }
}
