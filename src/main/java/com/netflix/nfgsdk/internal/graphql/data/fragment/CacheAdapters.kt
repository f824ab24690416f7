/*
 * Converts the PinotSingleItemSection fragment between JSON and its data classes. The outer
 * adapter reads the optional "entity" field and passes that object to EntityAdapter. EntityAdapter
 * collects __typename, rewinds, and has the PinotUIEntity adapter parse the same object into
 * pinotUIEntity. On writing, the typename and the PinotUIEntity fields go into one shared JSON
 * object.
 */
package com.netflix.nfgsdk.internal.graphql.data.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.netflix.nfgsdk.internal.graphql.data.fragment.PinotSingleItemSection as Cache

object PinotSingleItemSectionImpl_ResponseAdapter {
  object EntityAdapter : Adapter<Cache.Entity> {
    private val RESPONSE_NAMES = listOf("__typename")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Cache.Entity {
        var __typename: String? = null
        mainLoop@while (true) {
          when (reader.selectName(RESPONSE_NAMES)) {
            0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
            else -> break@mainLoop
          }
        }
        // The second pass needs the object from its first field. Rewind can only do this because
        // obj(true) at the call site buffers the object in memory.
        reader.rewind()
        val cacheEntry = PinotUIEntityImpl_ResponseAdapter.PinotUIEntity.fromJson(reader, customScalarAdapters)
      // This check comes after the second pass, so a missing or null __typename fails only once
      // PinotUIEntity has parsed.
      if (__typename == null) missingField(reader, "__typename")
      return Cache.Entity(
        __typename = __typename,
        pinotUIEntity = cacheEntry
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Cache.Entity) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        PinotUIEntityImpl_ResponseAdapter.PinotUIEntity.toJson(writer, customScalarAdapters, value.pinotUIEntity)
    }
  }

  object PinotSingleItemSection : Adapter<Cache> {
    private val RESPONSE_NAMES = listOf("entity")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Cache {
      var entity: Cache.Entity? = null
      mainLoop@while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> entity = EntityAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break@mainLoop
        }
      }
      return Cache(
        entity = entity
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Cache) {
      writer.name("entity")
      // nullable() writes a JSON null when entity is null and does not call EntityAdapter.
      EntityAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.entity)
    }
  }
}
