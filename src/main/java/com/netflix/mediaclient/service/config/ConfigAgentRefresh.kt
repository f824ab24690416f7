/*
 * Runs the initial fetch, applies the cached config, then publishes the last result's status.
 */
package com.netflix.mediaclient.service.config

import com.netflix.mediaclient.android.app.Status

internal suspend fun ConfigAgent.initConfig() {
    fetchConfig(FetchTrigger.Initial)

    applyConfig(cachedConfig)

    publishStatus(toStatus(lastResult) as Status)
}
