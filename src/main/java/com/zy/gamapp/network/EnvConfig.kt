/*
 * Holds a process-wide test-mode flag and treats any base URL without the test-server prefix as
 * production.
 */
package com.zy.gamapp.network

object EnvConfig {
    private var testMode = false

    fun isTestMode(): Boolean {
        return   testMode
    }

    fun isProductionServer(): Boolean {
        return AppConfig2.baseUrl.contains("https://socialtest.app.example", true).not()
    }

    fun setTestMode(bool: Boolean) {
        testMode = bool
    }
}
