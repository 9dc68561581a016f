package com.zentetec.trtc.talk.room.karaoke

/**
 * The collected-songs page of the song picker: the list from the view model, narrowed to the keyword
 * while this page's search is active.
 */
class CollectedSongsFragment : SongListBaseFragment() {

    companion object {
        fun newInstance(): CollectedSongsFragment = CollectedSongsFragment()
    }

    override fun initViews() {
        karaokeViewModel.collectedSongsData.observe(viewLifecycleOwner) { refreshSongList() }
        karaokeViewModel.keywordData.observe(viewLifecycleOwner) { refreshSongList() }
        karaokeViewModel.tabIndexData.observe(viewLifecycleOwner) { refreshSongList() }
    }

    override fun loadData() {
        karaokeViewModel.loadCollectedSongs()
    }

    private fun refreshSongList() {
        val songs = karaokeViewModel.collectedSongsData.value ?: return showSongs(null)
        showSongs(filterSongs(songs, karaokeViewModel.getQueueRoomTab(1)))
    }
}
