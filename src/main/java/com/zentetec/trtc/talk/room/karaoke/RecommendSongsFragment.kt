/*
 * Shows either recommended songs or search results, depending on karaokeViewModel.isTabActive(0).
 * Every observed LiveData funnels into refreshSongList, which re-reads the current values. When
 * the tab is not active, it shows recommendSongsData. When it is active, it shows
 * searchResultsData only once no search is running and getQueueRoomTab(0) equals queryTextData;
 * otherwise it shows the loading state.
 */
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
        karaokeViewModel.recommendSongsData.observe(viewLifecycleOwner) { songs ->
            if (!karaokeViewModel.isTabActive(0)) {
                showSongs(songs)
            }
        }

        karaokeViewModel.keywordData.observe(viewLifecycleOwner) {
            refreshSongList()
        }

        karaokeViewModel.tabIndexData.observe(viewLifecycleOwner) {
            refreshSongList()
        }

        // While the tab is active and a search runs, loading is shown at once; any other change
        // goes through refreshSongList.
        karaokeViewModel.searchingData.observe(viewLifecycleOwner) { isLoading ->
            if (karaokeViewModel.isTabActive(0) && isLoading == true) {
                showLoadingState(true)
            } else {
                refreshSongList()
            }
        }

        karaokeViewModel.searchResultsData.observe(viewLifecycleOwner) {
            refreshSongList()
        }

        karaokeViewModel.queryTextData.observe(viewLifecycleOwner) {
            refreshSongList()
        }
    }

    override fun loadData() {}

    private fun refreshSongList() {
        if (!karaokeViewModel.isTabActive(0)) {
            showSongs(karaokeViewModel.recommendSongsData.value)
            return
        }

        val requestId = karaokeViewModel.getQueueRoomTab(0)
        val changeState = karaokeViewModel.queryTextData.value.orEmpty()
        // For example, getQueueRoomTab(0) "ab" with query text "abc" keeps the loading state even
        // with no search running.
        if (karaokeViewModel.searchingData.value == true || requestId != changeState) {
            showLoadingState(true)
            return
        }

        showSongs(karaokeViewModel.searchResultsData.value)
    }
}
