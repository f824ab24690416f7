/*
 * Runs sample() on the capture's handler, then reschedules itself after sampleInterval
 * milliseconds, looping until PerformanceCapture.stop removes it.
 */
package com.netflix.nfgsdk.internal.qoe.c.b.d.a.b

import android.os.Build
import android.text.TextUtils

internal class SamplingTask(private val capture: PerformanceCapture) : Runnable {
    override fun run() {
        if (!TextUtils.equals("robolectric", Build.FINGERPRINT)) {
            checkThreadName("PerformanceCapture")
        }

        capture.sample()
        capture.handler.getHandler().postDelayed(this, capture.sampleInterval)
    }
}
