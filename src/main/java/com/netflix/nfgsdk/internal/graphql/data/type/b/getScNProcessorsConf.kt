package com.netflix.nfgsdk.internal.graphql.data.type.b

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableBooleanAdapter
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present
import com.netflix.nfgsdk.internal.graphql.data.type.getDuration

// Write-only adapter for an input type; fields that are absent are skipped.
object getScNProcessorsConf : Adapter<getDuration> {
  /**
   * Input objects are only sent in requests and never parsed from a response, so reading one is a
   * programming error and fails at once.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): getDuration {
    throw IllegalStateException("Input type used in output position")
  }

  /**
   * Writes only the fields and never calls beginObject or endObject, so the caller, such as an
   * obj() wrapper, must already have opened the object. Keys come out in the order of these
   * checks.
   */
  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: getDuration,
  ) {
    // Each field has three states. Absent skips the key entirely, Present(null) writes the key
    // with a JSON null, and Present(x) writes x. This lets the server tell "not sent" apart from
    // "explicitly null".
    if (value.CompositeMetrics is Optional.Present) {
      // name() must come right before its value. A value without a name, or a name without a
      // value, leaves the JSON object malformed.
      writer.name("graybox")
      // present() unwraps the Optional. NullableBooleanAdapter already accepts null, so it needs
      // no nullable() wrapper, unlike the other adapters below.
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters,value.CompositeMetrics)
    }
    if (value.diff is Optional.Present) {
      writer.name("suppressTop10Badge")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters,value.diff)
    }
    if (value.putMetric is Optional.Present) {
      writer.name("tone")
      // The JSON key differs from the Kotlin property name. The string is what goes on the wire,
      // so renaming the property must not change it.
      CpuMetricsCollectorInitializer.nullable().present().toJson(writer, customScalarAdapters,value.putMetric)
    }
    if (value.set is Optional.Present) {
      writer.name("fallbackStrategy")
      accept.nullable().present().toJson(writer, customScalarAdapters,value.set)
    }
    if (value.getMetric is Optional.Present) {
      writer.name("brandSizeBoost")
      ProcFileReader.nullable().present().toJson(writer, customScalarAdapters,value.getMetric)
    }
    if (value.equals is Optional.Present) {
      writer.name("brandPadGravity")
      readFieldAsS.nullable().present().toJson(writer, customScalarAdapters,value.equals)
    }
    if (value.setIsValid is Optional.Present) {
      writer.name("brandLogoAlign")
      CpuFrequencyMetricsCollector.nullable().present().toJson(writer, customScalarAdapters,value.setIsValid)
    }
    if (value.getMetrics is Optional.Present) {
      writer.name("enableLockBadgeChecks")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters,value.getMetrics)
    }
    if (value.isValid is Optional.Present) {
      writer.name("forceGenreBranding")
      CpuFrequencyMetricsCollectorInitializer.nullable().present().toJson(writer, customScalarAdapters,value.isValid)
    }
    if (value.CompositeMetricsCollectorBuilder is Optional.Present) {
      writer.name("forceBrandLogo")
      getProcessorCountFromProc.nullable().present().toJson(writer, customScalarAdapters,value.CompositeMetricsCollectorBuilder)
    }
    if (value.createMetrics is Optional.Present) {
      writer.name("gradient")
      skipSpaces.nullable().present().toJson(writer, customScalarAdapters,value.createMetrics)
    }
    if (value.getSnapshot is Optional.Present) {
      writer.name("bottomBadgeLiveNow")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters,value.getSnapshot)
    }
    if (value.CompositeMetricsCollector is Optional.Present) {
      writer.name("disableBottomBadgeLive")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters,value.CompositeMetricsCollector)
    }
    if (value.build is Optional.Present) {
      writer.name("enableAvifFormatTest")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters,value.build)
    }
    if (value.StatefulSystemMetricsCollector is Optional.Present) {
      writer.name("kidsBrandRealignment")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters,value.StatefulSystemMetricsCollector)
    }
    if (value.getLatestDiff is Optional.Present) {
      writer.name("tvuiCapability")
      // obj() writes the nested input inside its own braces. Because nullable() sits outside it, a
      // null value writes a bare null and opens no object.
      invalidateAuthToken.obj().nullable().present().toJson(writer, customScalarAdapters,value.getLatestDiff)
    }
    if (value.addMetricsCollector is Optional.Present) {
      writer.name("preferNonWebpForOriginals")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters,value.addMetricsCollector)
    }
    if (value.getLatestDiffAndReset is Optional.Present) {
      writer.name("badgeText")
      invoke.nullable().present().toJson(writer, customScalarAdapters,value.getLatestDiffAndReset)
    }
    if (value.SystemMetricsLoggerDelegate is Optional.Present) {
      writer.name("roundedCorners")
      target.nullable().present().toJson(writer, customScalarAdapters,value.SystemMetricsLoggerDelegate)
    }
    if (value.SystemMetrics is Optional.Present) {
      writer.name("boxartForceUnbranded")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters,value.SystemMetrics)
    }
    if (value.wtf is Optional.Present) {
      writer.name("iconIdentifier")
      CpuMetricsCollector.nullable().present().toJson(writer, customScalarAdapters,value.wtf)
    }
    if (value.SystemMetricsLogger is Optional.Present) {
      writer.name("performNewContentCheck")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters,value.SystemMetricsLogger)
    }
    if (value.SystemMetricsCollector is Optional.Present) {
      writer.name("disableBottomBadgeInteractiveTrivia")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters,value.SystemMetricsCollector)
    }
    if (value.checkNotNull is Optional.Present) {
      writer.name("disablePersonalization")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters,value.checkNotNull)
    }
    if (value.copyArrayInto is Optional.Present) {
      writer.name("identifier")
      readProcFile.nullable().present().toJson(writer, customScalarAdapters,value.copyArrayInto)
    }
    if (value.CpuFrequencyMetrics is Optional.Present) {
      writer.name("theme")
      CpuMetrics.nullable().present().toJson(writer, customScalarAdapters,value.CpuFrequencyMetrics)
    }
    if (value.simpleArrayMapEquals is Optional.Present) {
      writer.name("topContentTypeBadge")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters,value.simpleArrayMapEquals)
    }
    if (value.Utilities is Optional.Present) {
      writer.name("brandingTest68119OptOut")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters,value.Utilities)
    }
    if (value.CpuFrequencyMetricsCollector is Optional.Present) {
      writer.name("supportsStudioBranding")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters,value.CpuFrequencyMetricsCollector)
    }
    if (value.sparseIntArrayEquals is Optional.Present) {
      writer.name("liveBadgeIncludeTime")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters,value.sparseIntArrayEquals)
    }
    if (value.getPath is Optional.Present) {
      writer.name("disableBadgeUseProfileLocale")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters,value.getPath)
    }
    if (value.getReader is Optional.Present) {
      writer.name("topCornerBadgeResultExpose")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters,value.getReader)
    }
    if (value.readCoreStats is Optional.Present) {
      writer.name("partnerSensitiveSourceOverride")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters,value.readCoreStats)
    }
    if (value.getTotalCores is Optional.Present) {
      writer.name("nonMemberBranding")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters,value.getTotalCores)
    }
    // This is the last field. The closing brace is left to the caller, so with every field Absent
    // the object is {}.
    if (value.getProcessorCountFromProc is Optional.Present) {
      writer.name("bottomBadgeNewContentExtended")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters,value.getProcessorCountFromProc)
    }
  }
}
