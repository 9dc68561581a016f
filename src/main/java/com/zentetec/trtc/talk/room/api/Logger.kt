/*
 * Sends room log messages to RoomLogUtils, using Android Log priority constants as levels. On
 * first use, the init block turns off log heads and file output and turns on console output. Every
 * public helper ends in log, which prints any exception from RoomLogUtils instead of passing it on
 * to the caller.
 */
package com.zentetec.trtc.talk.room.api

import android.util.Log

object Logger {

    init {
        // init room log utils
        RoomLogUtils.getConfig()
            .setLogHeadSwitch(false)
            .setConsoleSwitch(true)
        RoomLogUtils.getConfig().setLog2FileSwitch(false)
    }

    /**
     * Prefixes the tag with "Room--". For example, debug("Seat", "x") logs "x" at Log.DEBUG under
     * the tag "Room--Seat".
     */
    fun log(message: String, errorLevel: Int, className: String) {
        try {
            RoomLogUtils.log(errorLevel, "Room--${className}", message)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    @JvmStatic
    fun debug(tag: String, message: String) {
        log(message, Log.DEBUG, tag)
    }

    @JvmStatic
    fun error(tag: String, message: String) {
        log(message, Log.ERROR, tag)
    }

    @JvmStatic
    fun debugLog(tag: String, message: String) {
        debug(tag, message)
    }

    @JvmStatic
    fun info(tag: String, message: String) {
        log(message, Log.INFO, tag)
    }

    @JvmStatic
    fun infoLog(tag: String, message: String) {
        info(tag, message)
    }

    @JvmStatic
    fun verbose(tag: String, message: String) {
        log(message, Log.VERBOSE, tag)
    }

    @JvmStatic
    fun warn(tag: String, message: String) {
        log(message, Log.WARN, tag)
    }
}
