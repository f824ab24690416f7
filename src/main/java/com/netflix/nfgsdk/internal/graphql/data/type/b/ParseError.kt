/*
 * Serializes a PinotCapabilitiesByButtonInput, which holds one optional entry per button style.
 * Ten Optional fields are tested in a fixed order. Each Present field is written as its key, then
 * its value through its own adapter chained as obj(), nullable(), present(). Unlike the section
 * adapters, every field here can be sent as an explicit null. Reading is not supported.
 */
package com.netflix.nfgsdk.internal.graphql.data.type.b

import com.netflix.nfgsdk.internal.graphql.data.type.adapter.PinotCapabilitiesTextWithChevronButtonInput_InputAdapter

import com.netflix.nfgsdk.internal.graphql.data.type.adapter.PinotCapabilitiesPrePostPlayDefaultButtonInput_InputAdapter

import com.netflix.nfgsdk.internal.graphql.data.type.adapter.PinotCapabilitiesPrePostPlayCountdownWithProgressBarButtonInput_InputAdapter

import com.netflix.nfgsdk.internal.graphql.data.type.adapter.PinotCapabilitiesPrePostPlayCountdownButtonInput_InputAdapter

import com.netflix.nfgsdk.internal.graphql.data.type.adapter.PinotCapabilitiesPlaybackButtonInput_InputAdapter

import com.netflix.nfgsdk.internal.graphql.data.type.adapter.PinotCapabilitiesHawkinsButtonInput_InputAdapter

import com.netflix.nfgsdk.internal.graphql.data.type.adapter.PinotCapabilitiesAddToListButtonInput_InputAdapter

import com.netflix.nfgsdk.internal.graphql.data.type.adapter.ContextType_InputAdapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present
import com.netflix.nfgsdk.internal.graphql.data.type.PinotCapabilitiesByButtonInput

/**
 * Writes PinotCapabilitiesByButtonInput' fields without enclosing braces; RequestQueueRequestFilter wraps it
 * with obj() for capabilitiesByButton.
 */
object ParseError: Adapter<PinotCapabilitiesByButtonInput> {
  override fun fromJson(reader: JsonReader, adapters: CustomScalarAdapters): PinotCapabilitiesByButtonInput {
    // This throws on every call, so the adapter can only be used on the request side.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    adapters: CustomScalarAdapters,
    `value`: PinotCapabilitiesByButtonInput,
  ) {
    // The order of the chain matters. present() unwraps Optional.Present, then nullable() writes
    // JSON null for a null payload without calling the object adapter, and obj() adds braces
    // around whatever the inner adapter writes. So Present(null) gives "pinotPlayback":null,
    // Present(x) gives "pinotPlayback":{…}, and Absent gives no key.
    if (value.pinotPlayback is Optional.Present) {
      writer.name("pinotPlayback")
      PinotCapabilitiesPlaybackButtonInput_InputAdapter.obj().nullable().present().toJson(writer,
          adapters, value.pinotPlayback)
    }
    if (value.pinotAddToList is Optional.Present) {
      writer.name("pinotAddToList")
      PinotCapabilitiesAddToListButtonInput_InputAdapter.obj().nullable().present().toJson(writer, adapters, value.pinotAddToList)
    }
    if (value.pinotTextWithChevron is Optional.Present) {
      writer.name("pinotTextWithChevron")
      PinotCapabilitiesTextWithChevronButtonInput_InputAdapter.obj().nullable().present().toJson(writer, adapters, value.pinotTextWithChevron)
    }
    if (value.pinotPrePostPlayCountdown is Optional.Present) {
      writer.name("pinotPrePostPlayCountdown")
      PinotCapabilitiesPrePostPlayCountdownButtonInput_InputAdapter.obj().nullable().present().toJson(writer, adapters, value.pinotPrePostPlayCountdown)
    }
    if (value.pinotPrePostPlayCountdownWithProgressBar is Optional.Present) {
      writer.name("pinotPrePostPlayCountdownWithProgressBar")
      PinotCapabilitiesPrePostPlayCountdownWithProgressBarButtonInput_InputAdapter.obj().nullable().present().toJson(writer, adapters, value.pinotPrePostPlayCountdownWithProgressBar)
    }
    if (value.pinotPrePostPlayDefault is Optional.Present) {
      writer.name("pinotPrePostPlayDefault")
      PinotCapabilitiesPrePostPlayDefaultButtonInput_InputAdapter.obj().nullable().present().toJson(writer, adapters, value.pinotPrePostPlayDefault)
    }
    if (value.pinotHawkins is Optional.Present) {
      writer.name("pinotHawkins")
      PinotCapabilitiesHawkinsButtonInput_InputAdapter.obj().nullable().present().toJson(writer, adapters, value.pinotHawkins)
    }
    if (value.pinotCountdownHawkins is Optional.Present) {
      writer.name("pinotCountdownHawkins")
      // The key and its adapter are paired only on these two lines. Changing one without the other
      // would send this field's value through another type's adapter.
      ContextType_InputAdapter.obj().nullable().present().toJson(writer, adapters, value.pinotCountdownHawkins)
    }
    if (value.ab74220_pinotHawkinsIcon is Optional.Present) {
      writer.name("ab74220_pinotHawkinsIcon")
      // TagAdapter and getTimeoutMs have no import, so they come from this package. Like the other
      // fields, both are wrapped with obj() here.
      TagAdapter.obj().nullable().present().toJson(writer, adapters, value.ab74220_pinotHawkinsIcon)
    }
    if (value.ab67034_pinotArtwork is Optional.Present) {
      writer.name("ab67034_pinotArtwork")
      getTimeoutMs.obj().nullable().present().toJson(writer, adapters, value.ab67034_pinotArtwork)
    }
  }
}
