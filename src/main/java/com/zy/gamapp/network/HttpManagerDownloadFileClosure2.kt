package com.zy.gamapp.network

import com.drake.net.scope.AndroidScope

/**
 * Error handler for file downloads: only logs the failure.
 */
internal object HttpManagerDownloadFileClosure2 : (AndroidScope, Throwable) -> Unit {

    /**
     * Nothing reaches the caller on failure; callers needing a result must watch for block never
     * firing.
     */
    override fun invoke(scope: AndroidScope, error: Throwable) {
        error.printStackTrace()
    }
}
