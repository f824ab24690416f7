/*
 * Declares a GraphQL query that fetches SDK configuration for an optional params input, together
 * with the typed model its response is read into. The client gets the query text from document()
 * and name(), and writes the params variable through serializeVariables. It then reads the JSON
 * reply through adapter() into Data, which holds NgpSdkConfig and the smaller nested classes.
 * rootField() gives the same selections in compiled form. The query text, the selections, the
 * response adapter and these data classes must all keep the same field names and nesting.
 */
package com.netflix.nfgsdk.internal.graphql.data

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.netflix.nfgsdk.internal.graphql.data.adapter.NgpSdkConfigQuery_ResponseAdapter
import com.netflix.nfgsdk.internal.graphql.data.adapter.NgpSdkConfigQuery_VariablesAdapter
import com.netflix.nfgsdk.internal.graphql.data.e.NgpSdkConfigQuerySelections
import com.netflix.nfgsdk.internal.graphql.data.type.RequestQueueRequestFilter
import com.netflix.nfgsdk.internal.graphql.data.type.PageType
import com.netflix.nfgsdk.internal.graphql.data.type.MergeableStatus
import com.netflix.nfgsdk.internal.graphql.data.type.NGPHomeExperience
import com.netflix.nfgsdk.internal.graphql.data.type.SdkConfigParams
import com.netflix.nfgsdk.internal.graphql.data.type.NGPSocialExperience
import com.netflix.nfgsdk.internal.graphql.data.type.NgpPostLoginNavigation
import com.netflix.nfgsdk.internal.graphql.data.type.NGPAndroidSignupAction
import com.netflix.nfgsdk.internal.graphql.data.type.Query as QueryType

/**
 * As a data class, two queries with equal params are equal and hash alike, so they count as the
 * same operation with the same variables.
 */
public data class NgpSdkConfigQuery(
  public val params: SdkConfigParams?,
) : Query<NgpSdkConfigQuery.Data> {
  /**
   * Returns a fixed identifier string that does not depend on params, so every instance gives the
   * same value.
   */
  override fun id(): String = "24184a51-f0b8-48a9-9d02-e27cd80e7d1f"

  /**
   * Returns the companion's query text, which declares the operation with the same name that
   * name() returns.
   */
  override fun document(): String = OPERATION_DOCUMENT

  /**
   * Must match the operation name written after "query" in OPERATION_DOCUMENT.
   */
  override fun name(): String = "NgpSdkConfig"

  /**
   * The root field is named "data", and its selections come from NgpSdkConfigQuerySelections.__root.
   */
  override fun rootField(): CompiledField = CompiledField.Builder("data", QueryType.type)
      .selections(NgpSdkConfigQuerySelections.__root)
      .build()

  /**
   * The response adapter reads the JSON reply into Data and is wrapped by obj() as an adapter for
   * an object.
   */
  override fun adapter(): Adapter<Data> = NgpSdkConfigQuery_ResponseAdapter.Data.obj()

  /**
   * Hands this query to the variables adapter, which reads params from it, and passes the
   * withDefaultValues flag through unchanged.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      withDefaultValues: Boolean): Unit = NgpSdkConfigQuery_VariablesAdapter.serializeVariables(writer,
      this, customScalarAdapters, withDefaultValues)

  /**
   * Only ngpSdkConfig is non-null here; every field inside NgpSdkConfig is nullable.
   */
  public data class Data(
    public val ngpSdkConfig: NgpSdkConfig,
  ) : Query.Data

  /**
   * Each setting is nullable, so callers must pick their own fallback when the server leaves one
   * out or sends null.
   */
  public data class NgpSdkConfig(
    public val androidSdkConfig: AndroidSdkConfig?,
    public val appQoeConfig: AppQoeConfig?,
    public val ngpHomeExperience: NGPHomeExperience?,
    public val ngpPostLoginNavigation: NgpPostLoginNavigation?,
    public val isRemoteDebugLoggerEnabled: Boolean?,
    public val isPlayerAttributionEnabled: Boolean?,
    public val isLegacyGamerProfileIdSupported: Boolean?,
    public val isLegacyGamerAccessTokenSupported: Boolean?,
    public val ngpFeatureEntitlements: NgpFeatureEntitlements?,
    public val ngpSocialExperience: NGPSocialExperience?,
    public val ngpSocialFeatureFlags: NgpSocialFeatureFlags?,
    public val ngpPlayerGateConfig: NgpPlayerGateConfig?,
    public val guestTransferExperience: MergeableStatus?,
  )

  /**
   * Both the list ssoRevokedAppPackages and its entries are nullable, so readers must handle a
   * null list and null elements.
   */
  public data class AndroidSdkConfig(
    public val isDeviceIdTokenDisabled: Boolean?,
    public val isSharedLogoutDisabled: Boolean?,
    public val isSsoDisabled: Boolean?,
    public val ssoRevokedAppPackages: List<String?>?,
    public val webViewConfig: WebViewConfig?,
    public val signupAccountRefreshRate: Int?,
    public val signupCopyAction: NGPAndroidSignupAction?,
  )

  /**
   * All six sample percentages are non-null Ints, and nothing here checks their range.
   */
  public data class AppQoeConfig(
    public val navigationLevelTrackingSamplePercentage: Int,
    public val cpuTrackingSamplePercentage: Int,
    public val batteryTrackingSamplePercentage: Int,
    public val memoryTrackingSamplePercentage: Int,
    public val fpsPerfTrackingSamplePercentage: Int,
    public val networkPerfTrackingSamplePercentage: Int,
  )

  /**
   * A null entitlements list and an empty one are different values.
   */
  public data class NgpFeatureEntitlements(
    public val entitlements: List<Entitlement>?,
  )

  /**
   * All four flag objects and their enabled fields are non-null, so whenever this object is
   * present, every flag has a value.
   */
  public data class NgpSocialFeatureFlags(
    public val blocking: Blocking,
    public val friends: Friends,
    public val reporting: Reporting,
    public val settings: Settings,
  )

  /**
   * The two age bounds in playerAgeGate are nullable on their own, and nothing here requires the
   * minimum to be at most the maximum.
   */
  public data class NgpPlayerGateConfig(
    public val gateLocations: List<PageType>?,
    public val maximumGateFailures: Int?,
    public val playerAgeGate: PlayerAgeGate?,
  )

  /**
   * The three timeouts are non-null Ints with no unit or range stated in this code.
   */
  public data class WebViewConfig(
    public val backgroundSetupTimeout: Int,
    public val openViewSetupTimeout: Int,
    public val openViewTimeout: Int,
  )

  /**
   * Both fields are nullable, so an entitlement may come back with no namespace or no enabled
   * value.
   */
  public data class Entitlement(
    public val namespace: RequestQueueRequestFilter?,
    public val enabled: Boolean?,
  )

  public data class Blocking(
    public val enabled: Boolean,
  )

  public data class Friends(
    public val enabled: Boolean,
  )

  public data class Reporting(
    public val enabled: Boolean,
  )

  public data class Settings(
    public val enabled: Boolean,
  )

  public data class PlayerAgeGate(
    public val minimumAllowedAgeYears: Int?,
    public val maximumAllowedAgeYears: Int?,
  )

  /**
   * OPERATION_DOCUMENT is a getter, so it rebuilds the string on each read, and the escaped dollar
   * signs put the literal $params into the text.
   */
  public companion object {
    // The field names and nesting here must match the data classes below,
    // NgpSdkConfigQuerySelections and NgpSdkConfigQuery_ResponseAdapter. A field added only here is never read.
    public val OPERATION_DOCUMENT: String
      get() = ("query NgpSdkConfig(\$params: NGPSdkConfigParams) { " +
        "ngpSdkConfig(params: \$params) { androidSdkConfig { isDeviceIdTokenDisabled isSharedLogoutDisabled isSsoDisabled ssoRevokedAppPackages webViewConfig { backgroundSetupTimeout openViewSetupTimeout openViewTimeout } signupAccountRefreshRate signupCopyAction } appQoeConfig { navigationLevelTrackingSamplePercentage cpuTrackingSamplePercentage batteryTrackingSamplePercentage memoryTrackingSamplePercentage fpsPerfTrackingSamplePercentage networkPerfTrackingSamplePercentage } ngpHomeExperience ngpPostLoginNavigation isRemoteDebugLoggerEnabled isPlayerAttributionEnabled isLegacyGamerProfileIdSupported isLegacyGamerAccessTokenSupported ngpFeatureEntitlements { entitlements { namespace enabled } } ngpSocialExperience ngpSocialFeatureFlags { blocking { enabled } friends { enabled } reporting { enabled } settings { enabled } } ngpPlayerGateConfig { gateLocations maximumGateFailures playerAgeGate { minimumAllowedAgeYears maximumAllowedAgeYears } } guestTransferExperience } " +
        "}")
  }
}
