/*
 * Serializes page-level capability settings as a GraphQL input object. toJson checks seven
 * optional fields in a fixed order. For each one that is Present, it writes the key and then
 * passes the unwrapped value to an adapter that matches the field's type. The one nested object
 * field goes to NoConnectionError wrapped in obj().
 */
package com.netflix.nfgsdk.internal.graphql.data.type.adapter

import com.netflix.nfgsdk.internal.graphql.data.type.b.NoConnectionError

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.NullableBooleanAdapter
import com.apollographql.apollo.api.NullableIntAdapter
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present
import com.netflix.nfgsdk.internal.graphql.data.type.SampleEventArgs

/**
 * Writes the fields of a PinotCapabilitiesPageBaseInput into an object the caller has already opened. Optional fields
 * are written only when Present; Present(null) sends an explicit null.
 */
object PinotCapabilitiesPageBaseInput_InputAdapter : Adapter<SampleEventArgs> {
  /**
   * Input types are only sent, never read from a response.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SampleEventArgs =
      throw IllegalStateException("Input type used in output position")

  /**
   * Suppose only maxTotalSections = Present(5) and canSupportForcedRefresh = Present(null) are
   * set. The output is "maxTotalSections":5,"canSupportForcedRefresh":null and the other five keys
   * are left out.
   */
  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: SampleEventArgs,
  ) {
    if (value.capabilitiesBySection is Optional.Present) {
      // Each key must be written just before its value, so the value lands under that key.
      writer.name("capabilitiesBySection")
      // obj() wraps the inner adapter's fields in their own nested object, and nullable() turns
      // Present(null) into a literal null.
      NoConnectionError.obj().nullable().present().toJson(writer, customScalarAdapters, value.capabilitiesBySection)
    }
    if (value.maxTotalSections is Optional.Present) {
      writer.name("maxTotalSections")
      // IntAdapter has no null branch, unlike NullableIntAdapter below, so this value is written
      // as a plain number.
      IntAdapter.present().toJson(writer, customScalarAdapters, value.maxTotalSections)
    }
    if (value.viewportWidthInBoxshots is Optional.Present) {
      writer.name("viewportWidthInBoxshots")
      NullableIntAdapter.present().toJson(writer, customScalarAdapters, value.viewportWidthInBoxshots)
    }
    if (value.canSupportForcedRefresh is Optional.Present) {
      writer.name("canSupportForcedRefresh")
      // This flag and the three after it use NullableBooleanAdapter, which writes true, false or
      // null.
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value.canSupportForcedRefresh)
    }
    if (value.canHandlePlayingCloudGames is Optional.Present) {
      writer.name("canHandlePlayingCloudGames")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value.canHandlePlayingCloudGames)
    }
    if (value.canHandlePlayingLiveOnChannelEvents is Optional.Present) {
      writer.name("canHandlePlayingLiveOnChannelEvents")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value.canHandlePlayingLiveOnChannelEvents)
    }
    if (value.canHandleLiveOnChannelEventState is Optional.Present) {
      writer.name("canHandleLiveOnChannelEventState")
      // After the last field the object is still open, and closing it is left to the caller.
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value.canHandleLiveOnChannelEventState)
    }
  }
}
