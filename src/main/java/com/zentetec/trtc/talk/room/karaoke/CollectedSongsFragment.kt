package com.zentetec.trtc.talk.room.karaoke

/**
 * The collected-songs page of the song picker: the list from the view model, narrowed to the keyword
 * while this page's search is active.
 */
class CollectedSongsFragment : SongListBaseFragment() {

    companion object {
        fun newInstance(): CollectedSongsFragment = CollectedSongsFragment()
    }

    override fun initViews() = showFilteredSongs(karaokeViewModel.collectedSongsData, 1)

    override fun loadData() {
        karaokeViewModel.loadCollectedSongs()
    }
}
