package com.netflix.mediaclient.util

/** Checks for flow code that must hold only in checked (assertion-enabled) runs. */
object FlowUtils {
    /** Whether Java assertions are on for this code (they are off unless the runtime enables them). */
    @JvmStatic
    fun assertionsEnabled(): Boolean = FlowUtils::class.java.desiredAssertionStatus()
}
