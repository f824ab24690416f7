/*
 * Checks once whether a test-runner class can be loaded, and caches the answer in a lazy property
 * for the rest of the process.
 */
package com.netflix.mediaclient.util

import com.netflix.mediaclient.Log

object AutomationUtils {

    @JvmStatic
    fun isUnderAutomation(): Boolean = underAutomation

    private val underAutomation: Boolean by lazy {
        checkUnderAutomation()
    }

    private fun checkUnderAutomation(): Boolean {
        return try {
            Class.forName("com.netflix.testrunner.test.NetflixTestRunner")
            Log.debug("nf_AutomationUtils", "Is under automation test")
            true
        } catch (e: Throwable) {
            Log.debug("nf_AutomationUtils", "Is not under automation test")
            false
        }
    }

}
