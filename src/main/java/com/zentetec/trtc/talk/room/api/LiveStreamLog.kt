/*
 * A logging singleton in which verbose, warn and error pass fixed levels 0, 2 and 3, with default
 * module and file labels, into log, whose empty body discards every message.
 */
package com.zentetec.trtc.talk.room.api

object LiveStreamLog {

    /**
     * Ignores its argument and returns the same singleton, so every caller shares one logger.
     */
    @JvmStatic
    fun getLogger(errorLocalized: String): LiveStreamLog {
        return LiveStreamLog
    }

    fun verbose(message: String, module: String = "TUILiveKit", file: String = "LiveKitLog", lineNumber: Int = 0) {
        log(message, 0,  module,file, lineNumber)
    }
    fun warn(message: String, module: String = "TUILiveKit", file: String = "LiveKitLog", lineNumber: Int = 0) {
        log(message, 2, module,file, lineNumber)
    }
    fun error(message: String, module: String = "TUILiveKit", file: String = "LiveKitLog", lineNumber: Int = 0) {
        log(message, 3, module, file, lineNumber)
    }
    fun log(message: String, errorLevel: Int, name: String, className: String, lineNumber: Int) {
        // Log output is disabled.
    }
}
