/*
 * Exposes a volatile enabled flag, initially true, through isEnabled.
 */
package com.zentetec.map.choose

object MapEngineLoader {

    private val LIBRARY_NAMES = listOf("tmsqmp", "txmapengine", "txmapvis")

    @Volatile
    private var enabled = true

    fun isEnabled(): Boolean = enabled

}
