package com.zentetec.trtc.talk.room.ui.view

/** How the seat panel lays out its seats: a grid, an oval, the karaoke stage or the PaiPai table. */
enum class SeatLayoutMode {
    GRID,
    CIRCULAR,
    KARAOKE,
    PAIPAI,
}
