/*
 * Writes PlayerIdentityServiceStatus as GraphQL input JSON, emitting one key, in fixed order, for
 * each field whose Optional is Present. Decoding always throws. An Absent field leaves its key out
 * entirely, while Present(null) goes through a nullable adapter and is written as an explicit JSON
 * null, so the two cases produce different JSON. The enclosing object braces are left to the
 * caller.
 */
package com.netflix.nfgsdk.internal.graphql.data.type.b

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableBooleanAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.present
import com.netflix.nfgsdk.internal.graphql.data.type.PlayerIdentityServiceStatus

object PlayerIdentityServiceStatusAdapter : Adapter<PlayerIdentityServiceStatus> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      PlayerIdentityServiceStatus {
    // Reading this type from JSON is unsupported and always throws IllegalStateException.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      value: PlayerIdentityServiceStatus) {
    if (value.gameId is Optional.Present) {
      writer.name("gameId")
      NullableStringAdapter.present()
          .toJson(writer, customScalarAdapters, value.gameId as (Optional.Present))
    }
    if (value.playerProfileId is Optional.Present) {
      writer.name("playerProfileId")
      NullableStringAdapter.present()
          .toJson(writer, customScalarAdapters, value.playerProfileId as (Optional.Present))
    }
    if (value.playerUcid is Optional.Present) {
      // The wire key is "playerUCID" while the property is playerUcid, so renaming either side
      // alone changes what is sent.
      writer.name("playerUCID")
      NullableStringAdapter.present()
          .toJson(writer, customScalarAdapters, value.playerUcid as (Optional.Present))
    }
    if (value.gameHandle is Optional.Present) {
      writer.name("gameHandle")
      NullableStringAdapter.present()
          .toJson(writer, customScalarAdapters, value.gameHandle as (Optional.Present))
    }
    if (value.reason is Optional.Present) {
      writer.name("reason")
      NullableStringAdapter.present()
          .toJson(writer, customScalarAdapters, value.reason as (Optional.Present))
    }
    // The boolean flags use NullableBooleanAdapter, so Present(false) writes false and
    // Present(null) writes null.
    if (value.isInappropriateBehavior is Optional.Present) {
      writer.name("isInappropriateBehavior")
      NullableBooleanAdapter.present()
          .toJson(writer, customScalarAdapters, value.isInappropriateBehavior as (Optional.Present))
    }
    if (value.isInappropriateGameHandle is Optional.Present) {
      writer.name("isInappropriateGameHandle")
      NullableBooleanAdapter.present()
          .toJson(writer, customScalarAdapters, value.isInappropriateGameHandle as (Optional.Present))
    }
    if (value.interactionType is Optional.Present) {
      writer.name("interactionType")
      // nullable() around DeviceBatteryMetrics lets a Present null be written as JSON null rather
      // than reaching that adapter.
      DeviceBatteryMetrics.nullable().present()
          .toJson(writer, customScalarAdapters, value.interactionType as (Optional.Present))
    }
  }
}
