/*
 * Builds a new config from two, section by section, and changes neither input. mergeWithDefaults
 * passes the stored config first and the defaults second, so whichever config comes first is the
 * one whose set sections win.
 */
package com.netflix.mediaclient.service.config

import com.netflix.nfgsdk.internal.graphql.data.NgpSdkConfigQuery

/**
 * Merges a debug override of the runtime config onto a fetched one: each section the override
 * sets wins, each it leaves out is taken from the fetched config. Sections are taken whole.
 */
object SdkConfigMerger {
    /**
     * JvmStatic lets Java callers use SdkConfigMerger.merge without going through INSTANCE. Only
     * null falls through to the fetched config. An override with isRemoteDebugLoggerEnabled false
     * beats a fetched true. An override androidSdkConfig whose webViewConfig is null still
     * replaces the fetched androidSdkConfig, so the fetched web view timeouts are lost.
     */
    @JvmStatic
    fun merge(
        overrideConfig: NgpSdkConfigQuery.NgpSdkConfig,
        fetchedConfig: NgpSdkConfigQuery.NgpSdkConfig
    ): NgpSdkConfigQuery.NgpSdkConfig = NgpSdkConfigQuery.NgpSdkConfig(
        androidSdkConfig = overrideConfig.androidSdkConfig ?: fetchedConfig.androidSdkConfig,
        appQoeConfig = overrideConfig.appQoeConfig ?: fetchedConfig.appQoeConfig,
        ngpHomeExperience = overrideConfig.ngpHomeExperience ?: fetchedConfig.ngpHomeExperience,
        ngpPostLoginNavigation = overrideConfig.ngpPostLoginNavigation ?: fetchedConfig.ngpPostLoginNavigation,
        isRemoteDebugLoggerEnabled = overrideConfig.isRemoteDebugLoggerEnabled ?: fetchedConfig.isRemoteDebugLoggerEnabled,
        isPlayerAttributionEnabled = overrideConfig.isPlayerAttributionEnabled ?: fetchedConfig.isPlayerAttributionEnabled,
        isLegacyGamerProfileIdSupported = overrideConfig.isLegacyGamerProfileIdSupported
            ?: fetchedConfig.isLegacyGamerProfileIdSupported,
        isLegacyGamerAccessTokenSupported = overrideConfig.isLegacyGamerAccessTokenSupported
            ?: fetchedConfig.isLegacyGamerAccessTokenSupported,
        ngpFeatureEntitlements = overrideConfig.ngpFeatureEntitlements ?: fetchedConfig.ngpFeatureEntitlements,
        ngpSocialExperience = overrideConfig.ngpSocialExperience ?: fetchedConfig.ngpSocialExperience,
        ngpSocialFeatureFlags = overrideConfig.ngpSocialFeatureFlags ?: fetchedConfig.ngpSocialFeatureFlags,
        ngpPlayerGateConfig = overrideConfig.ngpPlayerGateConfig ?: fetchedConfig.ngpPlayerGateConfig,
        guestTransferExperience = overrideConfig.guestTransferExperience ?: fetchedConfig.guestTransferExperience,
    )
}
