package com.netflix.nfgsdk.internal.qoe.c.b.d.a.b

import com.netflix.mediaclient.util.DebugConfig

/**
 * Helper for debug time thread checks. When the checks are enabled, throws if the current thread is not named
 * [expected].
 */
@Throws(IllegalStateException::class)
fun checkThreadName(expected: String): Boolean {
    // Returns true whenever it does not throw. Outside debug builds the thread name is never
    // compared.
    if (DebugConfig.isDebugBuild() && expected != Thread.currentThread().name) {
        throw IllegalStateException("Current thread named ${Thread.currentThread().name}, should have been $expected")
    }
    return true
}
