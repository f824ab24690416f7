/*
 * Builds a new Settings object field by field, taking each field from existingSettings when it is
 * non-null and from newSettings otherwise. pushConfig is the only section that is merged member by
 * member. Every other section is taken whole from one input.
 */
package com.netflix.mediaclient.service.config

import com.netflix.nfgsdk.internal.graphql.data.SdkSettingsQuery

/**
 * Take an existing pushConfig with enabled = true and bufferSize = null, and a new one with
 * enabled = false and bufferSize = 100. The merge gives enabled true and bufferSize 100. If the
 * existing pushConfig is null, the new one is used whole. An existing orbitConfig, or any other
 * section that is non-null, is kept even when some of its own fields are null, because those
 * fields are never filled from newSettings.
 */
object SettingsMerger{
    // Values present in existingSettings win; missing ones are taken from newSettings.
    @JvmStatic
    fun merge(existingSettings: SdkSettingsQuery.Settings, newSettings: SdkSettingsQuery.Settings): SdkSettingsQuery.Settings {
        // When existingSettings has a pushConfig and newSettings has none, the existing one is
        // kept as is. A partial existing pushConfig keeps its set fields and fills its
        // null ones from newSettings.
        return SdkSettingsQuery.Settings(
            pushConfig = existingSettings.pushConfig()?.let {newSettings.pushConfig()?.let { defaultChannel ->
                SdkSettingsQuery.PushConfig(
                    enabled = it.enabled()
                        ?: defaultChannel.enabled(),
                    bufferSize = it.bufferSize() ?: defaultChannel.bufferSize(),
                    connectRetrySec = it.connectRetrySec()
                        ?: defaultChannel.connectRetrySec(),
                    connectRetryMaxSec = it.connectRetryMaxSec()
                        ?: defaultChannel.connectRetryMaxSec(),
                    socketTimeoutSec = it.socketTimeoutSec()
                        ?: defaultChannel.socketTimeoutSec(),
                    heartbeatSec = it.heartbeatSec()
                        ?: defaultChannel.heartbeatSec(),
                    config = it.config()
                        ?: defaultChannel.config()
                )
            } ?: it} ?: newSettings.pushConfig(),
            orbitConfig = existingSettings.orbitConfig() ?: newSettings.orbitConfig(),
            featureMetric = existingSettings.featureMetric()
                ?: newSettings.featureMetric(),
            experienceMetrics = existingSettings.experienceMetrics()
                ?: newSettings.experienceMetrics(),
            developerDetails = existingSettings.developerDetails()
                ?: newSettings.developerDetails(),
            playbackConfig = existingSettings.playbackConfig()
                ?: newSettings.playbackConfig(),
            config = existingSettings.config()
                ?: newSettings.config(),
            preFetch = existingSettings.preFetch()
                ?: newSettings.preFetch(),
            exoplayer = existingSettings.exoplayer()
                ?: newSettings.exoplayer(),
            bundles = existingSettings.bundles()
                ?: newSettings.bundles(),
            info = existingSettings.info()
                ?: newSettings.info(),
            deviceInfo = existingSettings.deviceInfo()
                ?: newSettings.deviceInfo(),
            ui = existingSettings.ui() ?: newSettings.ui()
        )
    }
}
