package com.netflix.nfgsdk.internal.graphql.data.fragment

import com.apollographql.apollo.annotations.ApolloExperimental
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableIntAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.evaluate
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.possibleTypes

object InterfaceProxyHelper {

  object InvokeAdapter : Adapter<invoke> {
    /**
     * selectName returns an index into this list, and branches 0 to 6 in fromJson depend on this
     * order.
     */
    private val fieldNames: List<String> = listOf(
        "__typename",
        "id",
        "sectionId",
        "version",
        "loggingData",
        "displayString",
        "sectionTreatment",
    )

    @Suppress(
        names = ["UNCHECKED_CAST", "OPT_IN_IS_NOT_ENABLED"],
    )
    @OptIn(ApolloExperimental::class)
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): invoke {
      var __typename: kotlin.String? = null
      var id: kotlin.String? = null
      var sectionId: kotlin.String? = null
      var version: kotlin.String? = null
      var loggingData: invoke.set? = null
      var displayString: kotlin.String? = null
      var sectionTreatment: invoke.getMetric? = null

      var onPinotZeroItemsSection: isExpired? = null
      var onPinotSingleItemSection: Cache? = null
      var onPinotCarouselSection: skipPast? = null
      var onPinotGallerySection: DeviceBatteryMetrics? = null
      var onPinotListSection: logIncorrectSequence? = null
      while (true) {
        when (reader.selectName(fieldNames)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> sectionId = StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> version = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // nullable() accepts a JSON null here. obj(false) reads the nested object in a single
          // pass, which is enough because TrackFeatureAdapter never rewinds.
          4 -> loggingData =
              TrackFeatureAdapter
                  .obj(false)
                  .nullable()
                  .fromJson(reader, customScalarAdapters)
          5 -> displayString = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // obj(true) buffers the nested object because TreatmentAdapter calls rewind inside it
          // and must be able to return to that object's start.
          6 -> sectionTreatment =
              TreatmentAdapter
                  .obj(true)
                  .nullable()
                  .fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // __typename is checked before the parts because it alone selects them. id and sectionId are
      // checked only after the parts have been read, so their missingField error comes last.
      if (__typename == null) {
        error(message = "__typename was not found".toString())
      }

      // Each matching type condition reads the same object again from its start.
      val __possibleTypes = possibleTypes("PinotZeroItemsSection")
      // There are five conditions, each naming one type, so at most one section part is set. With
      // __typename "PinotCarouselSection", onPinotCarouselSection is filled and the other four
      // stay null.
      if (__possibleTypes.evaluate(
              customScalarAdapters.falseVariables,
              __typename,
              customScalarAdapters.deferredFragmentIdentifiers,
              null
          )
      ) {
        // Each part rereads this object from its start, whatever the first pass over the shared
        // fields already consumed.
        reader.rewind()
        onPinotZeroItemsSection =
            refreshNeeded.set.diff(reader, customScalarAdapters)
      }


      val __possibleTypes2 = possibleTypes("PinotSingleItemSection")
      if (__possibleTypes2.evaluate(
              customScalarAdapters.falseVariables,
              __typename,
              customScalarAdapters.deferredFragmentIdentifiers,
              null
          )
      ) {
        reader.rewind()
        onPinotSingleItemSection =
            get.set.CompositeMetrics(reader, customScalarAdapters)
      }


      val __possibleTypes3 = possibleTypes("PinotCarouselSection")
      if (__possibleTypes3.evaluate(
              customScalarAdapters.falseVariables,
              __typename,
              customScalarAdapters.deferredFragmentIdentifiers,
              null
          )
      ) {
        reader.rewind()
        onPinotCarouselSection =
            getScClkTck.putMetric.set(reader, customScalarAdapters)
      }


      val __possibleTypes4 = possibleTypes("PinotGallerySection")
      if (__possibleTypes4.evaluate(
              customScalarAdapters.falseVariables,
              __typename,
              customScalarAdapters.deferredFragmentIdentifiers,
              null
          )
      ) {
        reader.rewind()
        onPinotGallerySection =
            DeviceBatteryMetricsCollector.putMetric.diff(reader, customScalarAdapters)
      }


      val __possibleTypes5 = possibleTypes("PinotListSection")
      if (__possibleTypes5.evaluate(
              customScalarAdapters.falseVariables,
              __typename,
              customScalarAdapters.deferredFragmentIdentifiers,
              null
          )
      ) {
        reader.rewind()
        onPinotListSection =
            getBatteryIntent.putMetric.diff(reader, customScalarAdapters)
      }


      // version, loggingData and displayString may be null. id and sectionId throw through
      // missingField when absent.
      return invoke(
        __typename,
        id ?: missingField(reader, "id"),
        sectionId ?: missingField(reader, "sectionId"),
        version,
        loggingData,
        displayString,
        sectionTreatment,
        onPinotZeroItemsSection,
        onPinotSingleItemSection,
        onPinotCarouselSection,
        onPinotGallerySection,
        onPinotListSection
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: invoke,
    ) {
      // Writes into the object the caller opened. Any non-null section part then adds its fields
      // to that same object.
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.diff)
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.CompositeMetrics)
      writer.name("sectionId")
      StringAdapter.toJson(writer, customScalarAdapters, value.getMetric)
      writer.name("version")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.set)
      // Uses the same obj and nullable wrapping as fromJson, so null is written as JSON null and a
      // value as a nested object.
      writer.name("loggingData")
      TrackFeatureAdapter
          .obj(false)
          .nullable()
          .toJson(writer, customScalarAdapters, value.putMetric)
      writer.name("displayString")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.setIsValid)
      writer.name("sectionTreatment")
      TreatmentAdapter
          .obj(true)
          .nullable()
          .toJson(writer, customScalarAdapters, value.getMetrics)

      // A null part writes nothing, so only the matched section's fields follow the shared ones.
      value.isValid?.let {
       refreshNeeded.set.set(writer, customScalarAdapters, it)
      }

      value.equals?.let {
       get.set.getMetric(writer, customScalarAdapters, it)
      }

      value.CompositeMetricsCollectorBuilder?.let {
       getScClkTck.putMetric.getMetric(writer, customScalarAdapters, it)
      }

      value.CompositeMetricsCollector?.let {
       DeviceBatteryMetricsCollector.putMetric.putMetric(writer, customScalarAdapters, it)
      }

      value.createMetrics?.let {
       getBatteryIntent.putMetric.CompositeMetrics(writer, customScalarAdapters, it)
      }
    }
  }

  /**
   * Both fields are nullable. An empty object yields trackId and feature as null, and this adapter
   * never calls missingField.
   */
  object TrackFeatureAdapter : Adapter<invoke.set> {
    private val fieldNames: List<String> = listOf(
        "trackId",
        "feature",
    )

    @Suppress(
        names = ["UNCHECKED_CAST", "OPT_IN_IS_NOT_ENABLED"],
    )
    @OptIn(ApolloExperimental::class)
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        invoke.set {
      var trackId: kotlin.Int? = null
      var feature: kotlin.String? = null
      while (true) {
        when (reader.selectName(fieldNames)) {
          0 -> trackId = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          1 -> feature = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return invoke.set(
        trackId,
        feature
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: invoke.set,
    ) {
      writer.name("trackId")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.getMetric)
      writer.name("feature")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.diff)
    }
  }

  /**
   * Chooses among three treatment parts by __typename, in the same way InvokeAdapter chooses among
   * sections.
   */
  object TreatmentAdapter : Adapter<invoke.getMetric> {
    private val typenameField: List<String> = listOf("__typename")

    @Suppress(
        names = ["UNCHECKED_CAST", "OPT_IN_IS_NOT_ENABLED"],
    )
    @OptIn(ApolloExperimental::class)
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        invoke.getMetric {
      var __typename: kotlin.String? = null
      var onPinotStandardSectionTreatment: put? = null
      var onPinotMultiHeadlineSectionTreatment: getBatteryLevel? = null
      var onPinotBillboardSectionTreatment: rewind? = null
      while (true) {
        when (reader.selectName(typenameField)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // None of the three conditions can be evaluated without __typename, so error throws
      // IllegalStateException here.
      if (__typename == null) {
        error(message = "__typename was not found".toString())
      }

      // Each matching type condition reads the same object again from its start.
      val __possibleTypes = possibleTypes("PinotStandardSectionTreatment")
      // For __typename "PinotBillboardSectionTreatment" only onPinotBillboardSectionTreatment is
      // set. A type not listed yields all three parts as null.
      if (__possibleTypes.evaluate(
              customScalarAdapters.falseVariables,
              __typename,
              customScalarAdapters.deferredFragmentIdentifiers,
              null
          )
      ) {
        // When reached through InvokeAdapter, this rewind stays inside the nested object that
        // obj(true) buffered.
        reader.rewind()
        onPinotStandardSectionTreatment =
            clear.getMetric.CompositeMetrics(reader, customScalarAdapters)
      }


      val __possibleTypes2 =
          possibleTypes("PinotMultiHeadlineSectionTreatment")
      if (__possibleTypes2.evaluate(
              customScalarAdapters.falseVariables,
              __typename,
              customScalarAdapters.deferredFragmentIdentifiers,
              null
          )
      ) {
        reader.rewind()
        onPinotMultiHeadlineSectionTreatment =
            DeviceBatteryMetricsCollector1.putMetric.CompositeMetrics(reader, customScalarAdapters)
      }


      val __possibleTypes3 = possibleTypes("PinotBillboardSectionTreatment")
      if (__possibleTypes3.evaluate(
              customScalarAdapters.falseVariables,
              __typename,
              customScalarAdapters.deferredFragmentIdentifiers,
              null
          )
      ) {
        reader.rewind()
        onPinotBillboardSectionTreatment =
            skipLines.putMetric.CompositeMetrics(reader, customScalarAdapters)
      }


      return invoke.getMetric(
        __typename,
        onPinotStandardSectionTreatment,
        onPinotMultiHeadlineSectionTreatment,
        onPinotBillboardSectionTreatment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: invoke.getMetric,
    ) {
      // __typename comes first, then the fields of whichever part is non-null, all in the one
      // object the caller opened.
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.getMetric)

      value.putMetric?.let {
       clear.getMetric.putMetric(writer, customScalarAdapters, it)
      }

      value.CompositeMetrics?.let {
       DeviceBatteryMetricsCollector1.putMetric.CompositeMetrics(writer, customScalarAdapters, it)
      }

      value.diff?.let {
       skipLines.putMetric.diff(writer, customScalarAdapters, it)
      }
    }
  }
}
