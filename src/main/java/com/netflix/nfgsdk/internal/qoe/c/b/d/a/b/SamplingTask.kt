package com.netflix.nfgsdk.internal.qoe.c.b.d.a.b

import com.netflix.mediaclient.util.TestEnvironment

internal class SamplingTask(private val capture: PerformanceCapture) : Runnable {
    override fun run() {
        if (!TestEnvironment.isRobolectric()) {
            checkThreadName("PerformanceCapture")
        }

        capture.sample()
        // Each run reposts itself, so sampling repeats every sampleInterval until stop removes it.
        capture.handler.getHandler().postDelayed(this, capture.sampleInterval)
    }
}
