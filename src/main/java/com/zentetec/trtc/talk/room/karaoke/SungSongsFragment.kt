package com.zentetec.trtc.talk.room.karaoke

/**
 * The sung-songs page of the song picker: the list from the view model, narrowed to the keyword
 * while this page's search is active.
 */
class SungSongsFragment : SongListBaseFragment() {

    companion object {
        fun newInstance(): SungSongsFragment = SungSongsFragment()
    }

    override fun initViews() = showFilteredSongs(karaokeViewModel.sungSongsData, 2)

    override fun loadData() {
        karaokeViewModel.loadSungSongs()
    }
}
