/*
 * Builds the selection tree that Apollo uses for the ngpSdkConfig query as nested immutable lists.
 * At the top is one non-null root field taking the params variable, with thirteen config fields
 * beneath it. Five of those fields have their own sub-selections. Each private list describes one
 * object's fields and is attached to its parent through selections(). An object's properties
 * initialize top to bottom, so a list must stay above every list that refers to it, and only
 * __root is public.
 */
package com.netflix.nfgsdk.internal.graphql.data.e

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import com.netflix.nfgsdk.internal.graphql.data.type.RequestMethod
import com.netflix.nfgsdk.internal.graphql.data.type.RequestPriority
import com.netflix.nfgsdk.internal.graphql.data.type.RequestQueueRequestFilter
import com.netflix.nfgsdk.internal.graphql.data.type.Entitlement
import com.netflix.nfgsdk.internal.graphql.data.type.NGPFeatureEntitlementsType
import com.netflix.nfgsdk.internal.graphql.data.type.PageType
import com.netflix.nfgsdk.internal.graphql.data.type.GraphQLBoolean
import com.netflix.nfgsdk.internal.graphql.data.type.GraphQLInt
import com.netflix.nfgsdk.internal.graphql.data.type.GraphQLString
import com.netflix.nfgsdk.internal.graphql.data.type.MergeableStatus
import com.netflix.nfgsdk.internal.graphql.data.type.NGPHomeExperience
import com.netflix.nfgsdk.internal.graphql.data.type.NGPPlayerAgeGate
import com.netflix.nfgsdk.internal.graphql.data.type.DiskBasedCacheCacheHeader
import com.netflix.nfgsdk.internal.graphql.data.type.NgpPostLoginNavigation
import com.netflix.nfgsdk.internal.graphql.data.type.Query
import com.netflix.nfgsdk.internal.graphql.data.type.NGPSdkConfigType
import com.netflix.nfgsdk.internal.graphql.data.type.NGPAndroidSignupAction
import com.netflix.nfgsdk.internal.graphql.data.type.NGPSocialExperience
import com.netflix.nfgsdk.internal.graphql.data.type.FeatureFlag
import com.netflix.nfgsdk.internal.graphql.data.type.NGPSocialFeatureFlags
import com.netflix.nfgsdk.internal.graphql.data.type.NGPWebViewConfigType

/** Compiled selection set of the ngpSdkConfig query. */
object NgpSdkConfigQuerySelections {
  /**
   * These are the leaf fields under webViewConfig: three Int values, each marked notNull. The
   * webViewConfig object that holds them is itself nullable, so the whole group may be absent even
   * though no single timeout may be null.
   */
  private val timeoutFields: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "backgroundSetupTimeout",
      type = GraphQLInt.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "openViewSetupTimeout",
      type = GraphQLInt.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "openViewTimeout",
      type = GraphQLInt.type.notNull()
    ).build()
  )

  /**
   * These fields are read under androidSdkConfig, and all of them are nullable. list() wraps the
   * bare String type, so ssoRevokedAppPackages is a nullable list whose items may also be null.
   * webViewConfig is the only nested object here, which is why timeoutFields must be declared
   * above this list.
   */
  private val featureFlagFields: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "isDeviceIdTokenDisabled",
      type = GraphQLBoolean.type
    ).build(),
    CompiledField.Builder(
      name = "isSharedLogoutDisabled",
      type = GraphQLBoolean.type
    ).build(),
    CompiledField.Builder(
      name = "isSsoDisabled",
      type = GraphQLBoolean.type
    ).build(),
    CompiledField.Builder(
      name = "ssoRevokedAppPackages",
      type = GraphQLString.type.list()
    ).build(),
    CompiledField.Builder(
      name = "webViewConfig",
      type = NGPWebViewConfigType.type
    ).selections(selections = timeoutFields).build(),
    CompiledField.Builder(
      name = "signupAccountRefreshRate",
      type = GraphQLInt.type
    ).build(),
    CompiledField.Builder(
      name = "signupCopyAction",
      type = NGPAndroidSignupAction.type
    ).build()
  )

  /**
   * This is the sub-selection of appQoeConfig: six non-null Int fields. The selection fixes only
   * their type and carries no range for the percentages.
   */
  private val samplePercentageFields: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "navigationLevelTrackingSamplePercentage",
      type = GraphQLInt.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "cpuTrackingSamplePercentage",
      type = GraphQLInt.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "batteryTrackingSamplePercentage",
      type = GraphQLInt.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "memoryTrackingSamplePercentage",
      type = GraphQLInt.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "fpsPerfTrackingSamplePercentage",
      type = GraphQLInt.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "networkPerfTrackingSamplePercentage",
      type = GraphQLInt.type.notNull()
    ).build()
  )

  /**
   * These are the fields of each entitlement item, and both the namespace and the enabled flag are
   * optional.
   */
  private val namespaceFields: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "namespace",
      type = RequestQueueRequestFilter.type
    ).build(),
    CompiledField.Builder(
      name = "enabled",
      type = GraphQLBoolean.type
    ).build()
  )

  /**
   * Entitlement.type.notNull().list() gives a nullable list of non-null items. A response may
   * leave the whole list out, but it may not put a null entry inside it.
   */
  private val entitlementFields: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "entitlements",
      type = Entitlement.type.notNull().list()
    ).selections(selections = namespaceFields).build()
  )

  /**
   * This is one of four identical single-field lists. Each FeatureFlag child of
   * ngpSocialFeatureFlags gets its own copy, so changing one flag's fields does not affect the
   * others.
   */
  private val blockingFields: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "enabled",
      type = GraphQLBoolean.type.notNull()
    ).build()
  )

  /**
   * Same shape as blockingFields, used only by friends.
   */
  private val friendsFields: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "enabled",
      type = GraphQLBoolean.type.notNull()
    ).build()
  )

  /**
   * Same shape as blockingFields, used only by reporting.
   */
  private val reportingFields: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "enabled",
      type = GraphQLBoolean.type.notNull()
    ).build()
  )

  /**
   * Same shape as blockingFields, used only by settings.
   */
  private val settingsFields: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "enabled",
      type = GraphQLBoolean.type.notNull()
    ).build()
  )

  /**
   * All four children are non-null FeatureFlag objects, and each selects only its enabled flag.
   * Their parent ngpSocialFeatureFlags is nullable, so the four flags arrive together or not at
   * all.
   */
  private val socialFeatureFlagFields: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "blocking",
      type = FeatureFlag.type.notNull()
    ).selections(selections = blockingFields).build(),
    CompiledField.Builder(
      name = "friends",
      type = FeatureFlag.type.notNull()
    ).selections(selections = friendsFields).build(),
    CompiledField.Builder(
      name = "reporting",
      type = FeatureFlag.type.notNull()
    ).selections(selections = reportingFields).build(),
    CompiledField.Builder(
      name = "settings",
      type = FeatureFlag.type.notNull()
    ).selections(selections = settingsFields).build()
  )

  /**
   * Both age bounds are nullable, so either end of the range may be missing. Nothing here checks
   * that the minimum is not above the maximum.
   */
  private val ageGateFields: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "minimumAllowedAgeYears",
      type = GraphQLInt.type
    ).build(),
    CompiledField.Builder(
      name = "maximumAllowedAgeYears",
      type = GraphQLInt.type
    ).build()
  )

  /**
   * gateLocations is a nullable list of non-null PageType values. playerAgeGate is the only nested
   * object and reads ageGateFields, so that list must stay declared above this one.
   */
  private val playerAgeGateFields: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "gateLocations",
      type = PageType.type.notNull().list()
    ).build(),
    CompiledField.Builder(
      name = "maximumGateFailures",
      type = GraphQLInt.type
    ).build(),
    CompiledField.Builder(
      name = "playerAgeGate",
      type = NGPPlayerAgeGate.type
    ).selections(selections = ageGateFields).build()
  )

  /**
   * These are the thirteen fields read from ngpSdkConfig. The five that call selections() are
   * objects whose subfields come from the lists above. The other eight have no selections and are
   * read as leaf values with the types given.
   */
  private val configFields: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "androidSdkConfig",
      type = RequestMethod.type
    ).selections(selections = featureFlagFields).build(),
    CompiledField.Builder(
      name = "appQoeConfig",
      type = RequestPriority.type
    ).selections(selections = samplePercentageFields).build(),
    CompiledField.Builder(
      name = "ngpHomeExperience",
      type = NGPHomeExperience.type
    ).build(),
    CompiledField.Builder(
      name = "ngpPostLoginNavigation",
      type = NgpPostLoginNavigation.type
    ).build(),
    CompiledField.Builder(
      name = "isRemoteDebugLoggerEnabled",
      type = GraphQLBoolean.type
    ).build(),
    CompiledField.Builder(
      name = "isPlayerAttributionEnabled",
      type = GraphQLBoolean.type
    ).build(),
    CompiledField.Builder(
      name = "isLegacyGamerProfileIdSupported",
      type = GraphQLBoolean.type
    ).build(),
    CompiledField.Builder(
      name = "isLegacyGamerAccessTokenSupported",
      type = GraphQLBoolean.type
    ).build(),
    CompiledField.Builder(
      name = "ngpFeatureEntitlements",
      type = NGPFeatureEntitlementsType.type
    ).selections(selections = entitlementFields).build(),
    CompiledField.Builder(
      name = "ngpSocialExperience",
      type = NGPSocialExperience.type
    ).build(),
    CompiledField.Builder(
      name = "ngpSocialFeatureFlags",
      type = NGPSocialFeatureFlags.type
    ).selections(selections = socialFeatureFlagFields).build(),
    CompiledField.Builder(
      name = "ngpPlayerGateConfig",
      type = DiskBasedCacheCacheHeader.type
    ).selections(selections = playerAgeGateFields).build(),
    CompiledField.Builder(
      name = "guestTransferExperience",
      type = MergeableStatus.type
    ).build()
  )

  /**
   * The root field is non-null and takes one argument, built from Query.params and bound to the
   * operation variable named params. Its value therefore comes from the variables sent with each
   * request. Apollo's normalized cache keys a field by its arguments, so results for different
   * params values are stored separately.
   */
  private val ngpSdkConfigFields: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "ngpSdkConfig",
      type = NGPSdkConfigType.type.notNull()
    ).arguments(listOf(
      CompiledArgument.Builder(Query.params).value(value = CompiledVariable("params")).build()
    )).selections(selections = configFields).build()
  )

  /**
   * This is the public entry Apollo walks when reading or writing this query's data. It is the
   * same list object as ngpSdkConfigFields.
   */
  public val __root: List<CompiledSelection> = ngpSdkConfigFields
}
