package com.zentetec.trtc.talk.room.karaoke

/**
 * The sung-songs page of the song picker: the list from the view model, narrowed to the keyword
 * while this page's search is active.
 */
class SungSongsFragment : SongListBaseFragment() {

    companion object {
        fun newInstance(): SungSongsFragment = SungSongsFragment()
    }

    override fun initViews() {
        karaokeViewModel.sungSongsData.observe(viewLifecycleOwner) { refreshSongList() }
        karaokeViewModel.keywordData.observe(viewLifecycleOwner) { refreshSongList() }
        karaokeViewModel.tabIndexData.observe(viewLifecycleOwner) { refreshSongList() }
    }

    override fun loadData() {
        karaokeViewModel.loadSungSongs()
    }

    private fun refreshSongList() {
        val songs = karaokeViewModel.sungSongsData.value ?: return showSongs(null)
        showSongs(filterSongs(songs, karaokeViewModel.getQueueRoomTab(2)))
    }
}
