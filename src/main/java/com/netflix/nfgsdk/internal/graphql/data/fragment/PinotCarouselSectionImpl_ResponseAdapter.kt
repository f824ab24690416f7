/*
 * Parses and writes the PinotCarouselSection fragment, whose single optional entities field embeds
 * the PinotEntityConnection fragment. The section adapter buffers entities with obj(true).
 * Entities reads __typename, rewinds, and hands the same object to the PinotEntityConnection
 * adapter. toJson writes __typename and then that fragment's fields inline in the same object.
 */
package com.netflix.nfgsdk.internal.graphql.data.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.AnyAdapter
import com.apollographql.apollo.api.NullableAnyAdapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.NullableBooleanAdapter
import com.apollographql.apollo.api.NullableIntAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.evaluate
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.possibleTypes
import com.netflix.nfgsdk.internal.graphql.data.fragment.PinotCarouselSection as PinotCarouselSectionData

/**
 * Response adapter of fragment PinotCarouselSection on PinotCarouselSection { entities(sectionVersion: $sectionVersion, first: $cols, after: $entityCursor) { __typename ...PinotEntityConnection } } (Apollo 4 shape).
 */
@Suppress("UNUSED_VARIABLE", "UNUSED_PARAMETER", "NAME_SHADOWING")
public object PinotCarouselSectionImpl_ResponseAdapter {
  public object PinotCarouselSection : Adapter<PinotCarouselSectionData> {
    /**
     * The list holds a single name, so selectName yields index 0 for entities and any other result
     * ends the loop.
     */
    public val RESPONSE_NAMES: List<String> = listOf("entities")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PinotCarouselSectionData {
      var _entities: PinotCarouselSectionData.Entities? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) is required because Entities rewinds the object it reads. A JSON null or an
          // absent key leaves entities null.
          0 -> _entities = Entities.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return PinotCarouselSectionData(
        entities = _entities
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: PinotCarouselSectionData) {
      writer.name("entities")
      Entities.obj(true).nullable().toJson(writer, customScalarAdapters, value.entities)
    }
  }

  public object Entities : Adapter<PinotCarouselSectionData.Entities> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PinotCarouselSectionData.Entities {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Without __typename the check throws IllegalStateException before the fragment is parsed.
      check(__typename != null) { "__typename was not found" }
      // The rewind lets the connection adapter see the whole object, including the keys the loop
      // above skipped.
      reader.rewind()
      val _pinotEntityConnection: PinotEntityConnection = PinotEntityConnectionImpl_ResponseAdapter.PinotEntityConnection.fromJson(reader, customScalarAdapters)
      return PinotCarouselSectionData.Entities(
        __typename = __typename,
        pinotEntityConnection = _pinotEntityConnection
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: PinotCarouselSectionData.Entities) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // Fragment fields follow __typename in the same object, with no key of their own.
      PinotEntityConnectionImpl_ResponseAdapter.PinotEntityConnection.toJson(writer, customScalarAdapters, value.pinotEntityConnection)
    }
  }
}
