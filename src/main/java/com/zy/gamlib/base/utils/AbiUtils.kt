package com.zy.gamlib.base.utils

import android.os.Build

/** The CPU ABI the app's native libraries are chosen for. */
object AbiUtils {
    @JvmStatic
    fun getAbi(): String = Build.SUPPORTED_ABIS.firstOrNull() ?: "armeabi-v7a"
}
