package com.zy.gamapp.network

/** Settings the client builder reads: debug turns on body logging and trust of any certificate. */
object NetworkConfig {
    fun isDebug(): Boolean = AppConfig2.debug
}
