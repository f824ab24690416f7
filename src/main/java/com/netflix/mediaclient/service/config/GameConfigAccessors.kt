package com.netflix.mediaclient.service.config

import com.netflix.nfgsdk.internal.graphql.data.NgpSdkConfigQuery

/*
 * The config flows read the runtime config (NgpSdkConfigQuery) under older accessor names; each
 * hands on to the field of the in-build model named beside it.
 */

// socialConfig is the runtime config's social feature flags.
internal fun NgpSdkConfigQuery.Data.socialConfig(): NgpSdkConfigQuery.NgpSocialFeatureFlags? =
    ngpSdkConfig.ngpSocialFeatureFlags

// The four flags in SocialFeatureFlags order: spectator is blocking, share is friends,
// restrictions is reporting, invitations is settings.
internal fun NgpSdkConfigQuery.NgpSocialFeatureFlags.spectator(): NgpSdkConfigQuery.Blocking = blocking
internal fun NgpSdkConfigQuery.NgpSocialFeatureFlags.share(): NgpSdkConfigQuery.Friends = friends
internal fun NgpSdkConfigQuery.NgpSocialFeatureFlags.restrictions(): NgpSdkConfigQuery.Reporting = reporting
internal fun NgpSdkConfigQuery.NgpSocialFeatureFlags.invitations(): NgpSdkConfigQuery.Settings = settings

internal fun NgpSdkConfigQuery.Blocking.enabled(): Boolean = enabled
internal fun NgpSdkConfigQuery.Friends.enabled(): Boolean = enabled
internal fun NgpSdkConfigQuery.Reporting.enabled(): Boolean = enabled
internal fun NgpSdkConfigQuery.Settings.enabled(): Boolean = enabled

// features / getFeatureConfig are the runtime config's feature entitlements (null before a config), items / getFeatures
// their list.
internal fun NgpSdkConfigQuery.Data.features(): NgpSdkConfigQuery.NgpFeatureEntitlements? =
    ngpSdkConfig.ngpFeatureEntitlements
internal fun NgpSdkConfigQuery.NgpSdkConfig?.getFeatureConfig(): NgpSdkConfigQuery.NgpFeatureEntitlements? =
    this?.ngpFeatureEntitlements
internal fun NgpSdkConfigQuery.NgpFeatureEntitlements.items(): List<NgpSdkConfigQuery.Entitlement>? = entitlements
internal fun NgpSdkConfigQuery.NgpFeatureEntitlements.getFeatures(): List<NgpSdkConfigQuery.Entitlement>? = entitlements

// type / getType is the feature an entitlement is for, enabled / getEnabled whether it is on.
internal fun NgpSdkConfigQuery.Entitlement.type() = namespace
internal fun NgpSdkConfigQuery.Entitlement.getType() = namespace
internal fun NgpSdkConfigQuery.Entitlement.enabled(): Boolean? = enabled
internal fun NgpSdkConfigQuery.Entitlement.getEnabled(): Boolean? = enabled

// getSocialExperience is the runtime config's social experience (null before a config).
internal fun NgpSdkConfigQuery.NgpSdkConfig?.getSocialExperience() = this?.ngpSocialExperience
