package com.zentetec.map.choose

import android.content.Context

/** Whether the user agreed to the map's and the locator's privacy terms, as the app told [MapChooser]. */
object PrivacyChecker {
    @JvmStatic
    fun isMapAgreed(context: Context): Boolean =
        context.getSharedPreferences("map_chooser", Context.MODE_PRIVATE).getBoolean("privacy_agreed", false)

    @JvmStatic
    fun isLocationAgreed(context: Context): Boolean = isMapAgreed(context)
}
