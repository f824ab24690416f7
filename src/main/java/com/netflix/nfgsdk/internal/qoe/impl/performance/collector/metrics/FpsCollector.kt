/*
 * Frames are counted on the main thread while readings run on the capture thread, so the state
 * they share is atomic or volatile. onStart clears the count and the baseline, then registers the
 * frame callback. The callback re-registers itself after every frame until onStop clears counting.
 * Each sample takes the count, sets it back to zero and divides it by the nanoseconds since the
 * previous reading.
 */
package com.netflix.nfgsdk.internal.qoe.impl.performance.collector.metrics

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.Choreographer
import com.netflix.games.internal.Clock
import com.netflix.nfgsdk.internal.qoe.api.types.MetricType
import com.netflix.nfgsdk.internal.qoe.impl.metrics.HandlerProvider
import com.netflix.nfgsdk.internal.qoe.impl.performance.collector.metrics.base.PeriodicCollector
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicInteger

/**
 * Frames drawn by the app's UI thread: while running, a Choreographer frame callback on the main
 * thread counts frames, and each reading records "fps", the frames counted since the previous
 * reading per second.
 */
internal class FpsCollector(
    context: Context,
    metrics: HandlerProvider,
    collectorInterval: Long,
    autoReset: Boolean,
) : PeriodicCollector(metrics, collectorInterval, autoReset) {

    /**
     * Choreographer.getInstance() belongs to the calling thread's looper, so registration and
     * removal are posted here to reach the main thread's Choreographer.
     */
    private val mainHandler = Handler(context.mainLooper ?: Looper.getMainLooper())
    private val frames = AtomicInteger()
    @Volatile
    private var counting = false
    @Volatile
    private var firstFrameSeen = false
    private var lastReadNanos = 0L

    private val frameCallback = object : Choreographer.FrameCallback {
        override fun doFrame(frameTimeNanos: Long) {
            if (!counting) return
            frames.incrementAndGet()
            firstFrameSeen = true
            // A posted frame callback fires only once, so it posts itself again to keep counting.
            Choreographer.getInstance().postFrameCallback(this)
        }
    }

    override fun metricType(): MetricType = MetricType.FPS

    override fun onStart() {
        counting = true
        firstFrameSeen = false
        frames.set(0)
        lastReadNanos = Clock.nanoTime()
        mainHandler.post { Choreographer.getInstance().postFrameCallback(frameCallback) }
    }

    override fun onStop() {
        counting = false
        mainHandler.post { Choreographer.getInstance().removeFrameCallback(frameCallback) }
    }

    override fun sample() {
        // No rate is recorded until a frame has been drawn, and the baseline set in onStart stays
        // in place.
        if (!firstFrameSeen) return
        val now = Clock.nanoTime()
        val elapsed = now - lastReadNanos
        val counted = frames.getAndSet(0)
        lastReadNanos = now
        if (elapsed > 0 && counting) {
            // For example, 30 frames over 500,000,000 ns give 30 × 1,000,000,000 / 500,000,000 =
            // 60 fps.
            record("fps", counted * TimeUnit.SECONDS.toNanos(1).toDouble() / elapsed)
        }
    }
}
