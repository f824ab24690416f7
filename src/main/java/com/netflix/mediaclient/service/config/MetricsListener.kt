/*
 * Refetches config on login and on primary profile changes, launching each fetch as a coroutine on
 * the ConfigAgent so the callback returns without waiting.
 */
package com.netflix.mediaclient.service.config

import com.netflix.mediaclient.service.user.StatusChangeListener
import kotlinx.coroutines.launch

internal class MetricsListener(private val metrics: ConfigAgent) : StatusChangeListener() {
    override fun onLogin() {
        metrics.launch {
            metrics.fetchConfig(FetchTrigger.Login)
        }
    }

    override fun onProfileChange(primaryProfileChanged: Boolean) {
        // A change that does not affect the primary profile triggers no fetch.
        if (primaryProfileChanged) {
            metrics.launch {
                metrics.fetchConfig(FetchTrigger.ProfileChange)
            }
        }
    }
}
