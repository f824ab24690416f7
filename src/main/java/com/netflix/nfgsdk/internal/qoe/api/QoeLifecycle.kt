/*
 * Defines the contract for QoE lifecycle events: a source lets listeners register, then fans out
 * UI visibility changes and per-activity lifecycle events for NetflixActivity screens.
 */
package com.netflix.nfgsdk.internal.qoe.api

import android.os.Bundle
import com.netflix.mediaclient.ui.NetflixActivity
import org.json.JSONException

internal interface QoeLifecycle {

    fun addListener(listener: Listener)

    fun onUiVisible()

    fun onUiHidden()

    /**
     * Every method has an empty default body, so a listener overrides only the events it needs.
     */
    interface Listener {

        fun onUiVisible() {}

        @Throws(JSONException::class)
        fun onActivityStarted(activity: NetflixActivity) {}

        fun onUiHidden() {}

        fun onActivityStopped(activity: NetflixActivity) {}

        fun onActivityCreated(activity: NetflixActivity, savedInstanceState: Bundle?) {}

        fun onActivityResumed(activity: NetflixActivity) {}

        fun onActivitySaveInstanceState(activity: NetflixActivity, outState: Bundle) {}

        fun onActivityDestroyed(activity: NetflixActivity) {}

        fun onActivityPaused(activity: NetflixActivity) {}
    }
}
