package com.zentetec.trtc.talk.room.api

import android.util.Log

/**
 * The talk-room module's log writer: what Logger hands it goes to the console under the given tag,
 * as its config allows.
 */
object RoomLogUtils {

    class Config {
        var logHeadSwitch = true
            private set
        var consoleSwitch = true
            private set
        var log2FileSwitch = false
            private set

        fun setLogHeadSwitch(on: Boolean): Config = apply { logHeadSwitch = on }

        fun setConsoleSwitch(on: Boolean): Config = apply { consoleSwitch = on }

        fun setLog2FileSwitch(on: Boolean): Config = apply { log2FileSwitch = on }
    }

    private val config = Config()

    @JvmStatic
    fun getConfig(): Config = config

    @JvmStatic
    fun log(type: Int, tag: String, vararg contents: Any?) {
        if (!config.consoleSwitch) return
        var message = contents.joinToString(" ")
        if (config.logHeadSwitch) message = "[${Thread.currentThread().name}] $message"
        Log.println(type, tag, message)
    }
}
