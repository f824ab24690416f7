/*
 * Serializes an ArtworkFeatures input value into GraphQL request JSON and refuses to parse one.
 * toJson checks each field in a fixed order. For each field that is Optional.Present it writes the
 * key, then passes the wrapped value to that field's adapter: NullableBooleanAdapter for the
 * flags, or a sibling adapter such as ProcFileReader or CpuMetrics for the rest. Fields left as
 * Optional.Absent produce no key at all, so the receiver can tell an omitted field from one sent
 * as null. The method writes only name/value pairs and never opens or closes the enclosing object
 * itself.
 */
package com.netflix.nfgsdk.internal.graphql.data.type.b

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableBooleanAdapter
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.present
import com.netflix.nfgsdk.internal.graphql.data.type.ArtworkFeatures
import com.netflix.nfgsdk.internal.graphql.data.type.adapter.ArtworkContentBranding_ResponseAdapter

// Write-only adapter for an input type; fields that are absent are skipped.
object getScNProcessorsConf : Adapter<ArtworkFeatures> {
  /**
   * Reading is never supported: any attempt to parse this type from a response throws
   * IllegalStateException, so the adapter can only be used on the request side.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ArtworkFeatures {
    throw IllegalStateException("Input type used in output position")
  }

  /**
   * Precondition: the writer must already be inside an open JSON object, because this method emits
   * keys and values but calls neither beginObject nor endObject; wrapping the adapter with obj()
   * supplies those. Keys come out in the order of the checks below.
   */
  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: ArtworkFeatures,
  ) {
    // Each field has three cases: Optional.Absent writes nothing, Present(null) writes "graybox":
    // null, and Present(true) writes "graybox": true. For example, a value whose only present
    // field is graybox = Present(false) becomes {"graybox":false} once the caller wraps it in an
    // object.
    if (value.graybox is Optional.Present) {
      writer.name("graybox")
      // present() takes an Optional.Present and unwraps it before delegating, so this call only
      // compiles because the is-check above smart-casts the field to Present.
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters,value.graybox)
    }
    if (value.suppressTop10Badge is Optional.Present) {
      writer.name("suppressTop10Badge")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters,value.suppressTop10Badge)
    }
    // Non-boolean fields go through their own adapter with nullable() added. A Present(null) is
    // then written as JSON null and never reaches the inner adapter, which is given only non-null
    // values.
    if (value.tone is Optional.Present) {
      writer.name("tone")
      // The string is what goes on the wire, so renaming the property must not change it.
      CpuMetricsCollectorInitializer.nullable().present().toJson(writer, customScalarAdapters,value.tone)
    }
    if (value.brandSizeBoost is Optional.Present) {
      writer.name("brandSizeBoost")
      ProcFileReader.nullable().present().toJson(writer, customScalarAdapters,value.brandSizeBoost)
    }
    if (value.brandLogoAlign is Optional.Present) {
      writer.name("brandLogoAlign")
      CpuFrequencyMetricsCollector.nullable().present().toJson(writer, customScalarAdapters,value.brandLogoAlign)
    }
    if (value.enableLockBadgeChecks is Optional.Present) {
      writer.name("enableLockBadgeChecks")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters,value.enableLockBadgeChecks)
    }
    if (value.forceGenreBranding is Optional.Present) {
      writer.name("forceGenreBranding")
      CpuFrequencyMetricsCollectorInitializer.nullable().present().toJson(writer, customScalarAdapters,value.forceGenreBranding)
    }
    if (value.forceBrandLogo is Optional.Present) {
      writer.name("forceBrandLogo")
      // Here ArtworkContentBranding_ResponseAdapter is called in the write direction, so this line
      // depends on its toJson, not its fromJson.
      ArtworkContentBranding_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters,value.forceBrandLogo)
    }
    if (value.bottomBadgeLiveNow is Optional.Present) {
      writer.name("bottomBadgeLiveNow")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters,value.bottomBadgeLiveNow)
    }
    if (value.disableBottomBadgeLive is Optional.Present) {
      writer.name("disableBottomBadgeLive")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters,value.disableBottomBadgeLive)
    }
    if (value.enableAvifFormatTest is Optional.Present) {
      writer.name("enableAvifFormatTest")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters,value.enableAvifFormatTest)
    }
    if (value.kidsBrandRealignment is Optional.Present) {
      writer.name("kidsBrandRealignment")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters,value.kidsBrandRealignment)
    }
    if (value.preferNonWebpForOriginals is Optional.Present) {
      writer.name("preferNonWebpForOriginals")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters,value.preferNonWebpForOriginals)
    }
    if (value.boxartForceUnbranded is Optional.Present) {
      writer.name("boxartForceUnbranded")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters,value.boxartForceUnbranded)
    }
    if (value.iconIdentifier is Optional.Present) {
      writer.name("iconIdentifier")
      CpuMetricsCollector.nullable().present().toJson(writer, customScalarAdapters,value.iconIdentifier)
    }
    if (value.performNewContentCheck is Optional.Present) {
      writer.name("performNewContentCheck")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters,value.performNewContentCheck)
    }
    if (value.disableBottomBadgeInteractiveTrivia is Optional.Present) {
      writer.name("disableBottomBadgeInteractiveTrivia")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters,value.disableBottomBadgeInteractiveTrivia)
    }
    if (value.disablePersonalization is Optional.Present) {
      writer.name("disablePersonalization")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters,value.disablePersonalization)
    }
    if (value.theme is Optional.Present) {
      writer.name("theme")
      CpuMetrics.nullable().present().toJson(writer, customScalarAdapters,value.theme)
    }
    if (value.topContentTypeBadge is Optional.Present) {
      writer.name("topContentTypeBadge")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters,value.topContentTypeBadge)
    }
    if (value.brandingTest68119OptOut is Optional.Present) {
      writer.name("brandingTest68119OptOut")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters,value.brandingTest68119OptOut)
    }
    if (value.supportsStudioBranding is Optional.Present) {
      writer.name("supportsStudioBranding")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters,value.supportsStudioBranding)
    }
    if (value.liveBadgeIncludeTime is Optional.Present) {
      writer.name("liveBadgeIncludeTime")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters,value.liveBadgeIncludeTime)
    }
    if (value.disableBadgeUseProfileLocale is Optional.Present) {
      writer.name("disableBadgeUseProfileLocale")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters,value.disableBadgeUseProfileLocale)
    }
    if (value.topCornerBadgeResultExpose is Optional.Present) {
      writer.name("topCornerBadgeResultExpose")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters,value.topCornerBadgeResultExpose)
    }
    if (value.partnerSensitiveSourceOverride is Optional.Present) {
      writer.name("partnerSensitiveSourceOverride")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters,value.partnerSensitiveSourceOverride)
    }
    if (value.nonMemberBranding is Optional.Present) {
      writer.name("nonMemberBranding")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters,value.nonMemberBranding)
    }
    if (value.bottomBadgeNewContentExtended is Optional.Present) {
      writer.name("bottomBadgeNewContentExtended")
      // This is the last key written. Nothing iterates the fields generically, so a field added to
      // ArtworkFeatures produces no key until a matching block is added to this method.
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters,value.bottomBadgeNewContentExtended)
    }
  }
}
