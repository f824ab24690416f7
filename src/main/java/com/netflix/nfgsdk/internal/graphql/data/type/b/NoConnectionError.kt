/*
 * Serializes a PlatformErrorReporter request input, which holds one optional entry per section
 * layout, as bare JSON fields. Each of the eight fields is checked in turn. When it is Present,
 * the field name is written first and then the value, through the matching section adapter chained
 * with obj() and present(). Absent fields are skipped, and this adapter never reads anything back.
 */
package com.netflix.nfgsdk.internal.graphql.data.type.b

import com.netflix.nfgsdk.internal.graphql.data.type.adapter.PushNotificationType_InputAdapter

import com.netflix.nfgsdk.internal.graphql.data.type.adapter.InfiniteScrollSectionInputAdapter

import com.netflix.nfgsdk.internal.graphql.data.type.adapter.CapabilitiesByChildSectionInputAdapter

import com.netflix.nfgsdk.internal.graphql.data.type.adapter.PinotCapabilitiesNestedCarouselSectionInput_InputAdapter

import com.netflix.nfgsdk.internal.graphql.data.type.adapter.PinotCapabilitiesGallerySectionInput_InputAdapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present
import com.netflix.nfgsdk.internal.graphql.data.type.PlatformErrorReporter

object NoConnectionError: Adapter<PlatformErrorReporter> {
  override fun fromJson(reader: JsonReader, adapters: CustomScalarAdapters): PlatformErrorReporter {
    throw IllegalStateException("Input type used in output position")
  }

  /**
   * Keys appear in the order of these checks, not the order in which values were set. With only
   * pinotGallery and pinotList Present, the output is "pinotGallery":{…},"pinotList":{…}.
   */
  override fun toJson(
    writer: JsonWriter,
    adapters: CustomScalarAdapters,
    `value`: PlatformErrorReporter,
  ) {
    // present() unwraps the Optional before the inner adapter runs, so this Present check has to
    // come first. Calling present() on an Absent value would throw instead of skipping the field.
    if (value.pinotCarousel is Optional.Present) {
      // JsonWriter expects a name before each value inside an object, so name() must precede the
      // adapter call.
      writer.name("pinotCarousel")
      InfiniteScrollSectionInputAdapter.obj().present().toJson(writer,
          adapters, value.pinotCarousel)
    }
    if (value.pinotGallery is Optional.Present) {
      writer.name("pinotGallery")
      PinotCapabilitiesGallerySectionInput_InputAdapter.obj().present().toJson(writer, adapters,
          value.pinotGallery)
    }
    if (value.pinotList is Optional.Present) {
      writer.name("pinotList")
      PushNotificationType_InputAdapter.obj().present().toJson(writer,
          adapters, value.pinotList)
    }
    if (value.pinotSingleItem is Optional.Present) {
      writer.name("pinotSingleItem")
      // TestAllocationsAdapter and MeasurementReportedAdapter have no import, so they resolve from
      // this same package.
      TestAllocationsAdapter.obj().present().toJson(writer, adapters,
          value.pinotSingleItem)
    }
    if (value.pinotZeroItems is Optional.Present) {
      writer.name("pinotZeroItems")
      MeasurementReportedAdapter.obj().present().toJson(writer, adapters,
          value.pinotZeroItems)
    }
    if (value.pinotNestedCarousel is Optional.Present) {
      writer.name("pinotNestedCarousel")
      PinotCapabilitiesNestedCarouselSectionInput_InputAdapter.obj().present().toJson(writer, adapters,
          value.pinotNestedCarousel)
    }
    // Keys with the ab-numbered prefixes are written exactly as they stand. Each key string must
    // match the input field name in the schema character for character.
    if (value.ab71816_pinotContainer is Optional.Present) {
      writer.name("ab71816_pinotContainer")
      DeviceBatteryMetricsCollector1.obj().present().toJson(writer, adapters,
          value.ab71816_pinotContainer)
    }
    if (value.ab74220_pinotHawkinsFlexLayout is Optional.Present) {
      writer.name("ab74220_pinotHawkinsFlexLayout")
      CapabilitiesByChildSectionInputAdapter.obj().present().toJson(writer, adapters,
          value.ab74220_pinotHawkinsFlexLayout)
    }
  }
}
