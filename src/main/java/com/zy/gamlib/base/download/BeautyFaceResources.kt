package com.zy.gamlib.base.download

/** Whether the beauty-filter files (native libraries and bundles) are on the device. */
object BeautyFaceResources {
    @Volatile
    var isReady = false
        private set

    fun onDownloaded() {
        isReady = true
    }
}
