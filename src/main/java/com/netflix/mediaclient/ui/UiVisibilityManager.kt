/*
 * Keeps a count of live activity view models and turns it into a visible/hidden signal for
 * listeners. The first increment from zero marks the UI visible and notifies at once. A decrement
 * to zero schedules a check 500 ms later that hides only if the count is still zero.
 * lastNotifiedVisible makes sure listeners hear each state change only once.
 */
package com.netflix.mediaclient.ui

import android.os.Handler
import android.os.Looper
import com.netflix.mediaclient.Log

object UiVisibilityManager {
    private const val TAG: String = "UiVisibilityManager"

    /**
     * Implemented by clients to observe changes to the Netflix UI
     */
    interface UiVisibilityListener {
        fun onNetflixUiVisibilityChange(visible: Boolean)
    }

    private val listeners: MutableSet<UiVisibilityListener> = mutableSetOf()

    /**
     * Whether the netflix ui is visible.
     */
    private var visible = false

    /**
     * Used to track the netflix UI's status (visible vs not)
     */
    private var activityCounter = 0
    private var lastNotifiedVisible = false

    private fun notifyUiVisibility() {
        // Skips the notification when the state equals the last one sent, so repeated calls never
        // notify twice.
        if (lastNotifiedVisible != visible) {

            Log.i(
                TAG,
                "notifyUiVisibility: notifyUiVisible $visible"
            )

            lastNotifiedVisible = visible
            listeners.forEach {
                it.onNetflixUiVisibilityChange(visible)
            }
        }
    }

    private fun hideIfIdle() {
        if (activityCounter == 0) {
            visible = false
            notifyUiVisibility()
        }
    }

    fun decrementActivityCounter() {
        activityCounter--

        Log.i(
            TAG,
            "Set activityCounter $activityCounter"
        )

        if (activityCounter == 0) {
            // This avoids flicker between activities. If the count drops to 0 at t and a new
            // activity increments at t + 100 ms, the count is 1 when hideIfIdle runs at t + 500
            // ms, so nothing changes.
            Handler(Looper.getMainLooper()).postDelayed({
                hideIfIdle()
            }, 500L)
        }
    }

    fun incrementActivityCounter() {
        // The UI is marked visible before the count rises, so listeners are told on the 0 → 1 step
        // only.
        if (activityCounter == 0) {
            visible = true
            notifyUiVisibility()
        }
        activityCounter++
        Log.i(
            TAG,
            "Set activityCounter $activityCounter"
        )

    }

    fun registerUiVisibilityChangeListener(listener: UiVisibilityListener) {
        listeners.add(listener)
    }

    fun removeUiVisibilityChangeListener(listener: UiVisibilityListener) {
        listeners.remove(listener)
    }

}
