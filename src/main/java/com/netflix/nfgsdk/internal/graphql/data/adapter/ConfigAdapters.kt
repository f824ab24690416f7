/*
 * Turns the JSON of the SDK configuration response into the NgpSdkConfigQuery model tree and
 * writes that tree back out, with one adapter object per nested type. Data reads the single root
 * field and hands its object to NgpSdkConfigAdapter, which passes each child field to the adapter
 * for that child, down to leaf adapters that hold only numbers or booleans. Nested objects always
 * go through obj(), which opens and closes the JSON object around an adapter, so no adapter here
 * calls beginObject or endObject itself. Optional fields that are absent become null, while a
 * missing required field ends parsing through missingField.
 */
package com.netflix.nfgsdk.internal.graphql.data.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.NullableBooleanAdapter
import com.apollographql.apollo.api.NullableIntAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.netflix.nfgsdk.internal.graphql.data.NgpSdkConfigQuery.PlayerAgeGate as AgeGate
import com.netflix.nfgsdk.internal.graphql.data.NgpSdkConfigQuery.NgpFeatureEntitlements as Entitlements
import com.netflix.nfgsdk.internal.graphql.data.NgpSdkConfigQuery.Friends as FriendsSetting
import com.netflix.nfgsdk.internal.graphql.data.NgpSdkConfigQuery.Entitlement as NamespaceEntry
import com.netflix.nfgsdk.internal.graphql.data.NgpSdkConfigQuery.NgpSdkConfig
import com.netflix.nfgsdk.internal.graphql.data.NgpSdkConfigQuery.Data as NgpSdkConfigWrapper
import com.netflix.nfgsdk.internal.graphql.data.NgpSdkConfigQuery.NgpPlayerGateConfig as PlayerGateConfig
import com.netflix.nfgsdk.internal.graphql.data.NgpSdkConfigQuery.Reporting as ReportingSetting
import com.netflix.nfgsdk.internal.graphql.data.NgpSdkConfigQuery.AndroidSdkConfig as SdkConfig
import com.netflix.nfgsdk.internal.graphql.data.NgpSdkConfigQuery.Settings as SettingsSetting
import com.netflix.nfgsdk.internal.graphql.data.NgpSdkConfigQuery.NgpSocialFeatureFlags as SocialFeatureFlags
import com.netflix.nfgsdk.internal.graphql.data.NgpSdkConfigQuery.Blocking as Toggle
import com.netflix.nfgsdk.internal.graphql.data.NgpSdkConfigQuery.AppQoeConfig as TrackingSampleRates
import com.netflix.nfgsdk.internal.graphql.data.NgpSdkConfigQuery.WebViewConfig
import com.netflix.nfgsdk.internal.graphql.data.type.PageType
import com.netflix.nfgsdk.internal.graphql.data.type.MergeableStatus
import com.netflix.nfgsdk.internal.graphql.data.type.NGPHomeExperience
import com.netflix.nfgsdk.internal.graphql.data.type.RequestQueueRequestFilter
import com.netflix.nfgsdk.internal.graphql.data.type.NgpPostLoginNavigation
import com.netflix.nfgsdk.internal.graphql.data.type.NGPAndroidSignupAction
import com.netflix.nfgsdk.internal.graphql.data.type.NGPSocialExperience
import com.netflix.nfgsdk.internal.graphql.data.type.adapter.NGPPlayerGateLocation_ResponseAdapter
import com.netflix.nfgsdk.internal.graphql.data.type.adapter.NGPGuestTransferExperience_ResponseAdapter
import com.netflix.nfgsdk.internal.graphql.data.type.adapter.NGPHomeExperience_ResponseAdapter
import com.netflix.nfgsdk.internal.graphql.data.type.adapter.NGPFeature_Namespace_ResponseAdapter
import com.netflix.nfgsdk.internal.graphql.data.type.adapter.NGPPostLoginNavigation_ResponseAdapter
import com.netflix.nfgsdk.internal.graphql.data.type.adapter.NGPAndroidSignupAction_ResponseAdapter
import com.netflix.nfgsdk.internal.graphql.data.type.adapter.NGPSocialExperience_ResponseAdapter

/**
 * JSON response adapters for the SDK configuration data.
 */
object NgpSdkConfigQuery_ResponseAdapter {
  /**
   * Root adapter for the query result. Its only field, ngpSdkConfig, is required, so a response
   * without it cannot be read. Nothing here opens the root object for this adapter, so the reader
   * and writer must already be positioned inside that object.
   */
  public object Data : Adapter<NgpSdkConfigWrapper> {
    /**
     * Field names matched by selectName. A name's position in this list is the number tested in
     * the when branches of fromJson, so reordering the list without renumbering the branches would
     * route values into the wrong fields.
     */
    private val RESPONSE_NAMES: List<String> = listOf(
      "ngpSdkConfig"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        NgpSdkConfigWrapper {
      // Starts as null so that, after the loop, a response lacking the field can be told apart
      // from one that had it.
      var _ngpSdkConfig: NgpSdkConfig? = null
      // Reads name/value pairs until selectName gives a result outside the list, which ends the
      // loop. If a name repeats, the last value read wins, because the variable is simply
      // reassigned.
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The config object is read through obj() so that its braces are consumed. There is no
          // nullable() layer, so only an object is read here.
          0 -> _ngpSdkConfig = NgpSdkConfigAdapter.obj().fromJson(reader,
              customScalarAdapters)
          else -> break@loop
        }
      }
      // Example: {"ngpSdkConfig": {...}} yields a wrapper holding the parsed config, while {}
      // reaches missingField with the name "ngpSdkConfig" and no wrapper is built.
      return NgpSdkConfigWrapper(
        ngpSdkConfig = _ngpSdkConfig ?: missingField(reader, "ngpSdkConfig")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: NgpSdkConfigWrapper
    ) {
      // The name must be written before its value. The value is then written as a nested object by
      // the obj() wrapper.
      writer.name("ngpSdkConfig")
      NgpSdkConfigAdapter.obj().toJson(writer, customScalarAdapters, value.ngpSdkConfig)
    }
  }

  /**
   * Reads the full SDK config object. Every one of its thirteen fields is optional: an absent or
   * null field leaves its slot null, and no missingField check runs.
   */
  public object NgpSdkConfigAdapter : Adapter<NgpSdkConfig> {
    /**
     * Indexes 0 to 12 here map to the thirteen branches in fromJson, in the same order that toJson
     * writes the fields.
     */
    private val RESPONSE_NAMES: List<String> = listOf(
      "androidSdkConfig",
      "appQoeConfig",
      "ngpHomeExperience",
      "ngpPostLoginNavigation",
      "isRemoteDebugLoggerEnabled",
      "isPlayerAttributionEnabled",
      "isLegacyGamerProfileIdSupported",
      "isLegacyGamerAccessTokenSupported",
      "ngpFeatureEntitlements",
      "ngpSocialExperience",
      "ngpSocialFeatureFlags",
      "ngpPlayerGateConfig",
      "guestTransferExperience"
    )

    /**
     * Child objects are decoded by the nested adapters below and other values by the imported type
     * adapters. Each is layered with nullable(), so a JSON null is stored as null.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        NgpSdkConfig {
      // One slot per field, all null until their names are read. Nothing is checked afterwards, so
      // a slot that is never seen stays null in the result.
      var _androidSdkConfig: SdkConfig? = null
      var _appQoeConfig: TrackingSampleRates? = null
      var _ngpHomeExperience: NGPHomeExperience? = null
      var _ngpPostLoginNavigation: NgpPostLoginNavigation? = null
      var _isRemoteDebugLoggerEnabled: Boolean? = null
      var _isPlayerAttributionEnabled: Boolean? = null
      var _isLegacyGamerProfileIdSupported: Boolean? = null
      var _isLegacyGamerAccessTokenSupported: Boolean? = null
      var _ngpFeatureEntitlements: Entitlements? = null
      var _ngpSocialExperience: NGPSocialExperience? = null
      var _ngpSocialFeatureFlags: SocialFeatureFlags? = null
      var _ngpPlayerGateConfig: PlayerGateConfig? = null
      var _guestTransferExperience: MergeableStatus? = null
      // Unlike Data, nothing after this loop requires a field, so an empty object {} gives an
      // NgpSdkConfig whose properties are all null.
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The order of the wrappers matters: obj() handles the braces of a present object, and
          // nullable() outside it handles null. So {"androidSdkConfig": null} stores null without
          // calling SdkConfigAdapter.
          0 -> _androidSdkConfig =
              SdkConfigAdapter.obj().nullable().fromJson(reader,
              customScalarAdapters)
          1 -> _appQoeConfig =
              TrackingSampleRatesAdapter.obj().nullable().fromJson(reader,
              customScalarAdapters)
          2 -> _ngpHomeExperience =
              NGPHomeExperience_ResponseAdapter.nullable().fromJson(reader,
              customScalarAdapters)
          3 -> _ngpPostLoginNavigation =
              NGPPostLoginNavigation_ResponseAdapter.nullable().fromJson(reader,
              customScalarAdapters)
          // The four flags use NullableBooleanAdapter, which accepts true, false or null, so a
          // flag sent as null is kept as null rather than false.
          4 -> _isRemoteDebugLoggerEnabled = NullableBooleanAdapter.fromJson(reader,
              customScalarAdapters)
          5 -> _isPlayerAttributionEnabled = NullableBooleanAdapter.fromJson(reader,
              customScalarAdapters)
          6 -> _isLegacyGamerProfileIdSupported = NullableBooleanAdapter.fromJson(reader,
              customScalarAdapters)
          7 -> _isLegacyGamerAccessTokenSupported = NullableBooleanAdapter.fromJson(reader,
              customScalarAdapters)
          8 -> _ngpFeatureEntitlements =
              EntitlementsAdapter.obj().nullable().fromJson(reader,
              customScalarAdapters)
          9 -> _ngpSocialExperience =
              NGPSocialExperience_ResponseAdapter.nullable().fromJson(reader,
              customScalarAdapters)
          // Optional here, although SocialFeatureFlagsAdapter itself requires all four of its
          // children once the object is present.
          10 -> _ngpSocialFeatureFlags =
              SocialFeatureFlagsAdapter.obj().nullable().fromJson(reader,
              customScalarAdapters)
          // An object present here is read fully by PlayerGateConfigAdapter, whose own fields are
          // all optional.
          11 -> _ngpPlayerGateConfig =
              PlayerGateConfigAdapter.obj().nullable().fromJson(reader,
              customScalarAdapters)
          12 -> _guestTransferExperience =
              NGPGuestTransferExperience_ResponseAdapter.nullable().fromJson(reader,
              customScalarAdapters)
          else -> break@loop
        }
      }
      // Builds the result from the slots as they stand, so callers cannot tell a field that was
      // never sent from one sent as null.
      return NgpSdkConfig(
        androidSdkConfig = _androidSdkConfig,
        appQoeConfig = _appQoeConfig,
        ngpHomeExperience = _ngpHomeExperience,
        ngpPostLoginNavigation = _ngpPostLoginNavigation,
        isRemoteDebugLoggerEnabled = _isRemoteDebugLoggerEnabled,
        isPlayerAttributionEnabled = _isPlayerAttributionEnabled,
        isLegacyGamerProfileIdSupported = _isLegacyGamerProfileIdSupported,
        isLegacyGamerAccessTokenSupported = _isLegacyGamerAccessTokenSupported,
        ngpFeatureEntitlements = _ngpFeatureEntitlements,
        ngpSocialExperience = _ngpSocialExperience,
        ngpSocialFeatureFlags = _ngpSocialFeatureFlags,
        ngpPlayerGateConfig = _ngpPlayerGateConfig,
        guestTransferExperience = _guestTransferExperience
      )
    }

    /**
     * Writes all thirteen names in list order, including those whose value is null, because each
     * nullable() layer writes a JSON null rather than skipping the name.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: NgpSdkConfig
    ) {
      // Each name call must come directly before the write of its value, since the writer pairs
      // them in that order.
      writer.name("androidSdkConfig")
      SdkConfigAdapter.obj().nullable().toJson(writer, customScalarAdapters,
          value.androidSdkConfig)
      writer.name("appQoeConfig")
      TrackingSampleRatesAdapter.obj().nullable().toJson(writer,
          customScalarAdapters, value.appQoeConfig)
      writer.name("ngpHomeExperience")
      NGPHomeExperience_ResponseAdapter.nullable().toJson(writer,
          customScalarAdapters, value.ngpHomeExperience)
      writer.name("ngpPostLoginNavigation")
      NGPPostLoginNavigation_ResponseAdapter.nullable().toJson(writer,
          customScalarAdapters, value.ngpPostLoginNavigation)
      writer.name("isRemoteDebugLoggerEnabled")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters,
          value.isRemoteDebugLoggerEnabled)
      writer.name("isPlayerAttributionEnabled")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters,
          value.isPlayerAttributionEnabled)
      writer.name("isLegacyGamerProfileIdSupported")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters,
          value.isLegacyGamerProfileIdSupported)
      writer.name("isLegacyGamerAccessTokenSupported")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters,
          value.isLegacyGamerAccessTokenSupported)
      writer.name("ngpFeatureEntitlements")
      EntitlementsAdapter.obj().nullable().toJson(writer, customScalarAdapters,
          value.ngpFeatureEntitlements)
      writer.name("ngpSocialExperience")
      NGPSocialExperience_ResponseAdapter.nullable().toJson(writer,
          customScalarAdapters, value.ngpSocialExperience)
      writer.name("ngpSocialFeatureFlags")
      SocialFeatureFlagsAdapter.obj().nullable().toJson(writer,
          customScalarAdapters, value.ngpSocialFeatureFlags)
      writer.name("ngpPlayerGateConfig")
      PlayerGateConfigAdapter.obj().nullable().toJson(writer,
          customScalarAdapters, value.ngpPlayerGateConfig)
      writer.name("guestTransferExperience")
      NGPGuestTransferExperience_ResponseAdapter.nullable().toJson(writer,
          customScalarAdapters, value.guestTransferExperience)
    }
  }

  /**
   * Reads androidSdkConfig, whose seven fields are all optional. NgpSdkConfigAdapter reaches it
   * through obj() and nullable().
   */
  public object SdkConfigAdapter : Adapter<SdkConfig> {
    private val RESPONSE_NAMES: List<String> = listOf(
      "isDeviceIdTokenDisabled",
      "isSharedLogoutDisabled",
      "isSsoDisabled",
      "ssoRevokedAppPackages",
      "webViewConfig",
      "signupAccountRefreshRate",
      "signupCopyAction"
    )

    /**
     * Uses the same read loop as the other adapters: match a name, decode its value, and stop at
     * the first result outside the list.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        SdkConfig {
      var _isDeviceIdTokenDisabled: Boolean? = null
      var _isSharedLogoutDisabled: Boolean? = null
      var _isSsoDisabled: Boolean? = null
      // Both the list and its elements may be null. ["a", null] becomes a two-element list with a
      // null entry, and a JSON null in place of the array leaves the list null.
      var _ssoRevokedAppPackages: List<String?>? = null
      var _webViewConfig: WebViewConfig? = null
      var _signupAccountRefreshRate: Int? = null
      var _signupCopyAction: NGPAndroidSignupAction? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _isDeviceIdTokenDisabled = NullableBooleanAdapter.fromJson(reader,
              customScalarAdapters)
          1 -> _isSharedLogoutDisabled = NullableBooleanAdapter.fromJson(reader,
              customScalarAdapters)
          2 -> _isSsoDisabled = NullableBooleanAdapter.fromJson(reader,
              customScalarAdapters)
          // list() reads a JSON array element by element with NullableStringAdapter, and
          // nullable() outside it accepts a null in place of the whole array.
          3 -> _ssoRevokedAppPackages =
              NullableStringAdapter.list().nullable().fromJson(reader,
              customScalarAdapters)
          // WebViewConfig itself is optional here, but once it is present WebViewConfigAdapter
          // demands all three of its timeouts.
          4 -> _webViewConfig =
              WebViewConfigAdapter.obj().nullable().fromJson(reader,
              customScalarAdapters)
          // NullableIntAdapter lets this rate be null, unlike the Int fields of WebViewConfig and
          // of the sample rates, which are required.
          5 -> _signupAccountRefreshRate = NullableIntAdapter.fromJson(reader,
              customScalarAdapters)
          6 -> _signupCopyAction =
              NGPAndroidSignupAction_ResponseAdapter.nullable().fromJson(reader,
              customScalarAdapters)
          else -> break@loop
        }
      }
      // No field is required, so {} yields an SdkConfig with all seven properties null.
      return SdkConfig(
        isDeviceIdTokenDisabled = _isDeviceIdTokenDisabled,
        isSharedLogoutDisabled = _isSharedLogoutDisabled,
        isSsoDisabled = _isSsoDisabled,
        ssoRevokedAppPackages = _ssoRevokedAppPackages,
        webViewConfig = _webViewConfig,
        signupAccountRefreshRate = _signupAccountRefreshRate,
        signupCopyAction = _signupCopyAction
      )
    }

    /**
     * Writes the seven fields in the same order as RESPONSE_NAMES, with null values written as
     * JSON null.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: SdkConfig
    ) {
      writer.name("isDeviceIdTokenDisabled")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters,
          value.isDeviceIdTokenDisabled)
      writer.name("isSharedLogoutDisabled")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters,
          value.isSharedLogoutDisabled)
      writer.name("isSsoDisabled")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters,
          value.isSsoDisabled)
      writer.name("ssoRevokedAppPackages")
      // The list is written with the same list().nullable() stack used to read it, so null entries
      // inside the list come out as JSON nulls.
      NullableStringAdapter.list().nullable().toJson(writer,
          customScalarAdapters, value.ssoRevokedAppPackages)
      writer.name("webViewConfig")
      WebViewConfigAdapter.obj().nullable().toJson(writer, customScalarAdapters,
          value.webViewConfig)
      writer.name("signupAccountRefreshRate")
      NullableIntAdapter.toJson(writer, customScalarAdapters,
          value.signupAccountRefreshRate)
      writer.name("signupCopyAction")
      NGPAndroidSignupAction_ResponseAdapter.nullable().toJson(writer,
          customScalarAdapters, value.signupCopyAction)
    }
  }

  /**
   * Reads appQoeConfig, a set of six Int percentages. Unlike its parent, this adapter requires
   * every one of its fields.
   */
  public object TrackingSampleRatesAdapter : Adapter<TrackingSampleRates> {
    private val RESPONSE_NAMES: List<String> = listOf(
      "navigationLevelTrackingSamplePercentage",
      "cpuTrackingSamplePercentage",
      "batteryTrackingSamplePercentage",
      "memoryTrackingSamplePercentage",
      "fpsPerfTrackingSamplePercentage",
      "networkPerfTrackingSamplePercentage"
    )

    /**
     * Each value is read with the non-nullable IntAdapter, so this loop has no null path. A name
     * that never arrives is caught by missingField when the result is built.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        TrackingSampleRates {
      // These nullable locals only mark a field as not yet seen. The built object receives plain
      // Ints.
      var _navigationLevelTrackingSamplePercentage: Int? = null
      var _cpuTrackingSamplePercentage: Int? = null
      var _batteryTrackingSamplePercentage: Int? = null
      var _memoryTrackingSamplePercentage: Int? = null
      var _fpsPerfTrackingSamplePercentage: Int? = null
      var _networkPerfTrackingSamplePercentage: Int? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _navigationLevelTrackingSamplePercentage = IntAdapter.fromJson(reader,
              customScalarAdapters)
          1 -> _cpuTrackingSamplePercentage = IntAdapter.fromJson(reader,
              customScalarAdapters)
          2 -> _batteryTrackingSamplePercentage = IntAdapter.fromJson(reader,
              customScalarAdapters)
          3 -> _memoryTrackingSamplePercentage = IntAdapter.fromJson(reader,
              customScalarAdapters)
          4 -> _fpsPerfTrackingSamplePercentage = IntAdapter.fromJson(reader,
              customScalarAdapters)
          5 -> _networkPerfTrackingSamplePercentage = IntAdapter.fromJson(reader,
              customScalarAdapters)
          else -> break@loop
        }
      }
      // Arguments are checked in the order written. With both the cpu and battery percentages
      // absent, the error names cpuTrackingSamplePercentage, the first one reached.
      return TrackingSampleRates(
        navigationLevelTrackingSamplePercentage = _navigationLevelTrackingSamplePercentage ?:
            missingField(reader, "navigationLevelTrackingSamplePercentage"),
        cpuTrackingSamplePercentage = _cpuTrackingSamplePercentage ?:
            missingField(reader, "cpuTrackingSamplePercentage"),
        batteryTrackingSamplePercentage = _batteryTrackingSamplePercentage ?:
            missingField(reader, "batteryTrackingSamplePercentage"),
        memoryTrackingSamplePercentage = _memoryTrackingSamplePercentage ?:
            missingField(reader, "memoryTrackingSamplePercentage"),
        fpsPerfTrackingSamplePercentage = _fpsPerfTrackingSamplePercentage ?:
            missingField(reader, "fpsPerfTrackingSamplePercentage"),
        networkPerfTrackingSamplePercentage = _networkPerfTrackingSamplePercentage ?:
            missingField(reader, "networkPerfTrackingSamplePercentage")
      )
    }

    /**
     * Writes all six values as plain numbers. None can be null, because they are passed straight
     * to IntAdapter.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: TrackingSampleRates
    ) {
      writer.name("navigationLevelTrackingSamplePercentage")
      IntAdapter.toJson(writer, customScalarAdapters,
          value.navigationLevelTrackingSamplePercentage)
      writer.name("cpuTrackingSamplePercentage")
      IntAdapter.toJson(writer, customScalarAdapters,
          value.cpuTrackingSamplePercentage)
      writer.name("batteryTrackingSamplePercentage")
      IntAdapter.toJson(writer, customScalarAdapters,
          value.batteryTrackingSamplePercentage)
      writer.name("memoryTrackingSamplePercentage")
      IntAdapter.toJson(writer, customScalarAdapters,
          value.memoryTrackingSamplePercentage)
      writer.name("fpsPerfTrackingSamplePercentage")
      IntAdapter.toJson(writer, customScalarAdapters,
          value.fpsPerfTrackingSamplePercentage)
      writer.name("networkPerfTrackingSamplePercentage")
      IntAdapter.toJson(writer, customScalarAdapters,
          value.networkPerfTrackingSamplePercentage)
    }
  }

  /**
   * Reads the three WebView timeouts as required Ints and passes the numbers through unchanged.
   */
  public object WebViewConfigAdapter : Adapter<WebViewConfig> {
    private val RESPONSE_NAMES: List<String> = listOf(
      "backgroundSetupTimeout",
      "openViewSetupTimeout",
      "openViewTimeout"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        WebViewConfig {
      var _backgroundSetupTimeout: Int? = null
      var _openViewSetupTimeout: Int? = null
      var _openViewTimeout: Int? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The three branches share one pattern. Adding a timeout needs a new name in
          // RESPONSE_NAMES, a branch with the matching index, a missingField check and a write in
          // toJson.
          0 -> _backgroundSetupTimeout = IntAdapter.fromJson(reader, customScalarAdapters)
          1 -> _openViewSetupTimeout = IntAdapter.fromJson(reader, customScalarAdapters)
          2 -> _openViewTimeout = IntAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // Example: {"backgroundSetupTimeout": 5, "openViewSetupTimeout": 10} leaves openViewTimeout
      // unseen, so building stops at missingField for "openViewTimeout".
      return WebViewConfig(
        backgroundSetupTimeout = _backgroundSetupTimeout ?:
            missingField(reader, "backgroundSetupTimeout"),
        openViewSetupTimeout = _openViewSetupTimeout ?:
            missingField(reader, "openViewSetupTimeout"),
        openViewTimeout = _openViewTimeout ?: missingField(reader, "openViewTimeout")
      )
    }

    /**
     * Writes the names in list order, each followed at once by its number.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: WebViewConfig
    ) {
      writer.name("backgroundSetupTimeout")
      IntAdapter.toJson(writer, customScalarAdapters, value.backgroundSetupTimeout)
      writer.name("openViewSetupTimeout")
      IntAdapter.toJson(writer, customScalarAdapters, value.openViewSetupTimeout)
      writer.name("openViewTimeout")
      IntAdapter.toJson(writer, customScalarAdapters, value.openViewTimeout)
    }
  }

  /**
   * Reads ngpFeatureEntitlements, an object holding a single optional list of namespace entries.
   */
  public object EntitlementsAdapter : Adapter<Entitlements> {
    private val RESPONSE_NAMES: List<String> = listOf(
      "entitlements"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        Entitlements {
      // The list as a whole may be null, but its elements are typed as non-null NamespaceEntry.
      var _entitlements: List<NamespaceEntry>? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The adapter stack, innermost first: obj() reads one entry object, list() repeats that
          // across the array, and nullable() lets the whole field be null. The elements themselves
          // get no nullable layer.
          0 -> _entitlements =
              NamespaceEntryAdapter.obj().list().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break@loop
        }
      }
      // {} and {"entitlements": null} both give Entitlements(entitlements = null), while [] gives
      // an empty list, which callers can tell apart from null.
      return Entitlements(
        entitlements = _entitlements
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: Entitlements
    ) {
      // Written with the same adapter stack as in fromJson, so the output has the same shape as
      // the input.
      writer.name("entitlements")
      NamespaceEntryAdapter.obj().list().nullable().toJson(writer,
          customScalarAdapters, value.entitlements)
    }
  }

  /**
   * Reads the blocking flag object, whose one boolean is required. FriendsSettingAdapter,
   * ReportingSettingAdapter and SettingsSettingAdapter below repeat this shape for their own model
   * types.
   */
  public object ToggleAdapter : Adapter<Toggle> {
    private val RESPONSE_NAMES: List<String> = listOf(
      "enabled"
    )

    /**
     * Uses BooleanAdapter rather than NullableBooleanAdapter, so once the value is read it is held
     * as a plain Boolean.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Toggle {
      var _enabled: Boolean? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _enabled = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // Example: {"enabled": false} gives Toggle(enabled = false), while {} ends at missingField
      // for "enabled". False counts as a real value here, because absence is tracked by null, not
      // by false.
      return Toggle(
        enabled = _enabled ?: missingField(reader, "enabled")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: Toggle
    ) {
      // Always writes the name, since the value passed to BooleanAdapter is a plain Boolean.
      writer.name("enabled")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.enabled)
    }
  }

  /**
   * Reads one element of the entitlements list: a namespace value and an enabled flag, both
   * optional.
   */
  public object NamespaceEntryAdapter : Adapter<NamespaceEntry> {
    private val RESPONSE_NAMES: List<String> = listOf(
      "namespace",
      "enabled"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        NamespaceEntry {
      var _namespace: RequestQueueRequestFilter? = null
      var _enabled: Boolean? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The nullable() layer keeps a JSON null namespace as null instead of failing.
          0 -> _namespace =
              NGPFeature_Namespace_ResponseAdapter.nullable().fromJson(reader,
              customScalarAdapters)
          1 -> _enabled = NullableBooleanAdapter.fromJson(reader,
              customScalarAdapters)
          else -> break@loop
        }
      }
      // An entry {"enabled": true} with no namespace still builds, giving namespace = null and
      // enabled = true, so callers receive entries without a namespace.
      return NamespaceEntry(
        namespace = _namespace,
        enabled = _enabled
      )
    }

    /**
     * Both names are always written, nulls included, in the same order as RESPONSE_NAMES.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: NamespaceEntry
    ) {
      writer.name("namespace")
      NGPFeature_Namespace_ResponseAdapter.nullable().toJson(writer, customScalarAdapters,
          value.namespace)
      writer.name("enabled")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.enabled)
    }
  }

  /**
   * Reads the player gate settings: a list of gate locations, a failure limit and a nested age
   * gate, all optional.
   */
  public object PlayerGateConfigAdapter : Adapter<PlayerGateConfig> {
    private val RESPONSE_NAMES: List<String> = listOf(
      "gateLocations",
      "maximumGateFailures",
      "playerAgeGate"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        PlayerGateConfig {
      // Elements are typed as PageType and are decoded without a nullable layer, so only the list
      // as a whole may be null.
      var _gateLocations: List<PageType>? = null
      var _maximumGateFailures: Int? = null
      var _playerAgeGate: AgeGate? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // list() reads the array of locations with NGPPlayerGateLocation_ResponseAdapter, and
          // nullable() lets the field itself be null.
          0 -> _gateLocations =
              NGPPlayerGateLocation_ResponseAdapter.list().nullable().fromJson(reader,
              customScalarAdapters)
          // The limit may be null, and nothing here checks its range, so 0 or a negative number is
          // passed on as sent.
          1 -> _maximumGateFailures = NullableIntAdapter.fromJson(reader,
              customScalarAdapters)
          // AgeGateAdapter is reached through obj() for the braces and through nullable() for a
          // null age gate.
          2 -> _playerAgeGate =
              AgeGateAdapter.obj().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break@loop
        }
      }
      // {} builds a PlayerGateConfig with all three properties null.
      return PlayerGateConfig(
        gateLocations = _gateLocations,
        maximumGateFailures = _maximumGateFailures,
        playerAgeGate = _playerAgeGate
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: PlayerGateConfig
    ) {
      writer.name("gateLocations")
      NGPPlayerGateLocation_ResponseAdapter.list().nullable().toJson(writer,
          customScalarAdapters, value.gateLocations)
      writer.name("maximumGateFailures")
      NullableIntAdapter.toJson(writer, customScalarAdapters,
          value.maximumGateFailures)
      writer.name("playerAgeGate")
      AgeGateAdapter.obj().nullable().toJson(writer, customScalarAdapters,
          value.playerAgeGate)
    }
  }

  /**
   * Reads the two age bounds, both optional Ints.
   */
  public object AgeGateAdapter : Adapter<AgeGate> {
    private val RESPONSE_NAMES: List<String> = listOf(
      "minimumAllowedAgeYears",
      "maximumAllowedAgeYears"
    )

    /**
     * No check relates the two bounds: {"minimumAllowedAgeYears": 18, "maximumAllowedAgeYears":
     * 13} is accepted unchanged, with the minimum above the maximum.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AgeGate {
      var _minimumAllowedAgeYears: Int? = null
      var _maximumAllowedAgeYears: Int? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _minimumAllowedAgeYears = NullableIntAdapter.fromJson(reader,
              customScalarAdapters)
          1 -> _maximumAllowedAgeYears = NullableIntAdapter.fromJson(reader,
              customScalarAdapters)
          else -> break@loop
        }
      }
      // A bound absent from the JSON is null in the result, so callers see null rather than any
      // default age.
      return AgeGate(
        minimumAllowedAgeYears = _minimumAllowedAgeYears,
        maximumAllowedAgeYears = _maximumAllowedAgeYears
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: AgeGate
    ) {
      writer.name("minimumAllowedAgeYears")
      NullableIntAdapter.toJson(writer, customScalarAdapters,
          value.minimumAllowedAgeYears)
      writer.name("maximumAllowedAgeYears")
      NullableIntAdapter.toJson(writer, customScalarAdapters,
          value.maximumAllowedAgeYears)
    }
  }

  /**
   * Reads the social feature flags: four child objects, each required, so a present
   * ngpSocialFeatureFlags must carry all of them.
   */
  public object SocialFeatureFlagsAdapter : Adapter<SocialFeatureFlags> {
    private val RESPONSE_NAMES: List<String> = listOf(
      "blocking",
      "friends",
      "reporting",
      "settings"
    )

    /**
     * Each child is read with obj() and no nullable() layer, so each child is read only as an
     * object.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        SocialFeatureFlags {
      var _blocking: Toggle? = null
      var _friends: FriendsSetting? = null
      var _reporting: ReportingSetting? = null
      var _settings: SettingsSetting? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // blocking is decoded by ToggleAdapter into the Toggle model. The other three children
          // use their own one-field adapters.
          0 -> _blocking =
              ToggleAdapter.obj().fromJson(reader, customScalarAdapters)
          1 -> _friends =
              FriendsSettingAdapter.obj().fromJson(reader, customScalarAdapters)
          2 -> _reporting =
              ReportingSettingAdapter.obj().fromJson(reader, customScalarAdapters)
          3 -> _settings =
              SettingsSettingAdapter.obj().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // Example: {"blocking": {"enabled": true}, "friends": {"enabled": false}} reaches
      // missingField for "reporting" first, since the arguments are checked in the order written
      // here.
      return SocialFeatureFlags(
        blocking = _blocking ?: missingField(reader, "blocking"),
        friends = _friends ?: missingField(reader, "friends"),
        reporting = _reporting ?: missingField(reader, "reporting"),
        settings = _settings ?: missingField(reader, "settings")
      )
    }

    /**
     * Writes the four children as nested objects, each through obj(), so braces are written around
     * each enabled field.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: SocialFeatureFlags
    ) {
      writer.name("blocking")
      ToggleAdapter.obj().toJson(writer, customScalarAdapters, value.blocking)
      writer.name("friends")
      FriendsSettingAdapter.obj().toJson(writer, customScalarAdapters, value.friends)
      writer.name("reporting")
      ReportingSettingAdapter.obj().toJson(writer, customScalarAdapters,
          value.reporting)
      writer.name("settings")
      SettingsSettingAdapter.obj().toJson(writer, customScalarAdapters,
          value.settings)
    }
  }

  /**
   * Same shape as ToggleAdapter, but yields FriendsSetting: one required boolean named enabled.
   */
  public object FriendsSettingAdapter : Adapter<FriendsSetting> {
    private val RESPONSE_NAMES: List<String> = listOf(
      "enabled"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        FriendsSetting {
      var _enabled: Boolean? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _enabled = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // {} ends at missingField for "enabled", while {"enabled": true} gives
      // FriendsSetting(enabled = true).
      return FriendsSetting(
        enabled = _enabled ?: missingField(reader, "enabled")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: FriendsSetting
    ) {
      writer.name("enabled")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.enabled)
    }
  }

  /**
   * One required enabled boolean, read and written as in ToggleAdapter, but producing
   * ReportingSetting.
   */
  public object ReportingSettingAdapter : Adapter<ReportingSetting> {
    private val RESPONSE_NAMES: List<String> = listOf(
      "enabled"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ReportingSetting {
      var _enabled: Boolean? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _enabled = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // An absent value ends at missingField, while false is stored as a real value.
      return ReportingSetting(
        enabled = _enabled ?: missingField(reader, "enabled")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: ReportingSetting
    ) {
      writer.name("enabled")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.enabled)
    }
  }

  /**
   * One required enabled boolean, producing SettingsSetting for the settings child of
   * SocialFeatureFlags.
   */
  public object SettingsSettingAdapter : Adapter<SettingsSetting> {
    private val RESPONSE_NAMES: List<String> = listOf(
      "enabled"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        SettingsSetting {
      var _enabled: Boolean? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _enabled = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // A child object without enabled ends parsing here, so SocialFeatureFlagsAdapter never
      // builds its result.
      return SettingsSetting(
        enabled = _enabled ?: missingField(reader, "enabled")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: SettingsSetting
    ) {
      // Writes the name and then its boolean. There is no null case, since BooleanAdapter receives
      // a plain Boolean.
      writer.name("enabled")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.enabled)
    }
  }
}
