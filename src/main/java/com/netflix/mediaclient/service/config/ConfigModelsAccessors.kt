package com.netflix.mediaclient.service.config

import com.netflix.nfgsdk.internal.graphql.data.NgpSdkConfigQuery
import com.netflix.nfgsdk.internal.graphql.data.type.MergeableStatus
import com.netflix.nfgsdk.internal.graphql.data.type.NGPAndroidSignupAction
import com.netflix.nfgsdk.internal.graphql.data.type.NGPHomeExperience
import com.netflix.nfgsdk.internal.graphql.data.type.NGPSocialExperience
import com.netflix.nfgsdk.internal.graphql.data.type.NgpPostLoginNavigation
import com.netflix.nfgsdk.internal.graphql.data.type.RequestQueueRequestFilter

/*
 * ConfigStore builds and reads the runtime config (NgpSdkConfigQuery, imported as ConfigModels)
 * under older section names. Each builder, property and the copy below hand on to the in-build
 * class or field named beside it.
 */

// GeneralSettings builds AndroidSdkConfig; TimingSettings is its WebViewConfig.
internal fun NgpSdkConfigQuery.Companion.GeneralSettings(
    isDeviceIdTokenDisabled: Boolean?,
    isSharedLogoutDisabled: Boolean?,
    isSsoDisabled: Boolean?,
    ssoRevokedAppPackages: List<String?>?,
    webViewConfig: NgpSdkConfigQuery.WebViewConfig?,
    signupAccountRefreshRate: Int?,
    signupCopyAction: NGPAndroidSignupAction?,
) = NgpSdkConfigQuery.AndroidSdkConfig(
    isDeviceIdTokenDisabled, isSharedLogoutDisabled, isSsoDisabled, ssoRevokedAppPackages,
    webViewConfig, signupAccountRefreshRate, signupCopyAction
)

internal fun NgpSdkConfigQuery.Companion.TimingSettings(
    backgroundSetupTimeout: Int,
    openViewSetupTimeout: Int,
    openViewTimeout: Int,
) = NgpSdkConfigQuery.WebViewConfig(backgroundSetupTimeout, openViewSetupTimeout, openViewTimeout)

// SamplingSettings builds AppQoeConfig (the QoE sampling percentages).
internal fun NgpSdkConfigQuery.Companion.SamplingSettings(
    navigationLevelTrackingSamplePercentage: Int,
    cpuTrackingSamplePercentage: Int,
    batteryTrackingSamplePercentage: Int,
    memoryTrackingSamplePercentage: Int,
    fpsPerfTrackingSamplePercentage: Int,
    networkPerfTrackingSamplePercentage: Int,
) = NgpSdkConfigQuery.AppQoeConfig(
    navigationLevelTrackingSamplePercentage, cpuTrackingSamplePercentage, batteryTrackingSamplePercentage,
    memoryTrackingSamplePercentage, fpsPerfTrackingSamplePercentage, networkPerfTrackingSamplePercentage
)

// FeatureSettings builds NgpFeatureEntitlements, FeatureSetting one Entitlement.
internal fun NgpSdkConfigQuery.Companion.FeatureSettings(entitlements: List<NgpSdkConfigQuery.Entitlement>?) =
    NgpSdkConfigQuery.NgpFeatureEntitlements(entitlements)

internal fun NgpSdkConfigQuery.Companion.FeatureSetting(namespace: RequestQueueRequestFilter?, enabled: Boolean?) =
    NgpSdkConfigQuery.Entitlement(namespace, enabled)

// ToggleGroup builds NgpSocialFeatureFlags; its four toggles are blocking, friends, reporting and
// settings, in that order.
internal fun NgpSdkConfigQuery.Companion.ToggleGroup(
    blocking: NgpSdkConfigQuery.Blocking,
    friends: NgpSdkConfigQuery.Friends,
    reporting: NgpSdkConfigQuery.Reporting,
    settings: NgpSdkConfigQuery.Settings,
) = NgpSdkConfigQuery.NgpSocialFeatureFlags(blocking, friends, reporting, settings)

internal fun NgpSdkConfigQuery.Companion.PrimaryToggle(enabled: Boolean) = NgpSdkConfigQuery.Blocking(enabled)
internal fun NgpSdkConfigQuery.Companion.SecondaryToggle(enabled: Boolean) = NgpSdkConfigQuery.Friends(enabled)
internal fun NgpSdkConfigQuery.Companion.TertiaryToggle(enabled: Boolean) = NgpSdkConfigQuery.Reporting(enabled)
internal fun NgpSdkConfigQuery.Companion.QuaternaryToggle(enabled: Boolean) = NgpSdkConfigQuery.Settings(enabled)

// The sections of the config by their older names.
internal val NgpSdkConfigQuery.NgpSdkConfig.generalSettings: NgpSdkConfigQuery.AndroidSdkConfig?
    get() = androidSdkConfig
internal val NgpSdkConfigQuery.NgpSdkConfig.menuMode: NGPHomeExperience?
    get() = ngpHomeExperience
internal val NgpSdkConfigQuery.NgpSdkConfig.displayMode: NgpPostLoginNavigation?
    get() = ngpPostLoginNavigation
// enabled is the first of the config's four switches, the remote debug logger.
internal val NgpSdkConfigQuery.NgpSdkConfig.enabled: Boolean?
    get() = isRemoteDebugLoggerEnabled
internal val NgpSdkConfigQuery.NgpSdkConfig.featureSettings: NgpSdkConfigQuery.NgpFeatureEntitlements?
    get() = ngpFeatureEntitlements
internal val NgpSdkConfigQuery.NgpSdkConfig.promptType: NGPSocialExperience?
    get() = ngpSocialExperience
internal val NgpSdkConfigQuery.NgpSdkConfig.toggleGroup: NgpSdkConfigQuery.NgpSocialFeatureFlags?
    get() = ngpSocialFeatureFlags
internal val NgpSdkConfigQuery.NgpSdkConfig.extraSettings: NgpSdkConfigQuery.NgpPlayerGateConfig?
    get() = ngpPlayerGateConfig
internal val NgpSdkConfigQuery.NgpSdkConfig.authMode: MergeableStatus?
    get() = guestTransferExperience

// copy with the older section names; the sections not named keep their values.
internal fun NgpSdkConfigQuery.NgpSdkConfig.copy(
    generalSettings: NgpSdkConfigQuery.AndroidSdkConfig? = androidSdkConfig,
    menuMode: NGPHomeExperience? = ngpHomeExperience,
    displayMode: NgpPostLoginNavigation? = ngpPostLoginNavigation,
    enabled: Boolean? = isRemoteDebugLoggerEnabled,
    featureSettings: NgpSdkConfigQuery.NgpFeatureEntitlements? = ngpFeatureEntitlements,
    promptType: NGPSocialExperience? = ngpSocialExperience,
    toggleGroup: NgpSdkConfigQuery.NgpSocialFeatureFlags? = ngpSocialFeatureFlags,
    extraSettings: NgpSdkConfigQuery.NgpPlayerGateConfig? = ngpPlayerGateConfig,
    authMode: MergeableStatus? = guestTransferExperience,
): NgpSdkConfigQuery.NgpSdkConfig = copy(
    androidSdkConfig = generalSettings,
    ngpHomeExperience = menuMode,
    ngpPostLoginNavigation = displayMode,
    isRemoteDebugLoggerEnabled = enabled,
    ngpFeatureEntitlements = featureSettings,
    ngpSocialExperience = promptType,
    ngpSocialFeatureFlags = toggleGroup,
    ngpPlayerGateConfig = extraSettings,
    guestTransferExperience = authMode,
)

// The stored config with the defaults filling what it leaves out (see SdkConfigMerger).
internal fun mergeWithDefaults(
    config: NgpSdkConfigQuery.NgpSdkConfig,
    defaults: NgpSdkConfigQuery.NgpSdkConfig
): NgpSdkConfigQuery.NgpSdkConfig = SdkConfigMerger.merge(config, defaults)
