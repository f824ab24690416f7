/*
 * Resolves an Activity that satisfies a caller predicate within a time limit, taking either the
 * tracker's current one or the next one it reports. waitForActivity first checks the current
 * activity. If that fails, it registers a listener on the AppStateTracker and suspends until the
 * listener resumes the continuation or the timeout passes. The listener is removed in finally,
 * whether the wait succeeds, times out or is cancelled.
 */
package com.netflix.games.internal

import android.app.Activity

import com.netflix.mediaclient.Log
import com.netflix.mediaclient.android.app.AppLifecycle
import com.netflix.mediaclient.android.app.AppStateTracker
import com.netflix.mediaclient.ui.SdkBaseActivity

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.resume

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withTimeout

/**
 * Helper class to waitForActivity. It will return the current activity if suitable, or wait
 * for next suitable activity to be reported by the activity manager.
 */
class WaitForActivityHelper(
    private val activityManager: AppStateTracker,
    private val timeoutMillis: Long = 5000L,
    override val coroutineContext: CoroutineContext = Dispatchers.Default,
) : CoroutineScope {
    suspend fun waitForActivity(predicate: (Activity) -> Boolean = { true }): Activity? {
        // Get the current activity
        activityManager.currentActivity?.let {
            // A current activity that fails the predicate or is destroyed falls through to the
            // wait instead of returning null.
            if (predicate(it) && !it.isDestroyed) {
                Log.d(TAG, "waitForActivity returned ${it.componentName}")
                return it
            }
            Log.d(TAG, "currentActivity $it destroyed... wait for next activity")
        }

        var listener: AppLifecycle.ActivityListener? = null
        var activity: Activity?
        try {
            activity = withTimeout(timeoutMillis) {
                suspendCancellableCoroutine { continuation ->
                    // create listener
                    listener = object : AppLifecycle.ActivityListener {
                        override fun onActivity(activity: Activity) {
                            Log.d(TAG, "waitForActivity notified with ${activity.componentName}")
                            // The isActive check keeps the continuation from being resumed twice
                            // when several matching activities arrive before the listener is
                            // removed.
                            if (predicate(activity) && continuation.isActive) {
                                Log.d(TAG, "waitForActivity returned ${activity.componentName}")
                                continuation.resume(activity)
                            }
                        }
                    }
                    // add callback
                    activityManager.addActivityListener(listener)
                    Log.d(TAG, "waitForActivity add activity listener")
                }
            }
        } catch (exception: Exception) {
            // Cancellation from outside is rethrown so the caller's job still cancels; a timeout,
            // or any other exception, ends in a null result instead.
            if (exception is CancellationException && exception !is TimeoutCancellationException) {
                throw exception
            }
            activity = null
            Log.e(TAG, "waitForActivity resulted in ${exception.message}")
        } finally {
            listener?.let { activityManager.removeActivityListener(it) }
            Log.d(TAG, "waitForActivity remove activity listener")
        }
        return activity
    }

    companion object {
        private const val TAG = "nf_WaitForActivityHelper"
        /**
         * A ready-made predicate for callers that want to skip the SDK's own SdkBaseActivity
         * screens.
         */
        internal val isNotSdk = { activity: Activity -> activity !is SdkBaseActivity }
    }
}
