package com.zentetec.trtc.talk.room.karaoke

/**
 * 推荐歌曲列表 Fragment
 * 显示推荐的歌曲列表
 */
class RecommendSongsFragment : SongListBaseFragment() {

    companion object {
        fun newInstance(): RecommendSongsFragment {
            return RecommendSongsFragment()
        }
    }

    override fun initViews() {
        // Recommendations are drawn only when tab 0 is not searching, so they never overwrite
        // search results.
        karaokeViewModel.recommendSongs.observe(viewLifecycleOwner) { songs ->
            if (!karaokeViewModel.isSearchMode(0)) {
                showSongs(songs)
            }
        }

        karaokeViewModel.searchKeyword.observe(viewLifecycleOwner) {
            refreshSongList()
        }

        karaokeViewModel.currentTab.observe(viewLifecycleOwner) {
            refreshSongList()
        }

        // Loading in search mode shows the spinner; any other change re-evaluates the list, since
        // results may have just arrived.
        karaokeViewModel.searchLoading.observe(viewLifecycleOwner) { isLoading ->
            if (karaokeViewModel.isSearchMode(0) && isLoading == true) {
                showLoadingState(true)
            } else {
                refreshSongList()
            }
        }

        karaokeViewModel.searchSongs.observe(viewLifecycleOwner) {
            refreshSongList()
        }

        karaokeViewModel.loadedRequestKey.observe(viewLifecycleOwner) {
            refreshSongList()
        }
    }

    /**
     * All data comes from the shared view model observers set up in initViews, so there is nothing
     * to fetch here.
     */
    override fun loadData() {}

    private fun refreshSongList() {
        if (!karaokeViewModel.isSearchMode(0)) {
            showSongs(karaokeViewModel.recommendSongs.value)
            return
        }

        // Search results are shown only when the loaded key matches the current request key, so a
        // late response for an older keyword stays behind the loading state.
        val requestId = karaokeViewModel.requestKeyOf(0)
        val changeState = karaokeViewModel.loadedRequestKey.value.orEmpty()
        if (karaokeViewModel.searchLoading.value == true || requestId != changeState) {
            showLoadingState(true)
            return
        }

        showSongs(karaokeViewModel.searchSongs.value)
    }
}
