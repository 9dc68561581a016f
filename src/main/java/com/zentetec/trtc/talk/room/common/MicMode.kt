package com.zentetec.trtc.talk.room.common

/** The seat mode the server pushes: "FreeToTake" or "ApplyToTake". */
data class MicMode(val micMode: String?)
