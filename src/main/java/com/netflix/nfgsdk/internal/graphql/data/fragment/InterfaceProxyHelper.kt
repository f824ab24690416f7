/*
 * Converts between JSON and the PinotSectionData fragment model, imported here under the alias
 * invoke. PinotSectionData.fromJson reads the shared section fields, including the nested
 * loggingData and sectionTreatment objects. It then uses __typename to pick which of five
 * section-type parts to parse, rewinding the reader and passing the whole object to that part's
 * adapter. TreatmentAdapter applies the same typename-then-rewind scheme to sectionTreatment with
 * three treatment parts, while TrackFeatureAdapter reads a flat two-field object. Each toJson
 * writes the shared fields first and then the fields of every non-null part.
 */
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
import com.netflix.nfgsdk.internal.graphql.data.fragment.PinotSectionData as invoke

object PinotSectionDataImpl_ResponseAdapter {

  object PinotSectionData : Adapter<invoke> {
    /**
     * Order matters: selectName returns the position in this list, and the when branches below
     * rely on those indexes 0..6.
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
      var loggingData: invoke.LoggingData? = null
      var displayString: kotlin.String? = null
      var sectionTreatment: invoke.SectionTreatment? = null

      // Part fields stay null unless their type condition matches below; since each possibleTypes
      // list names one type, at most one is set for a given __typename.
      var onPinotZeroItemsSection: PinotZeroItemsSection? = null
      var onPinotSingleItemSection: PinotSingleItemSection? = null
      var onPinotCarouselSection: PinotCarouselSection? = null
      var onPinotGallerySection: PinotGallerySection? = null
      var onPinotListSection: PinotListSection? = null
      while (true) {
        when (reader.selectName(fieldNames)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> sectionId = StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> version = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // obj(false) lets the object stream through, because TrackFeatureAdapter never rewinds;
          // nullable() turns a JSON null into a null field instead of passing it to the adapter.
          4 -> loggingData =
              TrackFeatureAdapter
                  .obj(false)
                  .nullable()
                  .fromJson(reader, customScalarAdapters)
          5 -> displayString = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // obj(true) buffers the sectionTreatment object, which is needed because
          // TreatmentAdapter.fromJson calls reader.rewind() on it.
          6 -> sectionTreatment =
              TreatmentAdapter
                  .obj(true)
                  .nullable()
                  .fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // error() throws before any part is parsed, so a section without __typename never reaches
      // the type conditions; after this check __typename is non-null.
      if (__typename == null) {
        error(message = "__typename was not found".toString())
      }

      // Each matching type condition reads the same object again from its start.
      val __possibleTypes = possibleTypes("PinotZeroItemsSection")
      if (__possibleTypes.evaluate(
              customScalarAdapters.falseVariables,
              __typename,
              customScalarAdapters.deferredFragmentIdentifiers,
              null
          )
      ) {
        // The shared-field loop has already read past these names, so the part adapter starts from
        // a rewound reader; this method therefore needs a reader that supports rewind.
        reader.rewind()
        onPinotZeroItemsSection =
            PinotZeroItemsSectionImpl_ResponseAdapter.PinotZeroItemsSection.fromJson(reader, customScalarAdapters)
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
            PinotSingleItemSectionImpl_ResponseAdapter.PinotSingleItemSection.fromJson(reader, customScalarAdapters)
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
            PinotCarouselSectionImpl_ResponseAdapter.PinotCarouselSection.fromJson(reader, customScalarAdapters)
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
            PinotGallerySectionImpl_ResponseAdapter.PinotGallerySection.fromJson(reader, customScalarAdapters)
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
            PinotListSectionImpl_ResponseAdapter.PinotListSection.fromJson(reader, customScalarAdapters)
      }


      // id and sectionId are checked only here, after every type condition has run; version,
      // loggingData, displayString and sectionTreatment stay null when their keys are absent.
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

    /**
     * Shared fields are written in fieldNames order, with null values written as JSON null rather
     * than omitted; part fields follow only for parts that are non-null.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: invoke,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("sectionId")
      StringAdapter.toJson(writer, customScalarAdapters, value.sectionId)
      writer.name("version")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.version)
      writer.name("loggingData")
      // Uses the same obj(false).nullable() chain as fromJson, so a null loggingData is written as
      // null and a present one as a nested object.
      TrackFeatureAdapter
          .obj(false)
          .nullable()
          .toJson(writer, customScalarAdapters, value.loggingData)
      writer.name("displayString")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.displayString)
      writer.name("sectionTreatment")
      TreatmentAdapter
          .obj(true)
          .nullable()
          .toJson(writer, customScalarAdapters, value.sectionTreatment)

      value.pinotZeroItemsSection?.let {
       PinotZeroItemsSectionImpl_ResponseAdapter.PinotZeroItemsSection.toJson(writer, customScalarAdapters, it)
      }

      value.pinotSingleItemSection?.let {
       PinotSingleItemSectionImpl_ResponseAdapter.PinotSingleItemSection.toJson(writer, customScalarAdapters, it)
      }

      value.pinotCarouselSection?.let {
       PinotCarouselSectionImpl_ResponseAdapter.PinotCarouselSection.toJson(writer, customScalarAdapters, it)
      }

      value.pinotGallerySection?.let {
       PinotGallerySectionImpl_ResponseAdapter.PinotGallerySection.toJson(writer, customScalarAdapters, it)
      }

      value.pinotListSection?.let {
       PinotListSectionImpl_ResponseAdapter.PinotListSection.toJson(writer, customScalarAdapters, it)
      }
    }
  }

  /**
   * Both fields are nullable, so a missing or null key gives null rather than a missingField
   * error; e.g. {"trackId":5} gives LoggingData(5, null).
   */
  object TrackFeatureAdapter : Adapter<invoke.LoggingData> {
    private val fieldNames: List<String> = listOf(
        "trackId",
        "feature",
    )

    @Suppress(
        names = ["UNCHECKED_CAST", "OPT_IN_IS_NOT_ENABLED"],
    )
    @OptIn(ApolloExperimental::class)
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        invoke.LoggingData {
      var trackId: kotlin.Int? = null
      var feature: kotlin.String? = null
      while (true) {
        when (reader.selectName(fieldNames)) {
          0 -> trackId = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          1 -> feature = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return invoke.LoggingData(
        trackId,
        feature
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: invoke.LoggingData,
    ) {
      // Both names are always written, so LoggingData(5, null) becomes
      // {"trackId":5,"feature":null} inside the object that the obj wrapper opens.
      writer.name("trackId")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.trackId)
      writer.name("feature")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.feature)
    }
  }

  /**
   * Reads sectionTreatment with the same scheme as PinotSectionData: __typename first, then a
   * rewind and a full read by the adapter of each matching treatment type.
   */
  object TreatmentAdapter : Adapter<invoke.SectionTreatment> {
    private val typenameField: List<String> = listOf("__typename")

    @Suppress(
        names = ["UNCHECKED_CAST", "OPT_IN_IS_NOT_ENABLED"],
    )
    @OptIn(ApolloExperimental::class)
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        invoke.SectionTreatment {
      var __typename: kotlin.String? = null
      var onPinotStandardSectionTreatment: PinotStandardSectionTreatment? = null
      var onPinotMultiHeadlineSectionTreatment: PinotMultiHeadlineSectionTreatment? = null
      var onPinotBillboardSectionTreatment: PinotBillboardSectionTreatment? = null
      // Only __typename is selected, so the loop stops once selectName returns anything but 0; the
      // other treatment fields are left to the part adapters after the rewind.
      while (true) {
        when (reader.selectName(typenameField)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      if (__typename == null) {
        error(message = "__typename was not found".toString())
      }

      // Each matching type condition reads the same object again from its start.
      val __possibleTypes = possibleTypes("PinotStandardSectionTreatment")
      if (__possibleTypes.evaluate(
              customScalarAdapters.falseVariables,
              __typename,
              customScalarAdapters.deferredFragmentIdentifiers,
              null
          )
      ) {
        // This rewind relies on the buffered copy made by the obj(true) wrapper in
        // PinotSectionData, from which the part adapter reads the object from its start.
        reader.rewind()
        onPinotStandardSectionTreatment =
            PinotStandardSectionTreatmentImpl_ResponseAdapter.PinotStandardSectionTreatment.fromJson(reader, customScalarAdapters)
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
            PinotMultiHeadlineSectionTreatmentImpl_ResponseAdapter.PinotMultiHeadlineSectionTreatment.fromJson(reader, customScalarAdapters)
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
            PinotBillboardSectionTreatmentImpl_ResponseAdapter.PinotBillboardSectionTreatment.fromJson(reader, customScalarAdapters)
      }


      // A __typename that matches none of the three conditions still yields a SectionTreatment,
      // with all three parts null.
      return invoke.SectionTreatment(
        __typename,
        onPinotStandardSectionTreatment,
        onPinotMultiHeadlineSectionTreatment,
        onPinotBillboardSectionTreatment
      )
    }

    /**
     * Does not open or close an object itself; the obj(true) wrapper in PinotSectionData.toJson
     * surrounds these fields with the object.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: invoke.SectionTreatment,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      value.pinotStandardSectionTreatment?.let {
       PinotStandardSectionTreatmentImpl_ResponseAdapter.PinotStandardSectionTreatment.toJson(writer, customScalarAdapters, it)
      }

      value.pinotMultiHeadlineSectionTreatment?.let {
       PinotMultiHeadlineSectionTreatmentImpl_ResponseAdapter.PinotMultiHeadlineSectionTreatment.toJson(writer, customScalarAdapters, it)
      }

      value.pinotBillboardSectionTreatment?.let {
       PinotBillboardSectionTreatmentImpl_ResponseAdapter.PinotBillboardSectionTreatment.toJson(writer, customScalarAdapters, it)
      }
    }
  }
}
